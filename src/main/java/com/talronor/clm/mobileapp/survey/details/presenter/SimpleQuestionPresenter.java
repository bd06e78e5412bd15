/*
 * Drives one question page of a survey. When the view becomes visible it watches the stored
 * questionnaire for the given id, renders it, and refreshes the image of each question that has a
 * file. The answer handlers pass a question index, and for multi-choice also an answer index, to
 * the use case, which writes the answer into the stored questionnaire. Submitting goes through
 * renderDialogPositive: it shows progress and sends the questionnaire, and on a reply it deletes
 * the stored record by id, shows the confirmation and hides progress.
 */
package com.talronor.clm.mobileapp.survey.details.presenter;

import com.talronor.clm.data.model.DeletionModel;
import com.talronor.clm.data.model.Question;
import com.talronor.clm.data.model.QuestionarieDetails;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.talronor.clm.mobileapp.error.ClmBaseError;
import com.talronor.clm.mobileapp.survey.details.usecase.SurveyQuestionsUseCase;
import com.talronor.clm.mobileapp.survey.details.view.SimpleQuestionView;

import io.realm.RealmObject;

import java.util.ArrayList;

public class SimpleQuestionPresenter extends NavigationPresenter<SimpleQuestionView> {

    /**
     * Same use case the parent receives through super; kept here for the survey-specific calls.
     */
    SurveyQuestionsUseCase useCase;
    /**
     * Questionnaire id, matched against the "id" field in the local query.
     */
    private String id;

    public SimpleQuestionPresenter(Navigator navigator, ImageRenderer imageRenderer, SurveyQuestionsUseCase useCase, String id) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
        this.id = id;
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        addLocalSubscription(
                useCase.getQuesitonaire(id)
                        .subscribe(new BaseSubscriber<QuestionarieDetails, Presenter>(this) {
                            @Override
                            public void onNext(QuestionarieDetails questionaries) {
                                super.onNext(questionaries);
                                // Skips objects Realm reports as deleted or not yet loaded, so
                                // renderQuestionarie only reads usable data.
                                if (RealmObject.isValid(questionaries) && RealmObject.isLoaded(questionaries)) {
                                    receiveQuestionaries(questionaries);
                                }
                            }

                            public void onError(Throwable error) {
                                super.onError(error);
                            }
                        })
        );
    }

    private void receiveQuestionaries(QuestionarieDetails details) {

        getView().renderQuestionarie(details);

        // Each question with a file starts its own remote image update; questions without one are
        // skipped. With 3 questions, 1 of them with a file, one remote request is made.
        for (Question question : details.getQuestions()) {

            if (question.getFile() != null)
                addRemoteSubscription(
                        useCase.updateImageSurvey(question.getFile().getId(), Question.class)
                                .subscribe(new SuccessSubscriber(this))
                );
        }
    }

    /**
     * position indexes details.getQuestions() in the use case, so it must be a valid question
     * index.
     */
    public void onAnserwDate(Long date, int position, QuestionarieDetails questionaries) {
        addLocalSubscription(useCase.onAnserwDate(questionaries.getId(), date, position, questionaries)
                .subscribe(new SuccessSubscriber(this)));
    }

    public void onAnserwCombo(String choiceAnswerId, int position, QuestionarieDetails questionaries) {
        addLocalSubscription(useCase.onAnserwCombo(choiceAnswerId, position, questionaries)
                .subscribe(new SuccessSubscriber(this)));
    }

    /**
     * positionQuestion picks the question; positionAnswer picks the entry in its answer list whose
     * checked flag becomes isCheack.
     */
    public void onAnserwML(Boolean isCheack, int positionQuestion, QuestionarieDetails questionaries, int positionAnswer) {
        addLocalSubscription(useCase.onAnserwML(isCheack, positionQuestion, questionaries, positionAnswer)
                .subscribe(new SuccessSubscriber(this)));
    }

    public void onAnserwText(String answer, int position, QuestionarieDetails questionaries) {
        addLocalSubscription(useCase.onAnserwText(answer, position, questionaries)
                .subscribe(new SuccessSubscriber(this)));
    }

    /**
     * Shows progress before sending; progress is hidden only in onNext, and only while a view is
     * attached.
     */
    public void renderDialogPositive(QuestionarieDetails mQuestionarieDetails) {
        getView().renderProgress();
        useCase.sendSurvey(mQuestionarieDetails, new BaseSubscriber<ClmBaseError, Presenter>(this){

            @Override
            public void onNext(ClmBaseError clmBaseError) {
                super.onNext(clmBaseError);
                // The stored record is deleted by the questionnaire's id, wrapped in a one-element
                // list.
                ArrayList<DeletionModel> deletionModels = new ArrayList<>();
                deletionModels.add(new DeletionModel(mQuestionarieDetails.getId()));

                SimpleQuestionPresenter.this.addLocalSubscription(
                        SimpleQuestionPresenter.this.useCase.deleteDate(deletionModels)
                                .subscribe(new SuccessSubscriber(getPresenter()))
                );

                // The remote reply can arrive after the view is gone, so the dialog and
                // hideProgress run only while a view is attached.
                if (SimpleQuestionPresenter.this.getView() != null) {
                    SimpleQuestionPresenter.this.getView().renderDialogPositive();
                    SimpleQuestionPresenter.this.hideProgress();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Shows progress and then the negative dialog; nothing here hides that progress.
     */
    public void renderDialogNegative() {
        getView().renderProgress();
        getView().renderDialogNegative();
    }

    public void hideProgress() {
        getView().hideProgress();
    }

    public void onEnterSurvey() {
        getView().renderSurveyList();
    }
}
