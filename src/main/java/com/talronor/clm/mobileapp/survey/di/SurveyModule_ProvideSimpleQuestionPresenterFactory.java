/*
 * Creates SimpleQuestionPresenter objects for the dependency graph from three providers:
 * navigator, image renderer and SurveyQuestionsUseCase. On get() each provider is resolved and the
 * values are passed to SurveyModule.provideSimpleQuestionPresenter, which also adds the module's
 * current surveyId. No caching happens here; the component wraps the factory in DoubleCheck, so
 * the presenter, and with it the surveyId it captured, is fixed after the first call.
 */
package com.talronor.clm.mobileapp.survey.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.survey.details.presenter.SimpleQuestionPresenter;
import com.talronor.clm.mobileapp.survey.details.usecase.SurveyQuestionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvideSimpleQuestionPresenterFactory
        implements Factory<SimpleQuestionPresenter> {
    private final SurveyModule module;

    private final Provider<Navigator> navigatorProvider;

    /**
     * Backed in the component by an adapter over ApplicationComponent.imageRenderer(), which
     * throws if that returns null.
     */
    private final Provider<ImageRenderer> rendererProvider;

    private final Provider<SurveyQuestionsUseCase> useCaseProvider;

    public SurveyModule_ProvideSimpleQuestionPresenterFactory(
            SurveyModule module,
            Provider<Navigator> navigatorProvider,
            Provider<ImageRenderer> rendererProvider,
            Provider<SurveyQuestionsUseCase> useCaseProvider) {

        this.module = module;
        this.navigatorProvider = navigatorProvider;
        this.rendererProvider = rendererProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public SimpleQuestionPresenter get() {
        // Resolved left to right: navigator, renderer, then use case; a failure in any provider
        // stops creation before the module is called.
        return Preconditions.checkNotNull(
                module.provideSimpleQuestionPresenter(navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SurveyModule_ProvideSimpleQuestionPresenterFactory create(
            SurveyModule module,
            Provider<Navigator> navigatorProvider,
            Provider<ImageRenderer> rendererProvider,
            Provider<SurveyQuestionsUseCase> useCaseProvider) {
        return new SurveyModule_ProvideSimpleQuestionPresenterFactory(
                module, navigatorProvider, rendererProvider, useCaseProvider);
    }

    /**
     * Same construction for callers holding resolved values; the null check matches get().
     */
    public static SimpleQuestionPresenter proxyProvideSimpleQuestionPresenter(
            SurveyModule instance, Navigator navigator, ImageRenderer renderer, SurveyQuestionsUseCase squc) {
        return Preconditions.checkNotNull(
                instance.provideSimpleQuestionPresenter(navigator, renderer, squc),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
