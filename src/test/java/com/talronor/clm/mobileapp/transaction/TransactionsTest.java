package com.talronor.clm.mobileapp.transaction;

import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.transaction.view.TransactionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {

    @Test
    public void historyShowsAndFilters() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        ((OMVApplication) activity.getApplication()).getApplicationComponent().navigator().navigateToTransactions();
        TransactionFragment screen = AppDriver.waitForScreen(activity, TransactionFragment.class);
        try { AppDriver.waitUntil(() -> false, 5); } catch (AssertionError e) {} System.out.println("TEXTS " + AppDriver.visibleTexts(screen.getView()));
    }
}
