/*
 * Shows the banner list screen and opens a bonus card when a banner is tapped. onCreate injects
 * the use case, drawer manager and renderer, onCreateView inflates and binds the views, and
 * onViewCreated hands control to the presenter. The presenter then calls the package-private
 * methods here: first the three init methods, then, for each loaded list, the methods that show
 * the list and hide the progress bar.
 */
package com.talronor.clm.pointshub.ui.banner_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseActivity;
import com.talronor.clm.mobileapp.base.ClmImageRenderer;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.base.view.NoItemIndicator;
import com.talronor.clm.pointshub.base.BaseMvpFragment;
import com.talronor.clm.pointshub.base.util.LogUtils;
import com.talronor.clm.pointshub.ui.banner_list.di.BannerListModule;
import com.talronor.clm.pointshub.ui.banner_list.di.DaggerBannerListComponent;
import com.talronor.clm.pointshub.ui.banner_list.model.BannerModel;
import com.talronor.clm.pointshub.ui.banner_list.use_case.BannerListUseCase;
import com.talronor.clm.pointshub.ui.bonus_card.BonusCardFragment;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class BannerListFragment extends BaseMvpFragment<BannerListPresenter> {

    @BindView(R.id.fragment_banner_list_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_banner_list_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.fragment_banner_list_no_item_indicator)
    NoItemIndicator noItemIndicator;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private LinearLayoutManager linearLayoutManager;
    @Inject
    BannerListUseCase bannerListUseCase;
    @Inject
    DrawerManager drawerManager;
    @Inject
    ClmImageRenderer clmImageRenderer;

    public BannerListFragment() {
    }

    @Override
    protected BannerListPresenter createPresenter() {
        // Relies on onCreate having already injected bannerListUseCase; a presenter built before
        // that would hold null.
        return new BannerListPresenter(bannerListUseCase);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds this screen's component on top of the activity's application component, so the
        // hosting activity must be a BaseActivity or the cast throws.
        DaggerBannerListComponent.builder()
                .applicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .bannerListModule(new BannerListModule()).build().inject(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = drawerManager.inflateMenuBottom(inflater, R.layout.fragment_banner_list, ActivityList.BANNER_LIST);
        // Binding has to happen on the returned view before onViewCreated, because the presenter's
        // setup calls use these fields straight away.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewCreated();
    }

    void initToolbar() {
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        drawerManager.setToolbarText(toolbar, getString(R.string.fragment_banner_list_toolbar_title));
    }

    void initRecyclerView() {
        // Kept in a field because refresh scrolls through it; calling refresh before this method
        // would throw a NullPointerException.
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    void initNoItemIndicator() {
        noItemIndicator.setHeaderAndDescriptionMsg(getString(R.string.common_sorry),  getString(R.string.common_no_stamps));
    }

    void refresh(List<BannerModel> model) {
        // A new adapter is built for every list, so a second load replaces the whole list rather
        // than updating rows; clicks go back to the presenter by banner id.
        BannerListAdapter adapter = BannerListAdapter.builder()
                .model(model)
                .onBannerItemClickListener(id -> presenter.onBannerClick(id))
                .clmImageRenderer(clmImageRenderer)
                .build();
        recyclerView.setAdapter(adapter);
        recyclerView.scheduleLayoutAnimation();
        // Returns to the top, position 0, after each reload, passing a new empty
        // RecyclerView.State.
        linearLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
    }

    void startBonusCardFragment(String id) {
        navigateToBonusCard(id);
    }

    private void navigateToBonusCard(String id) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment bonusCardFragment = BonusCardFragment.newInstance(id);
        // The tag is the class's toString, that is "class " followed by the full class name, so
        // every bonus card fragment gets the same tag.
        String fragmentTag = bonusCardFragment.getClass().toString();
        // Replacing android.R.id.content puts the bonus card over the whole activity content; the
        // four fade animations cover entering, leaving and both directions when popped.
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out,R.anim.fade_in, R.anim.fade_out)
                .replace(android.R.id.content, bonusCardFragment, fragmentTag);
        // Added to the back stack so that pressing back returns to this list.
        transaction.addToBackStack(null);
        // Commits even after state has been saved, accepting that the transaction may be lost; an
        // IllegalStateException is logged and the navigation is dropped.
        try{
            transaction.commitAllowingStateLoss();
        }catch (IllegalStateException e){
            LogUtils.logError(this.getClass().getSimpleName(), "navigateToBonusCard", e);
            Timber.d(e);
        }
    }

    void showRecyclerView(){
        recyclerView.setVisibility(View.VISIBLE);
    }

    void hideProgressBar(){
        progressBar.setVisibility(View.GONE);
    }

    void showEmptyList(List<BannerModel> model) {
        noItemIndicator.setVisibility(model);
    }

}
