/*
 * Fragment that shows the pre-order screen: a category list, an offer list, a search panel and a
 * label for the current filter. It injects its presenter through Dagger and binds its views with
 * ButterKnife. The presenter also serves as the callback for both adapters and the search panel.
 * The presenter calls the render methods to push data in, while filter choices come back from the
 * dialog through onFilterSet. The offer list's scroll position is saved in onPause and restored on
 * the first render after the fragment returns.
 */
package com.talronor.clm.mobileapp.preorder.categories.list.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.Offer;
import com.talronor.clm.data.model.PreOrderCategory;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.view.NoItemIndicator;
import com.talronor.clm.mobileapp.offer.mainscreen.view.MainOfferListAdapter;
import com.talronor.clm.mobileapp.offer.mainscreen.view.OfferFilterDialog;
import com.talronor.clm.mobileapp.preorder.categories.list.presenter.OffersPresenter;
import com.talronor.clm.mobileapp.preorder.di.DaggerPreOrderComponent;
import com.talronor.clm.mobileapp.preorder.di.PreOrderModule;
import com.talronor.clm.mobileapp.searchpanel.SearchPanel;

import java.util.List;

import javax.inject.Inject;

public class OffersFragment extends BaseFragmentSingleActivity<OffersPresenter, PreOrderMainView> implements
        PreOrderMainView, OfferFilterDialog.FilterSetCallback {
    @Inject
    OffersPresenter presenter;
    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.filter_state)
    TextView filterState;
    @BindView(R.id.search_panel)
    SearchPanel searchPanel;
    @BindView(R.id.no_item_indicator)
    NoItemIndicator noItemIndicator;
    /**
     * Offer list scroll position saved in onPause.
     */
    private Parcelable state;

    private MainOfferListAdapter mRecyclerAdapter;
    private PreOrderMainCategoriesAdapter mCategoriesAdapter;

    /**
     * Set in onPause and cleared by the next renderOffers, so the saved position is restored only
     * once after each pause.
     */
    private boolean recreatePosition;


    public static OffersFragment newInstance() {
        return new OffersFragment();
    }


    /**
     * Filter choices used as the subject's values in the use case, as map keys in the presenter
     * and as the dialog's input.
     */
    public enum OffersFilterState {
        ALL, LAST_CHANCE, ACCEPTED
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.OFFERS;
    }

    @Override
    protected void initInjection() {
        PreOrderModule module = new PreOrderModule();
        // Must run before the presenter is used, since it sets the injected presenter field
        // through the members injector.
        DaggerPreOrderComponent.builder().applicationComponent(getActivityComponent()).preOrderModule(module).build()
                .inject(this);
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return SetMenu.BOTH;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.offer_toolbar_title));
        // Both adapters send clicks back to the same presenter, and the category adapter also
        // renders its images through it.
        mRecyclerAdapter = new MainOfferListAdapter(presenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        mCategoriesAdapter = new PreOrderMainCategoriesAdapter(presenter);
        RecyclerView categories = view.findViewById(R.id.categories);
        categories.setLayoutManager(new LinearLayoutManager(getActivity()));
        categories.setAdapter(mCategoriesAdapter);
        // Each change to the search text reaches the use case through the presenter and re-runs
        // the offers query.
        searchPanel.setSearchFilterCallback(presenter);

        noItemIndicator.setHeaderAndDescriptionMsg(getString(R.string.common_sorry), getString(R.string.error_empty_offers));
    }

    @Override
    public void setViewGuest() {

    }

    @Override
    protected OffersPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void renderHeader(String text, String text1) {
        if("0".equals(text))
            return;
    }

    @Override
    public void renderOffers(List<Offer> list) {
        mRecyclerAdapter.setList(list);
        if(noItemIndicator != null){
            // The indicator gets the list itself, so whether it shows depends on the data just
            // rendered.
            this.noItemIndicator.setVisibility(list);
        }
        if(recreatePosition){
            recreatePosition = false;
            // A pause is followed by a data emission, so this restores the position once the list
            // has its items again.
            if(state != null) {
                mRecyclerView.getLayoutManager().onRestoreInstanceState(state);
            }
        }
    }

    @Override
    public void renderFilters(OffersFilterState filterState) {
        // The dialog reports the chosen state back through onFilterSet, which this fragment
        // implements as FilterSetCallback.
        OfferFilterDialog.Companion.show(getChildFragmentManager(), filterState);
    }

    @Override
    public void renderFilterState(String state) {
        this.filterState.setText(state);
    }

    @Override
    public void onFilterSet(OffersFilterState state) {
        presenter.onFilterSet(state);
    }

    @Override
    public void onPause() {
        // Captured before super.onPause so the layout manager still holds the current scroll
        // state.
        state = mRecyclerView.getLayoutManager().onSaveInstanceState();
        recreatePosition = true;
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offers;
    }

    @Override
    public void renderCategorie(List<PreOrderCategory> data) {
        mCategoriesAdapter.setList(data);
    }


}
