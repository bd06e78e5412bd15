/*
 * Opens the card tab as a logged-in customer and checks the card number, the points and the
 * last-sync label. It then reads the barcode image's pixels back and decodes them with ZXing,
 * proving the drawn code carries the same number.
 */
package com.talronor.clm.mobileapp.virtualcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.virtualcard.view.VirtualCardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The card tab shows the customer's card number as a barcode that scans back to it, with
 * the points and the last update.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualCardTest {

    @Test
    public void cardTabShowsScannableCardWithPointsAndLastUpdate() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        // The card screen is reached through the bottom navigation item, as a user would reach it.
        activity.findViewById(R.id.nav_card).performClick();
        VirtualCardFragment card = AppDriver.waitForScreen(activity, VirtualCardFragment.class);
        ImageView code = card.getView().findViewById(R.id.customer_img_code);
        // The barcode drawable is set some time after the screen opens, so the test polls for up
        // to 10 seconds.
        AppDriver.waitUntil(() -> code.getDrawable() != null, 10);

        assertEquals("2900000010017", text(card, R.id.cardNumber));
        assertEquals("1250 points", text(card, R.id.points));
        assertTrue(text(card, R.id.last_update), text(card, R.id.last_update).startsWith("Last synchronization: "));
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Pixels are copied row by row, with a stride equal to the width, into one ARGB array.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The hybrid binarizer turns the luminance values into black and white, which
        // MultiFormatReader then tries against every barcode format it knows.
        BinaryBitmap scan = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals("2900000010017", new MultiFormatReader().decode(scan).getText());
    }

    /**
     * Reads a TextView on the card screen by id as a plain String.
     */
    private static String text(VirtualCardFragment card, int id) {
        return ((TextView) card.getView().findViewById(id)).getText().toString();
    }
}
