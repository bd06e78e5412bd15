/*
 * Supplies a PreferencesAccountPresenter to Dagger. It takes a Navigator, an ImageRenderer and a
 * PreferencesAccountUseCase from their providers and passes them to
 * AccountModule.providePreferencesPresenter. The static create method builds the factory that
 * DaggerAccountComponent wires in. The static proxy method makes the same module call with
 * instances already in hand instead of providers. Both paths reject a null result with a
 * NullPointerException carrying the message shown.
 */
package com.talronor.clm.mobileapp.myprofile.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.myprofile.preferences.presenter.PreferencesAccountPresenter;
import com.talronor.clm.mobileapp.myprofile.preferences.usecase.PreferencesAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvidePreferencesPresenterFactory implements Factory<PreferencesAccountPresenter> {
  private final AccountModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<PreferencesAccountUseCase> useCaseProvider;

  public AccountModule_ProvidePreferencesPresenterFactory(AccountModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<PreferencesAccountUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PreferencesAccountPresenter get() {
    // Each call asks the navigator, renderer and use-case providers in that order and calls the
    // module again. This factory keeps no instance, so reuse only comes from wrapping it, as
    // DaggerAccountComponent does with DoubleCheck.
    return Preconditions.checkNotNull(module.providePreferencesPresenter(navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvidePreferencesPresenterFactory create(AccountModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<PreferencesAccountUseCase> useCaseProvider) {
    return new AccountModule_ProvidePreferencesPresenterFactory(module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  public static PreferencesAccountPresenter proxyProvidePreferencesPresenter(AccountModule instance,
      Navigator navigator, ImageRenderer renderer, PreferencesAccountUseCase useCase) {
    // Same module call and null check as get(), with no providers involved.
    return Preconditions.checkNotNull(instance.providePreferencesPresenter(navigator, renderer, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
