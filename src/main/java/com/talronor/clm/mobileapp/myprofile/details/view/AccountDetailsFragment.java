/*
 * Renders the personal-data form and acts as the presenter's AccountDetailsView. renderCustomer
 * fills the fields from CustomerDetails and rebuilds the birthday picker around the stored date.
 * The picker is the only way to change that date, which is held in dateLong. Save taps go to the
 * presenter, which reads the form back through the getters and reports results through the
 * setError methods and the progress calls. Unused rows from the shared layout are hidden in
 * onViewCreated.
 */
package com.talronor.clm.mobileapp.myprofile.details.view;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.enrollment.first_step.view.EnrollmentFirstStepFragment;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.myprofile.address.view.AccountAddressFragment;
import com.talronor.clm.mobileapp.myprofile.details.presenter.AccountDetailsPresenter;
import com.talronor.clm.mobileapp.myprofile.di.AccountModule;
import com.talronor.clm.mobileapp.myprofile.di.DaggerAccountComponent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class AccountDetailsFragment extends BaseFragmentSingleActivity<AccountDetailsPresenter, AccountDetailsView> implements AccountDetailsView {

    @Inject
    AccountDetailsPresenter presenter;

    @BindView(R.id.step_emailData)
    TextView emailTitle;
    @BindView(R.id.diveder_step_emailData)
    View divederEmailTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.step_contactData)
    TextView titleDetails;

    @BindView(R.id.first_name)
    EditText firstName;
    @BindView(R.id.last_name)
    EditText lastName;

    @BindView(R.id.birthday)
    EditText birthdate;

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.email)
    EditText email;

    @BindView(R.id.label_first_name)
    TextView firstNameLabel;
    @BindView(R.id.label_last_name)
    TextView lastNameLabel;
    @BindView(R.id.label_gender)
    TextView genderLabel;

    @BindView(R.id.female)
    CheckBox female;
    @BindView(R.id.male)
    CheckBox male;

    @BindView(R.id.memberId)
    View memberId;
    @BindView(R.id.label_member)
    View labelMember;
    @BindView(R.id.confirm_email)
    View confirmEmail;
    @BindView(R.id.label_confirm_email)
    View label_confirm_email;
    @BindView(R.id.diveder_step_email)
    View dividerConfirm;
    @BindView(R.id.diveder_step_member)
    View dividerMember;
    @BindView(R.id.diveder_step_phone)
    View dividerPhone;

    @BindView(R.id.button_save)
    Button save;

    /**
     * The display formatter. It is created in renderCustomer and used by the picker callback.
     */
    SimpleDateFormat sdf;
    /**
     * Built in renderCustomer, so a tap on the birthday field opens the picker only after a
     * customer has been rendered.
     */
    EnrollmentFirstStepFragment.FixedHoloDatePickerDialog dialog;
    private CustomerDetails customerDetails;
    /**
     * The birthdate in epoch milliseconds. It stays 0 until a customer with an address or a picker
     * choice sets it, and getBirthday formats it.
     */
    Long dateLong = 0L;
    /**
     * Display pattern with a full month name, for example "05-March-1990" in an English locale.
     */
    private String formatDate = "dd-MMMM-yyyy";
    private Calendar mCalendar;
    private Date currentDate;

    @Override
    public ActivityList getActivityName() {
        return ActivityList.PROFILE;
    }

    @Override
    protected void initInjection() {
        DaggerAccountComponent.builder().applicationComponent(getActivityComponent())
                .accountModule(new AccountModule())
                .build()
                .inject(this);
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @OnClick(R.id.button_save)
    void saveCustomer(){
        presenter.editCustomer();
    }

    @OnClick({R.id.birthday, R.id.label_birthday})
    void onBirthdateClicked() {
        dialog.show();
    }

    /**
     * Each call re-fills the form and replaces the picker dialog with one that starts at the
     * customer's date, or at today when there is none.
     */
    @Override
    public void renderCustomer(CustomerDetails customerDetails) {
        super.renderCustomer(customerDetails);
        this.customerDetails = customerDetails;
        if (customerDetails != null){
            firstName.setText(customerDetails.getFirstName());
            lastName.setText(customerDetails.getLastName());
        }

        // Only an exact "M" selects male. Any other value, or null details, checks the female box.
        if (customerDetails != null && customerDetails.getGender().equals("M")){
            male.setChecked(true);
        } else {
            female.setChecked(true);
        }
        // Defaults to the current time, so the picker opens at today unless a stored birth date is
        // loaded below.
        mCalendar = Calendar.getInstance();
        // The birth date, email and phone are loaded only when an address is present. Without one,
        // dateLong keeps its previous value.
        if (customerDetails != null && customerDetails.getAddress() != null) {
            currentDate = new Date(customerDetails.getDateOfBirth());
            String formattedDate = DateFormat.format(formatDate, currentDate).toString();
            birthdate.setText(formattedDate);
            dateLong = customerDetails.getDateOfBirth();
            email.setText(customerDetails.getAddress().getEmail());
            phone.setText(customerDetails.getAddress().getMobile());
            mCalendar.setTimeInMillis(dateLong);
        }
        // The original key listener is kept in the tag and then removed. This makes the field
        // non-typeable, so its text only changes through the picker.
        birthdate.setTag(birthdate.getKeyListener());
        birthdate.setKeyListener(null);
        // Display text follows the device locale, while getBirthday always uses a fixed ISO
        // pattern.
        sdf = new SimpleDateFormat(formatDate, Locale.getDefault()); // date format depends on current locale
        // Choosing 5 March 1990 arrives as monthOfYear 2 because months are zero-based. It sets
        // the text to "05-March-1990" and stores that day's millis in dateLong, keeping
        // mCalendar's existing time-of-day.
        DatePickerDialog.OnDateSetListener onDataSaveListener= (view, year, monthOfYear, dayOfMonth) -> {
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, monthOfYear);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            birthdate.setText(sdf.format(mCalendar.getTime()));
            dateLong = mCalendar.getTimeInMillis();
        };

        dialog = new EnrollmentFirstStepFragment.FixedHoloDatePickerDialog(getActivity(), R.style.OMVDateDialog, onDataSaveListener,
                mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setSpinnersShown(true);
        // Replaces the negative button with the upper-cased cancel string, which simply dismisses
        // the dialog.
        dialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, getStringFromId(R.string.button_cancel).toUpperCase(), (dialogInterface, i) -> {
            dialog.dismiss();
        });
        // Looks up the platform's own ids for the day, month and year spinners inside the
        // DatePicker so that their dividers can be recoloured.
        int intSystemDatePickerDayId = Resources.getSystem().getIdentifier("day", "id", "android");
        int intSystemDatePickerMonthId = Resources.getSystem().getIdentifier("month", "id", "android");
        int intSystemDatePickerYearId = Resources.getSystem().getIdentifier("year", "id", "android");

        NumberPicker dayPicker = (NumberPicker) dialog.getDatePicker().findViewById(intSystemDatePickerDayId);
        NumberPicker monthPicker = (NumberPicker) dialog.getDatePicker().findViewById(intSystemDatePickerMonthId);
        NumberPicker yearPicker = (NumberPicker) dialog.getDatePicker().findViewById(intSystemDatePickerYearId);
        EnrollmentFirstStepFragment.setDividerColor(dayPicker);
        EnrollmentFirstStepFragment.setDividerColor(monthPicker);
        EnrollmentFirstStepFragment.setDividerColor(yearPicker);
        // Cancelling the picker re-runs birthdate validation, which shows or clears the field
        // error.
        dialog.setOnCancelListener(dialogInterface -> {
            presenter.validateBirthdate();
        });
        // An empty layout used as the custom title hides the dialog's default date header.
        LinearLayout emptyTitle = new LinearLayout(getActivity());

        dialog.setCustomTitle(emptyTitle);
    }

    @Override
    protected AccountDetailsPresenter getPresenter() {
        return presenter;
    }

    /**
     * The layout is shared with other forms, so membership, email-title and email-confirmation
     * rows are hidden here and the mandatory markers are removed from three labels.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.common_personalData));
        titleDetails.setText(getString(R.string.account_details));
        memberId.setVisibility(View.GONE);
        labelMember.setVisibility(View.GONE);
        dividerMember.setVisibility(View.GONE);
        emailTitle.setVisibility(View.GONE);
        divederEmailTitle.setVisibility(View.GONE);
        confirmEmail.setVisibility(View.GONE);
        label_confirm_email.setVisibility(View.GONE);
        dividerConfirm.setVisibility(View.GONE);
        dividerPhone.setVisibility(View.GONE);
        AccountAddressFragment.deleteMandatory(firstNameLabel);
        AccountAddressFragment.deleteMandatory(lastNameLabel);
        AccountAddressFragment.deleteMandatory(genderLabel);

        // Checking one box unchecks the other, but unchecking the current box leaves both boxes
        // unchecked.
        female.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) male.setChecked(false);
        });
        male.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) female.setChecked(false);
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.omv_fragment_account_details;
    }

    @Override
    public String getFirstName() {
        return firstName.getText().toString();
    }

    @Override
    public String getLastName() {
        return lastName.getText().toString();
    }

    @Override
    public String getEmail() {
        return email.getText().toString();
    }

    @Override
    public String getPhoneNumber() {
        return phone.getText().toString();
    }

    /**
     * Always returns "F" or "M". With both boxes unchecked it falls back to "F".
     */
    @Override
    public String getGender() {
        if (female.isChecked()){
            return "F";
        } else if (male.isChecked()){
            return "M";
        }
        return "F";
    }

    /**
     * Formats dateLong as yyyy-MM-dd with Locale.US so the digits stay ASCII on any device. A
     * dateLong of 0 gives "1970-01-01" in a UTC time zone.
     */
    @Override
    public String getBirthday() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateLong);
        return df.format(calendar.getTime());
    }

    @Override
    public void setErrorBirthdateText(boolean error) {
        if (!error) {
            birthdate.setError(Util.formatError(getString(R.string.error_validation_field_empty),
                    getString(R.string.customer_birthdate)));
        } else {
            birthdate.setError(null);
        }
    }

    @Override
    public void setErrorFirstName(boolean error) {
        if (!error) {
            firstName.setError(Util.formatError(getString(R.string.error_validation_field_empty), getString(R.string.customer_firstName)));
        } else {
            firstName.setError(null);
        }
    }

    @Override
    public void setErrorLastName(boolean error) {
        if (!error) {
            lastName.setError(Util.formatError(getString(R.string.error_validation_field_empty), getString(R.string.customer_lastName)));
        } else {
            lastName.setError(null);
        }
    }

    @Override
    public void setErrorGender(boolean error) {
        if (!error) {
            female.setError(Util.formatError(getString(R.string.error_validation_field_empty), getString(R.string.customer_gender)));
        } else {
            female.setError(null);
        }
    }

    @Override
    public void renderProgress() {
        super.renderProgress();
        save.setClickable(false);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        save.setClickable(true);
    }
}
