/*
 * Drives the filter list screen. When the view becomes visible, it subscribes to the use case's
 * combined filter stream and hands each FilterSortWrapper to the view. Row toggles go back to the
 * use case, which writes them into the stored FilterModel. The row is then redrawn from that
 * stream's next emission, not from the tap.
 */
package com.talronor.clm.mobileapp.filter.presenter;

import android.app.Activity;

import com.talronor.clm.data.model.Dictionary;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.filter.usecase.FilterUseCase;
import com.talronor.clm.mobileapp.filter.view.FilterView;

public class FilterPresenter extends Presenter<FilterView> {

    private final FilterUseCase mUseCase;

    public FilterPresenter(ImageRenderer imageRenderer, FilterUseCase useCase) {
        super(imageRenderer, useCase);
        this.mUseCase = useCase;
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();

        addLocalSubscription(mUseCase.getFilters()
                .subscribe(new BaseSubscriber<FilterUseCase.FilterSortWrapper, Presenter>(this) {
                    @Override
                    public void onNext(FilterUseCase.FilterSortWrapper wrapper) {
                        super.onNext(wrapper);

                        // The view may have been detached by the time an emission arrives, so
                        // rendering is skipped in that case.
                        if (getView() != null) {
                            getView().renderFilters(wrapper);
                        }
                    }
                }));
    }

    public void onFilterSelected(Dictionary dictionary, boolean isSelected) {
        mUseCase.setFilteredBy(dictionary, isSelected);
    }

    @Override
    public Activity getActivity() {
        return getView().getActivity();
    }

}
