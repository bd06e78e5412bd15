package com.talronor.clm.mobileapp.termsconditions.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.termsconditions.omv.OmvTermsFragment;
import com.talronor.clm.mobileapp.termsconditions.view.TermsConditionsFragment;

import dagger.Component;

/**
 * Injector for TermsConditionsFragment and OmvTermsFragment, built on the ApplicationComponent for
 * the navigator, repository and drawer manager. ActivityScope makes scoped bindings single per
 * component instance.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class,
        modules = TermsConditionsModule.class)
public interface TermsConditionsComponent {

    void inject(TermsConditionsFragment termsConditionsFragment);
    void inject(OmvTermsFragment termsConditionsFragment);

}
