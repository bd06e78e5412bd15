/*
 * Declares the change-password screen's injection graph: it takes shared bindings from
 * ApplicationComponent, adds ChangePasswordModule's bindings and fills a ChangePasswordFragment.
 */
package com.talronor.clm.mobileapp.changepassword.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.changepassword.view.ChangePasswordFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = ChangePasswordModule.class)
public interface ChangePasswordComponent {
    void inject(ChangePasswordFragment view);

}
