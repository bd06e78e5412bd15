/*
 * Drives one survey list screen. On attach it starts a remote refresh of questionnaires; once
 * visible, it subscribes to locally stored questionnaires and pushes each emitted list to the
 * view. A fixed filter chosen at construction decides whether the local query returns all active
 * questionnaires or only recent ones. Item taps arrive from the adapter through renderDialog, and
 * the dialog's confirm button comes back through navigateSurveyDetails.
 */
package com.talronor.clm.mobileapp.survey.mainscreen.presenter;

import com.talronor.clm.data.model.Questionarie;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.talronor.clm.mobileapp.survey.mainscreen.usecase.SurveyListUseCase;
import com.talronor.clm.mobileapp.survey.mainscreen.view.SurveyListsView;
import com.talronor.clm.mobileapp.survey.mainscreen.view.SurveyMainFragment;

import java.util.List;

public class SurveyListPresenter extends NavigationPresenter<SurveyListsView> {

    SurveyListUseCase useCase;
    /**
     * Compared against SurveyMainFragment.FILTER_ALL. Any other value selects the
     * recent-questionnaire query.
     */
    int filter;

    public SurveyListPresenter(Navigator navigator, ImageRenderer renderer, SurveyListUseCase useCase, int filter) {
        super(navigator, renderer, useCase);
        this.useCase = useCase;
        this.filter = filter;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();

        // The refresh emits only a Boolean, so the list itself is rendered from the local query
        // opened in onViewVisible.
        addRemoteSubscription(useCase.updateQuestionaries().subscribe(new SuccessSubscriber(this)));
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();

        if (filter == SurveyMainFragment.FILTER_ALL) {
            addLocalSubscription(useCase.getAllQuestionaries().subscribe(new BaseSubscriber<List<Questionarie>, Presenter>(this) {
                @Override
                public void onNext(List<Questionarie> questionaries) {
                    super.onNext(questionaries);
                    // Each emitted list is passed whole to the view for rendering.
                    getView().renderQuestionaries(questionaries);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }));
        } else {
            addLocalSubscription(useCase.getNewQuestionaries().subscribe(new BaseSubscriber<List<Questionarie>, Presenter>(this) {
                @Override
                public void onNext(List<Questionarie> questionaries) {
                    super.onNext(questionaries);
                    getView().renderQuestionaries(questionaries);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }));
        }
    }

    /**
     * Called by SurveyAdapter when a row is tapped; the view builds the confirmation dialog for
     * that questionnaire.
     */
    public void renderDialog(Questionarie currQuestionary) {
        getView().showSurveyDialog(currQuestionary);
    }

    /**
     * Called from the dialog's confirm button with the questionnaire's id.
     */
    public void navigateSurveyDetails(String id) {
        getNavigator().navigateToSurveyDetails(id);
    }

}
