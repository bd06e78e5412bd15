/*
 * Shows one bonus card as a grid of bonus items with a partner image above and a reward footer
 * below. onCreate injects dependencies and reads the card id from the arguments, onCreateView
 * inflates and binds the views, and onViewCreated hands the id to the presenter. The presenter
 * then calls the package-private methods below to set up the widgets and fill them once data
 * arrives. The views those methods touch start hidden or empty until the presenter reveals them.
 */
package com.talronor.clm.pointshub.ui.bonus_card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.base.BaseActivity;
import com.talronor.clm.mobileapp.base.ClmImageRenderer;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.base.view.NoItemIndicator;
import com.talronor.clm.pointshub.base.BaseMvpFragment;
import com.talronor.clm.pointshub.base.view.recycler_view.GridSpacingItemDecoration;
import com.talronor.clm.pointshub.ui.bonus_card.di.BonusCardModule;
import com.talronor.clm.pointshub.ui.bonus_card.di.DaggerBonusCardComponent;
import com.talronor.clm.pointshub.ui.bonus_card.item.model.BaseBonusModel;
import com.talronor.clm.pointshub.ui.bonus_card.model.BonusCardModel;
import com.talronor.clm.pointshub.ui.bonus_card.use_case.BonusCardUseCase;

import java.util.List;

import javax.inject.Inject;

public class BonusCardFragment extends BaseMvpFragment<BonusCardPresenter> {

    /**
     * Bundle key for the card id; newInstance writes it and onCreate reads it back.
     */
    public static final String FRAGMENT_ARG_ID= "ID";
    /**
     * The same column count drives both the GridLayoutManager and the spacing decoration, so
     * spacing lines up with the columns.
     */
    public static final int NUMBER_OF_COLUMNS = 3;
    private String bonusCardId;
    /**
     * Created in initRecyclerView and used by refresh for scrolling, so initRecyclerView must run
     * before refresh.
     */
    private GridLayoutManager gridLayoutManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fragment_bonus_card_image_layout)
    LinearLayout partnerView;
    @BindView(R.id.fragment_bonus_card_image)
    ImageView image;
    @BindView(R.id.fragment_bonus_card_divider)
    View divider;
    @BindView(R.id.fragment_bonus_card_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_bonus_reward_footer)
    FrameLayout footerView;
    @BindView(R.id.fragment_bonus_reward_footer_description)
    TextView description;
    @BindView(R.id.fragment_bonus_reward_footer_reward)
    ImageView reward;
    @BindView(R.id.fragment_bonus_reward_no_item_indicator)
    NoItemIndicator noItemIndicator;

    @Inject
    DrawerManager drawerManager;
    @Inject
    BonusCardUseCase bonusCardUseCase;
    @Inject
    ClmImageRenderer clmImageRenderer;

    @Override
    protected BonusCardPresenter createPresenter() {
        return new BonusCardPresenter(bonusCardUseCase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is built on the hosting activity's application component, so the host must
        // be a BaseActivity or the cast fails.
        DaggerBonusCardComponent.builder()
                .applicationComponent(((BaseActivity)getActivity()).getApplicationComponent())
                .bonusCardModule(new BonusCardModule())
                .build()
                .inject(this);
        // Requires the fragment to have been created with arguments, as newInstance does; without
        // them getArguments() returns null here.
        bonusCardId = getArguments().getString(FRAGMENT_ARG_ID);
    }

    /**
     * Puts the id into a fresh arguments bundle so it is available when onCreate reads it.
     */
    public static BonusCardFragment newInstance(String id) {
        Bundle args = new Bundle();
        BonusCardFragment instance = new BonusCardFragment();
        args.putString(FRAGMENT_ARG_ID, id);
        instance.setArguments(args);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through drawerManager, and binding must follow before any bound
        // field is used.
        View view = drawerManager.inflateMenuBottom(inflater, R.layout.fragment_bonus_card, ActivityList.BANNER_LIST);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passes the id read in onCreate so the presenter can set up the widgets and start
        // loading.
        presenter.onViewCreated(bonusCardId);
    }

    void initToolbar() {
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        drawerManager.setToolbarText(toolbar, getString(R.string.fragment_bonus_card_toolbar_title));
    }

    void initRecyclerView() {
        gridLayoutManager = new GridLayoutManager(getContext(), NUMBER_OF_COLUMNS);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    void initNoItemIndicator() {
        noItemIndicator.setHeaderAndDescriptionMsg(getString(R.string.common_sorry), getString(R.string.common_no_stamps));
    }

    void setPartnerImage(String imageUrl) {
        clmImageRenderer.renderImage(image, imageUrl);
    }

    /**
     * Replaces the adapter with a new one built from the model, then scrolls to the top; with a
     * display density of 2.0 the 16dp spacing becomes 32 pixels.
     */
    void refresh(BonusCardModel model) {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(BonusCardAdapter.builder()
                .model(model)
                .clmImageRenderer(clmImageRenderer)
                .build());
        recyclerView.scheduleLayoutAnimation();
        // Scrolls back to the first item of the new data.
        gridLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
        // spacing of 16dp converted to pixels
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(NUMBER_OF_COLUMNS, (int)(getResources().getDisplayMetrics().density * 16)));
    }

    void setDescription(String text) {
        // The text goes through Util.multiLangString with the current context before being shown.
        description.setText(Util.multiLangString(getContext(), text));
    }

    void setRewardImage(String imageUrl) {
        clmImageRenderer.renderImage(reward, imageUrl);
    }

    void showDivider() {
        divider.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the list itself to the indicator rather than a visibility flag; the presenter's error
     * path passes an empty list.
     */
    void showEmptyView(List<BaseBonusModel> models) {
        noItemIndicator.setVisibility(models);
    }

    void showPartnerView() {
        partnerView.setVisibility(View.VISIBLE);
    }

    void showFooterView() {
        footerView.setVisibility(View.VISIBLE);
    }
}
