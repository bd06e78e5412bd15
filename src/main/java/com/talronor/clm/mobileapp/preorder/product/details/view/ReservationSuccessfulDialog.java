/*
 * A dialog fragment that reports a successful reservation. newInstance stores a guest flag in the
 * arguments, and onCreateDialog reads it back to colour the exit button green for guests. The
 * dialog offers two ways out: close only dismisses the dialog, while exit also triggers the
 * activity's back handling.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talronor.clm.mobileapp.R;

public class ReservationSuccessfulDialog extends DialogFragment {

    /**
     * The argument key written in newInstance and read in onCreateDialog; both must use the same
     * key.
     */
    private static final String IS_GUEST = "ISGUEST";

    public static ReservationSuccessfulDialog newInstance(Boolean isGuest) {
        Bundle args = new Bundle();
        args.putBoolean(IS_GUEST, isGuest);
        ReservationSuccessfulDialog fragment = new ReservationSuccessfulDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.exit)
    void onExitClicked() {
        dismiss();
        // Running back handling after dismissing also leaves the screen that opened the dialog.
        getActivity().onBackPressed();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_reservation_successful, null);

        // Binding attaches the exit click handler to this inflated view.
        ButterKnife.bind(this, dialogView);

        if (getArguments() != null) {
            if (getArguments().getBoolean(IS_GUEST))
                ((Button)dialogView.findViewById(R.id.exit)).setTextColor(getContext().getColor(R.color.green));
        }

        Dialog dialog = new Dialog(getActivity(), R.style.CLMMobileDialogTheme);
        dialogView.findViewById(R.id.close).setOnClickListener((view) -> dialog.dismiss());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);

        return dialog;
    }
}
