/*
 * Contract through which the customer's details and the list-type preference definitions are
 * handed to the preferences screen for rendering.
 */
package com.talronor.clm.mobileapp.preferences.view;

import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.CustomerPreference;
import com.talronor.clm.mobileapp.base.BaseView;

import java.util.List;

public interface PreferencesView extends BaseView {

    void renderCustomer(CustomerDetails customerDetails, List<CustomerPreference> customerPreferenceList);

}
