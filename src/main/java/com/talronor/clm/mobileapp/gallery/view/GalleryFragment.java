/*
 * Fragment form of the gallery, using the same presenter and adapter as the activity but reading
 * its GalleryModel from fragment arguments that newInstance sets. initInjection builds the gallery
 * component from the model's ids and injects the presenter. onViewCreated then wires the pager,
 * adapter and indicator, and render pushes each new view state into the adapter. The
 * firstViewReady subject is created in the constructor, so it exists before the presenter
 * subscribes.
 */
package com.talronor.clm.mobileapp.gallery.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.Color;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.ImagesOwner;
import com.talronor.clm.mobileapp.gallery.di.DaggerGalleryComponent;
import com.talronor.clm.mobileapp.gallery.di.GalleryModule;
import com.talronor.clm.mobileapp.gallery.model.GalleryModel;
import com.talronor.clm.mobileapp.gallery.model.GalleryViewState;
import com.talronor.clm.mobileapp.gallery.presenter.GalleryPresenter;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import rx.subjects.BehaviorSubject;

public class GalleryFragment<T extends ImagesOwner> extends BaseFragmentSingleActivity<GalleryPresenter, GalleryView> implements GalleryView {
    public static final String MODEL_KEY="MODEL_KEY";
    @Inject
    GalleryPresenter presenter;
    @BindView(R.id.images_pager)
    ViewPager pager;
    @BindView(R.id.indicator_members)
    CircleIndicator indicator;
    @BindView(R.id.indicator_non_members)
    CircleIndicator indicator_Guest;

    private GalleryAdapter adapter;
    private BehaviorSubject<Boolean> firstViewReady;


    @Override
    public ActivityList getActivityName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gallery;
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.NONE;
    }

    public GalleryFragment() {
        super();
        this.firstViewReady = BehaviorSubject.create();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is given the injected presenter, which it needs for display metrics and
        // image rendering.
        adapter = new GalleryAdapter(this.presenter);
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        indicator.bringToFront();
    }

    /**
     * Needs arguments holding MODEL_KEY already set, as newInstance does, since the module is
     * built from the model's ids.
     */
    @Override
    protected void initInjection() {

        // the component's inject method is declared for GalleryFragment<Color>
        DaggerGalleryComponent.builder()
                .applicationComponent(getActivityComponent())
                .galleryModule(new GalleryModule(getGalleryModel().getIds()))
                .build()
                .inject((GalleryFragment<Color>) (GalleryFragment) this);

    }

    @Override
    protected GalleryPresenter getPresenter() {
        return presenter;
    }


    /**
     * The model is stored as a Serializable in the arguments bundle, so it is restored when the
     * framework recreates the fragment.
     */
    public static <T extends ImagesOwner> GalleryFragment newInstance(GalleryModel<T> model){
        GalleryFragment<T> galleryFragment = new GalleryFragment<>();

        Bundle bundle = new Bundle();

        bundle.putSerializable(MODEL_KEY,model);

        galleryFragment.setArguments(bundle);

        return galleryFragment;
    }

    @Override
    public GalleryModel<T> getGalleryModel() {
        // Unchecked cast, so the stored model's type parameter is not checked against T.
        return (GalleryModel<T>) getArguments().getSerializable(MODEL_KEY);
    }

    @Override
    public BehaviorSubject<Boolean> firstViewReady() {
        return firstViewReady;
    }

    @Override
    public void render(GalleryViewState galleryViewState) {
        adapter.setModel(galleryViewState);
        // The indicator is bound to the pager again after the adapter's page count changes.
        indicator.setViewPager(pager);
        indicator.bringToFront();
    }
}
