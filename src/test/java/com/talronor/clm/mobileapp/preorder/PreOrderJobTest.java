/*
 * Runs the pre-order flow end to end. openProduct navigates to the offers screen, taps the first
 * category row, taps a product row and waits for its price text. reserveForm taps reserve and
 * waits for the reservation dialog. Both helpers are package-visible statics that
 * PreOrderRulesTest reuses. The reservation test picks a size, types a location, submits and
 * checks the back end outbox JSON. The gallery test checks that tapping a product image starts
 * GalleryActivity.
 */
package com.talronor.clm.mobileapp.preorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talronor.clm.backend.BackendServer;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.gallery.view.GalleryActivity;
import com.talronor.clm.mobileapp.preorder.categories.list.view.OffersFragment;
import com.talronor.clm.mobileapp.preorder.product.details.view.PreOrderProductFragment;
import com.talronor.clm.mobileapp.preorder.product.list.view.PreOrderProductsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A category, its products, a product's colour and size, and reserving it. */
@RunWith(RobolectricTestRunner.class)
public class PreOrderJobTest {

    /** Logged in, opens the category, then the product at the row; returns the product screen's view. */
    static View openProduct(MainActivity activity, int row, String price) throws Exception {
        ((OMVApplication) activity.getApplication()).getApplicationComponent().navigator().navigateToOffers();
        OffersFragment offers = AppDriver.waitForScreen(activity, OffersFragment.class);
        RecyclerView categories = offers.getView().findViewById(R.id.categories);
        // Waits for the categories to load; the tap below goes to child 0, the first laid-out row.
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(categories).contains("Merchandise"), 20);
        // getChildAt counts laid-out child views, which match adapter positions only while the
        // list is not scrolled.
        categories.getChildAt(0).performClick();
        PreOrderProductsListFragment products = AppDriver.waitForScreen(activity, PreOrderProductsListFragment.class);
        RecyclerView list = products.getView().findViewById(R.id.list_products);
        // Both product names must be visible before a row index is used, so row 0 and row 1 exist.
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(list).containsAll(java.util.Arrays.asList("Cap", "Umbrella")), 20);
        list.getChildAt(row).performClick();
        View product = AppDriver.waitForScreen(activity, PreOrderProductFragment.class).getView();
        // The price text, such as "€ 12.90" for row 0, marks the product details as loaded.
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(product).contains(price), 20);
        return product;
    }

    /** Taps reserve on the product and returns the reservation form. */
    static Dialog reserveForm(View product) throws Exception {
        // An already true condition just passes one wait step before the tap, as orderAndConfirm
        // does for the debounce.
        AppDriver.waitUntil(() -> true, 1);
        product.findViewById(R.id.reserve).performClick();
        // Only a dialog holding the locations field counts, so an older dialog left as the latest
        // does not end the wait.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.locationsselect) != null, 10);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void reserveARedCapInSizeS() throws Exception {
        // Keeps the back end so its outbox can be read after the reservation.
        BackendServer backend = AppDriver.backend();
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        View product = openProduct(activity, 0, "\u20ac 12.90");
        // Product row 0 has two images in its pager.
        assertEquals(2, ((ViewPager) product.findViewById(R.id.images_pager)).getAdapter().getCount());
        RecyclerView sizes = product.findViewById(R.id.sizes_list);
        assertTrue(AppDriver.visibleTexts(sizes).containsAll(java.util.Arrays.asList("S", "L")));
        // S is the first size row; S and L were checked as shown just above.
        sizes.getChildAt(0).performClick();

        Dialog form = reserveForm(product);
        // The form shows the logged-in customer's email address.
        assertTrue(AppDriver.visibleTexts(form.getWindow().getDecorView()).contains("anna.berger@example.com"));
        ((EditText) form.findViewById(R.id.locationsselect)).setText("Bratislava Ru\u017einov");
        // The assertion below expects the id LOC_BA_1 for the typed location name, so the form
        // maps the name to that id before sending.
        form.findViewById(R.id.reserve).performClick();

        // A dialog with the exit button appears once the reservation is done.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.exit) != null, 10);
        String outbox = backend.outboxJson();
        // The colour is expected to be RED although no colour was tapped, so the product opens
        // with that colour chosen; product, colour and size must appear as one ordered fragment.
        assertTrue(outbox, outbox.contains("\"locationId\":\"LOC_BA_1\"") && outbox.contains("\"productId\":\"PR_CAP\",\"colorId\":\"RED\",\"sizeId\":\"S\""));
    }

    @Test
    public void productImageOpensTheGallery() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        ViewPager images = openProduct(activity, 0, "\u20ac 12.90").findViewById(R.id.images_pager);
        // Waits until the pager has laid out a page before tapping it.
        AppDriver.waitUntil(() -> images.getChildCount() > 0, 10);
        images.getChildAt(0).performClick();
        // Robolectric records started activities instead of launching them; getNextStartedActivity
        // returns the recorded intent.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
    }
}
