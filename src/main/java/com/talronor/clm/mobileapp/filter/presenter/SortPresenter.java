/*
 * Connects the sort page to the stored FilterModel. While the view is visible, each emitted sort
 * string becomes a boolean switch state for the view. changeState writes a Sort value back through
 * the use case, and the view only learns the result from a later FilterModel emission.
 */
package com.talronor.clm.mobileapp.filter.presenter;

import com.talronor.clm.data.model.FilterModel;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.filter.usecase.FilterUseCase;
import com.talronor.clm.mobileapp.filter.view.SortView;

import io.realm.Sort;

public class SortPresenter extends NavigationPresenter<SortView> {

    private final FilterUseCase useCase;

    public SortPresenter(Navigator navigator, ImageRenderer imageRenderer, FilterUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        addLocalSubscription(
                useCase.getFilterModel().subscribe(new BaseSubscriber<FilterModel, Presenter>(this) {
                    @Override
                    public void onNext(FilterModel filterModel) {
                        super.onNext(filterModel);

                        // A missing sort is treated like DESCENDING and both show false; any other
                        // stored name shows true. Sort.valueOf throws IllegalArgumentException for
                        // a string that is not a Sort constant name.
                        if(filterModel.getSort() == null || Sort.valueOf(filterModel.getSort()) == Sort.DESCENDING) {
                            if(getView() != null) {
                                getView().setSortState(false);
                            }
                        } else {
                            if(getView() != null) {
                                getView().setSortState(true);
                            }
                        }

                    }
                })
        );
    }

    public void changeState(boolean sortState) {
        // The argument maps straight onto a Sort value: true stores DESCENDING and false stores
        // ASCENDING. Nothing is returned to the caller.
        if(sortState) {
            useCase.changeFilterSortState(Sort.DESCENDING);
        } else {
            useCase.changeFilterSortState(Sort.ASCENDING);
        }
    }

}
