/*
 * Declares an @ActivityScope component that takes bindings from OfferDetailsModule and from the
 * dependencies ApplicationComponent exposes, and fills an OfferDetailsFragment's injectable
 * members.
 */
package com.talronor.clm.mobileapp.offer.details.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.offer.details.view.OfferDetailsFragment;

import dagger.Component;

@ActivityScope
@Component(modules = OfferDetailsModule.class, dependencies = ApplicationComponent.class)
public interface OfferDetailsComponent {


    void inject(OfferDetailsFragment offerDetailsFragment);
}
