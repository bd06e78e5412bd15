/*
 * Produces a PreLoginRegisterPresenter for Dagger by passing a Navigator and a
 * PreLoginRegisterUseCase to PreLoginRegisterModule.providePresenter. get() resolves both through
 * providers on every call. The static proxy takes them already resolved, and either path throws
 * when the module returns null.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.di;

import com.talronor.clm.mobileapp.authorization.preloginregister.presenter.PreLoginRegisterPresenter;
import com.talronor.clm.mobileapp.authorization.preloginregister.usecase.PreLoginRegisterUseCase;
import com.talronor.clm.mobileapp.base.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreLoginRegisterModule_ProvidePresenterFactory implements Factory<PreLoginRegisterPresenter> {
  private final PreLoginRegisterModule module;

  /**
   * Asked on each get(). Any reuse of one Navigator is decided by this provider.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreLoginRegisterUseCase> useCaseProvider;

  public PreLoginRegisterModule_ProvidePresenterFactory(PreLoginRegisterModule module,
      Provider<Navigator> navigatorProvider, Provider<PreLoginRegisterUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PreLoginRegisterPresenter get() {
    // The navigator is obtained before the use case, because arguments are evaluated left to
    // right. A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(navigatorProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreLoginRegisterModule_ProvidePresenterFactory create(
      PreLoginRegisterModule module, Provider<Navigator> navigatorProvider,
      Provider<PreLoginRegisterUseCase> useCaseProvider) {
    return new PreLoginRegisterModule_ProvidePresenterFactory(module, navigatorProvider, useCaseProvider);
  }

  /**
   * Calls the module directly with resolved instances, keeping the null check.
   */
  public static PreLoginRegisterPresenter proxyProvidePresenter(PreLoginRegisterModule instance,
      Navigator navigator, PreLoginRegisterUseCase plruc) {
    return Preconditions.checkNotNull(instance.providePresenter(navigator, plruc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
