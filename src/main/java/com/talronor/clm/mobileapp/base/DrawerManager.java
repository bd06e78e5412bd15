/*
 * Builds the shared screen chrome: a bottom navigation bar whose layout depends on menu
 * parameters, a toolbar filled into a stub, and a profile header filled from customer details.
 * inflateMenuBottom fills the content stub at once, but fills the bar only when
 * UseCase.getMenuParameters emits. Until then bottomNavigationView is null, and
 * disableShiftOnBottomNavigationView relies on it being assigned. Taps on the bar go to the
 * MenuItemSelectedListener given to the constructor.
 */
package com.talronor.clm.mobileapp.base;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.util.ImgPlaceholders;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class DrawerManager {

    private MenuItemSelectedListener menuItemSelectedListener;
    /**
     * Null until the menu parameters arrive in inflateMenuBottom, so reading it before that
     * emission yields null.
     */
    public BottomNavigationViewEx bottomNavigationView ;
    private ImageRenderer renderer;
    private RecyclerView menuRecycler;
    private UseCase useCase;
    private TextView cardNr;
    private TextView points;
    private ImageView profilePicture;
    private TextView profileName;
    private RelativeLayout profileHeader;
    /**
     * Holds the menu-parameter subscription. It is cleared rather than unsubscribed on detach, so
     * the same container can still accept new subscriptions if the menu is inflated again.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Last notification count seen by renderCustomer; it starts at 0 and keeps its old value when
     * the count is null.
     */
    private int messageAmount = 0;



    public DrawerManager(MenuItemSelectedListener menuItemSelectedListener, ImageRenderer renderer, UseCase useCase) {
        this.menuItemSelectedListener = menuItemSelectedListener;
        this.renderer = renderer;
        this.useCase = useCase;
    }

    /* ---- Inflating the bottom navigation menu matching the menu parameters ---- */
    public View inflateMenuBottom(LayoutInflater inflate, int rootViewId, ActivityList activityEnum) {
        // Inflated without a parent, so the caller must attach the returned view itself; the
        // layout holds the two ViewStubs filled below.
        View menu = inflate.inflate(R.layout.hbc_navigator_bottom, null);
        menu.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {}
            // Clearing on detach drops a pending menu-parameter callback, so it cannot inflate
            // into a view that has left the window.
            @Override
            public void onViewDetachedFromWindow(View view) { subscription.clear(); }
        });

        ViewStub viewStub = menu.findViewById(R.id.view_stub_navigator);
        ViewStub viewStub2 = menu.findViewById(R.id.root_frame);

        // The screen's own content goes into root_frame at once, before the menu parameters load,
        // so the page shows without waiting for the bar.
        viewStub2.setLayoutResource(rootViewId);
        viewStub2.inflate();


        // Errors from getMenuParameters are only logged at debug level, and the content then stays
        // without a bottom bar.
        subscription.add(
                useCase.getMenuParameters().subscribe(parameters -> {
                    // Every emission marks the user as not a guest on the shared listener.
                    menuItemSelectedListener.setGuest(false);
                    View actualMenu = null;

                    // Layout choice from the two flags: both true gives full, offers only gives
                    // quad_vc, virtual card only gives quad_offers, and neither gives triplet. For
                    // example, showVirtualCard false with showOffer true inflates
                    // omv_navigator_bottom_quad_vc.
                    if(parameters.isShowVirtualCard() && parameters.isShowOffer()) {
                        viewStub.setLayoutResource(R.layout.omv_navigator_bottom_full);
                        actualMenu = viewStub.inflate();
                    } else if(!parameters.isShowVirtualCard() && parameters.isShowOffer()) {
                        viewStub.setLayoutResource(R.layout.omv_navigator_bottom_quad_vc);
                        actualMenu = viewStub.inflate();
                    } else if(parameters.isShowVirtualCard() && !parameters.isShowOffer()) {
                        viewStub.setLayoutResource(R.layout.omv_navigator_bottom_quad_offers);
                        actualMenu = viewStub.inflate();
                    } else {
                        viewStub.setLayoutResource(R.layout.omv_navigator_bottom_triplet);
                        actualMenu = viewStub.inflate();
                    }
                    // Looked up inside whichever layout was inflated, so each of the four layouts
                    // needs a view with id navigation.
                    bottomNavigationView = actualMenu.findViewById(R.id.navigation);
                    bottomNavigationView.setOnNavigationItemSelectedListener(menuItemSelectedListener);

                    Menu menuItem = bottomNavigationView.getMenu();
                    // Checks the item for the current screen. HOME, CARD and OFFERS map to
                    // nav_home, nav_card and nav_offer, and any other value or a null activityEnum
                    // maps to nav_menu_more. For example, OFFERS checks only the offer item, and a
                    // layout without the matching id leaves nothing checked.
                    for (int i = 0; i < bottomNavigationView.getMenu().size(); i++) {
                        MenuItem item = menuItem.getItem(i);
                        if (activityEnum != null) {
                            switch (activityEnum) {
                                case HOME:
                                    if (item.getItemId() == R.id.nav_home) {
                                        item.setChecked(true);
                                    }
                                    break;
                                case CARD:
                                    if (item.getItemId() == R.id.nav_card) {
                                        item.setChecked(true);
                                    }
                                    break;
                                case OFFERS:
                                    if (item.getItemId() == R.id.nav_offer) {
                                        item.setChecked(true);
                                    }
                                    break;
                                default:
                                    if (item.getItemId() == R.id.nav_menu_more) {
                                        item.setChecked(true);
                                    }
                                    break;
                            }
                        } else {
                            if (item.getItemId() == R.id.nav_menu_more) {
                                item.setChecked(true);
                            }
                        }
                    }

                    disableShiftOnBottomNavigationView();
                    }, Timber::d)

        );
        // Returned before the parameters arrive, so the bar may still be empty when the caller
        // attaches this view.
        return menu;
    }


    /**
     * Callable only after bottomNavigationView is set, or it fails on null. It turns off animation
     * and both shifting modes, and keeps every label visible at text size 10.
     */
    public void disableShiftOnBottomNavigationView() {
        BottomNavigationViewHelper.disableShiftMode(bottomNavigationView);
        bottomNavigationView.enableAnimation(false);
        bottomNavigationView.enableShiftingMode(false);
        bottomNavigationView.enableItemShiftingMode(false);
        bottomNavigationView.setTextVisibility(true);
        bottomNavigationView.setTextSize(10f);
    }


    private void centerMenuIcon(){
        BottomNavigationItemView[] bottomNavigationItemViews = bottomNavigationView.getBottomNavigationItemViews();

        if (bottomNavigationItemViews!=null ) {
            for (int i = 0; i < bottomNavigationItemViews.length; i++) {
                BottomNavigationItemView itemView = bottomNavigationItemViews[i];

                TextView smallLabel = (TextView) itemView.findViewById(R.id.smallLabel);
                TextView largeLabel = (TextView) itemView.findViewById(R.id.largeLabel);
                smallLabel.setVisibility(View.VISIBLE);
                smallLabel.setBackgroundColor(Color.GREEN);
                largeLabel.setVisibility(View.GONE);

                ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
                icon.setBackgroundColor(Color.BLUE);
            }
        }
    }

    /**
     * Uses the system display density and truncates the result: at density 2.75, 10 dp is 27.5 and
     * is returned as 27.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }


    /**
     * Fills toolbar_stub in the given view with the toolbar layout. The back button is searched in
     * the whole view, including the new toolbar; when it is found it calls onBackPressed, and
     * layouts without one are left as they are.
     */
    public View inflateToolbar(View view, int toolbarViewId, Activity activity) {
        ViewStub viewStub = view.findViewById(R.id.toolbar_stub);
        viewStub.setLayoutResource(toolbarViewId);
        View toolbar = viewStub.inflate();

        toolbar.findViewById(R.id.home_button);

        View backButton = view.findViewById(R.id.back_button);

        if(backButton != null)
            backButton.setOnClickListener(v -> activity.onBackPressed());

        return toolbar;
    }

    /* ---- Getting current user's data and insert them to drawer menu ---- */
    public void renderCustomer(CustomerDetails customerDetails){
        // Nothing is shown when there are no details or when the header views are not set.
        if(customerDetails == null) {
            return;
        }
        if(profileName == null || profilePicture == null) {
            return;
        }

        profileName.setText(customerDetails.getFirstName()+" "+customerDetails.getLastName());
        if(customerDetails.getBalances() != null && !customerDetails.getBalances().isEmpty()) {
            // Only the first balance is shown, and the cast to int drops any fractional part.
            points.setText(String.valueOf((int) customerDetails.getBalances().get(0).getPoints()));
        }

        if(customerDetails.getIdentifiers() != null && !customerDetails.getIdentifiers().isEmpty()){
            // The first identifier's barcode is preferred; its id is shown only when the barcode
            // is null.
            if(customerDetails.getIdentifiers().get(0).getBarcode()!= null) {
                cardNr.setText(customerDetails.getIdentifiers().get(0).getBarcode());
            } else {
                    cardNr.setText(customerDetails.getIdentifiers().get(0).getId());
            }

        }

        // The picture is loaded only when an image id exists, fitted and with no placeholder, but
        // the view is made visible either way.
        if(customerDetails.getImage() != null && customerDetails.getImage().getId() != null) {
            renderer.renderImage(profilePicture, customerDetails.getImage().getId(), ImgPlaceholders.NO_PLACEHOLDER, Presenter.ImageState.FIT);
        }

        profilePicture.setVisibility(View.VISIBLE);

        if(customerDetails != null) {
            // A null count keeps the previous messageAmount.
            if(customerDetails.getNotificationsCount()!=null) {
                messageAmount = customerDetails.getNotificationsCount();
            }
        }

    }

    /**
     * Uppercases the text with the default locale before setting it on toolbar_title.
     */
    public void setToolbarText(Toolbar toolbar, String text){
        TextView toolbar_label = toolbar.findViewById(R.id.toolbar_title);
        toolbar_label.setText(text.toUpperCase());
    }
}
