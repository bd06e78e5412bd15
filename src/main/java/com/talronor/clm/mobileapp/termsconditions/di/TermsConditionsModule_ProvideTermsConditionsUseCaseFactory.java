/*
 * Creates the terms-and-conditions use case through TermsConditionsModule, taking the repository
 * from a provider. get() calls the module method afresh on every call, so any caching comes from
 * the DoubleCheck wrapper applied in the component. The static proxy method runs the same
 * null-checked call with a repository passed in directly.
 */
package com.talronor.clm.mobileapp.termsconditions.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.termsconditions.usecase.TermsConditionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsConditionsModule_ProvideTermsConditionsUseCaseFactory implements Factory<TermsConditionsUseCase> {
  private final TermsConditionsModule module;

  private final Provider<Repository> repositoryProvider;

  public TermsConditionsModule_ProvideTermsConditionsUseCaseFactory(TermsConditionsModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TermsConditionsUseCase get() {
    // The repository is requested from its provider on each get(), and a null result from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideTermsConditionsUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TermsConditionsModule_ProvideTermsConditionsUseCaseFactory create(
      TermsConditionsModule module, Provider<Repository> repositoryProvider) {
    return new TermsConditionsModule_ProvideTermsConditionsUseCaseFactory(module, repositoryProvider);
  }

  public static TermsConditionsUseCase proxyProvideTermsConditionsUseCase(
      TermsConditionsModule instance, Repository repository) {
    return Preconditions.checkNotNull(instance.provideTermsConditionsUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
