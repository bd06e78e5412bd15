/*
 * Shows an indefinite snackbar in an activity with an orange background, white text and a white
 * action button. Tapping the action passes a digital stamp id to a listener. Callers either call
 * showSnackbarWithAction directly, or fill a VoidBuilder from buildSnackbarWithAction and call
 * show, which passes the four collected values on unchanged.
 */
package com.talronor.clm.pointshub.base.util;

import android.app.Activity;
import android.widget.TextView;

import com.talronor.clm.mobileapp.R;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {

    public interface OnActionClickListener {
        void onActionClick(String digitalStampId);
    }

    public static VoidBuilder buildSnackbarWithAction() {
        return new VoidBuilder();
    }

    public static void showSnackbarWithAction(
            Activity activity,
            OnActionClickListener action,
            String digitalStampId,
            String title
    ) {
        // The activity layout must contain a view with id placeSnackBar; LENGTH_INDEFINITE keeps
        // the snackbar up until it is dismissed or replaced.
        Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.placeSnackBar),
                title,
                Snackbar.LENGTH_INDEFINITE);
        snackbar.getView().setBackgroundColor(activity.getResources().getColor(R.color.orange));
        // snackbar_text is the Material library's own message view, looked up here only to
        // recolour the message.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(activity.getResources().getColor(R.color.white));
        snackbar.setActionTextColor(activity.getResources().getColor(R.color.white));
        snackbar.setAction(
                activity.getResources().getString(R.string.snackbar_action_text),
                v -> action.onActionClick(digitalStampId));
        snackbar.show();
    }

    /**
     * Setters can be called in any order and each returns the builder; show passes any field left
     * unset along as null.
     */
    public static class VoidBuilder {
        private Activity activity;
        private OnActionClickListener action;
        private String digitalStampId;
        private String title;

        /**
         * Package-private, so code outside this package gets a builder only through
         * buildSnackbarWithAction.
         */
        VoidBuilder() {
        }

        public VoidBuilder action(OnActionClickListener action) {
            this.action = action;
            return this;
        }

        public VoidBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public VoidBuilder digitalStampId(String digitalStampId) {
            this.digitalStampId = digitalStampId;
            return this;
        }

        public VoidBuilder title(String title) {
            this.title = title;
            return this;
        }

        public void show() {
            showSnackbarWithAction(activity, action, digitalStampId, title);
        }

        @Override
        public String toString() {
            return "SnackbarUtils.VoidBuilder(activity=" + activity + ", action=" + action + ", digitalStampId="
                    + digitalStampId + ", title=" + title + ")";
        }
    }

}
