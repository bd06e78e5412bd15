/*
 * Turns the module's presenter method into a Provider: on each call, get() pulls a navigator and a
 * use case from the two injected providers and passes them to providePreferencesPresenter. The
 * component builds this factory through the static create(). The static proxy method calls the
 * module directly with values already at hand and consults no provider.
 */
package com.talronor.clm.mobileapp.preferences.di;

import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.preferences.presenter.PreferencesPresenter;
import com.talronor.clm.mobileapp.preferences.usecase.PreferencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidePreferencesPresenterFactory implements Factory<PreferencesPresenter> {
  private final PreferencesModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PreferencesUseCase> useCaseProvider;

  public PreferencesModule_ProvidePreferencesPresenterFactory(PreferencesModule module, Provider<Navigator> navigatorProvider, Provider<PreferencesUseCase> useCaseProvider) {  
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PreferencesPresenter get() {  
    // This method is not memoized itself: each get() builds a new presenter, and the
    // single-instance behaviour comes only from the DoubleCheck wrapper in the component. A null
    // return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePreferencesPresenter(navigatorProvider.get(), useCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreferencesModule_ProvidePreferencesPresenterFactory create(PreferencesModule module, Provider<Navigator> navigatorProvider, Provider<PreferencesUseCase> useCaseProvider) {  
    return new PreferencesModule_ProvidePreferencesPresenterFactory(module, navigatorProvider, useCaseProvider);
  }

  public static PreferencesPresenter proxyProvidePreferencesPresenter(PreferencesModule instance, Navigator navigator, PreferencesUseCase useCase) {
    return Preconditions.checkNotNull(instance.providePreferencesPresenter(navigator, useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
