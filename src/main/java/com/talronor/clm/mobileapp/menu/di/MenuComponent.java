package com.talronor.clm.mobileapp.menu.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.menu.more.view.MoreFragment;

import dagger.Component;

/**
 * DI dependencies provider for menu module
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {MenuModule.class})
public interface MenuComponent {
    /**
     * Method used for dependencies injection to MoreFragment
     * @param fragment fragment view
     */
    void inject(MoreFragment fragment);
}
