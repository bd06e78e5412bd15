/*
 * Builds AccountAddressPresenter objects by calling AccountModule.provideAddressPresenter. get()
 * fetches a Navigator, an ImageRenderer and an AccountAddressUseCase from its providers on each
 * call. The static proxy takes those objects already resolved. Both forms reject a null result.
 */
package com.talronor.clm.mobileapp.myprofile.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.myprofile.address.presenter.AccountAddressPresenter;
import com.talronor.clm.mobileapp.myprofile.address.usecase.AccountAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAddressPresenterFactory implements Factory<AccountAddressPresenter> {
  private final AccountModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  /**
   * Asked for a use case on every get(). Whether that use case is fresh or shared depends on the
   * provider passed in.
   */
  private final Provider<AccountAddressUseCase> useCaseProvider;

  public AccountModule_ProvideAddressPresenterFactory(AccountModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<AccountAddressUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AccountAddressPresenter get() {
    // Arguments are fetched left to right, so the navigator resolves before the renderer and the
    // use case. Nothing is cached here, so two calls invoke the module twice unless the caller
    // wraps this factory. A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAddressPresenter(navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideAddressPresenterFactory create(AccountModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<AccountAddressUseCase> useCaseProvider) {
    return new AccountModule_ProvideAddressPresenterFactory(module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  /**
   * Gives the same null check as get() but skips the providers, for callers that already hold the
   * three collaborators.
   */
  public static AccountAddressPresenter proxyProvideAddressPresenter(AccountModule instance,
      Navigator navigator, ImageRenderer renderer, AccountAddressUseCase aauc) {
    return Preconditions.checkNotNull(instance.provideAddressPresenter(navigator, renderer, aauc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
