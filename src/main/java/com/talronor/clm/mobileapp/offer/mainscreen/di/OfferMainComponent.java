/*
 * Declares the injector for the main offer list screen. Its bindings come from
 * ApplicationComponent and OfferMainModule, and ActivityScope keeps scoped bindings once per
 * component instance.
 */
package com.talronor.clm.mobileapp.offer.mainscreen.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.offer.mainscreen.view.MainOfferListFragment;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = {OfferMainModule.class})
public interface OfferMainComponent {
    void inject(MainOfferListFragment fragment);
}
