/*
 * Lets the sort presenter push the toggle's checked state back to the view.
 */
package com.talronor.clm.mobileapp.filter.view;

import com.talronor.clm.mobileapp.base.BaseView;

public interface SortView extends BaseView {
    void setSortState(boolean state);
}
