package com.talronor.clm.pointshub.bonuscard;

import static com.talronor.clm.mobileapp.AppDriver.*;
import static org.junit.Assert.*;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.menu.more.view.MoreFragment;
import com.talronor.clm.pointshub.ui.banner_list.BannerListFragment;
import com.talronor.clm.pointshub.ui.bonus_card.BonusCardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stamp collections' banners and the bonus card of one collection. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp") // the whole grid on screen
public class BannerAndBonusCardTest {

    /** Opens the stamp collections from the More menu and the first banner's bonus card. */
    static BonusCardFragment openFirstBonusCard(MainActivity activity) throws Exception {
        clickText(screen(activity).getView(), "More");
        clickText(waitForScreen(activity, MoreFragment.class).getView(), "Stamp collections");
        BannerListFragment banners = waitForScreen(activity, BannerListFragment.class);
        RecyclerView list = banners.getView().findViewById(R.id.fragment_banner_list_recycler_view);
        waitUntil(() -> list.getChildCount() > 0, 20);
        list.getChildAt(0).performClick();
        BonusCardFragment card = waitForScreen(activity, BonusCardFragment.class);
        RecyclerView grid = card.getView().findViewById(R.id.fragment_bonus_card_recycler_view);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0, 20);
        return card;
    }

    @Test
    public void bannerOpensBonusCardWithCollectedStamps() throws Exception {
        BonusCardFragment card = openFirstBonusCard(startLoggedIn("anna.berger@example.com", "Anna#2024"));
        // Coffee card, 5 of 8 collected: 5 stickers, the next "06", one empty "07", the limit.
        RecyclerView grid = card.getView().findViewById(R.id.fragment_bonus_card_recycler_view);
        assertEquals(8, grid.getAdapter().getItemCount());
        assertTrue(visibleTexts(card.getView()).containsAll(java.util.Arrays.asList("06", "07")));
        assertTrue(visibleTexts(card.getView()).contains("Collect 8 stamps for a free coffee"));
        waitUntil(() -> java.util.stream.IntStream.range(0, 5).allMatch(i ->
                ((ImageView) grid.getChildAt(i).findViewById(R.id.bonus_item_image)).getDrawable() instanceof BitmapDrawable), 10);
        // Stickers sharing an image not stored yet: the second view asks while the first one's
        // download is under way, and shows the image once that download has saved it.
        ImageRenderer renderer = ((OMVApplication) card.getActivity().getApplication()).getApplicationComponent().imageRenderer();
        ImageView first = new ImageView(card.getContext()), second = new ImageView(card.getContext());
        renderer.renderImage(first, "IMG_REWARD_DONATE_L"); // nothing has asked for it in this run
        renderer.renderImage(second, "IMG_REWARD_DONATE_L");
        waitUntil(() -> first.getDrawable() instanceof BitmapDrawable && second.getDrawable() instanceof BitmapDrawable, 10);
    }

    @Test
    public void oneStampShortShowsNoNumberedSticker() throws Exception {
        // 7 of 8: the collected stickers are followed by the limit sticker alone.
        BonusCardFragment card = openFirstBonusCard(startLoggedIn("peter.novak@example.com", "Peter#2024"));
        RecyclerView grid = card.getView().findViewById(R.id.fragment_bonus_card_recycler_view);
        assertEquals(8, grid.getAdapter().getItemCount());
        assertFalse(visibleTexts(card.getView()).contains("08"));
    }
}
