/*
 * Sets GalleryActivity's package-visible presenter field, asking the provider once for each
 * injectMembers call.
 */
package com.talronor.clm.mobileapp.gallery.view;

import com.talronor.clm.mobileapp.gallery.presenter.GalleryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<GalleryPresenter> presenterProvider;

  public GalleryActivity_MembersInjector(Provider<GalleryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<GalleryPresenter> presenterProvider) {
    return new GalleryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // The static setter can also be called directly, without an injector instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GalleryActivity instance, GalleryPresenter presenter) {
    // A direct field write, which works because presenter in GalleryActivity is package-visible.
    instance.presenter = presenter;
  }
}
