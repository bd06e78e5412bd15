/*
 * Android fragment showing the address form and implementing the view contract by reading EditText
 * text and setting field errors. newInstance stores the FirstStepModel in the arguments.
 * initInjection reads it back and passes it through PreLoginRegisterModule, so the injected
 * presenter starts with it. Next, cancel and the toolbar back button forward to the presenter.
 * renderCountry fills the country selector and, for the SK version, preselects and locks it.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.second_step.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.FirstStepModel;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.enrollment.second_step.presenter.EnrollmentSecondStepPresenter;
import com.talronor.clm.mobileapp.authorization.preloginregister.di.DaggerPreLoginRegisterComponent;
import com.talronor.clm.mobileapp.authorization.preloginregister.di.PreLoginRegisterModule;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.base.view.SelectEditText;

import java.util.Collection;

import javax.inject.Inject;

public class EnrollmentSecondStepFragment extends BaseFragmentSingleActivity<EnrollmentSecondStepPresenter, EnrollmentSecondStepView> implements EnrollmentSecondStepView {

    /**
     * Assigned during initInjection; it must be set before setFirstStepModel or any click handler
     * runs.
     */
    @Inject
    EnrollmentSecondStepPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.street)
    EditText street;

    @BindView(R.id.more_adress)
    EditText moreInfo;

    @BindView(R.id.zipCode)
    EditText zipCode;

    @BindView(R.id.city)
    EditText city;

    @BindView(R.id.country)
    SelectEditText country;

    @BindView(R.id.number_address)
    EditText streetNumber;

    /**
     * Only setFirstStepModel writes this; initInjection does not fill it from the arguments.
     */
    private FirstStepModel firstStepModel;

    public FirstStepModel getFirstStepModel() {
        return firstStepModel;
    }

    /**
     * Keeps the fragment's copy and the presenter's copy the same.
     */
    public void setFirstStepModel(FirstStepModel firstStepModel) {
        this.firstStepModel = firstStepModel;
        presenter.setFirstStepModel(this.firstStepModel);
    }

    @OnClick(R.id.enrollment_next_button)
    void onNextClick() {
        presenter.navigateToFinishStep();
    }

    @OnClick(R.id.enrollment_cancel_button)
    void onBackClick() {
        presenter.navigateToFirstStep();
    }

    /**
     * Clicking the country field only hides the soft keyboard here.
     */
    @OnClick(R.id.country)
    void hideKeyboardInCountry() {
        hideKeyboard(getActivity());
    }

    /**
     * Bundle key shared by newInstance and initInjection.
     */
    public static final String FIRST_STEP = "FIRST_STEP";

    /**
     * The model is stored as a Serializable argument, and Android keeps fragment arguments when
     * the fragment is recreated.
     */
    public static EnrollmentSecondStepFragment newInstance(FirstStepModel firstStepModelSerializable) {
        Bundle bundle = new Bundle();
        EnrollmentSecondStepFragment fragment = new EnrollmentSecondStepFragment();
        bundle.putSerializable(FIRST_STEP, firstStepModelSerializable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInjection() {

        // Requires creation through newInstance; without arguments, getArguments returns null and
        // this line throws.
        FirstStepModel firstStepModelSerializable = (FirstStepModel) getArguments().getSerializable(FIRST_STEP);

        PreLoginRegisterModule module = new PreLoginRegisterModule();
        module.setFirstStepModel(firstStepModelSerializable);

        // Builds the component on top of the activity component; inject fills both the presenter
        // and drawerManager.
        DaggerPreLoginRegisterComponent.builder()
                .applicationComponent(getActivityComponent())
                .preLoginRegisterModule(module)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.omv_fragment_second_step_enrollment;
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.NONE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar content must be inflated first, because the title and back button are looked
        // up inside it.
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        TextView titleView = toolbar.findViewById(R.id.toolbar_title);
        titleView.setText(getString(R.string.screenTitle_enrollment));

        View backButton = toolbar.findViewById(R.id.back_button);
        // The inflated layout may lack a back button. When present, it goes to the same place as
        // the cancel button.
        if (backButton != null) {
            backButton.setOnClickListener(v -> {
                presenter.navigateToFirstStep();
            });
        }
    }

    @Override
    protected EnrollmentSecondStepPresenter getPresenter() {
        return presenter;
    }

    /**
     * e true means the field is valid and clears the error; false shows the empty-field message
     * naming the street.
     */
    @Override
    public void setErrorStreet(boolean e) {
        if (!e) {
            street.setError(Util.formatError(getString(R.string.error_validation_field_empty),
                    getString(R.string.address_street)));
        } else street.setError(null);
    }

    @Override
    public void setErrorZipCode(boolean e) {
        if (!e) {
            zipCode.setError(Util.formatError(getString(R.string.error_validation_field_empty),
                    getString(R.string.address_zipCode)));
        } else zipCode.setError(null);
    }

    @Override
    public void setErrorCity(boolean e) {
        if (!e) {
            city.setError(Util.formatError(getString(R.string.error_validation_field_empty),
                    getString(R.string.address_city)));
        } else city.setError(null);
    }

    @Override
    public void setErrorCountry(boolean e) {
        if (!e) {
            country.setError(Util.formatError(getString(R.string.error_validation_field_empty),
                    getString(R.string.address_country)));
        } else country.setError(null);
    }


    /**
     * Returns the current text, which is "" for an empty field.
     */
    @Override
    public String getStreet() {
        return street.getText().toString();
    }

    @Override
    public String getMoreInfo() {
        return moreInfo.getText().toString();
    }

    @Override
    public String getCity() {
        return city.getText().toString();
    }

    @Override
    public String getCountry() {
        // Returns the displayed country name, which the presenter maps back to a code.
        return country.getText().toString();
    }

    @Override
    public String getZipCode() {
        return zipCode.getText().toString();
    }

    @Override
    public void renderOneCountry() {

    }

    /**
     * Items are set for every build before the SK check. In the SK version, the presenter's map
     * holds a single entry, so selectArray[0] is that country, and disabling plus removing
     * focusability stops the user from changing it.
     */
    @Override
    public void renderCountry(Collection<String> values) {
        String[] selectArray = values.toArray(new String[values.size()]);
        country.setItems(selectArray);
        // SK version: country is preselected and locked
        if (getStringFromId(R.string.version_lang).equals("SK")) {
            if (values != null && values.size() != 0) {
                country.setText(selectArray[0]);
            }
            country.setEnabled(false);
            country.setFocusable(false);
        }

    }

    @Override
    public String getStreetNumber() {
        return streetNumber.getText().toString();
    }

    /**
     * Same rule as the other setters: false shows the empty house-number error, and true clears
     * it.
     */
    @Override
    public void setErrorStreetNumber(boolean e) {
        if (!e) {
            streetNumber.setError(Util.formatError(getString(R.string.error_validation_field_empty),
                    getString(R.string.address_houseNumber)));
        } else streetNumber.setError(null);
    }

}
