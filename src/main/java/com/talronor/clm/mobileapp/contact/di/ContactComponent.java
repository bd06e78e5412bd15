/*
 * Dagger component for the contact screen, scoped with ActivityScope. It takes shared bindings
 * from ApplicationComponent and its own bindings from ContactModule, and fills a ContactFragment's
 * injected fields through inject.
 */
package com.talronor.clm.mobileapp.contact.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.contact.view.ContactFragment;

import dagger.Component;

@Component(modules = ContactModule.class, dependencies = ApplicationComponent.class)
@ActivityScope
public interface ContactComponent {
    void inject(ContactFragment fragment);
}
