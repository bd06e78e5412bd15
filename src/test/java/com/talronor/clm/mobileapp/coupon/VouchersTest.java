/*
 * Robolectric test that opens the vouchers screen for a logged-in customer and waits for one
 * voucher's name among the visible texts. It checks that an expired voucher is absent, then taps
 * the first row and checks the dialog's name, expiry text and code image.
 */
package com.talronor.clm.mobileapp.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.coupon.view.CouponFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The member's vouchers from the back end, the expired ones left out; a tap shows the
 * voucher's code with its expiry.
 */
@RunWith(RobolectricTestRunner.class)
public class VouchersTest {

    @Test
    public void validVouchersShowAndOpenWithTheirCode() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        ((OMVApplication) activity.getApplication()).getApplicationComponent().navigator().navigateToVouchers();
        CouponFragment screen = AppDriver.waitForScreen(activity, CouponFragment.class);
        // Waiting for the name first means the back end's list has arrived, so the absence check
        // below cannot pass just because the screen is still empty.
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(screen.getView()).contains("5 EUR off"), 10);
        // The voucher that expired in April 2024 is not offered.
        assertFalse(AppDriver.visibleTexts(screen.getView()).contains("Spring wash"));

        RecyclerView list = screen.getView().findViewById(R.id.coupon_list);
        // The test needs the first row to be the voucher whose name the dialog must then show.
        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The code image is polled for because it may not be set when the dialog opens; the name
        // and date are read after it.
        AppDriver.waitUntil(() -> ((ImageView) dialog.findViewById(R.id.coupon_code)).getDrawable() != null, 5);
        assertEquals("5 EUR off", ((TextView) dialog.findViewById(R.id.coupon_name)).getText().toString());
        assertEquals("31.12.2030", ((TextView) dialog.findViewById(R.id.coupon_date)).getText().toString());
    }
}
