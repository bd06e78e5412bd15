/*
 * A one-button message dialog. The newInstance factories store the title, the message and
 * optionally a type in the fragment's argument Bundle, which the framework keeps when it recreates
 * the fragment. onCreateDialog reads these values back, inflates dialog_message and wraps it in a
 * themed Dialog. The OK button dismisses the dialog, and onDismiss then forwards to the
 * OnDismissListener if one is set.
 */
package com.talronor.clm.mobileapp.base.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talronor.clm.mobileapp.R;

public class MessageDialogFragment extends DialogFragment {

    public static final String TAG = "MessageDialogFragment";
    static final String TITLE = "title";
    static final String MESSAGE = "message";

    public static final int ONLY_MESSAGE = 1;
    public static final int YES_NO = 2;
    static final String TYPE = "dialogType";

    TextView mTitleText;
    TextView mMessageText;

    Button mButtonOk;

    private OnDismissListener onDismissListener;

    /**
     * No title is stored, so the dialog shows the internal-error string as its title.
     */
    public static MessageDialogFragment newInstance(String message){
        MessageDialogFragment dialogFragment = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MESSAGE, message);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public static MessageDialogFragment newInstance(String title, String message){
        MessageDialogFragment dialogFragment = new MessageDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(MESSAGE, message);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    public static MessageDialogFragment newInstance(String title, String message, int dialogType){
        MessageDialogFragment dialogFragment = new MessageDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(MESSAGE, message);
        bundle.putInt(TYPE, dialogType);

        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    /**
     * getArguments is non-null only when the instance came from a newInstance factory; one built
     * with the plain constructor throws on the first line.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString(TITLE);

        LayoutInflater inflater = getActivity().getLayoutInflater();

        View v = inflater.inflate(R.layout.dialog_message, null);

        mTitleText = v.findViewById(R.id.dialog_title);
        // A null title, as from the one-argument factory, falls back to the internal-error string;
        // an empty title is shown as empty.
        mTitleText.setText(( title == null ? getString(R.string.error_base_internalError): title));

        mMessageText = v.findViewById(R.id.dialog_message);
        mMessageText.setText(getArguments().getString(MESSAGE));

        mButtonOk = v.findViewById(R.id.dialog_btn_ok);


        Dialog dialog = new Dialog(getActivity(), R.style.CLMMobileDialogTheme);
        // The no-title feature must be requested before setContentView, since window features
        // cannot be changed once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(v);

        // The DialogFragment listens for its dialog's dismissal, so onDismiss below runs after
        // this button, a back press or an outside tap.
        mButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog != null)
                    dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * The listener lives only in this field, not in the arguments, so after the fragment is
     * recreated it stays null until set again.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
