/*
 * Screen for one pre-order product: it reads the product id from its arguments, builds the
 * injection component for that id, and wires the presenter, the product details view and an image
 * pager. The presenter calls back through PreOrderProductView. renderProduct fills the details and
 * loads the active color's images into the pager. saveCustomer and renderLocations store the data
 * that renderReservationDialog later passes to the reservation dialog.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.Color;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.Product;
import com.talronor.clm.data.model.ProductViewModel;
import com.talronor.clm.data.model.WrapperFile;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.preorder.di.DaggerPreOrderComponent;
import com.talronor.clm.mobileapp.preorder.di.PreOrderComponent;
import com.talronor.clm.mobileapp.preorder.di.PreOrderModule;
import com.talronor.clm.mobileapp.preorder.product.details.presenter.PreOrderProductPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class PreOrderProductFragment extends BaseFragmentSingleActivity<PreOrderProductPresenter, PreOrderProductView> implements PreOrderProductView {

    /**
     * The key is derived from the class name; newInstance writes it and initInjection reads it.
     */
    public static final String KEY_PRODUCT_ID = PreOrderProductFragment.class.getName() + "_product_id";

    @Inject
    PreOrderProductPresenter presenter;
    @Inject
    Navigator navigator;

    @BindView(R.id.product_details)
    ProductDetails details;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.images_pager)
    ViewPager imagesPager;
    @BindView(R.id.indicator_members)
    CircleIndicator indicator;
    @BindView(R.id.indicator_non_members)
    CircleIndicator indicator_Guest;
    /**
     * The location name and id lists stay null until renderLocations runs, and
     * renderReservationDialog passes them on as they are.
     */
    ArrayList<String> locations;
    ArrayList<String> locationsId;
    private PreOrderComponent component;
    private ImageAdapter imageAdapter;

    /**
     * These stay empty until saveCustomer runs, so a reservation dialog opened before that starts
     * with blank customer fields.
     */
    String firstname = "";
    String lastname = "";
    String email = "";

    public static PreOrderProductFragment newInstance(String productId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PRODUCT_ID, productId);
        PreOrderProductFragment fragment = new PreOrderProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.OFFERS;
    }

    @Override
    protected void initInjection() {
        // The arguments must hold a product id, which newInstance puts there; getArguments() is
        // null for a fragment created without arguments.
        String offerId = getArguments().getString(KEY_PRODUCT_ID);
        component = DaggerPreOrderComponent.builder()
                .applicationComponent(getActivityComponent())
                .preOrderModule(PreOrderModule.getModuleForDetails(offerId))
                .build();
        component.inject(this);
        // The navigator is set only by inject, so setNavigator must come after it.
        presenter.setNavigator(navigator);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hbc_fragment_pre_order_product_details;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the details view is injected and initialised again each time the
        // fragment comes back to the foreground.
        init();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());

        // The presenter acts as the adapter's image callback: it renders each page and receives
        // image and offer clicks.
        imageAdapter = new ImageAdapter(presenter);
        imagesPager.setAdapter(imageAdapter);
    }

    public void init() {

        component.inject(details);

        details.init();
    }

    @Override
    protected PreOrderProductPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void renderProduct(ProductViewModel viewModel) {

        // Only one of the two indicators is shown: the guest one for guests, the member one
        // otherwise. The shown one is attached to the pager.
        if(presenter.isGuest()){
            indicator_Guest.setViewPager(imagesPager);
            indicator_Guest.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.GONE);
        }
        else{
            indicator.setViewPager(imagesPager);
            indicator.setVisibility(View.VISIBLE);
            indicator_Guest.setVisibility(View.GONE);
        }
        details.renderProduct(viewModel);

        Product product = viewModel.getProduct();


        Color selectedColor = null;
        String activeColorId = viewModel.getState().getActiveColorId();
        // activeColorId must be non-null here. The color is picked by id, and if none matches, the
        // pager keeps the images it already has.
        for (int i = 0; i < product.getColors().size(); i++)
            if (activeColorId.equals(product.getColors().get(i).getId())) {
                selectedColor = product.getColors().get(i);
                break;
            }

        if (selectedColor != null) {
            List<File> files = new ArrayList<>();
            for (int i = 0; i < selectedColor.getImages().size(); i++) {
                files.add(selectedColor.getImages().get(i));
            }
            // Orders images ascending, e.g. orders 3, 1, 2 show as 1, 2, 3. Images with a null
            // order sort after those with one.
            Collections.sort(files, (o1, o2) -> {
                if (o1.getOrder() != null && o2.getOrder() != null) {
                    return o1.getOrder() - o2.getOrder();
                } else if (o1.getOrder() == null && o2.getOrder() == null) {
                    return 0;
                } else {
                    return o1.getOrder() == null ? 1 : -1;
                }
            });
            // Every wrapper starts as not rendered; ImageAdapter.instantiateItem sets the real
            // result when the page is drawn.
            List<WrapperFile> wrappers = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                wrappers.add(WrapperFile.builder()
                        .file(files.get(i))
                        .fileExists(false)
                        .build());
            }

            // Both lists are replaced before notifyDataSetChanged, so the page count, page tags
            // and click list agree when the pager rebuilds.
            imageAdapter.wrapperFiles = wrappers;
            imageAdapter.files= files;
            imageAdapter.notifyDataSetChanged();
            CircleIndicator activeIndicator = presenter.isGuest() ? indicator_Guest : indicator;
            // Re-attaching after the data change lets the indicator pick up the new page count,
            // and bringToFront keeps it drawn above the pager.
            activeIndicator.setViewPager(imagesPager);
            activeIndicator.bringToFront();
        }


    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @Override
    public void renderReservationDialog() {
        // Uses whatever saveCustomer and renderLocations stored earlier. The dialog is injected
        // from the same component before it is shown.
        ReserveProductDialog dialog = ReserveProductDialog.newInstance(firstname, lastname, email, locations, locationsId, presenter.isGuest());
        component.inject(dialog);
        Util.showDialog(getChildFragmentManager(), dialog);
    }

    @Override
    public void renderReservationSuccessfulDialog() {
        ReservationSuccessfulDialog dialog = ReservationSuccessfulDialog.newInstance(presenter.isGuest());
        Util.showDialog(getChildFragmentManager(), dialog);
    }

    @Override
    public Drawable getDrawable(int resId) {
        return getResources().getDrawable(resId);
    }

    @Override
    public int getColor(int resId) {
        return getResources().getColor(resId);
    }

    @Override
    public void saveCustomer(CustomerDetails customerDetails) {
        firstname = customerDetails.getFirstName();
        lastname = customerDetails.getLastName();
        // The email is read from the customer's address, so the address must be present.
        email = customerDetails.getAddress().getEmail();
    }

    @Override
    public void renderLocations(ArrayList<String> locations, ArrayList<String> locationsId) {
        this.locations = locations;
        this.locationsId = locationsId;
    }
}
