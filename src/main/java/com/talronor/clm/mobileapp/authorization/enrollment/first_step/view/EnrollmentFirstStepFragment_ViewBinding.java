/*
 * Ties the enrollment form fragment's fields to the views found in source, and undoes that on
 * unbind. The constructor looks up each required view by id and casts it to the declared type. It
 * then either stores the view in a target field or attaches a focus or debounced click listener
 * that forwards to a target method, or does both. Views that got a listener are kept in the view
 * fields so unbind can detach it. Unbind works once: it clears target first, so a second call
 * throws IllegalStateException.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.first_step.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class EnrollmentFirstStepFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private EnrollmentFirstStepFragment target;

    /**
     * Only views that received a listener are kept here, because unbind must remove each listener.
     * Views held only in target fields need no entry.
     */
    private View view2131296443;
    private View view2131296445;
    private View view2131296442;
    private View view2131296451;
    private View view2131296450;
    private View view2131296437;

    public EnrollmentFirstStepFragment_ViewBinding(final EnrollmentFirstStepFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The first-name view is fetched once as a plain View so the same reference serves both
        // the field cast and the focus listener.
        view = Utils.findRequiredView(source, R.id.first_name, "field 'firstName' and method 'firstnameFocusChanged'");
        target.firstName = Utils.castView(view, R.id.first_name, "field 'firstName'", EditText.class);
        view2131296443 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                // p1 is the has-focus flag, so firstnameFocusChanged gets true when the field
                // gains focus and false when it loses it.
                target.firstnameFocusChanged(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.last_name, "field 'lastName' and method 'lastnameFocusChanged'");
        target.lastName = Utils.castView(view, R.id.last_name, "field 'lastName'", EditText.class);
        view2131296445 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.lastnameFocusChanged(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.birthday, "field 'birthdate' and method 'onBirthdateClicked'");
        target.birthdate = Utils.castView(view, R.id.birthday, "field 'birthdate'", EditText.class);
        view2131296442 = view;
        // A debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // does not call onBirthdateClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBirthdateClicked();
            }
        });
        target.memberId = Utils.findRequiredViewAsType(source, R.id.memberId, "field 'memberId'", EditText.class);
        target.female = Utils.findRequiredViewAsType(source, R.id.female, "field 'female'", CheckBox.class);
        target.male = Utils.findRequiredViewAsType(source, R.id.male, "field 'male'", CheckBox.class);
        // The next and cancel buttons are bound only to handlers; the fragment has no fields for
        // them.
        view = Utils.findRequiredView(source, R.id.enrollment_next_button, "method 'onNextClick'");
        view2131296451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.enrollment_cancel_button, "method 'onBackClick'");
        view2131296450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        // The birthday label is a second tap target for the same handler as the birthday field.
        view = Utils.findRequiredView(source, R.id.label_birthday, "method 'onBirthdateClicked'");
        view2131296437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBirthdateClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Target is read and cleared before anything else, so a second unbind throws instead of
        // touching already-released views.
        EnrollmentFirstStepFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment no longer holds these views once bindings are
        // cleared.
        target.toolbar = null;
        target.firstName = null;
        target.lastName = null;
        target.birthdate = null;
        target.memberId = null;
        target.female = null;
        target.male = null;

        // Each listener captures target, so removing the listeners stops the views from keeping
        // the fragment reachable.
        view2131296443.setOnFocusChangeListener(null);
        view2131296443 = null;
        view2131296445.setOnFocusChangeListener(null);
        view2131296445 = null;
        view2131296442.setOnClickListener(null);
        view2131296442 = null;
        view2131296451.setOnClickListener(null);
        view2131296451 = null;
        view2131296450.setOnClickListener(null);
        view2131296450 = null;
        view2131296437.setOnClickListener(null);
        view2131296437 = null;
    }
}
