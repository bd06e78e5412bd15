/*
 * Builds AttachMediumPresenter objects through AccountModule.provideAttachMediumPresenter. get()
 * pulls a Navigator, an ImageRenderer and an AttachMediumUseCase from the stored providers on each
 * call. The static proxy accepts those objects already resolved. Both throw if the module returns
 * null.
 */
package com.talronor.clm.mobileapp.myprofile.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.myprofile.attachmedium.presenter.AttachMediumPresenter;
import com.talronor.clm.mobileapp.myprofile.attachmedium.usecase.AttachMediumUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAttachMediumPresenterFactory implements Factory<AttachMediumPresenter> {
  private final AccountModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  /**
   * Each get() asks this provider again, so resolving the use case, and the repository behind it,
   * happens inside that call.
   */
  private final Provider<AttachMediumUseCase> useCaseProvider;

  public AccountModule_ProvideAttachMediumPresenterFactory(AccountModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<AttachMediumUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AttachMediumPresenter get() {
    // The providers are read left to right: navigator, renderer, then use case. The factory keeps
    // no presenter, so repeated calls reach the module each time. A null result becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideAttachMediumPresenter(navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideAttachMediumPresenterFactory create(AccountModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<AttachMediumUseCase> useCaseProvider) {
    return new AccountModule_ProvideAttachMediumPresenterFactory(module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  /**
   * Same construction and null check as get(), for a caller that already holds the three
   * arguments.
   */
  public static AttachMediumPresenter proxyProvideAttachMediumPresenter(AccountModule instance,
      Navigator navigator, ImageRenderer renderer, AttachMediumUseCase amuc) {
    return Preconditions.checkNotNull(instance.provideAttachMediumPresenter(navigator, renderer, amuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
