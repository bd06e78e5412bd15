/*
 * Defines the contract the filter presenter uses to hand each combined FilterModel and dictionary
 * list to the screen.
 */
package com.talronor.clm.mobileapp.filter.view;

import com.talronor.clm.mobileapp.base.BaseView;
import com.talronor.clm.mobileapp.filter.usecase.FilterUseCase;

public interface FilterView extends BaseView {

    void renderFilters(FilterUseCase.FilterSortWrapper wrapper);

}
