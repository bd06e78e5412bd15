/*
 * Declares how the menu layer's presenters and use cases are built: each presenter from a
 * navigator, an image renderer and its matching use case, and each use case from the repository.
 * @ActivityScope marks every binding so a scoped component keeps one instance of each. The module
 * holds no state, so any instance gives the same results.
 */
package com.talronor.clm.mobileapp.menu.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.menu.main.presenter.MainMenuPresenter;
import com.talronor.clm.mobileapp.menu.main.usecase.MainMenuUseCase;
import com.talronor.clm.mobileapp.menu.more.presenter.MorePresenter;
import com.talronor.clm.mobileapp.menu.more.usecase.MoreUseCase;

import dagger.Provides;

/**
 * DI Module for configuration application for menu layer clean architecture
 */
@dagger.Module
public class MenuModule {

    @ActivityScope
    @Provides
    MorePresenter provideMorePresenter(Navigator navigator, ImageRenderer imageRenderer, MoreUseCase moreUseCase) {
        return new MorePresenter(navigator, imageRenderer, moreUseCase);
    }

    /**
     * Only the repository is needed here, and DaggerMenuComponent supplies it from the application
     * component.
     */
    @ActivityScope
    @Provides
    MoreUseCase provideMoreUseCase(Repository repository){
        return new MoreUseCase(repository);
    }

    @ActivityScope
    @Provides
    MainMenuPresenter provideMainPresenter(Navigator navigator, ImageRenderer imageRenderer, MainMenuUseCase mainMenuUseCase) {
        return new MainMenuPresenter(navigator, imageRenderer, mainMenuUseCase);
    }

    @ActivityScope
    @Provides
    MainMenuUseCase provideMainUseCase(Repository repository){
        return new MainMenuUseCase(repository);
    }
}
