/*
 * View contract for the main menu: the presenter pushes each MenuParameters value it receives into
 * renderMenu.
 */
package com.talronor.clm.mobileapp.menu.main.view;

import com.talronor.clm.data.model.MenuParameters;
import com.talronor.clm.mobileapp.base.BaseView;

public interface MainMenuView extends BaseView {
    void renderMenu(MenuParameters menuParameters);
}
