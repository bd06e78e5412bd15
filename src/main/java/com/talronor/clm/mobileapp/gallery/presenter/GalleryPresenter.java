/*
 * On attach, reads the gallery model from the view, subscribes to the view's first-view-ready
 * subject, and starts the use case's remote download of images not yet on disk. Once the view is
 * visible, it subscribes to the use case's ready-state stream and renders each emitted map as a
 * new GalleryViewState. The adapter calls firstViewReady after the first page's image loads or
 * fails, and that completes the view's subject. Both streams are registered through the base
 * Presenter's add methods.
 */
package com.talronor.clm.mobileapp.gallery.presenter;

import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.talronor.clm.mobileapp.gallery.model.GalleryModel;
import com.talronor.clm.mobileapp.gallery.model.GalleryViewState;
import com.talronor.clm.mobileapp.gallery.usecase.GalleryUseCase;
import com.talronor.clm.mobileapp.gallery.view.GalleryView;

import java.util.HashMap;

import rx.Subscriber;

public class GalleryPresenter extends Presenter<GalleryView> {

    private final GalleryUseCase useCase;
    private GalleryModel galleryModel;

    public GalleryPresenter(ImageRenderer imageRenderer, GalleryUseCase useCase) {
        super(imageRenderer, useCase);
        this.useCase = useCase;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // galleryModel must be set before updateImages below, which reads both the ids and the
        // owner class from it.
        galleryModel = getView().getGalleryModel();
        addLocalSubscription(getView().firstViewReady().subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Boolean b) {

            }
        }));


        // The model's own owner class is the save target, and each true emitted stands for one
        // image fetched and stored.
        addRemoteSubscription(useCase.updateImages(galleryModel,galleryModel.getOwner()).subscribe(new SuccessSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
            }
        }));
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();

        // The use case backs this stream with a BehaviorSubject that holds the latest map, and
        // each emission redraws the whole pager.
        addLocalSubscription(useCase.getUpdateImageState().subscribe(new BaseSubscriber<HashMap<String,Boolean>, Presenter>(this){
            @Override
            public void onNext(HashMap<String,Boolean> str) {
                super.onNext(str);
                // The transition name is left empty, so only the id map drives the adapter.
                GalleryViewState galleryViewState =  new GalleryViewState(str,"");
                getView().render(galleryViewState);
            }
        }));
    }

    /**
     * Called from the adapter's page-0 load callback; the null check skips the call when no view
     * is attached.
     */
    public void firstViewReady() {
        GalleryView view = getView();
        if (view != null) {
            view.firstViewReady().onCompleted();
        }
    }
}
