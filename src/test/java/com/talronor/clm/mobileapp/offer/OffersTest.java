/*
 * Checks the home offer list, an offer's details page and the image gallery after logging in.
 * openOffer waits for home, finds the row with the offer's name, clicks it and returns the details
 * fragment. bitmapWidth gives the width of a loaded bitmap, or 0 while the ImageView holds none,
 * so waits can poll it until an image arrives. The list image is expected at 96 pixels wide and
 * the gallery image at 480.
 */
package com.talronor.clm.mobileapp.offer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talronor.clm.data.model.LastUpdateTime;
import com.talronor.clm.data.model.Offer;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.gallery.view.GalleryActivity;
import com.talronor.clm.mobileapp.offer.details.view.OfferDetailsFragment;
import com.talronor.clm.mobileapp.offer.mainscreen.view.MainOfferListFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 5 to 7 from the start: the home offers from the synchronisation with their images, an
 * offer's details and activating it, and the gallery opened from its image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OffersTest {

    @Test
    public void homeShowsTheSynchronisedActiveOffersWithTheirImages() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        MainOfferListFragment home = AppDriver.waitForScreen(activity, MainOfferListFragment.class);
        // The offers arrive from the synchronisation, so the list is waited on until their text
        // shows.
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(home.getView()).contains("Double points on fuel"), 10);
        List<String> texts = AppDriver.visibleTexts(home.getView());
        // Free coffee must be listed before Car wash, and Winter tyres check must not be shown at
        // all.
        assertTrue(texts.indexOf("Free coffee") < texts.indexOf("Car wash -50 %"));
        assertFalse(texts.contains("Winter tyres check"));
        ImageView image = AppDriver.rowWithText(home.getView().findViewById(R.id.offer_recycler_view), "Free coffee").findViewById(R.id.image);
        AppDriver.waitUntil(() -> bitmapWidth(image) == 96, 10);
        // A LastUpdateTime row under the offers key shows that the synchronisation was recorded.
        assertNotNull(AppDriver.store(realm -> realm.where(LastUpdateTime.class)
                .equalTo(LastUpdateTime.PRIMARY_KEY_NAME, LastUpdateTime.SYNCHRONIZATION_OFFERS_KEY).findFirst()));
    }

    @Test
    public void acceptingAnOfferShowsItAccepted() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        View details = openOffer(activity, "Car wash -50 %").getView();
        TextView date = details.findViewById(R.id.offer_details_date);
        // The end date must be visible and in dd.MM.yyyy form.
        assertTrue(date.isShown() && "01.01.2024".contentEquals(date.getText()));
        Button accept = details.findViewById(R.id.offer_details_accept_button);
        // The button text changes from Accept offer to Offer accepted after the click, and the
        // button is then disabled.
        AppDriver.waitUntil(() -> "Accept offer".contentEquals(accept.getText()), 10);
        accept.performClick();
        AppDriver.waitUntil(() -> "Offer accepted".contentEquals(accept.getText()), 10);
        assertFalse(accept.isEnabled());
        // only the back end's synchronisation sets the opt-in
        assertTrue(AppDriver.store(realm -> realm.where(Offer.class).equalTo("id", "OF_WASH").findFirst().isOptedIn()));
    }

    @Test
    public void offerImageOpensTheGalleryWithTheBigImage() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        ImageView image = openOffer(activity, "Free coffee").getView().findViewById(R.id.offer_details_image);
        AppDriver.waitUntil(() -> bitmapWidth(image) == 96, 10);
        image.performClick();
        // Robolectric only records the started activity, so the gallery is built from that intent
        // by hand.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ViewPager pager = gallery.findViewById(R.id.images_pager);
        // The pager must hold a single page whose image is the 480-pixel-wide version.
        AppDriver.waitUntil(() -> pager.getChildCount() == 1 && bitmapWidth((ImageView) pager.getChildAt(0)) == 480, 10);
    }

    static OfferDetailsFragment openOffer(MainActivity activity, String name) throws InterruptedException {
        MainOfferListFragment home = AppDriver.waitForScreen(activity, MainOfferListFragment.class);
        RecyclerView list = home.getView().findViewById(R.id.offer_recycler_view);
        // The row is waited for first, then looked up again to be clicked, because the waiting
        // call only polls.
        AppDriver.waitUntil(() -> AppDriver.rowWithText(list, name) != null, 10);
        AppDriver.rowWithText(list, name).performClick();
        return AppDriver.waitForScreen(activity, OfferDetailsFragment.class);
    }

    private static int bitmapWidth(ImageView view) {
        // instanceof is false for a null or non-bitmap drawable, so such a view reads as width 0.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : 0;
    }
}
