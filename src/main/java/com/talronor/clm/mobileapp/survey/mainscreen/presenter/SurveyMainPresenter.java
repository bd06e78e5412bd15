/*
 * Drives the survey main screen. Attaching starts a remote questionnaire refresh tracked by a
 * progress-handling subscriber, and becoming visible renders all active questionnaires read from
 * local storage.
 */
package com.talronor.clm.mobileapp.survey.mainscreen.presenter;

import com.talronor.clm.data.model.Questionarie;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.ProgressHandlingSubscriber;
import com.talronor.clm.mobileapp.survey.mainscreen.usecase.SurveyListUseCase;
import com.talronor.clm.mobileapp.survey.mainscreen.view.SurveyMainView;

import java.util.List;

public class SurveyMainPresenter extends NavigationPresenter<SurveyMainView> {

    SurveyListUseCase useCase;
    /**
     * Created in onViewAttached and used in onViewVisible. Attach must therefore run before the
     * first visibility callback, or onViewVisible throws NullPointerException.
     */
    private ProgressHandlingSubscriber<Boolean> subscriber;

    public SurveyMainPresenter(Navigator navigator, ImageRenderer renderer, SurveyListUseCase useCase) {
        super(navigator, renderer, useCase);
        this.useCase = useCase;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();

        subscriber = new ProgressHandlingSubscriber<>(this);

        addRemoteSubscription(useCase.updateQuestionaries().subscribe(subscriber));
    }

    @Override
    public void onViewVisible() {

        super.onViewVisible();
        // Forwards the visibility event to the same subscriber that tracks the refresh started on
        // attach.
        subscriber.onViewVisible();

        addLocalSubscription(useCase.getAllQuestionaries().subscribe(new BaseSubscriber<List<Questionarie>, Presenter>(this) {
            @Override
            public void onNext(List<Questionarie> questionaries) {
                super.onNext(questionaries);

                // A list can arrive after the view has gone, so rendering is skipped when no view
                // is present.
                if (getView() != null)
                    getView().renderAllQuestionaries(questionaries);
            }
        }));
    }


}
