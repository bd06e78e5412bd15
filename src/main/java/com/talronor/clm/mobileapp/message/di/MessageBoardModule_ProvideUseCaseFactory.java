/*
 * Wraps MessageBoardModule.provideUseCase as a Dagger Factory. Each get takes a repository from
 * repositoryProvider, which in DaggerMessageBoardComponent asks the application component, and
 * builds a new MessageBoardUseCase through the module.
 */
package com.talronor.clm.mobileapp.message.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.message.usecase.MessageBoardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageBoardModule_ProvideUseCaseFactory implements Factory<MessageBoardUseCase> {
  private final MessageBoardModule module;

  private final Provider<Repository> repositoryProvider;

  public MessageBoardModule_ProvideUseCaseFactory(MessageBoardModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageBoardUseCase get() {
    // Nothing is cached here; a null from the module throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageBoardModule_ProvideUseCaseFactory create(MessageBoardModule module,
      Provider<Repository> repositoryProvider) {
    return new MessageBoardModule_ProvideUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Takes the repository directly instead of from the provider.
   */
  public static MessageBoardUseCase proxyProvideUseCase(MessageBoardModule instance,
      Repository repository) {
    return Preconditions.checkNotNull(instance.provideUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
