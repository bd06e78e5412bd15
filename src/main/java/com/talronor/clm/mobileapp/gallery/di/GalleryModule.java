/*
 * Builds the gallery use case from the repository and the ids list given at construction, and the
 * presenter from the renderer and that use case. Both are activity-scoped, so one component calls
 * each method at most once.
 */
package com.talronor.clm.mobileapp.gallery.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.gallery.presenter.GalleryPresenter;
import com.talronor.clm.mobileapp.gallery.usecase.GalleryUseCase;

import dagger.Provides;

import java.util.List;

@dagger.Module
public class GalleryModule {
    /**
     * Stored as given, with no null check, and passed to every use case this module builds.
     */
    private final List<String> ids;

    public GalleryModule(List<String> ids) {
        this.ids = ids;
    }

    @Provides
    @ActivityScope
    public GalleryPresenter getGalleryPresenter(ImageRenderer renderer, GalleryUseCase guc) {
        return new GalleryPresenter(renderer, guc);
    }

    @Provides
    @ActivityScope
    public GalleryUseCase getGalleryUseCase(Repository repository) {
        return new GalleryUseCase(repository, ids);
    }
}
