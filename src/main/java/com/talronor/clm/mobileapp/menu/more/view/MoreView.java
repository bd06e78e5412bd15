/*
 * Contract for the More screen: renderMenu receives the MenuParameters that decide which entries
 * are listed.
 */
package com.talronor.clm.mobileapp.menu.more.view;

import com.talronor.clm.data.model.MenuParameters;
import com.talronor.clm.mobileapp.base.BaseView;

public interface MoreView extends BaseView {
    void renderMenu(MenuParameters menuParameters);
}
