/*
 * Routes taps on the menu items to the matching Navigator screen by comparing the clicked view's
 * id, so one instance can serve all four items.
 */
package com.talronor.clm.mobileapp.base.view;

import android.view.View;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.Navigator;

public class MenuCustomClickListener implements View.OnClickListener{

    private Navigator navigator;

    public MenuCustomClickListener(Navigator navigator){
        this.navigator = navigator;
    }

    @Override
    public void onClick(View view) {
        // Any id other than the four listed falls through the switch, so attaching this listener
        // to another view has no effect.
        switch (view.getId()) {
            case R.id.nav_home:
                navigator.navigateToHome();
                break;
            case R.id.nav_offer:
                navigator.navigateToOffers();
                break;
            case R.id.nav_card:
                navigator.navigateToVirtualCard();
                break;
            case R.id.nav_menu_more:
                navigator.navigateToMoreMenu();
                break;
        }
    }

}
