/*
 * Launch activity that copies notification data from its starting intent into MainPresenter, which
 * then picks the first screen. onCreate runs application setup, stores any digital stamp code and
 * message id and title, and builds the broadcast receiver, all before calling super. The receiver
 * listens for NOTIFICATION_ACTION local broadcasts only between onResume and onPause, and the
 * application is told of each resume and pause. The activity also shows dialogs and snackbars on
 * the presenter's request.
 */
package com.talronor.clm.mobileapp.base;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.base.view.dialogs.MessageDialogFragment;
import com.talronor.clm.pointshub.base.model.VersionModel;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivity extends BaseActivity<MainPresenter, MainView> implements MainView {

    @Inject
    MainPresenter presenter;

    /**
     * Built once in onCreate and reused for every register and unregister pair.
     */
    private BroadcastReceiver broadcastReceiver;

    @Override
    protected MainPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The next steps use presenter and run before super.onCreate, so the notification data is
        // already stored when the base activity continues.
        init();
        handleNotificationBundle(getIntent());
        handleNotifications();

        // Initialize broadcast receiver for notification actions
        initBroadcastReceiver();
        super.onCreate(savedInstanceState);
    }

    private void initBroadcastReceiver() {
        broadcastReceiver = presenter.prepareBroadcastReceiver(this);
    }

    private void handleNotificationBundle(Intent intent) {
        // An empty or missing digitalStampCode leaves the presenter's stamp id untouched.
        if(intent != null && !TextUtils.isEmpty(intent.getStringExtra("digitalStampCode"))) {
            String digitalStampId = intent.getStringExtra("digitalStampCode");
            presenter.setNotificationDigitalStampId(digitalStampId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // deInit runs after super.onDestroy and pairs with the init call in onCreate.
        deInit();
    }

    @Override
    public void showUpdateAlert(VersionModel model) {
    }

    @Override
    public void showDialog(String titleId, String messageId) {
        try {
            // Title and message go through Util.multiLangString. An IllegalStateException while
            // showing the dialog is logged at debug level, and the dialog is then dropped.
            Util.showDialog(getSupportFragmentManager(), MessageDialogFragment.newInstance(Util.multiLangString(getActivity(), titleId),
                    Util.multiLangString(getActivity(), messageId)));
        }catch (IllegalStateException ise) {
            Timber.d(ise);
        }
    }

    @Override
    public void showSnackbar(String text) {
        // A long snackbar on the content view, with an orange background and white text set
        // through its snackbar_text view.
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.orange));
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }

    private void deInit() {
        ((OMVApplication) getApplication()).deInit();
    }

    private void init() {
        ((OMVApplication) getApplication()).init(this);
    }

    private void handleNotifications() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("EXTRA_NOTIFICATION_ID");
        String title = intent.getStringExtra("EXTRA_NOTIFICATION_TITLE");
        // Fallback when EXTRA_NOTIFICATION_ID is absent: the extras are scanned for a key named
        // id, and the loop stops at the first match. For example, extras {id: "42"} give id 42;
        // the title has no such fallback.
        if (intent.getExtras() != null && id == null) {
            for (String key : getIntent().getExtras().keySet()) {
                try {
                    String value = getIntent().getExtras().getString(key);
                    if ("id".equals(key)) {
                        id = value;
                        break;
                    }
                } catch (ClassCastException e) {
                    // ignore exception about not a string
                }
            }
        }
        // The setters run only for non-null values, so a missing id or title leaves the
        // presenter's field as it was.
        if (id != null){
            presenter.setNotificationId(id);
        }
        if (title != null){
            presenter.setNotificationTitle(title);
        }
    }

    @Override
    public void supportFinishAfterTransition() {
        // Both transition finishes are replaced by a plain finish, so no exit transition plays.
        finish();
    }

    @Override
    public void finishAfterTransition() {
        finish();
    }

    /**
     * Registering here and unregistering in onPause means notification actions reach this screen
     * only while it is in the foreground. The receiver must already exist from onCreate.
     */
    @Override
    protected void onResume() {
        // Enable broadcast receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("NOTIFICATION_ACTION"));

        super.onResume();
        OMVApplication.activityResumed();
    }

    @Override
    protected void onPause() {
        // Disable broadcast receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);

        super.onPause();
        OMVApplication.activityPaused();
    }
}
