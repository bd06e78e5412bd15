/*
 * Contract both gallery screens implement: supply the GalleryModel, expose the first-view-ready
 * subject that the presenter completes, and render view states.
 */
package com.talronor.clm.mobileapp.gallery.view;

import com.talronor.clm.mobileapp.base.BaseView;
import com.talronor.clm.mobileapp.gallery.model.GalleryModel;
import com.talronor.clm.mobileapp.gallery.model.GalleryViewState;

import rx.subjects.BehaviorSubject;

public interface GalleryView extends BaseView {

    GalleryModel getGalleryModel();

    BehaviorSubject<Boolean> firstViewReady();

    void render(GalleryViewState galleryViewState);
}
