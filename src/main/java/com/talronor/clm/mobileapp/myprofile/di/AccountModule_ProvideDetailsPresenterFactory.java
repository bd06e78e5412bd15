/*
 * Builds AccountDetailsPresenter objects via AccountModule.provideDetailsPresenter. get() obtains
 * a Navigator, an ImageRenderer and an AccountDetailsUseCase from the stored providers each time.
 * The static proxy receives them directly. A null presenter is rejected in both paths.
 */
package com.talronor.clm.mobileapp.myprofile.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.myprofile.details.presenter.AccountDetailsPresenter;
import com.talronor.clm.mobileapp.myprofile.details.usecase.AccountDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideDetailsPresenterFactory implements Factory<AccountDetailsPresenter> {
  private final AccountModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  /**
   * Read on every get(), so any work to build the use case and its repository runs inside that
   * call.
   */
  private final Provider<AccountDetailsUseCase> useCaseProvider;

  public AccountModule_ProvideDetailsPresenterFactory(AccountModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<AccountDetailsUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AccountDetailsPresenter get() {
    // Java evaluates these provider calls left to right: navigator, renderer, use case. The
    // presenter is not kept, so each call builds through the module again. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDetailsPresenter(navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideDetailsPresenterFactory create(AccountModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<AccountDetailsUseCase> useCaseProvider) {
    return new AccountModule_ProvideDetailsPresenterFactory(module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  /**
   * Gives the same null check as get() for a caller that already has the navigator, renderer and
   * use case.
   */
  public static AccountDetailsPresenter proxyProvideDetailsPresenter(AccountModule instance,
      Navigator navigator, ImageRenderer renderer, AccountDetailsUseCase aduc) {
    return Preconditions.checkNotNull(instance.provideDetailsPresenter(navigator, renderer, aduc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
