/*
 * Shows and edits the customer's postal address. The injected AccountAddressPresenter fills the
 * fields through renderCustomer and reads them back through the getters when the save button calls
 * editCustomer. It reports per-field validation through the setError methods. While a request
 * runs, renderProgress disables the save button and hideProgress enables it again. Field views are
 * bound from the layout, so view access is only valid between onViewCreated and unbinding.
 */
package com.talronor.clm.mobileapp.myprofile.address.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.myprofile.address.presenter.AccountAddressPresenter;
import com.talronor.clm.mobileapp.myprofile.di.AccountModule;
import com.talronor.clm.mobileapp.myprofile.di.DaggerAccountComponent;

import javax.inject.Inject;

/**
 * The same class is both the fragment and the AccountAddressView that the presenter drives.
 */
public class AccountAddressFragment extends BaseFragmentSingleActivity<AccountAddressPresenter, AccountAddressView> implements AccountAddressView {
    @Inject
    AccountAddressPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.step_contactData)
    TextView titleAddress;

    @BindView(R.id.number_address)
    TextView streetNumber;

    @BindView(R.id.street)
    EditText street;

    @BindView(R.id.more_adress)
    EditText moreInfo;

    @BindView(R.id.zipCode)
    EditText zipCode;

    @BindView(R.id.city)
    EditText city;

    @BindView(R.id.country)
    EditText country;

    @BindView(R.id.label_street)
    TextView label_street;

    @BindView(R.id.label_zipCode)
    TextView label_zipCode;

    @BindView(R.id.label_city)
    TextView label_city;

    @BindView(R.id.label_country)
    TextView label_country;

    @BindView(R.id.label_number_address)
    TextView label_streetNumber;

    @BindView(R.id.button_save)
    Button save;

    @Override
    protected void initInjection() {
        // Builds the account component on top of the activity component and fills the @Inject
        // fields, including presenter. This must run before getPresenter is used, or getPresenter
        // returns null.
        DaggerAccountComponent.builder()
                .applicationComponent(getActivityComponent())
                .accountModule(new AccountModule())
                .build()
                .inject(this);
    }

    @Override
    protected AccountAddressPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.PROFILE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.omv_fragment_address;
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar content layout is inflated first, so the toolbar_title lookup on the next
        // line can find its view.
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());

        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(getString(R.string.address));

       titleAddress.setText(getString(R.string.address));

       // Each label loses its last character. This runs once per created view, on label text that
       // comes from the freshly inflated layout.
       deleteMandatory(label_street);

       deleteMandatory(label_zipCode);
       deleteMandatory(label_city);
       deleteMandatory(label_country);
       deleteMandatory(label_streetNumber);
    }

    @Override
    public void setErrorStreet(boolean error) {
        // Here true means the field passed validation, so the error is cleared. False sets the
        // "field empty" message built from the field's name.
        if(!error) {
            street.setError(Util.formatError(getString(R.string.error_validation_field_empty),getString(R.string.address_street)));
        } else {
            street.setError(null);
        }
    }

    @Override
    public void setErrorStreetNumber(boolean error) {
        if(!error) {
            // streetNumber is a TextView rather than an EditText, but setError still marks it on
            // screen.
            streetNumber.setError(Util.formatError(getString(R.string.error_validation_field_empty),getString(R.string.address_houseNumber)));
        } else {
            streetNumber.setError(null);
        }
    }

    @Override
    public void setErrorZipCode(boolean error) {
        if(!error) {
            zipCode.setError(Util.formatError(getString(R.string.error_validation_field_empty),getString(R.string.address_zipCode)));
        } else {
            zipCode.setError(null);
        }
    }

    @Override
    public void setErrorCity(boolean error) {
        if(!error) {
            city.setError(Util.formatError(getString(R.string.error_validation_field_empty),getString(R.string.address_city)));
        } else {
            city.setError(null);
        }
    }

    @Override
    public void setErrorCountry(boolean error) {
        if(!error) {
            country.setError(Util.formatError(getString(R.string.error_validation_field_empty),getString(R.string.address_country)));
        } else {
            country.setError(null);
        }
    }

    @Override
    public void renderProgress() {
        super.renderProgress();
        // Blocks further taps on save while a request is in flight, so the same save cannot be
        // sent twice. hideProgress turns taps back on.
        save.setClickable(false);
    }

    @Override
    public String getStreet() {
        // getText().toString() already returns a String, so String.valueOf changes nothing and the
        // result is never null.
        return String.valueOf(street.getText().toString());
    }

    @Override
    public String getMoreInfo() {
        return String.valueOf(moreInfo.getText().toString());
    }

    @Override
    public String getStreetNumber() {
        // Same result as the other getters, written without the String.valueOf wrapper.
        return streetNumber.getText().toString();
    }

    @Override
    public String getZipCode() {
        return String.valueOf(zipCode.getText().toString());
    }

    @Override
    public String getCity() {
        return String.valueOf(city.getText().toString());
    }

    @Override
    public String getCountry() {
        return String.valueOf(country.getText().toString());
    }

    /**
     * Drops the final character of a label, for example "City*" becomes "City". If the label is
     * empty, substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    public static void deleteMandatory(TextView address) {
        address.setText(address.getText().toString().substring(0, address.getText().toString().length()-1));
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        save.setClickable(true);
    }

    @OnClick(R.id.button_save)
    void saveCustomer() {
        // The presenter reads and validates the fields through this view's getters and setError
        // methods.
        presenter.editCustomer();
    }

    @Override
    public void renderCustomer(CustomerDetails customerDetails) {
        super.renderCustomer(customerDetails);
        // With no customer or no address, the fields keep whatever text they already hold.
        if(customerDetails != null && customerDetails.getAddress() != null) {
            street.setText(customerDetails.getAddress().getPostAddress());
            moreInfo.setText(customerDetails.getAddress().getAdditionalInfo());
            zipCode.setText(customerDetails.getAddress().getZipCode());
            city.setText(customerDetails.getAddress().getCity());
            country.setText(customerDetails.getAddress().getCountry());
            streetNumber.setText(customerDetails.getAddress().getHouseNo());
        }
    }
}
