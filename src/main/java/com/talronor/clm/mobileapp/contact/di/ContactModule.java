/*
 * Supplies the contact screen's presenter and use case. Both are ActivityScope, so one component
 * instance hands out a single use case and a single presenter built around it.
 */
package com.talronor.clm.mobileapp.contact.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.contact.presenter.ContactPresenter;
import com.talronor.clm.mobileapp.contact.usecase.ContactUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactModule {

    @Provides
    @ActivityScope
    ContactPresenter provideContactPresenter(Navigator navigator, ContactUseCase cuc) {
        // The presenter gets the navigator and the use case; its second constructor parameter is
        // given null.
        return new ContactPresenter(navigator, null, cuc);
    }

    @Provides
    @ActivityScope
    ContactUseCase provideContactUseCase(Repository repository) {
        return new ContactUseCase(repository);
    }
}
