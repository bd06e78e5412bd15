/*
 * Routes taps on the bottom bar to the Navigator. Home, virtual card, offers, locations and more
 * each open their screen, and other item ids do nothing.
 */
package com.talronor.clm.mobileapp.base;

import android.view.MenuItem;

import com.talronor.clm.mobileapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import javax.inject.Inject;

public class MenuItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    private Navigator navigator;
    private UseCase useCase;
    private boolean isGuest;

    /**
     * Only stored here; DrawerManager sets it to false whenever menu parameters arrive.
     */
    public void setGuest(boolean guest) {
        isGuest = guest;
    }

    @Inject
    public MenuItemSelectedListener(Navigator navigator, UseCase useCase) {
        this.navigator = navigator;
        this.useCase = useCase;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {

            case R.id.nav_home:
                navigator.navigateToHome();
                break;
            case R.id.nav_card:
                navigator.navigateToVirtualCard();
                break;
            case R.id.nav_offer:
                navigator.navigateToOffers();
                break;
            case R.id.nav_menu_locations:
                navigator.navigateToLocation();
                break;
            case R.id.nav_menu_more:
                navigator.navigateToMoreMenu();
                break;
        }
        // Returning false tells BottomNavigationView not to mark the tapped item as selected; the
        // checked item is set by DrawerManager when the bar is built.
        return false;
    }
}
