/*
 * Shows the final enrollment screen and acts as the presenter's view. Views are bound with
 * ButterKnife, and a Dagger component built from the SECOND_STEP argument injects the presenter
 * and navigator. Clicks and email focus loss go to the presenter, which calls back here for field
 * values, error marks, terms dialogs and navigation. Accepting terms ends in
 * presenter.onEnroll(false) or in navigation to the fourth step. The screen also builds a
 * spinner-style birth-date dialog, and keeps the scroll position in static fields between pause
 * and resume.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.finish_step.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.FirstStepModel;
import com.talronor.clm.data.model.SecondStepModel;
import com.talronor.clm.data.model.ThirdStepModel;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.enrollment.finish_step.presenter.EnrollmentFinishStepPresenter;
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
import java.util.Collection;
import java.util.Locale;

import javax.inject.Inject;

public class EnrollmentFinishStepFragment extends BaseFragmentSingleActivity<EnrollmentFinishStepPresenter, EnrollmentFinishStepView>
        implements EnrollmentFinishStepView {
    /**
     * Argument key for the serialized SecondStepModel: newInstance writes it and initInjection
     * reads it back.
     */
    public static final String SECOND_STEP = "SECOND_STEP";
    @Inject
    EnrollmentFinishStepPresenter presenter;
    @Inject
    Navigator navigator;

    @Nullable
    @BindView(R.id.enrollment_finish_button)
    Button finishOrNextButton;

    @Nullable
    @BindView(R.id.enrollment_enroll_button)
    LinearLayout enroll;

    @Nullable
    @BindView(R.id.email)
    EditText email;

    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Nullable
    @BindView(R.id.confirm_email)
    EditText confirmEmail;

    @Nullable
    @BindView(R.id.phone)
    EditText mobile;

    @BindView(R.id.enrollment_tac)
    TextView terms_conditions;

    @BindView(R.id.enrollment_error_tac)
    TextView error_terms_condtions;

    @Nullable
    @BindView(R.id.enroll_scrollView)
    ScrollView scrollView;

    private Calendar mCalendar;
    SimpleDateFormat sdf;
    FixedHoloDatePickerDialog dialog;
    private Long dateLong = 0L;

    /**
     * Static, so every instance shares the last saved position and it outlives the fragment within
     * the process. scrollY starts at -1 until a first pause stores a real value.
     */
    public static int scrollX = 0;
    public static int scrollY = -1;

    private SecondStepModel secondStepModel;

    public SecondStepModel getSecondStepModel() {
        return secondStepModel;
    }

    /**
     * Also forwards the model to the presenter, so it must only be called after initInjection,
     * because the presenter field is null until then.
     */
    public void setSecondStepModel(SecondStepModel secondStepModel) {
        this.secondStepModel = secondStepModel;
        presenter.setSecondStepModel(secondStepModel);
    }

    /**
     * Starts false and is set only by the second SK terms dialog. The presenter reads it through
     * isPermissionPhoneAndAdvert for the request's phone and promo flags.
     */
    boolean mobileAndAdvertPermission;

    /**
     * Uses reflection to replace the picker's private mSelectionDivider with an orange
     * ColorDrawable. A null picker, which occurs when a system id lookup finds no view, returns at
     * once, and any reflection failure is only logged.
     */
    private static void setDividerColor(NumberPicker picker) {
        if (picker == null) return;
        final int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                final Field dividerField = picker.getClass().getDeclaredField("mSelectionDivider");
                dividerField.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(picker.getResources().getColor(R.color.orange));
                dividerField.set(picker, colorDrawable);
                picker.invalidate();
            } catch (Exception e) {
                Log.w("setDividerColor", e);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The email is stored under "EMAIL" only when it is not empty.
        if (email != null && !TextUtils.isEmpty(email.getText().toString())) {
            outState.putString("EMAIL", email.getText().toString());
        }
        super.onSaveInstanceState(outState);
    }

    public static EnrollmentFinishStepFragment newInstance(SecondStepModel step) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SECOND_STEP, step);
        EnrollmentFinishStepFragment enrollmentFinishStepFragment = new EnrollmentFinishStepFragment();
        enrollmentFinishStepFragment.setArguments(bundle);
        return enrollmentFinishStepFragment;
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.NONE;
    }

    @OnClick(R.id.enrollment_enroll_button)
    void onEnrollClicked() {
        presenter.onEnrollClicked();
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.NONE;
    }

    /**
     * Only the email field is checked on losing focus; the confirm field is checked when enroll is
     * clicked.
     */
    @OnFocusChange(R.id.email)
    void emailFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            presenter.validateEmail();
        }
    }

    @OnClick(R.id.enrollment_previous_button)
    void onBackClicked() {
        presenter.navigateToSecondStep();
    }

    /**
     * Both the date field and its button open the one dialog built in initViews.
     */
    @OnClick({R.id.date_of_birth, R.id.button_birthdate})
    void onBirthdateClicked() {
        dialog.show();
    }

    @Override
    protected void initInjection() {
        // The model passed to newInstance goes into the Dagger module, so the injected presenter
        // receives it in its constructor.
        SecondStepModel secondStepModel = (SecondStepModel) getArguments().getSerializable(SECOND_STEP);
        PreLoginRegisterModule preLoginRegisterModule = new PreLoginRegisterModule();
        preLoginRegisterModule.setSecondStepModel(secondStepModel);
        DaggerPreLoginRegisterComponent.builder()
                .applicationComponent(getActivityComponent())
                .preLoginRegisterModule(preLoginRegisterModule)
                .build().inject(this);
    }

    @Override
    protected EnrollmentFinishStepPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        setContentScrollableWithKeyboard();
        // Posting the scroll makes it run after layout, and the null check covers a view that has
        // gone by the time the runnable runs.
        scrollView.post(() -> {
            if (scrollView != null) {
                scrollView.scrollTo(scrollX, scrollY);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pan mode is set while the screen is away, and onResume re-applies the base class's
        // keyboard handling.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Saved into the static fields that onResume restores.
        scrollX = scrollView.getScrollX();
        scrollY = scrollView.getScrollY();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        TextView mTitle = toolbar.findViewById(R.id.toolbar_title);
        mTitle.setText(getString(R.string.screenTitle_enrollment));
        View backButton = toolbar.findViewById(R.id.back_button);
        if (backButton != null) {
            backButton.setOnClickListener(v -> presenter.navigateToSecondStep());
        }

        mCalendar = Calendar.getInstance();
        // Formats dates as day, full month name in the default locale, and four-digit year.
        sdf = new SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault());
        // Copies the picked date into mCalendar, keeping its time of day, and stores the result in
        // milliseconds in dateLong.
        DatePickerDialog.OnDateSetListener date = (view, year, month, dayOfMonth) -> {
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, month);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            dateLong = mCalendar.getTimeInMillis();
        };
        // The dialog opens on the current date taken from the fresh Calendar.
        dialog = new
                FixedHoloDatePickerDialog(getActivity(), R.style.OMVDateDialog, date, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setSpinnersShown(true);

        // Replaces the cancel button with an upper-case label whose only action is to close the
        // dialog.
        dialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, this.getStringFromId(R.string.button_cancel).toUpperCase(),
                (dialog1, which) -> {
                    dialog.dismiss();
                });

        Resources system = Resources.getSystem();
        // Looks up the ids of Android's built-in day, month and year spinners by name;
        // getIdentifier returns 0 when a name is missing.
        int dayId = system.getIdentifier("day", "id", "android");
        int monthId = system.getIdentifier("month", "id", "android");
        int yearId = system.getIdentifier("year", "id", "android");

        NumberPicker dayPicker = dialog.getDatePicker().findViewById(dayId);
        NumberPicker monthPicker = dialog.getDatePicker().findViewById(monthId);
        NumberPicker yearPicker = dialog.getDatePicker().findViewById(yearId);

        setDividerColor(dayPicker);
        setDividerColor(monthPicker);
        setDividerColor(yearPicker);

        // An empty layout replaces the dialog's default title.
        dialog.setCustomTitle(new LinearLayout(getActivity()));

        SpannableString spannableString = new SpannableString(terms_conditions.getText().toString());

        // SK builds label the button finish and other builds label it next, in line with the
        // presenter's two terms paths.
        if (Util.isBuildSK(getActivity())) {
            finishOrNextButton.setText(getString(R.string.button_finish));
        } else {
            finishOrNextButton.setText(getString(R.string.button_next));
        }
    }

    @Override
    public void renderGenders(Collection<String> genders) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.omv_fragment_enrollment;
    }

    @Override
    public String getEmail() {
        // Field text is returned untrimmed, so the validators see spaces exactly as typed.
        return email.getText().toString();
    }

    @Override
    public String getConfirmEmail() {
        return confirmEmail.getText().toString();
    }

    @Override
    public String getMobile() {
        return mobile.getText().toString();
    }

    @Override
    public String getGender() {
        return "";
    }

    @Override
    public void setErrorEmailText(boolean valid) {
        if (!valid) {
            email.setError(getString(R.string.error_emailIncorrectFormat));
        } else {
            email.setError(null);
        }
    }

    @Override
    public void navigateToFirstStep() {
        navigator.navigateToEnrollFirstStep();
    }

    @Override
    public void navigateToSecondStep(FirstStepModel firstStepModel) {
        navigator.navigateToEnrollSecondStep(firstStepModel);
    }

    @Override
    public void setErrorPhone(boolean valid) {
        // The error text fills the empty-field message template with the phone field's label.
        if (!valid) {
            mobile.setError(Util.formatError(getString(R.string.error_validation_field_empty),
                    getString(R.string.address_homePhone)));
        } else {
            mobile.setError(null);
        }
    }

    @Override
    public void setErrorConfirmEmailText(boolean valid) {
        if (!valid) {
            confirmEmail.setError(getString(R.string.error_emailIncorrectFormat));
        } else {
            confirmEmail.setError(null);
        }
    }

    /**
     * On API level 24 only, the constructor uses reflection to swap the picker's delegate for the
     * spinner delegate when another one is in use. It then re-inits the picker with the given date
     * and this dialog as listener. Any exception along the way is swallowed, leaving the picker as
     * the platform built it.
     */
    private static final class FixedHoloDatePickerDialog extends DatePickerDialog {

        // On API 24 replaces the picker's delegate with the spinner delegate so spinners are shown
        private FixedHoloDatePickerDialog(Context context, int theme, OnDateSetListener listener, int year, int month, int day) {
            super(context, theme, listener, year, month, day);
            if (Build.VERSION.SDK_INT == 24) {
                try {
                    Field f_mDatePicker = findField(DatePickerDialog.class, DatePicker.class, "mDatePicker");
                    DatePicker mDatePicker = (DatePicker) f_mDatePicker.get(this);
                    Field f_mDelegate = findField(DatePicker.class,
                            Class.forName("android.widget.DatePicker$DatePickerDelegate"), "mDelegate");
                    Object mDelegate = f_mDelegate.get(mDatePicker);

                    Class<?> spinnerDelegate = Class.forName("android.widget.DatePickerSpinnerDelegate");
                    // The swap happens only when the current delegate is not already the spinner
                    // one. The old views are removed before the new delegate builds its own.
                    if (mDelegate.getClass() != spinnerDelegate) {
                        f_mDelegate.set(mDatePicker, null);
                        mDatePicker.removeAllViews();
                        Constructor constructor = spinnerDelegate.getDeclaredConstructor(DatePicker.class, Context.class, AttributeSet.class, int.class, int.class);
                        constructor.setAccessible(true);
                        f_mDelegate.set(mDatePicker, constructor.newInstance(mDatePicker, context, null, android.R.attr.datePickerStyle, 0));
                        mDatePicker.init(year, month, day, this);
                        mDatePicker.setCalendarViewShown(false);
                        mDatePicker.setSpinnersShown(true);
                    }
                } catch (Exception ignore) {
                }
            }
        }

        /**
         * First tries the field by its expected name, then falls back to the first declared field
         * of the given type, and returns null when neither exists.
         */
        private Field findField(Class<?> objectClass, Class<?> fieldClass, String expectedName) {
            try {
                Field f = objectClass.getDeclaredField(expectedName);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
            // search for it if it wasn't found under the expected name
            for (Field field : objectClass.getDeclaredFields()) {
                if (field.getType() == fieldClass) {
                    field.setAccessible(true);
                    return field;
                }
            }
            // A null result makes the caller's get throw, which the constructor's catch absorbs.
            return null;
        }
    }

    /**
     * Used on SK builds: accepting the terms enrolls at once without a reCAPTCHA challenge, and
     * the two-dialog callback does nothing here.
     */
    @Override
    public void showTAC() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Util.showTAC(activity, new Util.TacCallback() {
                @Override
                public void onTacAccepted() {
                    presenter.onEnroll(false);
                }

                @Override
                public void onTacAcceptedTwoDialog(boolean isPermission) {
                }
            });
        }
    }

    @Override
    public boolean isPermissionPhoneAndAdvert() {
        return mobileAndAdvertPermission;
    }

    /**
     * Accepting the first dialog on an SK build opens a second dialog whose answer sets the
     * permission and then enrolls. Otherwise the ThirdStepModel is passed on to the fourth step.
     * Nothing is shown when the fragment has no activity.
     */
    @Override
    public void showTAC(ThirdStepModel thirdStepModel) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Util.showTAC(activity, new Util.TacCallback() {
                @Override
                public void onTacAccepted() {
                    if (Util.isBuildSK(activity)) {
                        Util.showTAC2SK(activity, new Util.TacCallback() {
                            @Override
                            public void onTacAcceptedTwoDialog(boolean isPermission) {
                                // The permission is stored before onEnroll, because getRequestData
                                // reads it through isPermissionPhoneAndAdvert while building the
                                // request.
                                mobileAndAdvertPermission = isPermission;
                                presenter.onEnroll(false);
                            }

                            @Override
                            public void onTacAccepted() {
                            }
                        });
                    } else {
                        navigator.navigateToFourthStep(thirdStepModel);
                    }
                }

                @Override
                public void onTacAcceptedTwoDialog(boolean isPermission) {
                }
            });
        }
    }

}
