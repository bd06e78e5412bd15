/*
 * Builds MainAccountPresenter objects through AccountModule.provideMainAccountPresenter. get()
 * resolves a Navigator, an ImageRenderer and a MainAccountUseCase from its providers on each call.
 * The static proxy takes them ready-made. Either path throws when the module returns null.
 */
package com.talronor.clm.mobileapp.myprofile.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.myprofile.main.presenter.MainAccountPresenter;
import com.talronor.clm.mobileapp.myprofile.main.usecase.MainAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideMainAccountPresenterFactory implements Factory<MainAccountPresenter> {
  private final AccountModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  /**
   * Asked for the use case on every get(), so building it, and the repository it needs, happens
   * during that call.
   */
  private final Provider<MainAccountUseCase> useCaseProvider;

  public AccountModule_ProvideMainAccountPresenterFactory(AccountModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<MainAccountUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MainAccountPresenter get() {
    // The three providers are called in order: navigator, renderer, then use case. No instance is
    // retained, so two calls invoke the module twice. A null from the module throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideMainAccountPresenter(navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvideMainAccountPresenterFactory create(AccountModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<MainAccountUseCase> useCaseProvider) {
    return new AccountModule_ProvideMainAccountPresenterFactory(module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  /**
   * Performs the same module call and null check as get(), with all three collaborators passed in
   * by the caller.
   */
  public static MainAccountPresenter proxyProvideMainAccountPresenter(AccountModule instance,
      Navigator navigator, ImageRenderer renderer, MainAccountUseCase mauc) {
    return Preconditions.checkNotNull(instance.provideMainAccountPresenter(navigator, renderer, mauc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
