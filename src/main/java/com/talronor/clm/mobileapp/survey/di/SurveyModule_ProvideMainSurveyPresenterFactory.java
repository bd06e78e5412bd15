/*
 * Creates SurveyMainPresenter objects for the dependency graph by resolving a navigator and a
 * SurveyListUseCase from their providers and passing both to
 * SurveyModule.provideMainSurveyPresenter. It caches nothing itself, so each get() builds a new
 * presenter and may pull new dependencies. Sharing one instance per component comes from the
 * DoubleCheck wrapper the component puts around this factory.
 */
package com.talronor.clm.mobileapp.survey.di;

import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.survey.mainscreen.presenter.SurveyMainPresenter;
import com.talronor.clm.mobileapp.survey.mainscreen.usecase.SurveyListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvideMainSurveyPresenterFactory
    implements Factory<SurveyMainPresenter> {
  private final SurveyModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SurveyListUseCase> useCaseProvider;

  public SurveyModule_ProvideMainSurveyPresenterFactory(
      SurveyModule module,
      Provider<Navigator> navigatorProvider,
      Provider<SurveyListUseCase> useCaseProvider) {

    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SurveyMainPresenter get() {
    // Arguments are evaluated left to right, so the navigator is fetched before the use case; a
    // null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMainSurveyPresenter(navigatorProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SurveyModule_ProvideMainSurveyPresenterFactory create(
      SurveyModule module,
      Provider<Navigator> navigatorProvider,
      Provider<SurveyListUseCase> useCaseProvider) {
    return new SurveyModule_ProvideMainSurveyPresenterFactory(
        module, navigatorProvider, useCaseProvider);
  }

  /**
   * Static path for callers that already hold the navigator and use case, with the same null
   * check.
   */
  public static SurveyMainPresenter proxyProvideMainSurveyPresenter(
      SurveyModule instance, Navigator navigator, SurveyListUseCase sluc) {
    return Preconditions.checkNotNull(
        instance.provideMainSurveyPresenter(navigator, sluc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
