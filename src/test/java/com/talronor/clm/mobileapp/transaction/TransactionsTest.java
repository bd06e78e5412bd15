/*
 * Drives the transaction history screen under Robolectric and checks what it renders, and
 * separately checks the use case's filtering rules. The two UI tests share openHistory, which logs
 * in, navigates and waits for the rows. They then poll with AppDriver.waitUntil before each check,
 * because the rows, dialogs and refiltered lists appear only after later work. The third test
 * calls TransactionUseCase.filterTransactions directly with a fixed "now", so which rows fall
 * inside a period never depends on the clock.
 */
package com.talronor.clm.mobileapp.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import com.talronor.clm.data.model.Dictionary;
import com.talronor.clm.data.model.FilterModel;
import com.talronor.clm.data.model.Transaction;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.filter.view.SortFragment;
import com.talronor.clm.mobileapp.transaction.usecase.TransactionUseCase;
import com.talronor.clm.mobileapp.transaction.view.TransactionFragment;
import com.talronor.clm.mobileapp.transaction.view.TransactionFragment.TransactionFilterState;

import io.realm.RealmList;
import io.realm.Sort;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The history from GetTransactions, named by type, with its places and signed points;
 * FilterDialog's period narrows it.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {

    /**
     * One day in milliseconds, 86,400,000, held as long so that products like 100 * DAY
     * (8,640,000,000) do not overflow an int.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void historyShowsAndThePeriodFilterNarrowsIt() throws Exception {
        TransactionFragment screen = openHistory();
        List<String> texts = AppDriver.visibleTexts(screen.getView());
        // Slicing from the first date to the last points text drops any other texts on screen. The
        // order of the two rows, 01.05.2024 before 22.04.2024, shows newest first, with earned
        // points signed + and redeemed points signed -.
        assertEquals(Arrays.asList("01.05.2024", "Points earned", "Corner Cafe Old Town", "+15 points",
                "22.04.2024", "Points redeemed", "Bratislava Ru\u017einov", "-300 points"),
                texts.subList(texts.indexOf("01.05.2024"), texts.indexOf("-300 points") + 1));

        // MOBILE_SHOW_TRANSACTION_FILTER is on for this programme.
        View filter = screen.getView().findViewById(R.id.transactions_filter_button);
        // The button must be visible before it is clicked, or the click would test nothing.
        assertEquals(View.VISIBLE, filter.getVisibility());
        filter.performClick();
        // The dialog is added to the screen's child fragment manager under the tag "fd", so it
        // exists only some time after the click.
        AppDriver.waitUntil(() -> screen.getChildFragmentManager().findFragmentByTag("fd") != null, 5);
        // The dialog's buttons live in its own window, so they are looked up from the window's
        // decor view rather than from the fragment's view.
        View dialog = ((DialogFragment) screen.getChildFragmentManager().findFragmentByTag("fd")).getDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.month_filter).performClick();
        dialog.findViewById(R.id.done).performClick();

        // Both sample rows are dated 2024, so a period counted back from the run date leaves none,
        // and the empty-list message appears.
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(screen.getView()).toString().contains("No transactions match the selected filter."), 5);
        assertTrue(AppDriver.visibleTexts(screen.getView()).contains("Last 30 days"));
        assertFalse(AppDriver.visibleTexts(screen.getView()).contains("+15 points"));
    }

    /** The type & order dialog names both pages; turning the sort switch on keeps it on and shows the oldest first. */
    @Test
    public void sortSwitchTurnsOnAndShowsTheOldestFirst() throws Exception {
        TransactionFragment screen = openHistory();
        screen.getView().findViewById(R.id.transactions_type_button).performClick();
        // Unlike "fd", this dialog is looked up in the screen's own fragment manager, not in its
        // child manager.
        AppDriver.waitUntil(() -> screen.getFragmentManager().findFragmentByTag("FilterSortDialog") != null, 5);
        DialogFragment dialog = (DialogFragment) screen.getFragmentManager().findFragmentByTag("FilterSortDialog");
        TabLayout tabs = dialog.getDialog().findViewById(R.id.reward_filter_sort_tablayout);
        assertEquals("Sort", tabs.getTabAt(0).getText().toString());
        assertEquals("Filter", tabs.getTabAt(1).getText().toString());

        // Selecting the Sort tab brings the page holding the sort switch into place.
        tabs.getTabAt(0).select();
        // The page is found by its fragment type among the dialog's child fragments.
        View page = null;
        for (Fragment fragment : dialog.getChildFragmentManager().getFragments())
            if (fragment instanceof SortFragment)
                page = fragment.getView();
        SwitchCompat sort = page.findViewById(R.id.filter_checkbox);
        // A click on the row's container, not on the switch itself, is what toggles the switch.
        page.findViewById(R.id.filter_container).performClick();
        AppDriver.waitUntil(() -> sort.isChecked(), 5);
        dialog.getDialog().findViewById(R.id.apply).performClick();
        // Sorting oldest first puts the earliest date of the history, 03.02.2024, at the top once
        // the dialog is applied.
        AppDriver.waitUntil(() -> firstDate(screen).equals("03.02.2024"), 5);
        // The switch is read again after apply, to show that applying does not reset it.
        assertTrue(sort.isChecked());
    }

    /** The period counts back from now; selected types narrow; the order follows the stored sort. */
    @Test
    public void filterKeepsThePeriodAndTheSelectedTypesInTheChosenOrder() {
        // 100 days gives 8,640,000,000 ms, so every offset below stays positive and "undated"
        // (timestamp 0) lies 100 days back.
        long now = 100 * DAY;
        List<Transaction> all = new ArrayList<>();
        all.add(transaction("hour", "I", now - DAY / 24));
        all.add(transaction("twoDays", "R", now - 2 * DAY));
        all.add(transaction("tenDays", "I", now - 10 * DAY));
        all.add(transaction("undated", "I", 0));
        // Null is passed because only filterTransactions is exercised here.
        TransactionUseCase useCase = new TransactionUseCase(null);

        // With ALL and no model, nothing is dropped and the input order is kept, including the
        // undated row.
        assertEquals("[hour, twoDays, tenDays, undated]", ids(useCase.filterTransactions(all, TransactionFilterState.ALL, null, now)));
        // DAY keeps only the row 1 hour old; the row 48 hours old is outside.
        assertEquals("[hour]", ids(useCase.filterTransactions(all, TransactionFilterState.DAY, null, now)));
        // WEEK takes in the 2-day row but not the 10-day row.
        assertEquals("[hour, twoDays]", ids(useCase.filterTransactions(all, TransactionFilterState.WEEK, null, now)));
        // MONTH reaches the 10-day row, while the undated row at 100 days stays out.
        assertEquals("[hour, twoDays, tenDays]", ids(useCase.filterTransactions(all, TransactionFilterState.MONTH, null, now)));

        RealmList<Dictionary> earned = new RealmList<>();
        earned.add(Dictionary.builder().code("I").build());
        FilterModel model = new FilterModel(1, earned, Sort.ASCENDING.toString());
        // Type "I" drops twoDays (type R), MONTH drops undated, and ascending order puts tenDays
        // before hour.
        assertEquals("[tenDays, hour]", ids(useCase.filterTransactions(all, TransactionFilterState.MONTH, model, now)));
    }

    /** Logged in as Anna, opens the history as the menu does and waits for its rows with their places. */
    private static TransactionFragment openHistory() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        ((OMVApplication) activity.getApplication()).getApplicationComponent().navigator().navigateToTransactions();
        TransactionFragment screen = AppDriver.waitForScreen(activity, TransactionFragment.class);
        // Up to 10 seconds are allowed for the history to load with its place names.
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(screen.getView()).contains("Bratislava Ru\u017einov"), 10);
        return screen;
    }

    /**
     * Returns the first text shaped like dd.MM.yyyy, or "" when there is none, so the wait in the
     * sort test keeps polling instead of failing on null.
     */
    private static String firstDate(TransactionFragment screen) {
        for (String text : AppDriver.visibleTexts(screen.getView()))
            if (text.matches("\\d\\d\\.\\d\\d\\.\\d{4}"))
                return text;
        return "";
    }

    /**
     * Only id, type and timestamp are set, which are the fields the filter tests read.
     */
    private static Transaction transaction(String id, String type, long timestamp) {
        return Transaction.builder().id(id).type(type).cTimestamp(timestamp).build();
    }

    /**
     * List.toString gives "[a, b]", so results compare as a single string.
     */
    private static String ids(List<Transaction> transactions) {
        List<String> ids = new ArrayList<>();
        for (Transaction transaction : transactions)
            ids.add(transaction.getId());
        return ids.toString();
    }
}
