/*
 * Supplies SurveyQuestionsUseCase instances to Dagger by passing a Repository to
 * SurveyModule.provideSurveyQuestionsUseCase. The Repository is either resolved from a provider in
 * get() or handed directly to the static proxy.
 */
package com.talronor.clm.mobileapp.survey.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.survey.details.usecase.SurveyQuestionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvideSurveyQuestionsUseCaseFactory implements Factory<SurveyQuestionsUseCase> {
  private final SurveyModule module;

  private final Provider<Repository> repositoryProvider;

  public SurveyModule_ProvideSurveyQuestionsUseCaseFactory(SurveyModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SurveyQuestionsUseCase get() {
    // The Repository is fetched from its provider on every call. A null use case from the module
    // fails fast with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSurveyQuestionsUseCase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SurveyModule_ProvideSurveyQuestionsUseCaseFactory create(SurveyModule module,
      Provider<Repository> repositoryProvider) {
    return new SurveyModule_ProvideSurveyQuestionsUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link SurveyModule#provideSurveyQuestionsUseCase(Repository)}. */
  public static SurveyQuestionsUseCase proxyProvideSurveyQuestionsUseCase(SurveyModule instance, Repository repository) {
    // Same null check as get(), but it skips the provider, so the caller decides which Repository
    // instance is used.
    return Preconditions.checkNotNull(
        instance.provideSurveyQuestionsUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
