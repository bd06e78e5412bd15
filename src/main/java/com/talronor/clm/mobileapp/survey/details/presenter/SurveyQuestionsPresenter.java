/*
 * Backs the paged survey screen. On attach it clears all stored QuestionarieDetails and starts a
 * remote refresh of this survey, which reports through a progress-handling subscriber. On becoming
 * visible it passes visibility on to that subscriber and watches the stored record, rendering it
 * once it has questions. onViewAttached must run before onViewVisible, because the subscriber is
 * created there.
 */
package com.talronor.clm.mobileapp.survey.details.presenter;

import com.talronor.clm.data.model.QuestionarieDetails;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.ProgressHandlingSubscriber;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.talronor.clm.mobileapp.survey.details.usecase.SurveyQuestionsUseCase;
import com.talronor.clm.mobileapp.survey.details.view.SurveyQuestionsView;

import io.realm.RealmObject;

public class SurveyQuestionsPresenter extends NavigationPresenter<SurveyQuestionsView> {

    private SurveyQuestionsUseCase useCase;
    /**
     * Created in onViewAttached and used both by the remote refresh and by onViewVisible.
     */
    private ProgressHandlingSubscriber<Boolean> subscriber;
    private String surveyId;

    /**
     * The pager reads the survey id here to build each question page.
     */
    public String getId() {
        return surveyId;
    }

    public SurveyQuestionsPresenter(Navigator navigator, ImageRenderer imageRenderer, SurveyQuestionsUseCase useCase, String id) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
        this.surveyId = id;
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();

        subscriber.onViewVisible();

        addLocalSubscription(useCase.getQuesitonaire(surveyId)
                .subscribe(new BaseSubscriber<QuestionarieDetails, Presenter>(this) {
                    @Override
                    public void onNext(QuestionarieDetails details) {
                        // A record with no questions is not rendered, so the view only receives a
                        // questionnaire that has pages to show.
                        if (RealmObject.isValid(details) && details != null) {
                            if (details.getQuestions().size() != 0) {
                                SurveyQuestionsPresenter.this.getView().renderQuestionarie(details);
                            }
                        }
                    }
                }));
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();

        subscriber = new ProgressHandlingSubscriber<>(this);

            // Every stored QuestionarieDetails is deleted, not just this survey's, before the
            // survey is fetched again remotely.
            addLocalSubscription(useCase
                    .deleteDate()
                    .subscribe(new SuccessSubscriber(this)));

            addRemoteSubscription(useCase
                    .updateQuestionaire(surveyId)
                    .subscribe(subscriber));
    }
}
