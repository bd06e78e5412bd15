/*
 * Creates the terms-and-conditions presenter through TermsConditionsModule from a navigator
 * provider and a use-case provider. get() asks both providers and then the module on every call;
 * the component wraps this factory in DoubleCheck so that one presenter is reused. create builds
 * the factory for the component's wiring, and the static proxy method applies the same module call
 * and null check to arguments passed in directly.
 */
package com.talronor.clm.mobileapp.termsconditions.di;

import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.termsconditions.presenter.TermsConditionsPresenter;
import com.talronor.clm.mobileapp.termsconditions.usecase.TermsConditionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsConditionsModule_ProvideTermsPresenterFactory implements Factory<TermsConditionsPresenter> {
  private final TermsConditionsModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TermsConditionsUseCase> useCaseProvider;

  public TermsConditionsModule_ProvideTermsPresenterFactory(TermsConditionsModule module,
      Provider<Navigator> navigatorProvider, Provider<TermsConditionsUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TermsConditionsPresenter get() {
    // The navigator is fetched before the use case; a null presenter from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTermsPresenter(navigatorProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TermsConditionsModule_ProvideTermsPresenterFactory create(
      TermsConditionsModule module, Provider<Navigator> navigatorProvider,
      Provider<TermsConditionsUseCase> useCaseProvider) {
    return new TermsConditionsModule_ProvideTermsPresenterFactory(module, navigatorProvider, useCaseProvider);
  }

  public static TermsConditionsPresenter proxyProvideTermsPresenter(
      TermsConditionsModule instance, Navigator navigator, TermsConditionsUseCase tcuc) {
    return Preconditions.checkNotNull(instance.provideTermsPresenter(navigator, tcuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
