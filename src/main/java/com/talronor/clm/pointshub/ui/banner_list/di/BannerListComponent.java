/*
 * Declares the Dagger component that injects BannerListFragment. It builds on the application
 * component and the banner list module, under ActivityScope.
 */
package com.talronor.clm.pointshub.ui.banner_list.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.pointshub.ui.banner_list.BannerListFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = BannerListModule.class)
public interface BannerListComponent {

    void inject(BannerListFragment bannerListFragment);
}
