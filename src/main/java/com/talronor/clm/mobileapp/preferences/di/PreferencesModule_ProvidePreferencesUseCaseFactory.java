/*
 * Has the same shape as the presenter factory, but for the use case: get() takes a repository from
 * its provider, hands it to providePreferencesUseCase, and rejects a null result with a
 * NullPointerException.
 */
package com.talronor.clm.mobileapp.preferences.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.preferences.usecase.PreferencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidePreferencesUseCaseFactory implements Factory<PreferencesUseCase> {
  private final PreferencesModule module;

  private final Provider<Repository> repositoryProvider;

  public PreferencesModule_ProvidePreferencesUseCaseFactory(PreferencesModule module, Provider<Repository> repositoryProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreferencesUseCase get() {  
    // Each call asks the repository provider again, and in this component that provider reads the
    // parent component every time; caching comes only from the wrapping DoubleCheck.
    return Preconditions.checkNotNull(
        module.providePreferencesUseCase(repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreferencesModule_ProvidePreferencesUseCaseFactory create(PreferencesModule module, Provider<Repository> repositoryProvider) {  
    return new PreferencesModule_ProvidePreferencesUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Used when the repository is already resolved, so no provider is consulted.
   */
  public static PreferencesUseCase proxyProvidePreferencesUseCase(PreferencesModule instance, Repository repository) {
    return Preconditions.checkNotNull(instance.providePreferencesUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
