/*
 * Hosts the pre-order product list for one category. `newInstance` stores the category id and
 * header image id as arguments. Injection then builds the presenter and adapter and hands the id
 * to the presenter. Once the view exists, the toolbar and list are set up, and the presenter
 * pushes the header name, the product list and the guest state back through the view methods.
 */
package com.talronor.clm.mobileapp.preorder.product.list.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.PreOrderProducts;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.util.ImgPlaceholders;
import com.talronor.clm.mobileapp.preorder.di.DaggerPreOrderComponent;
import com.talronor.clm.mobileapp.preorder.di.PreOrderModule;
import com.talronor.clm.mobileapp.preorder.product.list.presenter.PreOrderProductsListPresenter;

import java.util.List;

import javax.inject.Inject;

public class PreOrderProductsListFragment extends BaseFragmentSingleActivity<PreOrderProductsListPresenter, PreOrderProductsListView>
  implements PreOrderProductsListView {

    /**
     * Argument keys read back in `initInjection` and `renderHeader`; both depend on the fragment
     * having been created through `newInstance`.
     */
    private final static String ID_PRODUCT = "IDPRODUCTS";
    private final static String ID_IMAGE = "IDIMAGE";


    @Inject
    PreOrderProductsListPresenter presenter;
    @Inject
    PreOrderProductsAdapter adapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_products)
    RecyclerView productslist;
    @BindView(R.id.header_pre_order)
    ImageView header_backgroud;
    @BindView(R.id.header_pre_order_name)
    TextView name_header;
    @BindView(R.id.pre_order_background)
    RelativeLayout background;

    /**
     * Category id goes under the products key, and the header image id under the image key.
     */
    public static PreOrderProductsListFragment newInstance(int id, String img)
    {
        Bundle args = new Bundle();

        PreOrderProductsListFragment fragment = new PreOrderProductsListFragment();
        args.putInt(ID_PRODUCT, id);
        args.putString(ID_IMAGE, img);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ActivityList getActivityName(){return ActivityList.OFFERS;}

    @Override
    public BaseFragment.SetMenu getMenuSettings(){return BaseFragment.SetMenu.BOTH;}

    @Override
    protected void initInjection() {
        PreOrderModule preOrderModule = new PreOrderModule();
        DaggerPreOrderComponent.builder()
                .applicationComponent(getActivityComponent())
                .preOrderModule(preOrderModule).build().inject(this);
        // Runs after injection, so the presenter exists. It must also run before the view
        // attaches, because the presenter's first remote refresh reads this id.
        presenter.setIdProducts(getArguments().getInt(ID_PRODUCT));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.bringToFront();
        // Inflates the back-button toolbar layout; the title view set below comes from that
        // layout.
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());

        ((TextView)toolbar.findViewById(R.id.toolbar_title)).setText(getString(R.string.offer_toolbar_title));

        productslist.setLayoutManager(new LinearLayoutManager(getActivity()));
        productslist.setAdapter(adapter);

    }

    @Override
    protected PreOrderProductsListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void renderHeader(String name)
    {
        // `renderHeader` can run after the bound views have been cleared to null, so the whole
        // header update is skipped then.
        if(header_backgroud != null) {
            String id = getArguments().getString(ID_IMAGE);
            // "0" means the category has no header image
            if (!"0".equals(id))
                presenter.renderImage(header_backgroud, id, ImgPlaceholders.NO_PLACEHOLDER, Presenter.ImageState.CROP);
            name_header.setText(name);
        }
    }

    @Override
    public void renderProducts(List<PreOrderProducts> list) {
        // The adapter uses the list it is given to bind rows by position.
        adapter.setList(list);
    }

    @Override
    public void setViewGuest() {
    }

    @Override
    public int getColor(int res_id){
        // Resolves the color through the fragment's resources, so it needs the fragment to be
        // attached.
        return getResources().getColor(res_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hbc_fragment_pre_order_products_list;
    }


}
