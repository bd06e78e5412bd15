/*
 * Shows an update prompt. It inflates a layout, fills in the title, message and button labels, and
 * wraps the view in a themed, cancelable Dialog. "Later" only dismisses the dialog, while "Now"
 * dismisses it and then tries to open the store listing through a market: URI. Each call to
 * onCreateDialog also stores the current time in app preferences as the moment the prompt was
 * shown.
 */
package com.talronor.clm.pointshub.ui.update_dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.OMVApplication;

public class UpdateDialog extends DialogFragment {

    public static final String TAG = "UpdateDialog";
    private Button cancelButton;
    private Button okButton;
    private TextView titleTextView;
    private TextView messageTextView;

    public static UpdateDialog newInstance() {
        return new UpdateDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the view becomes the dialog's content view below.
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view = inflater.inflate(R.layout.fragment_dialog_update, null);
        titleTextView = view.findViewById(R.id.fragment_dialog_update_title);
        titleTextView.setText("Update");

        messageTextView = view.findViewById(R.id.fragment_dialog_update_message);
        messageTextView.setText("New application version available.\nDo you want to update now or later?");

        cancelButton = view.findViewById(R.id.fragment_dialog_update_button_cancel);
        cancelButton.setText(getString(R.string.update_dialog_later));

        okButton = view.findViewById(R.id.fragment_dialog_update_button_ok);
        okButton.setText(getString(R.string.update_dialog_now));

        final Dialog d = new Dialog(getActivity(), R.style.CLMMobileDialogTheme);
        //getting rid of dialog title remnants
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A back press can also close it, just as the Later button does.
        d.setCancelable(true);
        d.setContentView(view);

        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(v -> d.dismiss());

        okButton.setOnClickListener(v -> {
            d.dismiss();
            startMarket();
        });

        // Time in milliseconds since the epoch, written when the dialog is built rather than when
        // a button is pressed.
        OMVApplication.getPreferences().saveUpdateTimeShow(System.currentTimeMillis());
        return d;
    }

    private void startMarket() {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
        // The market: scheme is handled by an installed store app and points at this fixed package
        // id.
        goToMarket.setData(Uri.parse("market://details?id=com.talronor.clm.mobileapp.omvsk"));
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // No installed app handles the market: scheme, so there is nothing to open.
        }
    }
}
