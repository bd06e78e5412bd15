/*
 * Supplies SurveyQuestionsPresenter instances to Dagger by delegating to
 * SurveyModule.provideSurveyQuestionsPresenter. The instance path get() resolves a Navigator and a
 * SurveyQuestionsUseCase from their providers on every call and passes both to the module. The
 * static proxy takes already-built arguments instead. Both paths reject a null result.
 */
package com.talronor.clm.mobileapp.survey.di;

import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.survey.details.presenter.SurveyQuestionsPresenter;
import com.talronor.clm.mobileapp.survey.details.usecase.SurveyQuestionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvideSurveyQuestionsPresenterFactory implements Factory<SurveyQuestionsPresenter> {
  private final SurveyModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SurveyQuestionsUseCase> useCaseProvider;

  public SurveyModule_ProvideSurveyQuestionsPresenterFactory(SurveyModule module,
      Provider<Navigator> navigatorProvider, Provider<SurveyQuestionsUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SurveyQuestionsPresenter get() {
    // Each call asks both providers anew, so whether presenters are shared depends on how those
    // providers are scoped. A null from the module makes checkNotNull throw NullPointerException
    // with the given message.
    return Preconditions.checkNotNull(
        module.provideSurveyQuestionsPresenter(navigatorProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction entry point. It only holds the module and providers and resolves none of
   * them.
   */
  public static SurveyModule_ProvideSurveyQuestionsPresenterFactory create(SurveyModule module,
      Provider<Navigator> navigatorProvider, Provider<SurveyQuestionsUseCase> useCaseProvider) {
    return new SurveyModule_ProvideSurveyQuestionsPresenterFactory(
        module, navigatorProvider, useCaseProvider);
  }

  /** Proxies {@link SurveyModule#provideSurveyQuestionsPresenter(Navigator, SurveyQuestionsUseCase)}. */
  public static SurveyQuestionsPresenter proxyProvideSurveyQuestionsPresenter(SurveyModule instance, Navigator navigator, SurveyQuestionsUseCase useCase) {
    // Same null check as get(), but it bypasses the providers, so the caller supplies the
    // Navigator and use case.
    return Preconditions.checkNotNull(
        instance.provideSurveyQuestionsPresenter(navigator, useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
