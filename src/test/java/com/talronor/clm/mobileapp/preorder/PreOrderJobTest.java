package com.talronor.clm.mobileapp.preorder;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.backend.BackendServer;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.preorder.categories.list.view.OffersFragment;
import com.talronor.clm.mobileapp.preorder.product.details.view.PreOrderProductFragment;
import com.talronor.clm.mobileapp.preorder.product.list.view.PreOrderProductsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 16: a category, its products, a product's colour and size, and reserving it. */
@RunWith(RobolectricTestRunner.class)
public class PreOrderJobTest {

    @Test
    public void reserveAProductOfACategory() throws Exception {
        BackendServer backend = AppDriver.backend();
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        ((OMVApplication) activity.getApplication()).getApplicationComponent().navigator().navigateToOffers();
        OffersFragment offers = AppDriver.waitForScreen(activity, OffersFragment.class);
        RecyclerView categories = offers.getView().findViewById(R.id.categories);
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(categories).contains("Merchandise"), 20);
        categories.getChildAt(0).performClick();

        PreOrderProductsListFragment products = AppDriver.waitForScreen(activity, PreOrderProductsListFragment.class);
        RecyclerView list = products.getView().findViewById(R.id.list_products);
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(list).contains("Cap"), 20);
        System.out.println(AppDriver.visibleTexts(list));
        list.getChildAt(0).performClick();

        PreOrderProductFragment product = AppDriver.waitForScreen(activity, PreOrderProductFragment.class);
        View screen = product.getView();
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(screen).contains("\u20ac 12.90"), 20);
        System.out.println(AppDriver.visibleTexts(screen));
        RecyclerView sizes = screen.findViewById(R.id.sizes_list);
        sizes.getChildAt(0).performClick();
        AppDriver.waitUntil(() -> true, 1);
        screen.findViewById(R.id.reserve).performClick();
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.locationsselect) != null, 10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println(AppDriver.visibleTexts(dialog.getWindow().getDecorView()));
        ((EditText) dialog.findViewById(R.id.locationsselect)).setText("Bratislava Ru\u017einov");
        dialog.findViewById(R.id.reserve).performClick();
        AppDriver.waitUntil(() -> backend.outboxJson().contains("reservation"), 10);
        System.out.println(backend.outboxJson());
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.exit) != null, 10);
    }
}
