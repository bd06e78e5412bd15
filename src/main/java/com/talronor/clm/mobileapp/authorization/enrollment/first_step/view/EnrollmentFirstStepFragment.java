/*
 * Fragment for the first enrollment screen. Butter Knife binds the name, gender, birthdate and
 * member id inputs, Dagger supplies the presenter in initInjection, and button and focus handlers
 * forward to that presenter. The presenter reads values back through the getters and reports
 * results through the setError methods, where true clears an error and false shows one. initViews,
 * run from onViewCreated, sets up the toolbar, makes the two gender boxes act as a pair and builds
 * a spinner date picker whose chosen date is shown in the birthdate field and kept in milliseconds
 * for getBirthday.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.first_step.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.enrollment.first_step.presenter.EnrollmentFirstStepPresenter;
import com.talronor.clm.mobileapp.authorization.preloginregister.di.DaggerPreLoginRegisterComponent;
import com.talronor.clm.mobileapp.authorization.preloginregister.di.PreLoginRegisterModule;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.util.Util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class EnrollmentFirstStepFragment  extends BaseFragmentSingleActivity<EnrollmentFirstStepPresenter, EnrollmentFirstStepView> implements EnrollmentFirstStepView {

    @BindView(R.id.first_name)
    EditText firstName;
    @BindView(R.id.last_name)
    EditText lastName;
    @BindView(R.id.female)
    CheckBox female;
    @BindView(R.id.male)
    CheckBox male;
    @BindView(R.id.birthday)
    EditText birthdate;
    @BindView(R.id.memberId)
    EditText memberId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    EnrollmentFirstStepPresenter presenter;
    int idGender;
    FixedHoloDatePickerDialog dialog;

    /**
     * Birthdate in epoch milliseconds; it stays 0 until the user confirms a date, and getBirthday
     * returns it as is.
     */
    Long dateLong;
    SimpleDateFormat sdf;

    /**
     * A single calendar reused for every selection; only year, month and day are overwritten, so
     * the stored milliseconds keep the time of day at which initViews created it.
     */
    private Calendar mCalendar;

    /**
     * Two-digit day, full month name and four-digit year, formatted in the device's default
     * locale.
     */
    private String formatDate = "dd-MMMM-yyyy";

    public EnrollmentFirstStepFragment(){
        idGender = 0;
        dateLong = 0L;
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.NONE;
    }

    @OnClick(R.id.enrollment_next_button)
    void onNextClick(){
        presenter.navigateToEnrollStep2();
    }

    @OnClick(R.id.enrollment_cancel_button)
    void onBackClick(){
        presenter.navigateToAuthenticate();
    }

    @OnClick({2131230810, 2131231081})
    void onBirthdateClicked(){
        dialog.show();
    }

    /**
     * Validation runs when focus leaves the field, so the error shows as soon as the user moves
     * on, not only on Next.
     */
    @OnFocusChange(R.id.first_name)
    void firstnameFocusChanged(boolean hasFocus){
        if (!hasFocus){
            presenter.validateFirstName();
        }
    }

    @OnFocusChange(R.id.last_name)
    void lastnameFocusChanged(boolean hasFocus){
        if (!hasFocus){
            presenter.validateLastName();
        }
    }

    /**
     * Builds this screen's Dagger component on top of the activity's application component and
     * injects this fragment; presenter and drawerManager stay null until this has run.
     */
    @Override
    protected void initInjection() {
        DaggerPreLoginRegisterComponent.builder()
                .applicationComponent(getActivityComponent())
                .preLoginRegisterModule(new PreLoginRegisterModule())
                .build()
                .inject(this);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews(){
        // The toolbar content is inflated first because the title and back button looked up below
        // come from that layout.
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.screenTitle_enrollment));

        mCalendar = Calendar.getInstance();

        View back_button = toolbar.findViewById(R.id.back_button);
        // The inflated layout may have no back button, so the listener is attached only when one
        // is found.
        if (back_button != null){
            back_button.setOnClickListener(v -> presenter.navigateToAuthenticate());
        }

        // Keep the field read-only; the date is picked through the dialog
        birthdate.setTag(birthdate.getKeyListener());
        birthdate.setKeyListener(null);

        // The boxes act as a pair: checking one clears the gender error and unchecks the other,
        // and unchecking one checks the other, so after the first tap exactly one stays checked.
        // The nested setChecked fires the other listener once, but its own setChecked finds this
        // box already in the wanted state, so the chain stops there.
        female.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b) {
                setErrorGender(true);
                male.setChecked(false);
            }else male.setChecked(true);
        });

        male.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                setErrorGender(true);
                female.setChecked(false);
            }else female.setChecked(true);
        });

        sdf = new SimpleDateFormat(formatDate, Locale.getDefault());
        // Runs when the user confirms a date; the picker's month is zero-based like Calendar's, so
        // it is stored unchanged.
        DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> {
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, month);
            mCalendar.set(Calendar.DAY_OF_MONTH, day);
            birthdate.setText(sdf.format(mCalendar.getTime()));
            dateLong = mCalendar.getTimeInMillis();
        };

        // The dialog opens on the current date because mCalendar was created just above.
        dialog = new FixedHoloDatePickerDialog(getActivity(), R.style.OMVDateDialog, date, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setSpinnersShown(true);
        // Cancel only dismisses, so dateLong and the field text keep their previous values.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getStringFromId(R.string.button_cancel).toUpperCase(), (dialogInterface, i) -> dialog.dismiss());

        // The spinner columns are found through the framework's own ids; a column findViewById
        // cannot find comes back null, and setDividerColor returns early on null.
        Resources systemResources = Resources.getSystem();
        int dayId = systemResources.getIdentifier("day", "id", "android");
        int monthId = systemResources.getIdentifier("month", "id", "android");
        int yearId = systemResources.getIdentifier("year", "id", "android");

        NumberPicker dayPicker = dialog.getDatePicker().findViewById(dayId);
        NumberPicker monthPicker = dialog.getDatePicker().findViewById(monthId);
        NumberPicker yearPicker = dialog.getDatePicker().findViewById(yearId);

        setDividerColor(dayPicker);
        setDividerColor(monthPicker);
        setDividerColor(yearPicker);

        // An empty layout set as the custom title leaves the dialog's title area blank.
        dialog.setCustomTitle(new LinearLayout(getActivity()));
    }

    @Override
    protected EnrollmentFirstStepPresenter getPresenter() {
        return presenter;
    }

    @Override
    public String getFirstName() {
        return firstName.getText().toString();
    }

    @Override
    public String getLastName() {
        return lastName.getText().toString();
    }

    /**
     * dateLong only ever holds 0L or a millisecond value, so unboxing here cannot meet null.
     */
    @Override
    public long getBirthday() {
        return dateLong;
    }

    /**
     * F wins if both boxes are checked; null means no gender was chosen, and the presenter's
     * validateGender returns false for it.
     */
    @Override
    public String getGender(){
        if (female.isChecked()){
            return "F";
        } else if (male.isChecked()){
            return "M";
        } else
            return null;
    }

    @Override
    public String getMemberID() {
        return memberId.getText().toString();
    }

    @Override
    public void setErrorBirthdateText(boolean validationCorrect) {
        if(!validationCorrect)
            birthdate.setError(getStringFromId(R.string.error_birthday_message));
        else
            birthdate.setError(null);
    }

    @Override
    public void setErrorFirstName(boolean validationCorrect) {
        // The empty-field message is combined with the field's label through Util.formatError.
        if(!validationCorrect)
            firstName.setError(Util.formatError(getString(R.string.error_validation_field_empty), getString(R.string.customer_firstName)));
        else
            firstName.setError(null);
    }

    @Override
    public void setErrorLastName(boolean validationCorrect) {
        if(!validationCorrect)
            lastName.setError(Util.formatError(getString(R.string.error_validation_field_empty), getString(R.string.customer_lastName)));
        else
            lastName.setError(null);
    }

    @Override
    public void setErrorGender(boolean validationCorrect) {
        // The gender error is shown on the female box only; checking either box clears it through
        // the listeners in initViews.
        if(!validationCorrect)
            female.setError(Util.formatError(getString(R.string.error_validation_field_empty), getString(R.string.customer_gender)));
        else
            female.setError(null);
    }

    // Recolors the picker's selection divider through reflection
    public static void setDividerColor(NumberPicker picker) {
        if (picker == null) {
            return;
        }

        final int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                // getDeclaredField searches only the picker's exact class, so a subclass or a
                // platform without mSelectionDivider throws; the catch logs a warning and the
                // default divider stays.
                Field dividerField = picker.getClass().getDeclaredField("mSelectionDivider");
                dividerField.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(picker.getResources().getColor(R.color.colorPrimary));
                dividerField.set(picker, colorDrawable);
                picker.invalidate();
            } catch (Exception e) {
                Log.w("setDividerColor", e);
            }
        }
    }

    /**
     * The dialog passes everything to DatePickerDialog and, only when the API level is exactly 24
     * (N), replaces the picker's delegate through reflection; at other levels the standard picker
     * is used.
     */
    public static final class FixedHoloDatePickerDialog extends DatePickerDialog {

        public FixedHoloDatePickerDialog(Context context, int themeResId,
                                         OnDateSetListener onDateSetListener,
                                         int year, int month, int dayOfMonth) {
            super(context, themeResId, onDateSetListener, year, month, dayOfMonth);
            // On API 24 swap the picker's delegate for the spinner delegate
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N)
                try {
                    // Both private fields are resolved through findField, which falls back to a
                    // match by type; a null result or any other reflective failure lands in the
                    // empty catch and leaves the picker as the platform built it.
                    DatePicker datePicker = (DatePicker) findField(DatePickerDialog.class, DatePicker.class, "mDatePicker").get(this);
                    Field mDelegate = findField(DatePicker.class, Class.forName("android.widget.DatePicker$DatePickerDelegate"), "mDelegate");
                    Object delegate = mDelegate.get(datePicker);
                    Class<?> spinnerDelegateClass = Class.forName("android.widget.DatePickerSpinnerDelegate");
                    // Nothing is replaced when the picker already uses the spinner delegate.
                    if (delegate.getClass() != spinnerDelegateClass) {
                        // The old delegate is cleared and the picker's child views removed before
                        // the spinner delegate is built, so the old delegate's views do not stay
                        // next to the new ones.
                        mDelegate.set(datePicker, null);
                        datePicker.removeAllViews();
                        Constructor spinnerDelegateConstructor = spinnerDelegateClass.getDeclaredConstructor(DatePicker.class, Context.class, AttributeSet.class, int.class, int.class);
                        spinnerDelegateConstructor.setAccessible(true);
                        Object spinnerDelegate = spinnerDelegateConstructor.newInstance(datePicker, context, null, android.R.attr.datePickerStyle, 0);
                        mDelegate.set(datePicker, spinnerDelegate);
                        // init sets the requested starting date and makes this dialog the picker's
                        // change listener on the new delegate; the calendar view is then hidden
                        // and the spinners shown.
                        datePicker.init(year, month, dayOfMonth, this);
                        datePicker.setCalendarViewShown(false);
                        datePicker.setSpinnersShown(true);
                    }
                } catch (Exception ignored) {
                }
        }

        // Looks the field up by name, falling back to the first field of the given type
        private Field findField(Class objectClass, Class fieldClass, String expectedName) {
            // Looks up the exact name first; on NoSuchFieldException it takes the first declared
            // field whose type equals fieldClass exactly, and returns null if neither lookup finds
            // one.
            try {
                Field field = objectClass.getDeclaredField(expectedName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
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

    @Override
    public int getLayoutId() {
        return R.layout.omv_fragment_first_step_enrollment;
    }
}
