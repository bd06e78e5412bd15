/*
 * Runs the bonus card screen. When the view is created it sets up the empty indicator, toolbar and
 * grid, then loads the card through the use case. On success it fills the fragment in a fixed
 * order and then chains a version check; on failure it shows the empty indicator and the error.
 * Each subscription is registered with the base presenter.
 */
package com.talronor.clm.pointshub.ui.bonus_card;

import com.talronor.clm.pointshub.base.BaseMvpPresenter;
import com.talronor.clm.pointshub.base.model.VersionModel;
import com.talronor.clm.pointshub.ui.bonus_card.model.BonusCardModel;
import com.talronor.clm.pointshub.ui.bonus_card.use_case.BonusCardUseCase;

import java.util.ArrayList;

public class BonusCardPresenter extends BaseMvpPresenter<BonusCardFragment> {

    private final BonusCardUseCase useCase;

    public BonusCardPresenter(BonusCardUseCase useCase) {
        super();
        this.useCase = useCase;
    }

    /**
     * The widgets are set up before loading so that refresh finds the grid layout manager already
     * created.
     */
    protected void onViewCreated(String bonusCardId) {
        view.initNoItemIndicator();
        view.initToolbar();
        view.initRecyclerView();
        loadData(bonusCardId);
    }

    private void loadData(String bonusCardId) {
        registerSubscription(useCase.getBonusCardModel(bonusCardId)
        .subscribe(bonusCardModel -> onSuccessLoadData(bonusCardModel), throwable -> onError(throwable)));
    }

    /**
     * Reveals the divider, grid, footer and partner view, and hands the ids of the reward and
     * image to the fragment as image addresses.
     */
    private void onSuccessLoadData(BonusCardModel bonusCardModel) {
        view.showDivider();
        view.refresh(bonusCardModel);
        view.showFooterView();
        view.setDescription(bonusCardModel.getFooterDescription());
        view.setRewardImage(bonusCardModel.getReward().getId());
        view.showPartnerView();
        view.setPartnerImage(bonusCardModel.getImage().getId());

        // The version check runs only after the card loads successfully, never on the error path.
        checkVersionAvailable();
    }

    private void checkVersionAvailable() {
        if (view != null) {
            // getVersion is subscribed only after updateVersion emits, once for each emission.
            registerSubscription(useCase.updateVersion()
                    .concatMap(object -> useCase.getVersion())
                    .subscribe(versionModel -> onSuccessCheckVersionAvailable(versionModel), throwable -> showError(throwable)));
        }
    }

    private void onSuccessCheckVersionAvailable(VersionModel versionModel) {
        view.showUpdateAlert(versionModel);
    }

    private void onError(Throwable throwable) {
        // An empty list makes the indicator reflect that there are no stamps.
        view.showEmptyView(new ArrayList<>());
        showError(throwable);
    }
}
