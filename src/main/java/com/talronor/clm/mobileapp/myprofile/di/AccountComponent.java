/*
 * Declares the activity-scoped Dagger component for the profile screens. It takes shared bindings
 * from ApplicationComponent and presenters and use cases from AccountModule, and its inject
 * methods fill the injectable fields of six fragments. A fragment must call its inject method
 * before it uses those fields.
 */
package com.talronor.clm.mobileapp.myprofile.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.myprofile.address.view.AccountAddressFragment;
import com.talronor.clm.mobileapp.myprofile.attachmedium.view.AttachMediumFragment;
import com.talronor.clm.mobileapp.myprofile.commonchannel.view.CommonChannelFragment;
import com.talronor.clm.mobileapp.myprofile.details.view.AccountDetailsFragment;
import com.talronor.clm.mobileapp.myprofile.main.view.MainAccountFragment;
import com.talronor.clm.mobileapp.myprofile.preferences.view.PreferencesAccountFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = AccountModule.class)
public interface AccountComponent {

    void inject(MainAccountFragment mainAccountFragment);
    void inject(AccountAddressFragment accountAddressFragment);
    void inject(AccountDetailsFragment accountDetailsFragment);
    void inject(CommonChannelFragment commonChannelFragment);
    void inject(PreferencesAccountFragment preferencesFragment);
    void inject(AttachMediumFragment attachMediumFragment);
}
