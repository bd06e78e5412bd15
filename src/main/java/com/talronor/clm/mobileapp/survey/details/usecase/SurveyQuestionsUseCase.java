/*
 * Survey data operations for both presenters. Reads run through queryLocal against the repository
 * store, and fetch and submit run through queryRemote. Each answer handler emits the given
 * questionnaire, writes the answer in executeTransaction from doOnNext, and maps the emission to
 * true, so callers get a single success flag. sendSurvey copies the questionnaire out of Realm
 * inside a transaction and sends that copy.
 */
package com.talronor.clm.mobileapp.survey.details.usecase;

import com.talronor.clm.data.LocalRepositoryInterface;
import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.DeletionModel;
import com.talronor.clm.data.model.IdModel;
import com.talronor.clm.data.model.Questionarie;
import com.talronor.clm.data.model.QuestionarieDetails;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.error.ClmBaseError;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class SurveyQuestionsUseCase extends UseCase {

    public SurveyQuestionsUseCase(Repository repository) {
        super(repository);
    }

    /**
     * Fetches the questionnaire by id, passes the result to saveData, and emits what
     * saveData(...).sorted() yields.
     */
    public Observable<Boolean> updateQuestionaire(String questionId) {
        return queryRemote(() -> getRepository()
                .getQuestionnaire(IdModel.builder().id(questionId).build())
                .flatMap(questionaries -> getRepository()
                        .saveData(questionaries)
                        .sorted()));
    }

    /**
     * Emits stored QuestionarieDetails whose "id" field equals the given id.
     */
    public Observable<QuestionarieDetails> getQuesitonaire(String id) {
        return queryLocal(() -> getRepository()
                .getObservable(QuestionarieDetails.class, query -> query.equalTo("id", id)));
    }

    /**
     * Builds an action that sets the answer date on the question at currentQuestion; call() runs
     * the transaction at once, inside doOnNext. An index outside the question list throws from
     * get.
     */
    private Action1<QuestionarieDetails> saveAnswerDateQuestionaries(Long answerDate, int currentQuestion) {
        return questionaries -> getRepository()
                .executeTransaction(realm -> {
                    questionaries.getQuestions().get(currentQuestion).setAnswerDate(answerDate);
                    return null;
                }).call();
    }

    public Observable<Boolean> onAnserwDate(String id, Long answerDate, int currentQuestion, QuestionarieDetails questionaries) {
        return Observable.just(questionaries)
                .doOnNext(saveAnswerDateQuestionaries(answerDate, currentQuestion))
                .map(questionaries1 -> true);
    }

    public Observable<Boolean> onAnserwCombo(String checkedItemId, int currentQuestion, QuestionarieDetails questionaries) {
        return Observable.just(questionaries)
                .doOnNext(saveAnswerComboQuestionaries(checkedItemId, currentQuestion))
                .map(questionaries1 -> true);
    }

    /**
     * Same pattern as the date answer, setting the chosen item id on the question at
     * currentQuestion.
     */
    private Action1<QuestionarieDetails> saveAnswerComboQuestionaries(String checkedItemId, int currentQuestion) {
        return questionaries -> getRepository()
                .executeTransaction(realm -> {
                    questionaries.getQuestions().get(currentQuestion).setChoiceAnswerId(checkedItemId);
                    return null;
                }).call();
    }

    /**
     * After the write, it waits for the first emission of the QuestionarieDetails store (no id
     * filter) before emitting true.
     */
    public Observable<Boolean> onAnserwML(Boolean isCheack, int positionQuestion, QuestionarieDetails questionaries, int positionAnswer) {
        return Observable.just(questionaries)
                .doOnNext(saveAnswerMLQuestionaries(isCheack, positionQuestion, positionAnswer))
                .flatMap(questionarieDetails -> getRepository().getObservable(QuestionarieDetails.class).first())
                .map(questionaries1 -> true);
    }

    /**
     * Sets the checked flag of one answer entry, reached through two indexes: question, then
     * answer.
     */
    private Action1<QuestionarieDetails> saveAnswerMLQuestionaries(Boolean isCheck, int positionQuestion, int positionAnswer) {
        return questionaries -> getRepository()
                .executeTransaction(realm -> {
                    questionaries.getQuestions().get(positionQuestion).getAnswersList().get(positionAnswer).setChecked(isCheck);
                    return null;
                })
                .call();
    }

    public Observable<Boolean> onAnserwText(String textAnswer, int currentQuestion, QuestionarieDetails questionaries) {
        return Observable.just(questionaries)
                .doOnNext(saveAnswerTextQuestionaries(textAnswer, currentQuestion))
                .map(questionaries1 -> true);
    }

    /**
     * Same pattern as the date answer, storing free text on the question at currentQuestion.
     */
    private Action1<QuestionarieDetails> saveAnswerTextQuestionaries(String answerText, int currentQuestion) {
        return questionaries -> getRepository()
                .executeTransaction(realm -> {
                    questionaries.getQuestions().get(currentQuestion).setTextAnswer(answerText);
                    return null;
                }).call();
    }

    /**
     * copyFromRealm yields an unmanaged copy, so the remote send works on plain data rather than
     * the live Realm object. The subscriber receives the ClmBaseError result or the error.
     */
    public void sendSurvey(QuestionarieDetails questionaries, BaseSubscriber<ClmBaseError, Presenter> subscriber) {
        getRepository().executeTransaction(realm -> {
            QuestionarieDetails copyDetails = realm.copyFromRealm(questionaries);
            queryRemote(() -> getRepository().sendQuestionnaire(copyDetails))
                    .subscribe(subscriber);
            return null;
        })
                .call();
    }

    /**
     * Deletes Questionarie records (not QuestionarieDetails) whose ids are in the list.
     */
    public Observable<Boolean> deleteDate(List<DeletionModel> questionarieIds) {
        return queryLocal(() -> getRepository()
                .deleteData(Questionarie.class, questionarieIds));
    }

    /**
     * Deletes every stored QuestionarieDetails through the ALL option.
     */
    public Observable<Boolean> deleteDate() {
        return queryLocal(() -> getRepository()
                .deleteData(QuestionarieDetails.class, LocalRepositoryInterface.DeletionOption.ALL));
    }
}
