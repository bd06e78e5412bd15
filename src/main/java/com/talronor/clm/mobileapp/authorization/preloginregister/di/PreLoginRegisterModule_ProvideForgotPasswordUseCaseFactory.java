/*
 * Supplies a ForgotPasswordUseCase to Dagger by handing a Repository from its provider to
 * PreLoginRegisterModule.provideForgotPasswordUseCase and refusing a null result. create and the
 * constructor build the same factory.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.authorization.resetpassword.usecase.ForgotPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreLoginRegisterModule_ProvideForgotPasswordUseCaseFactory implements Factory<ForgotPasswordUseCase> {
  private final PreLoginRegisterModule module;

  private final Provider<Repository> repositoryProvider;

  public PreLoginRegisterModule_ProvideForgotPasswordUseCaseFactory(
      PreLoginRegisterModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // A Repository is fetched from the provider on each call, so nothing is cached here. A null
    // from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideForgotPasswordUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreLoginRegisterModule_ProvideForgotPasswordUseCaseFactory create(
      PreLoginRegisterModule module, Provider<Repository> repositoryProvider) {
    return new PreLoginRegisterModule_ProvideForgotPasswordUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Runs the module call and null check with a Repository the caller passes in.
   */
  public static ForgotPasswordUseCase proxyProvideForgotPasswordUseCase(
      PreLoginRegisterModule instance, Repository repository) {
    return Preconditions.checkNotNull(instance.provideForgotPasswordUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
