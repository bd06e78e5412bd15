/*
 * Shows the customer's coupons as a scrolling list under a toolbar and a profile header. Dagger
 * fills the presenter first (initInjection). onViewCreated then sets the toolbar title, builds the
 * adapter around that same presenter and sets up the empty-list indicator. So showCoupons and
 * renderDialog only work after onViewCreated has run. Coupon lists arrive through showCoupons, and
 * taps on rows go back to the presenter through the adapter.
 */
package com.talronor.clm.mobileapp.coupon.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.Coupon;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.ProfileDataHeader;
import com.talronor.clm.mobileapp.base.view.NoItemIndicator;
import com.talronor.clm.mobileapp.coupon.di.CouponModule;
import com.talronor.clm.mobileapp.coupon.di.DaggerCouponComponent;
import com.talronor.clm.mobileapp.coupon.presenter.CouponPresenter;

import java.util.List;

import javax.inject.Inject;

public class CouponFragment extends BaseFragmentSingleActivity<CouponPresenter, CouponView> implements CouponView {

    @BindView(R.id.coupon_list)
    RecyclerView couponsList;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.hbc_header)
    ProfileDataHeader header;

    /**
     * Set by CouponFragment_MembersInjector during initInjection. The same instance is handed to
     * the adapter, so the screen and its rows share one presenter.
     */
    @Inject
    CouponPresenter presenter;

    /**
     * Null until onViewCreated, so calling showCoupons before then fails on adapter.setList.
     */
    CouponListAdapter adapter;

    NoItemIndicator noItemIndicator;

    @Override
    public void renderCustomer(CustomerDetails customer) {
        // The base class handles the customer first, then the profile header displays the same
        // details.
        super.renderCustomer(customer);
        header.renderCustomer(customer);
    }

    @Override
    protected void initInjection() {
        // Builds the coupon component on top of the activity component, and inject(this) fills the
        // @Inject fields before the view exists.
        DaggerCouponComponent.builder().applicationComponent(getActivityComponent()).couponModule(new CouponModule()).build().inject(this);
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.COUPONS;
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar content must be inflated before the title lookup below, or
        // R.id.toolbar_title would not be found inside the toolbar.
        drawerManager.inflateToolbar(this.toolbar, R.layout.hbc_toolbar_content_text_back, this.getActivity());
        TextView title = this.toolbar.findViewById(R.id.toolbar_title);
        title.setText(this.getString(R.string.button_coupon));

        adapter = new CouponListAdapter(presenter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        couponsList.setLayoutManager(layoutManager);

        couponsList.setAdapter(adapter);

        // The indicator text and icon are set once here; showCoupons only toggles its visibility.
        noItemIndicator = view.findViewById(R.id.no_item_indicator);
        noItemIndicator.setData(getString(R.string.error_empty_coupon), R.drawable.ic_menu_vouchers);
    }

    @Override
    protected CouponPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showCoupons(List<Coupon> coupons) {
        // Only a non-null empty list shows the indicator. An empty list gives VISIBLE, three
        // coupons give GONE, and null also gives GONE while still being passed to setList.
        if (coupons != null && coupons.size() == 0) {
            noItemIndicator.setVisibility(View.VISIBLE);
        } else {
            noItemIndicator.setVisibility(View.GONE);
        }

        adapter.setList(coupons);
    }

    @Override
    public void renderDialog(Dialog dialog) {
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hbc_fragment_coupons;
    }
}
