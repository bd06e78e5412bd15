/*
 * Full-screen activity form of the gallery. It reads the GalleryModel from its intent extras,
 * builds the gallery component from the model's ids to inject the presenter, then wires a
 * ViewPager to a GalleryAdapter and a circle indicator. The presenter pushes GalleryViewState
 * updates into render, which replaces the adapter's model and binds the indicator again. The
 * firstViewReady subject is created in the constructor, so it already exists when the presenter
 * subscribes on attach. The dialog, update-alert and snackbar callbacks do nothing here.
 */
package com.talronor.clm.mobileapp.gallery.view;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseActivity;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.gallery.di.DaggerGalleryComponent;
import com.talronor.clm.mobileapp.gallery.di.GalleryModule;
import com.talronor.clm.mobileapp.gallery.model.GalleryModel;
import com.talronor.clm.mobileapp.gallery.model.GalleryViewState;
import com.talronor.clm.mobileapp.gallery.presenter.GalleryPresenter;
import com.talronor.clm.pointshub.base.model.VersionModel;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import rx.subjects.BehaviorSubject;

public class GalleryActivity extends BaseActivity implements GalleryView {

    /**
     * Extras key under which callers put the serialized GalleryModel, and getGalleryModel casts
     * whatever is stored there.
     */
    public static final String MODEL_KEY="MODEL_KEY";

    @Inject
    GalleryPresenter presenter;
    @BindView(R.id.images_pager)
    ViewPager pager;
    @BindView(R.id.indicator_members)
    CircleIndicator indicator;
    @BindView(R.id.indicator_non_members)
    CircleIndicator indicator_Guest;

    @BindView(R.id.toolbar)
    View toolbar;

    @BindView(R.id.toolbar_title)
    TextView title;


    private GalleryAdapter adapter;
    /**
     * The presenter completes this once the first page's image has loaded or failed.
     */
    private BehaviorSubject<Boolean> firstViewReady;


    public GalleryActivity() {
        super();
        this.firstViewReady = BehaviorSubject.create();
    }

    @Override
    public void supportFinishAfterTransition() {
        finish();
    }

    @Override
    public void finishAfterTransition() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.fragment_gallery);


        GalleryModel model = getGalleryModel();

        ApplicationComponent applicationComponent = getApplicationComponent();

        // With no application component, injection is skipped and presenter stays null for the
        // adapter and getPresenter.
        if (applicationComponent != null) {
            DaggerGalleryComponent.builder()
                    .applicationComponent(applicationComponent)
                    .galleryModule(new GalleryModule(model.getIds()))
                    .build()
                    .inject(this);
        }
        // super.onCreate runs after injection, so presenter is already set if the base activity
        // reads getPresenter there.
        super.onCreate(savedInstanceState);

        adapter = new GalleryAdapter(this.presenter);
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        indicator.bringToFront();
        toolbar.bringToFront();
        title.setText(getStringFromId(R.string.offer_details_toolbar_title));
    }




    @Override
    public void showDialog(String title, String bodyText) {

    }

    @Override
    public void showUpdateAlert(VersionModel model) {

    }

    @Override
    public void showSnackbar(String message) {

    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void render(GalleryViewState galleryViewState) {
        adapter.setModel(galleryViewState);
        // The indicator is bound to the pager again after each model change, so its dots follow
        // the adapter's new page count.
        indicator.setViewPager(pager);
        indicator.bringToFront();
        toolbar.bringToFront();
    }

    @Override
    public BehaviorSubject<Boolean> firstViewReady() {
        return firstViewReady;
    }

    @Override
    public GalleryModel getGalleryModel() {
        // The launching intent must carry extras holding MODEL_KEY, because getExtras returns null
        // when there are none and the chained call would then throw.
        return (GalleryModel) getIntent().getExtras().getSerializable(MODEL_KEY);
    }

    @OnClick(R.id.back_button)
    void onBackClicked() {
        onBackPressed();
    }

}
