/*
 * Shows an AnimationProgressBar as a cancelable dialog whose window background is transparent. The
 * bar is created in onCreateDialog and its animation is stopped in onDestroyView, so the dialog's
 * lifetime bounds the animation.
 */
package com.talronor.clm.mobileapp.base.view.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.talronor.clm.mobileapp.base.util.AnimationProgressBar;

/**
 * A simple {@link DialogFragment} subclass.
 */
public class ProgressDialogFragment extends DialogFragment {
    public static final String TAG = "ProgressDialogFragment";

    private AnimationProgressBar animationProgressBar;

    public ProgressDialogFragment() {
        // Required empty public constructor
    }

    public static ProgressDialogFragment newInstance(){
        ProgressDialogFragment dialogFragment = new ProgressDialogFragment();
        return dialogFragment;
    }

    /**
     * The bar exists only after onCreateDialog has run, hence the null check before stopping its
     * animation.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(animationProgressBar != null) {
            animationProgressBar.stopAnimation();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        animationProgressBar = new AnimationProgressBar(getActivity());
        Dialog dialog = new Dialog(getActivity());
        // A transparent window background leaves the bar drawn with no dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(animationProgressBar);

        // DialogFragment reapplies its own cancelable flag to the dialog, so the fragment-level
        // call is the one that holds.
        dialog.setCancelable(true);
        setCancelable(true);

        return dialog;
    }

}
