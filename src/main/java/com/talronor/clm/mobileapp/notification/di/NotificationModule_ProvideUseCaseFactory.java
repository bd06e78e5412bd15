/*
 * Adapts NotificationModule.provideUseCase to a Provider: each get fetches a Repository from its
 * provider and calls the module, rejecting a null result. The factory itself caches nothing, so
 * every get builds a new use case. DaggerNotificationComponent wraps it in DoubleCheck to keep
 * just one.
 */
package com.talronor.clm.mobileapp.notification.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.notification.usecase.NotificationUseCase;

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
    return Preconditions.checkNotNull(module.provideUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationModule_ProvideUseCaseFactory create(NotificationModule module,
      Provider<Repository> repositoryProvider) {
    return new NotificationModule_ProvideUseCaseFactory(module, repositoryProvider);
  }

  /**
   * A static path for callers that already hold a module and a repository. It applies the same
   * null check as get.
   */
  public static NotificationUseCase proxyProvideUseCase(NotificationModule instance,
      Repository repository) {
    return Preconditions.checkNotNull(instance.provideUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
