/*
 * Drives the virtual card screen from VirtualCardUseCase streams. Attaching the view starts a
 * remote customer update. Each time the view becomes visible, two local subscriptions push the
 * card tag and the formatted last-update time to the view. Accepting the brightness prompt is
 * forwarded to the use case.
 */
package com.talronor.clm.mobileapp.virtualcard.presenter;

import com.talronor.clm.data.model.Tag;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.virtualcard.usecase.VirtualCardUseCase;
import com.talronor.clm.mobileapp.virtualcard.view.VirtualCardView;

public class VirtualCardPresenter extends NavigationPresenter<VirtualCardView> {

    private VirtualCardUseCase useCase;

    /**
     * The use case goes to the base class as well and is also kept here for the screen-specific
     * calls below.
     */
    public VirtualCardPresenter(Navigator navigator, ImageRenderer renderer, VirtualCardUseCase useCase) {
        super(navigator, renderer, useCase);
        this.useCase = useCase;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        addRemoteSubscription(useCase.updateCustomer().subscribe(new SuccessSubscriber(this)));
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        // init runs on every visibility change, so both local subscriptions are created again each
        // time the view becomes visible.
        init();
    }

    private void init() {
        addLocalSubscription(useCase.showVirtualCard().subscribe(new BaseSubscriber<Tag, Presenter>(this) {
            @Override
            public void onNext(Tag tag) {
                super.onNext(tag);
                // A null tag is skipped, so the view keeps whatever details it showed before.
                if (tag != null) {
                    VirtualCardPresenter.this.getView().showVirtualCardDetails(tag);
                }
            }
        }));
        addLocalSubscription(useCase.getLastUpdate().subscribe(new BaseSubscriber<Long, VirtualCardPresenter>(this) {
            @Override
            public void onNext(Long lastUpdate) {
                super.onNext(lastUpdate);
                // -1 is treated as no update to show; any other value is converted to a date-time
                // string using the activity before it is rendered.
                if (lastUpdate != -1) {
                    VirtualCardPresenter.this.getView().renderLastUpdate(
                            Util.convertTimeStampToDateTime(lastUpdate, VirtualCardPresenter.this.getActivity()));
                }
            }
        }));
    }

    public void onSetBrightnessAccepted() {
        useCase.setVirtualCardLightAccepted();
    }
}
