/*
 * Supplies survey objects to the dependency graph: two use cases built on the repository, four
 * presenters built on the navigator and those use cases, and an adapter built on the list
 * presenter. The module also carries per-screen settings, a survey id and a list filter, which the
 * presenter methods copy into the presenters they create. Every provides method is ActivityScope,
 * so the component keeps one result per method.
 */
package com.talronor.clm.mobileapp.survey.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.survey.details.presenter.SimpleQuestionPresenter;
import com.talronor.clm.mobileapp.survey.details.presenter.SurveyQuestionsPresenter;
import com.talronor.clm.mobileapp.survey.details.usecase.SurveyQuestionsUseCase;
import com.talronor.clm.mobileapp.survey.mainscreen.presenter.SurveyListPresenter;
import com.talronor.clm.mobileapp.survey.mainscreen.presenter.SurveyMainPresenter;
import com.talronor.clm.mobileapp.survey.mainscreen.usecase.SurveyListUseCase;
import com.talronor.clm.mobileapp.survey.mainscreen.view.SurveyAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class SurveyModule {
    /**
     * Read only when a questions presenter or a simple question presenter is created; it is null
     * unless setSurveyId ran first.
     */
    String surveyId;
    /**
     * Handed to SurveyListPresenter on creation; 0 by default.
     */
    int surveyFilter;

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    /**
     * Must be called before the list presenter is first requested, because the presenter receives
     * a copy of the int at creation and later changes do not reach it.
     */
    public void setFilterSurvey(int filter) {
        this.surveyFilter= filter;
    }

    @ActivityScope
    @Provides
    SurveyMainPresenter provideMainSurveyPresenter(Navigator navigator,
                                                   SurveyListUseCase sluc){
        return new SurveyMainPresenter(navigator, null, sluc);
    }

    @ActivityScope
    @Provides
    SurveyListPresenter provideSurveyListPresenter(Navigator navigator,
                                                   SurveyListUseCase sluc){
        return new SurveyListPresenter(navigator, null, sluc, surveyFilter);
    }

    @ActivityScope
    @Provides
    SurveyQuestionsPresenter provideSurveyQuestionsPresenter(Navigator navigator,
                                                             SurveyQuestionsUseCase squc){
        return new SurveyQuestionsPresenter(navigator, null, squc, surveyId);
    }

    @ActivityScope
    @Provides
    SimpleQuestionPresenter provideSimpleQuestionPresenter(Navigator navigator,
                                                           ImageRenderer imageRenderer,
                                                             SurveyQuestionsUseCase squc){
        return new SimpleQuestionPresenter(navigator, imageRenderer, squc, surveyId);
    }

    @ActivityScope
    @Provides
    SurveyListUseCase provideSurveyListUseCase(Repository repository){
        return new SurveyListUseCase(repository);
    }

    @ActivityScope
    @Provides
    SurveyQuestionsUseCase provideSurveyQuestionsUseCase(Repository repository){
        return new SurveyQuestionsUseCase(repository);
    }

    /**
     * The adapter receives the list presenter from the graph, which in this component is the same
     * instance given to SurveyListsFragment.
     */
    @ActivityScope
    @Provides
    public SurveyAdapter getAdapter(SurveyListPresenter presenter){
        return new SurveyAdapter(presenter);
    }
}
