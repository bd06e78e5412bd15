/*
 * Builds CommonChannelPresenter objects via AccountModule.provideCommonChannelPresenter. get()
 * draws a Navigator, an ImageRenderer and a CommonChannelUseCase from its providers on every call.
 * The static proxy is handed those objects directly. In both cases a null result is turned into an
 * exception.
 */
package com.talronor.clm.mobileapp.myprofile.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.myprofile.commonchannel.presenter.CommonChannelPresenter;
import com.talronor.clm.mobileapp.myprofile.commonchannel.usecase.CommonChannelUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideCommonChannelPresenterFactory implements Factory<CommonChannelPresenter> {
  private final AccountModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  /**
   * Queried on each get(), so the use case's own construction happens during that call, not when
   * this factory is made.
   */
  private final Provider<CommonChannelUseCase> useCaseProvider;

  public AccountModule_ProvideCommonChannelPresenterFactory(AccountModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<CommonChannelUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CommonChannelPresenter get() {
    // Providers are called in argument order: navigator, renderer, use case. No presenter is
    // cached here, so every call reaches the module again. If the module returns null,
    // checkNotNull throws NullPointerException with this text.
    return Preconditions.checkNotNull(module.provideCommonChannelPresenter(navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideCommonChannelPresenterFactory create(AccountModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<CommonChannelUseCase> useCaseProvider) {
    return new AccountModule_ProvideCommonChannelPresenterFactory(module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  /**
   * Uses the same module call and null check as get(), with the collaborators supplied by the
   * caller.
   */
  public static CommonChannelPresenter proxyProvideCommonChannelPresenter(AccountModule instance,
      Navigator navigator, ImageRenderer renderer, CommonChannelUseCase ccuc) {
    return Preconditions.checkNotNull(instance.provideCommonChannelPresenter(navigator, renderer, ccuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
