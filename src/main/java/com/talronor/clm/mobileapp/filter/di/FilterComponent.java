/*
 * Declares the two injection entry points for the filter and sort fragments, built from
 * FilterModule plus objects exported by ApplicationComponent under ActivityScope.
 */
package com.talronor.clm.mobileapp.filter.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.filter.view.FilterFragment;
import com.talronor.clm.mobileapp.filter.view.SortFragment;

import dagger.Component;

@Component(modules = FilterModule.class, dependencies = {ApplicationComponent.class})
@ActivityScope
public interface FilterComponent {
    void inject(FilterFragment filterFragment);
    void inject(SortFragment sortFragment);
}
