/*
 * Adapts ChangePasswordModule's presenter method to the javax.inject Provider interface: each
 * get() pulls a Navigator and a use case from their providers, calls the module and rejects a null
 * result. The component wraps this factory in a DoubleCheck provider, so the module method
 * normally runs once per component.
 */
package com.talronor.clm.mobileapp.changepassword.di;

import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.changepassword.presenter.ChangePasswordPresenter;
import com.talronor.clm.mobileapp.changepassword.usecase.ChangePasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvideChangePasswordPresenterFactory
    implements Factory<ChangePasswordPresenter> {
  private final ChangePasswordModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ChangePasswordUseCase> useCaseProvider;

  public ChangePasswordModule_ProvideChangePasswordPresenterFactory(
      ChangePasswordModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ChangePasswordUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Providers are asked in argument order, navigator before use case; a null presenter throws
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideChangePasswordPresenter(navigatorProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangePasswordModule_ProvideChangePasswordPresenterFactory create(
      ChangePasswordModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ChangePasswordUseCase> useCaseProvider) {
    return new ChangePasswordModule_ProvideChangePasswordPresenterFactory(
        module, navigatorProvider, useCaseProvider);
  }

  /**
   * Calls the module directly with ready instances, skipping the providers but keeping the same
   * null check.
   */
  public static ChangePasswordPresenter proxyProvideChangePasswordPresenter(
      ChangePasswordModule instance, Navigator navigator, ChangePasswordUseCase useCase) {
    return Preconditions.checkNotNull(
        instance.provideChangePasswordPresenter(navigator, useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
