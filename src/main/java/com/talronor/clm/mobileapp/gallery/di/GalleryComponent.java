/*
 * Declares the gallery screen's injection targets, a GalleryFragment typed by Color and a
 * GalleryActivity. Its activity-scoped objects last as long as one component instance, and the
 * application component must be supplied as a dependency.
 */
package com.talronor.clm.mobileapp.gallery.di;

import com.talronor.clm.data.model.Color;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.gallery.view.GalleryActivity;
import com.talronor.clm.mobileapp.gallery.view.GalleryFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = GalleryModule.class)
public interface GalleryComponent {
    /**
     * Accepts only a fragment typed by Color; other type arguments have no inject method.
     */
    void inject(GalleryFragment<Color> galleryFragment);

    void inject(GalleryActivity galleryActivity);
}
