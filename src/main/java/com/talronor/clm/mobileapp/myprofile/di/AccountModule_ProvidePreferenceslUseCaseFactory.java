/*
 * Supplies a PreferencesAccountUseCase by passing the Repository from its provider to
 * AccountModule.providePreferenceslUseCase. It fails with NullPointerException if the module
 * returns null. create builds the factory for the component, and the proxy method makes the same
 * call with a Repository already in hand.
 */
package com.talronor.clm.mobileapp.myprofile.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.myprofile.preferences.usecase.PreferencesAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvidePreferenceslUseCaseFactory implements Factory<PreferencesAccountUseCase> {
  private final AccountModule module;

  private final Provider<Repository> repositoryProvider;

  public AccountModule_ProvidePreferenceslUseCaseFactory(AccountModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreferencesAccountUseCase get() {
    // Nothing is cached here, so each get() fetches a Repository and builds a new use case.
    // DaggerAccountComponent wraps this factory in DoubleCheck so the component reuses one use
    // case.
    return Preconditions.checkNotNull(module.providePreferenceslUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccountModule_ProvidePreferenceslUseCaseFactory create(AccountModule module,
      Provider<Repository> repositoryProvider) {
    return new AccountModule_ProvidePreferenceslUseCaseFactory(module, repositoryProvider);
  }

  public static PreferencesAccountUseCase proxyProvidePreferenceslUseCase(AccountModule instance,
      Repository repository) {
    return Preconditions.checkNotNull(instance.providePreferenceslUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
