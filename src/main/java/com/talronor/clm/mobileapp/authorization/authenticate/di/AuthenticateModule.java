/*
 * Dagger module that builds the login use case on the shared Repository and the presenter that
 * wraps it with the Navigator. Both methods are ActivityScope, so each component creates at most
 * one of each.
 */
package com.talronor.clm.mobileapp.authorization.authenticate.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.authorization.authenticate.presenter.AuthenticatePresenter;
import com.talronor.clm.mobileapp.authorization.authenticate.usecase.AuthenticateUseCase;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.Navigator;

import dagger.Module;
import dagger.Provides;

@Module
public class AuthenticateModule {

    @ActivityScope
    @Provides
    AuthenticatePresenter providePresenter(Navigator navigator, AuthenticateUseCase useCase) {
        return new AuthenticatePresenter(navigator, null, useCase);
    }

    @ActivityScope
    @Provides
    AuthenticateUseCase provideUseCase(Repository repository) {
        return new AuthenticateUseCase(repository);
    }
}
