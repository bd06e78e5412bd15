/*
 * Builds a NotificationUseCase by resolving the Repository provider and calling
 * NotificationModule.provideUseCase. Each get creates a new use case; caching comes only from the
 * DoubleCheck wrapper the component adds.
 */
package com.talronor.clm.pointshub.service.push_message.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.pointshub.service.push_message.use_case.NotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideUseCaseFactory implements Factory<NotificationUseCase> {
  private final NotificationModule module;

  private final Provider<Repository> repositoryProvider;

  public NotificationModule_ProvideUseCaseFactory(NotificationModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationUseCase get() {
    // The repository is fetched on each call, and a null use case fails with a
    // NullPointerException that carries this message.
    return Preconditions.checkNotNull(module.provideUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationModule_ProvideUseCaseFactory create(NotificationModule module,
      Provider<Repository> repositoryProvider) {
    return new NotificationModule_ProvideUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static variant for callers that already hold a Repository, so no provider is involved.
   */
  public static NotificationUseCase proxyProvideUseCase(NotificationModule instance,
      Repository repository) {
    return Preconditions.checkNotNull(instance.provideUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
