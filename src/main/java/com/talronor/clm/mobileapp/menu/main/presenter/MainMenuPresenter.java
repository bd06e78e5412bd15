/*
 * Loads the menu settings for the main menu screen and hands them to its view. Each time the view
 * becomes visible, the presenter subscribes to the use case's menu parameters and calls renderMenu
 * on the view with every value emitted.
 */
package com.talronor.clm.mobileapp.menu.main.presenter;

import com.talronor.clm.data.model.MenuParameters;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.menu.main.usecase.MainMenuUseCase;
import com.talronor.clm.mobileapp.menu.main.view.MainMenuView;

public class MainMenuPresenter extends NavigationPresenter<MainMenuView> {

    /**
     * Kept with its concrete type as well as passed to the base class; getMenuParameters is not
     * declared in MainMenuUseCase, so it comes from UseCase.
     */
    MainMenuUseCase useCase;

    public MainMenuPresenter(Navigator navigator, ImageRenderer imageRenderer, MainMenuUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        addLocalSubscription(useCase.getMenuParameters()
                .subscribe(new BaseSubscriber<MenuParameters, Presenter>(this) {
                    @Override
                    public void onNext(MenuParameters menuParameters) {
                        super.onNext(menuParameters);
                        MainMenuPresenter.this.getView().renderMenu(menuParameters);
                    }
                }));
    }
}
