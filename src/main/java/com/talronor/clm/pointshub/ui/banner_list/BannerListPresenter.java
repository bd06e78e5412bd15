/*
 * Drives the banner list screen: once the view exists it sets the view up, loads banners through
 * the use case and pushes each result to the fragment, then starts one version check per load.
 * Failures in either chain go to showError, and a banner click is passed back to the view as a
 * bonus card navigation.
 */
package com.talronor.clm.pointshub.ui.banner_list;

import com.talronor.clm.pointshub.base.BaseMvpPresenter;
import com.talronor.clm.pointshub.base.model.VersionModel;
import com.talronor.clm.pointshub.ui.banner_list.model.BannerModel;
import com.talronor.clm.pointshub.ui.banner_list.use_case.BannerListUseCase;

import java.util.List;

public class BannerListPresenter extends BaseMvpPresenter<BannerListFragment> {

    private final BannerListUseCase useCase;

    /**
     * Ensures the version check starts once per loadItems call even though banners may arrive
     * twice.
     */
    private boolean versionCheckStarted;

    public BannerListPresenter(BannerListUseCase useCase) {
        this.useCase = useCase;
    }

    protected void onViewCreated() {
        // Setup runs before loadItems because refresh needs the layout manager created in
        // initRecyclerView.
        view.initToolbar();
        view.initRecyclerView();
        view.initNoItemIndicator();
        loadItems();
    }

    private void loadItems() {
        // The tagged chain reloads banners only after updateDigitalStamps emits, while the
        // untagged one loads them at once. Both feed onSuccessLoadItems, so it can run twice, but
        // only the first run starts the version check.
        versionCheckStarted = false;
        registerSubscription("UPDATE",  useCase.updateDigitalStamps()
                .concatMap(b -> useCase.getBannerModel())
                .subscribe(this::onSuccessLoadItems, this::showError));

        registerSubscription( useCase.getBannerModel()
                .subscribe(this::onSuccessLoadItems, this::showError));
    }

    private void onSuccessLoadItems(List<BannerModel> model) {
        view.hideProgressBar();
        view.showEmptyList(model);
        view.refresh(model);
        view.showRecyclerView();
        view.hideProgressBar();

        if (!versionCheckStarted) {
            versionCheckStarted = true;
            checkVersionAvailable();
        }
    }

    private void checkVersionAvailable() {
        if (view != null) {
            // The version is read only after updateVersion emits; each emission triggers
            // getVersion and then showUpdateAlert with the result.
            registerSubscription(useCase.updateVersion()
                    .concatMap(b -> useCase.getVersion())
                    .subscribe(this::onSuccessCheckVersionAvailable, this::showError));
        }
    }

    private void onSuccessCheckVersionAvailable(VersionModel model) {
        view.showUpdateAlert(model);
    }

    void onBannerClick(String id) {
        view.startBonusCardFragment(id);
    }
}
