/*
 * Creates SurveyListPresenter objects for the dependency graph by resolving a navigator and a
 * SurveyListUseCase and passing them to SurveyModule.provideSurveyListPresenter, which adds the
 * module's surveyFilter. Each get() builds a new presenter. The component keeps one by wrapping
 * this factory in DoubleCheck, and it feeds that same wrapped provider to the adapter factory so
 * the list screen and the adapter share it.
 */
package com.talronor.clm.mobileapp.survey.di;

import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.survey.mainscreen.presenter.SurveyListPresenter;
import com.talronor.clm.mobileapp.survey.mainscreen.usecase.SurveyListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvideSurveyListPresenterFactory
        implements Factory<SurveyListPresenter> {
    private final SurveyModule module;

    private final Provider<Navigator> navigatorProvider;

    /**
     * In the component this is the same cached provider the main presenter factory receives, so
     * both presenters share one use case.
     */
    private final Provider<SurveyListUseCase> useCaseProvider;

    public SurveyModule_ProvideSurveyListPresenterFactory(
            SurveyModule module,
            Provider<Navigator> navigatorProvider,
            Provider<SurveyListUseCase> useCaseProvider) {

        this.module = module;
        this.navigatorProvider = navigatorProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public SurveyListPresenter get() {
        // A null presenter from the module raises NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideSurveyListPresenter(navigatorProvider.get(), useCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SurveyModule_ProvideSurveyListPresenterFactory create(
            SurveyModule module,
            Provider<Navigator> navigatorProvider,
            Provider<SurveyListUseCase> useCaseProvider) {
        return new SurveyModule_ProvideSurveyListPresenterFactory(
                module, navigatorProvider, useCaseProvider);
    }

    /**
     * Direct call with already resolved values and the same null check.
     */
    public static SurveyListPresenter proxyProvideSurveyListPresenter(
            SurveyModule instance, Navigator navigator, SurveyListUseCase sluc) {
        return Preconditions.checkNotNull(
                instance.provideSurveyListPresenter(navigator, sluc),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
