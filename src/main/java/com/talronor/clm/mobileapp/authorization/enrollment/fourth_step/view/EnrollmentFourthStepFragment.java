/*
 * Shows the fourth enrollment screen, where a privacy checkbox, finish and cancel buttons and a
 * date picker dialog pass user actions to an injected presenter, which calls back through the
 * EnrollmentFourthStepView methods. The ThirdStepModel travels in the fragment arguments from
 * newInstance to initInjection, which hands it to the Dagger module before the presenter and
 * navigator are injected. onViewCreated builds the toolbar, the checkbox listener and the date
 * dialog. onPause and onResume save and restore the scroll position in static fields shared by
 * every instance. Enrolling goes either straight to presenter.onEnroll(false) or through one or
 * two terms dialogs, depending on Util.isBuildSK.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.ThirdStepModel;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.presenter.EnrollmentFourthStepPresenter;
import com.talronor.clm.mobileapp.authorization.preloginregister.di.DaggerPreLoginRegisterComponent;
import com.talronor.clm.mobileapp.authorization.preloginregister.di.PreLoginRegisterModule;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.util.Util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class EnrollmentFourthStepFragment extends BaseFragmentSingleActivity<EnrollmentFourthStepPresenter, EnrollmentFourthStepView> implements EnrollmentFourthStepView {
    @Inject
    Navigator navigator;
    @Inject
    EnrollmentFourthStepPresenter presenter;
    @BindView(R.id.enrollment_enroll_button)
    LinearLayout enroll;
    @BindView(R.id.enroll_scrollView)
    ScrollView scrollView;
    @BindView(R.id.checkbox_privacy)
    CheckBox privacy;
    public static final String THIRD_STEP = "THIRD_STEP";
    /**
     * Scroll position written in onPause and read in onResume; being static, it is shared by all
     * instances of this fragment and outlives any single one, and scrollY is -1 until the first
     * pause.
     */
    public static int scrollX;
    public static int scrollY = -1;
    private ThirdStepModel thirdStepModel;
    /**
     * Epoch milliseconds of the date last set in the picker dialog; 0 until the user sets one.
     */
    private Long dateLong = 0l;
    @BindView(R.id.toolbar) Toolbar toolbar;
    /**
     * Created in initViews; gives the dialog its starting date (today) and is then updated in
     * place by the date listener.
     */
    private Calendar mCalendar;

    public ThirdStepModel getThirdStepModel() {
        return thirdStepModel;
    }

    /**
     * Also forwards the model to the presenter, so this must not be called before initInjection
     * has filled presenter.
     */
    public void setThirdStepModel(ThirdStepModel thirdStepModel) {
        this.thirdStepModel = thirdStepModel;
        presenter.setThirdStepModel(thirdStepModel);
    }

    /**
     * Formats day, full month name and four-digit year in the device locale; created in initViews.
     */
    SimpleDateFormat sdf;
    /**
     * Built once per view in initViews.
     */
    FixedHoloDatePickerDialog dialog;

    private static final class FixedHoloDatePickerDialog extends DatePickerDialog {

        private FixedHoloDatePickerDialog(Context context, int themeResId, OnDateSetListener listener, int year,
                                  int monthOfYear, int dayOfMonth) {
            super(context, themeResId, listener, year, monthOfYear, dayOfMonth);

            // On API 24 swap a non-spinner DatePicker delegate for the spinner delegate via reflection
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                // Any failure in the reflection below is caught and ignored, so the dialog keeps
                // whatever picker the platform built.
                try {
                    // findField tries the field name first and falls back to the first field of
                    // type DatePicker.
                    Field datePickerDialogField = findField(DatePickerDialog.class, DatePicker.class, "mDatePicker");
                    DatePicker datePicker = (DatePicker) datePickerDialogField.get(this);
                    Field datePickerFields = findField(DatePicker.class, Class.forName("android.widget.DatePicker$DatePickerDelegate"), "mDelegate");
                    Object datePickerDelegate = datePickerFields.get(datePicker);
                    // Only a delegate that is not already the spinner kind is replaced; a spinner
                    // delegate is left as is.
                    if (datePickerDelegate.getClass() != Class.forName("android.widget.DatePickerSpinnerDelegate")) {
                        // The old delegate is detached and its views removed before the new
                        // delegate is built against the same DatePicker.
                        datePickerFields.set(datePicker, null);
                        datePicker.removeAllViews();

                        Class layout = Class.forName("android.widget.DatePickerSpinnerDelegate");
                        // The constructor takes the picker, a context, attributes, a default style
                        // attribute and a style resource; it is not public, hence setAccessible.
                        Constructor constructor = layout.getDeclaredConstructor(DatePicker.class, Context.class, AttributeSet.class, int.class, int.class);
                        constructor.setAccessible(true);

                        // No attribute set is passed, only the platform datePickerStyle attribute
                        // and no style resource.
                        Object delegate = constructor.newInstance(datePicker, context, null, android.R.attr.datePickerStyle, 0);
                        datePickerFields.set(datePicker, delegate);
                        // Re-applies the constructor's date and registers this dialog as change
                        // listener, so the new delegate shows the requested date and reports
                        // changes to the dialog.
                        datePicker.init(year, monthOfYear, dayOfMonth, this);

                        datePicker.setCalendarViewShown(false);
                        datePicker.setSpinnersShown(true);
                    }
                } catch (Exception ex) {
                }
            }
        }

        /**
         * Returns the field named expectedName if it exists, else the first declared field whose
         * type is exactly fieldClass, made accessible either way. Returns null if neither is
         * found, which makes the caller's next get throw and ends the swap inside its catch.
         */
        private Field findField(Class objectClass, Class fieldClass, String expectedName) {
            try {
                Field field = objectClass.getDeclaredField(expectedName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }

            for (Field field : objectClass.getDeclaredFields()) {
                if (field.getType() == fieldClass) {
                    field.setAccessible(true);
                    return field;
                }
            }
            return null;
        }
    }

    /**
     * Recolors a NumberPicker's selection divider to R.color.orange by writing its private
     * mSelectionDivider field. A null picker, as returned when a spinner view is not found, is
     * ignored, and reflection failures are only logged.
     */
    private static void setDividerColor(NumberPicker picker) {

        if (picker == null) {
            return;
        }

        final int count = picker.getChildCount();

        // The same field write repeats once per child view, so a picker with zero children is left
        // uncolored.
        for (int i = 0; i < count; i++) {

            try {
                Field dividerField = picker.getClass().getDeclaredField("mSelectionDivider");
                dividerField.setAccessible(true);
                dividerField.set(picker, new ColorDrawable(picker.getResources().getColor(R.color.orange)));
                // Invalidates so the new divider is drawn on the next frame.
                picker.invalidate();

            } catch (Exception e) {
                Log.w("setDividerColor", e);
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Stores the model as a Serializable argument, so it survives fragment recreation;
     * initInjection reads it back under THIRD_STEP.
     */
    public static EnrollmentFourthStepFragment newInstance(ThirdStepModel thirdStepModel) {
        Bundle args = new Bundle();
        args.putSerializable(THIRD_STEP, thirdStepModel);
        EnrollmentFourthStepFragment fragment = new EnrollmentFourthStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.NONE;
    }

    /**
     * The finish button's click arrives through the binding class's debouncing listener and is
     * passed to the presenter.
     */
    @OnClick(R.id.enrollment_finish_button)
    void onEnrollClicked() {
        presenter.onEnrollClicked();
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.NONE;
    }

    /**
     * The cancel button and the toolbar back button lead to the same presenter call.
     */
    @OnClick(R.id.enrollment_cancel_button)
    void onBackClicked() {
        presenter.navigateToFinishStep();
    }

    @Override
    protected void initInjection() {
        // getArguments() is null unless the fragment was created through newInstance, so any other
        // creation path fails here.
        ThirdStepModel mThirdStep = (ThirdStepModel) getArguments().getSerializable(THIRD_STEP);
        PreLoginRegisterModule module = new PreLoginRegisterModule();
        module.setThirdStepModel(mThirdStep);
        // Fills navigator, presenter and the base class's drawerManager; every presenter or
        // navigator call in this class depends on this having run.
        DaggerPreLoginRegisterComponent.builder().applicationComponent(getActivityComponent()).preLoginRegisterModule(module).build().inject(this);
    }

    @Override
    protected EnrollmentFourthStepPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        setContentScrollableWithKeyboard();
        // Posted so the scroll happens after layout. The null check covers the bound view being
        // cleared before the runnable runs.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                if (scrollView != null) {
                    scrollView.scrollTo(scrollX, scrollY);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Puts the window back into pan mode while the screen is away, then records the scroll for
        // onResume.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        scrollX = scrollView.getScrollX();
        scrollY = scrollView.getScrollY();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {

        // Inflates a toolbar layout with a text title and a back button into the bound toolbar.
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.screenTitle_enrollment));

        View backButton = toolbar.findViewById(R.id.back_button);

        // The back button may be missing from the inflated layout, in which case no listener is
        // set.
        if (backButton != null) {
            backButton.setOnClickListener(v -> presenter.navigateToFinishStep());
        }

        // Each change re-runs the privacy check: unchecking shows the error and checking clears
        // it.
        privacy.setOnCheckedChangeListener((buttonView,isChecked) -> setErrorPrivacy(isChecked));


        mCalendar = Calendar.getInstance();
        sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault());

        // Only year, month and day are set, so the time of day stays as it was when mCalendar was
        // created. The result is stored as epoch millis in dateLong.
        DatePickerDialog.OnDateSetListener onDateSetListener = (view1, year, monthOfYear, dayOfMonth) -> {
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, monthOfYear);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            dateLong = mCalendar.getTimeInMillis();
        };


        // Opens on the current date, styled with R.style.OMVDateDialog.
        dialog = new FixedHoloDatePickerDialog(getActivity(), R.style.OMVDateDialog, onDateSetListener, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));

        dialog.getDatePicker().setSpinnersShown(true);


        // Replaces the negative button with an upper-cased cancel label that simply dismisses the
        // dialog.
        dialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, getStringFromId(R.string.button_cancel).toUpperCase(), (dialog, which) -> {
            this.dialog.dismiss();
        });


        // The spinner ids belong to the platform's own resources, so they are looked up by name in
        // the android package; a picker not found comes back null and setDividerColor skips it.
        Resources systemResources = Resources.getSystem();
        int daySpinnerId = systemResources.getIdentifier("day", "id", "android");
        int monthSpinnerId = systemResources.getIdentifier("month", "id", "android");
        int yearSpinnerId = systemResources.getIdentifier("year", "id", "android");

        NumberPicker dayPicker = (NumberPicker) dialog.getDatePicker().findViewById(daySpinnerId);
        NumberPicker monthPicker = (NumberPicker) dialog.getDatePicker().findViewById(monthSpinnerId);
        NumberPicker yearPicker = (NumberPicker) dialog.getDatePicker().findViewById(yearSpinnerId);
        EnrollmentFourthStepFragment.setDividerColor(dayPicker);
        EnrollmentFourthStepFragment.setDividerColor(monthPicker);
        EnrollmentFourthStepFragment.setDividerColor(yearPicker);


        // An empty layout used as the custom title replaces the dialog's default title with
        // nothing visible.
        dialog.setCustomTitle(new LinearLayout(getActivity()));

    }


    @Override
    public void setErrorPrivacy(boolean checked) {
        // The error text comes from the R.string.error_emailIncorrectFormat resource.
        if (!checked) {
            privacy.setError(getString(R.string.error_emailIncorrectFormat));
        } else {
            privacy.setError(null);
        }

    }

    @Override
    public void navigateToFirstStep() {
        navigator.navigateToEnrollFirstStep();
    }

    /**
     * Holds the consent choice from the second terms dialog on SK builds; it is set just before
     * enrolling.
     */
    boolean mobileAndAdvertPermission;

    /**
     * Does nothing when the fragment is not attached. After the first dialog is accepted, SK
     * builds show a second dialog and enroll only from its two-choice callback, while other builds
     * enroll at once; the empty callbacks never lead to enrollment.
     */
    @Override
    public void showTAC() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            Util.showTAC(activity, new Util.TacCallback() {
                @Override
                public void onTacAcceptedTwoDialog(boolean acceptedMobileAdvertConsent) {
                }

                @Override
                public void onTacAccepted() {
                    if (Util.isBuildSK(activity)) {
                        Util.showTAC2SK(activity, new Util.TacCallback() {
                            @Override
                            public void onTacAccepted() {

                            }

                            @Override
                            public void onTacAcceptedTwoDialog(boolean acceptedMobileAdvertConsent) {
                                mobileAndAdvertPermission = acceptedMobileAdvertConsent;
                                presenter.onEnroll(false);

                            }
                        });
                    } else {
                        presenter.onEnroll(false);
                    }
                }
            });
        }
    }

    @Override
    public boolean isPrivacyChecked() {
        return privacy.isChecked();
    }

    @Override
    public void enroll() {
        final FragmentActivity activity = getActivity();
        // SK builds do nothing here; in this class their only path to onEnroll is the second
        // dialog in showTAC.
        if (activity != null && !Util.isBuildSK(activity)) {
            presenter.onEnroll(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.omv_fragment_fourth_step;
    }

}
