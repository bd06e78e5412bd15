/*
 * Fills a GalleryFragment's injected fields from two providers: first the drawer manager through
 * the base fragment's injector, then the presenter. The class is generic over T only to match
 * GalleryFragment<T>, and none of the assignments depend on T.
 */
package com.talronor.clm.mobileapp.gallery.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.base.ImagesOwner;
import com.talronor.clm.mobileapp.gallery.presenter.GalleryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryFragment_MembersInjector<T extends ImagesOwner> implements MembersInjector<GalleryFragment<T>> {
    private final Provider<DrawerManager> drawerManagerProvider;
    private final Provider<GalleryPresenter> presenterProvider;

    public GalleryFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
            Provider<GalleryPresenter> presenterProvider) {
        this.drawerManagerProvider = drawerManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static <T extends ImagesOwner> MembersInjector<GalleryFragment<T>> create(
            Provider<DrawerManager> drawerManagerProvider,
            Provider<GalleryPresenter> presenterProvider) {
        return new GalleryFragment_MembersInjector<>(drawerManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(GalleryFragment<T> instance) {
        // The base-class field is set first, then this class's own presenter field, and each
        // provider is queried once per call.
        BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static <T extends ImagesOwner> void injectPresenter(GalleryFragment<T> instance,
            GalleryPresenter presenter) {
        // A direct field write, which works because presenter in GalleryFragment is
        // package-visible.
        instance.presenter = presenter;
    }
}
