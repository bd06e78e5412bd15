/*
 * Supplies the profile screens' presenters and use cases to AccountComponent as six presenter and
 * use case pairs. Each use case is built from the Repository. Each presenter is built from a
 * Navigator, an ImageRenderer and its matching use case, so Dagger resolves a use case before the
 * presenter that takes it. Navigator, ImageRenderer and Repository are not provided here, so they
 * must be bound elsewhere in the graph, such as through ApplicationComponent.
 */
package com.talronor.clm.mobileapp.myprofile.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.myprofile.address.presenter.AccountAddressPresenter;
import com.talronor.clm.mobileapp.myprofile.address.usecase.AccountAddressUseCase;
import com.talronor.clm.mobileapp.myprofile.attachmedium.presenter.AttachMediumPresenter;
import com.talronor.clm.mobileapp.myprofile.attachmedium.usecase.AttachMediumUseCase;
import com.talronor.clm.mobileapp.myprofile.commonchannel.presenter.CommonChannelPresenter;
import com.talronor.clm.mobileapp.myprofile.commonchannel.usecase.CommonChannelUseCase;
import com.talronor.clm.mobileapp.myprofile.details.presenter.AccountDetailsPresenter;
import com.talronor.clm.mobileapp.myprofile.details.usecase.AccountDetailsUseCase;
import com.talronor.clm.mobileapp.myprofile.main.presenter.MainAccountPresenter;
import com.talronor.clm.mobileapp.myprofile.main.usecase.MainAccountUseCase;
import com.talronor.clm.mobileapp.myprofile.preferences.presenter.PreferencesAccountPresenter;
import com.talronor.clm.mobileapp.myprofile.preferences.usecase.PreferencesAccountUseCase;

import dagger.Provides;

/**
 * The class has no fields, so each method's result depends only on its arguments.
 */
@dagger.Module
public class AccountModule {

    /**
     * Scoped, so within one AccountComponent the main presenter is built once, and every fragment
     * injected with it gets the same object.
     */
    @ActivityScope
    @Provides
    MainAccountPresenter provideMainAccountPresenter(Navigator navigator, ImageRenderer renderer,
                                                     MainAccountUseCase mauc) {

        return new MainAccountPresenter(navigator, renderer, mauc);
    }


    /**
     * Feeds the presenter above. Because it is scoped too, the presenter and any other injection
     * point in the same component share one use case.
     */
    @ActivityScope
    @Provides
    MainAccountUseCase provideMainAccountUseCase(Repository repository) {
        return new MainAccountUseCase(repository);
    }

    /**
     * The address presenter needs the use case bound just below. Removing that binding makes
     * Dagger fail to build the graph rather than fail at run time.
     */
    @ActivityScope
    @Provides
    AccountAddressPresenter provideAddressPresenter(Navigator navigator, ImageRenderer renderer,
                                                    AccountAddressUseCase aauc) {

        return new AccountAddressPresenter(navigator, renderer, aauc);
    }


    @ActivityScope
    @Provides
    AccountAddressUseCase provideAddressUseCase(Repository repository) {
        return new AccountAddressUseCase(repository);
    }

    @ActivityScope
    @Provides
    AccountDetailsPresenter provideDetailsPresenter(Navigator navigator, ImageRenderer renderer,
                                                    AccountDetailsUseCase aduc) {

        return new AccountDetailsPresenter(navigator, renderer, aduc);
    }


    @ActivityScope
    @Provides
    AccountDetailsUseCase provideDetailsUseCase(Repository repository) {
        return new AccountDetailsUseCase(repository);
    }

    @ActivityScope
    @Provides
    CommonChannelPresenter provideCommonChannelPresenter(Navigator navigator, ImageRenderer renderer,
                                                    CommonChannelUseCase ccuc) {

        return new CommonChannelPresenter(navigator, renderer, ccuc);
    }


    @ActivityScope
    @Provides
    CommonChannelUseCase provideCommonChannelUseCase(Repository repository) {
        return new CommonChannelUseCase(repository);
    }

    /**
     * The preferences pair follows the same pattern: the presenter gets the scoped use case from
     * the method after it.
     */
    @ActivityScope
    @Provides
    PreferencesAccountPresenter providePreferencesPresenter(Navigator navigator, ImageRenderer renderer,
                                                        PreferencesAccountUseCase pauc) {

        return new PreferencesAccountPresenter(navigator, renderer, pauc);
    }


    @ActivityScope
    @Provides
    PreferencesAccountUseCase providePreferenceslUseCase(Repository repository) {
        return new PreferencesAccountUseCase(repository);
    }

    /**
     * Like the other presenters, it takes a Navigator, an ImageRenderer and its own use case. That
     * use case is bound by the next method.
     */
    @ActivityScope
    @Provides
    AttachMediumPresenter provideAttachMediumPresenter(Navigator navigator, ImageRenderer renderer,
                                                            AttachMediumUseCase amuc) {

        return new AttachMediumPresenter(navigator, renderer, amuc);
    }


    @ActivityScope
    @Provides
    AttachMediumUseCase provideAttachMediumUseCase(Repository repository) {
        return new AttachMediumUseCase(repository);
    }

}
