/*
 * Contract between the pre-order product screen and its presenter: it renders the product, shows
 * the reservation and success dialogs, stores customer and location data for later, and resolves
 * drawable and color resources.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import android.graphics.drawable.Drawable;

import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.ProductViewModel;
import com.talronor.clm.mobileapp.base.BaseView;

import java.util.ArrayList;

public interface PreOrderProductView extends BaseView {

    void renderProduct(ProductViewModel viewModel);

    void renderReservationDialog();

    void renderReservationSuccessfulDialog();

    Drawable getDrawable(int resId);

    int getColor(int resId);

    void saveCustomer(CustomerDetails customerDetails);

    void renderLocations(ArrayList<String> locations, ArrayList<String> arrayListId );

}
