/*
 * Home screen that shows the user's points in the toolbar, a pager of offer images and a vertical
 * list of offers, all driven by the injected presenter through the MainOfferListView methods.
 * onViewCreated connects both adapters to the presenter. renderOffers then fills the list, toggles
 * the empty-state indicator, restores the saved scroll position once after a pause, and rebuilds
 * the pager from the offers' small images. The presenter advances the pager through
 * slideNextOfferImage. A page-change listener reports manual swipes back through onUserScrolled;
 * it is removed in onStop and added again in onStart.
 */
package com.talronor.clm.mobileapp.offer.mainscreen.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.Offer;
import com.talronor.clm.data.model.WrapperFile;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.view.NoItemIndicator;
import com.talronor.clm.mobileapp.offer.mainscreen.di.DaggerOfferMainComponent;
import com.talronor.clm.mobileapp.offer.mainscreen.di.OfferMainModule;
import com.talronor.clm.mobileapp.offer.mainscreen.presenter.MainOfferListPresenter;
import com.talronor.clm.mobileapp.preorder.product.details.view.ImageAdapter;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class MainOfferListFragment extends BaseFragmentSingleActivity<MainOfferListPresenter, MainOfferListView> implements  MainOfferListView {
    public static final String TAG = "OfferListFragment";
    private static final String BUNDLE_RECYCLER_LAYOUT = "TAG_RV_LIST_OFFER_STATE";

    @Inject
    MainOfferListPresenter mPresenter;
    /**
     * Read from the arguments in initInjection, and false when the key is absent.
     */
    private boolean IS_GUEST=false;
    private RecyclerView mRecyclerView;
    private MainOfferListAdapter mRecyclerAdapter;
    @BindView(R.id.no_item_indicator) NoItemIndicator noItemIndicator;
    private ImageAdapter imageAdapter;

    private ViewPager.SimpleOnPageChangeListener onPageChangeListener;
    private TextView points;
    /**
     * Scroll state saved in onPause. recreatePosition makes the next renderOffers restore it
     * exactly once.
     */
    private Parcelable state;
    private boolean recreatePosition;

    @BindView(R.id.toolbar) Toolbar toolbar;


    @BindView(R.id.images_pager) ViewPager imagesPager;
    @BindView(R.id.image_indicator) CircleIndicator indicator;

    @Override
    public void onPause() {
        // The layout manager's state is captured here, and renderOffers applies it after the list
        // is filled again, so the user returns to the same scroll position.
        state = mRecyclerView.getLayoutManager().onSaveInstanceState();
        recreatePosition = true;
        super.onPause();
    }

    @Override
    public boolean isGuest(){
        return IS_GUEST;
    }

    @Override
    public void renderPoints(String points) {
        // Inserts the points text into the formatted header string resource.
        this.points.setText(getResources().getString(R.string.omv_header_points, points));
    }

    @Override
    public void slideNextOfferImage() {
        // Wraps from the last page back to the first and animates the move. With 3 images, page 2
        // goes to 0 and page 0 goes to 1.
        if (imagesPager != null) {
            int currentPage = imagesPager.getCurrentItem();
            if (currentPage == imageAdapter.getCount() - 1) {
                currentPage = 0;
            } else {
                currentPage++;
            }
            imagesPager.setCurrentItem(currentPage, true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removing first stops the listener from being registered twice, since onViewCreated has
        // already added it before the first onStart.
        imagesPager.removeOnPageChangeListener(onPageChangeListener);
        imagesPager.addOnPageChangeListener(onPageChangeListener);
    }


    @Override
    protected void initInjection() {
        DaggerOfferMainComponent
                .builder()
                .applicationComponent(getActivityComponent())
                .offerMainModule(new OfferMainModule())
                .build()
                .inject(this);
        // Expects the arguments bundle set by newInstance.
        IS_GUEST = getArguments().getBoolean("isGuest", false);
    }

    @Override
    protected MainOfferListPresenter getPresenter() {
        return mPresenter;
    }

    public static MainOfferListFragment newInstance(boolean isGuest) {
        Bundle args = new Bundle();

        MainOfferListFragment offerListFragment = new MainOfferListFragment();
        args.putBoolean("isGuest", isGuest );
        offerListFragment.setArguments(args);
        return offerListFragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hideKeyboard(getActivity());

        drawerManager.inflateToolbar(toolbar, R.layout.toolbar_balance, getActivity());
        points = toolbar.findViewById(R.id.points);
        mRecyclerView = view.findViewById(R.id.offer_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        // The presenter is passed to both the list adapter and the image adapter as their
        // callback.
        mRecyclerAdapter = new MainOfferListAdapter(mPresenter);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);

        itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.omv_divider_my_profile));

        mRecyclerView.addItemDecoration(itemDecoration);

        noItemIndicator.setHeaderAndDescriptionMsg(getString(R.string.common_sorry), getString(R.string.error_empty_offers));

        imageAdapter = new ImageAdapter(mPresenter);
        imagesPager.setAdapter(imageAdapter);
        onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            int previousState;
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                // Only swipes made by the user are reported. A drag that turns into settling means
                // the finger was released mid-swipe, while the animated setCurrentItem in
                // slideNextOfferImage settles without a drag first. previousState starts at 0, the
                // idle state.
                if(previousState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING)//user slided manual
                    mPresenter.onUserScrolled();

                previousState = state;
            }
        };
        imagesPager.addOnPageChangeListener(onPageChangeListener);
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.HOME;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offer_pager;
    }

    @Override
    public void onStop() {
        imagesPager.removeOnPageChangeListener(onPageChangeListener);
        super.onStop();
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return (IS_GUEST) ?  BaseFragment.SetMenu.BOTH : BaseFragment.SetMenu.BOTH;
    }

    @Override
    public void renderOffers(List<Offer> list) {
        mRecyclerAdapter.setList(list);
        if(noItemIndicator != null)
            noItemIndicator.setVisibility(list);
        // The saved state is applied only after setList, so the restored positions exist in the
        // new list.
        if(recreatePosition){
            recreatePosition = false;
            if(state != null)
                mRecyclerView.getLayoutManager().onRestoreInstanceState(state);
        }

        renderImages(list);
    }
    private void renderImages(List<Offer> list) {
        List<WrapperFile> fileList = new ArrayList<>();
        // Collects non-big images from the offers in list order. The size check runs only after
        // each whole offer, so scanning stops once more than four images are gathered, but one
        // offer with many images can push the total above five.
        for(int i=0;i<list.size();i++){
            RealmList<File> images = list.get(i).getImages();
            if(images != null && images.size() > 0){
                for(int j=0;j<list.get(i).getImages().size();j++){
                    if(!images.get(j).getIsBigImage())
                    {
                        fileList.add(WrapperFile.builder()
                                .file(images.get(j))
                                .fileExists(false)
                                .offer(list.get(i))
                                .build());
                    }
                }
            }
            if(fileList.size() > 4){
                break;
            }
        }
        // Ascending by file order. Files with a null order sort after those with one.
        Collections.sort(fileList, (WrapperFile obj1, WrapperFile obj2) -> {
            // Subtraction compares the orders numerically. Collections.sort is stable, so images
            // with equal orders, or with both orders null, keep the order in which they were
            // collected. For example, orders 3, null, 1 become 1, 3, null.
            if(obj1.getFile().getOrder() != null && obj2.getFile().getOrder() != null) {
                return obj1.getFile().getOrder() - obj2.getFile().getOrder();
            } else if (obj1.getFile().getOrder() == null && obj2.getFile().getOrder() == null) {
                return 0;
            } else {
                return obj1.getFile().getOrder() == null ? 1 : -1;
            }
        });

        // The pager adapter receives two parallel lists, the wrappers and their bare files, in the
        // same sorted order.
        ArrayList<File> images = new ArrayList<>();
        for(int i=0;i<fileList.size();i++){
            images.add(fileList.get(i).getFile());
        }

        // The adapter's fields are replaced directly, so notifyDataSetChanged must follow for the
        // pager to redraw.
        imageAdapter.wrapperFiles = fileList;
        imageAdapter.files = images;
        imageAdapter.notifyDataSetChanged();
        // Re-attaching the indicator makes its dots match the new page count, and bringToFront
        // keeps them drawn above the pager.
        if(indicator != null) {
            indicator.setViewPager(imagesPager);
            indicator.bringToFront();
        }
    }

    @Override
    public void showOfferDetail(Offer offer) {
        // Passes the offer to the presenter's two-argument onOfferClicked together with the
        // presenter's own guest flag.
        mPresenter.onOfferClicked(offer, mPresenter.isGuestMain());
    }
}
