/*
 * Supplies the change-password use case and presenter, each created once per activity-scoped
 * component; the presenter receives the use case provided here, which wraps the application's
 * Repository.
 */
package com.talronor.clm.mobileapp.changepassword.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.changepassword.presenter.ChangePasswordPresenter;
import com.talronor.clm.mobileapp.changepassword.usecase.ChangePasswordUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePasswordModule {

    @Provides
    @ActivityScope
    ChangePasswordUseCase provideChangePasswordUseCase(Repository repository) {
        return new ChangePasswordUseCase(repository);
    }

    @Provides
    @ActivityScope
    ChangePasswordPresenter provideChangePasswordPresenter(
            Navigator navigator,
            ChangePasswordUseCase useCase) {
        // The image renderer argument is passed as null, so this presenter is built without one.
        return new ChangePasswordPresenter(navigator, null, useCase);
    }
}
