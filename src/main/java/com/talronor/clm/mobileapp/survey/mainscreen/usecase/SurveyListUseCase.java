/*
 * Provides survey questionnaire data to the presenters by combining a remote sync with local Realm
 * queries. updateQuestionaries reads the stored time of the last survey sync, sends it to the
 * repository's synchronize call, records a fresh sync time, and then stores the questionnaires
 * that came back. The two list methods read back what is stored locally.
 */
package com.talronor.clm.mobileapp.survey.mainscreen.usecase;

import android.text.format.DateFormat;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.LastUpdateTime;
import com.talronor.clm.data.model.ModelUtils;
import com.talronor.clm.data.model.Questionarie;
import com.talronor.clm.data.model.Synchronization;
import com.talronor.clm.mobileapp.base.UseCase;

import java.util.Date;
import java.util.List;

import rx.Observable;

public class SurveyListUseCase extends UseCase {

    /**
     * Two weeks in milliseconds: 14 × 24 × 60 × 60 × 1000 = 1,209,600,000, which still fits in int
     * arithmetic before widening to long.
     */
    long twoweek = 14 * 24 * 60 * 60 * 1000;

    public SurveyListUseCase(Repository repository) {
        super(repository);
    }

    public  Observable<Boolean> updateQuestionaries() {

        // The new sync time is taken when the server reply arrives and is saved before the
        // questionnaires are. The map(aBoolean -> synchronization) step discards the save result
        // so that the server data continues down the chain.
        return queryRemote(() ->
                getQuestionariesSynchronizeLastUpdate()
                        .flatMap(s -> getRepository().synchronize(s))
                        .flatMap(synchronization -> saveData(
                                LastUpdateTime.builder()
                                        .className(LastUpdateTime.SYNCHRONIZATION_SURVEY_KEY)
                                        .timestamp(new Date().getTime())
                                        .build())
                                .map(aBoolean -> synchronization))
                        .map(Synchronization::getQuestionaries)
                        .flatMap(questionaries -> getRepository().saveAndDeleteRestData(questionaries, Questionarie.class)));
    }

    private Observable<String> getQuestionariesSynchronizeLastUpdate() {
        return getRepository().getObservable(LastUpdateTime.class,
                query ->
                        query.equalTo(LastUpdateTime.PRIMARY_KEY_NAME, LastUpdateTime.SYNCHRONIZATION_SURVEY_KEY))
                .map(lastUpdateTime -> {
                    // With no stored record, the sync is requested with an empty string instead of
                    // a formatted time.
                    if (lastUpdateTime != null)
                        return convertToDateFormat(lastUpdateTime.getTimestamp());
                    else
                        return "";
                });
    }

    private String convertToDateFormat(Long timestamp) {
        // Formats the millisecond timestamp as year-month-day, a literal T, then 24-hour time, in
        // the device's local time zone.
        return DateFormat.format("yyyy-MM-dd'T'HH:mm:ss", timestamp).toString();
    }

    public Observable<List<Questionarie>> getAllQuestionaries() {
        return queryLocal(() -> getRepository().getListObservable(Questionarie.class)
                .map(questionaries -> {
                    // Only questionnaires that ModelUtils.filterActive keeps reach the presenters.
                    return ModelUtils.filterActive(questionaries);
                }));
    }

    public Observable<List<Questionarie>> getNewQuestionaries() {
        // Keeps questionnaires whose startDate is at or after now minus twoweek. Unlike
        // getAllQuestionaries, no active filter is applied.
        return queryLocal(() -> getRepository().getListObservable(Questionarie.class, realm -> realm.greaterThanOrEqualTo("startDate", (new Date().getTime() - twoweek)).findAll())
                .map(questionaries -> questionaries)
        );
    }

}
