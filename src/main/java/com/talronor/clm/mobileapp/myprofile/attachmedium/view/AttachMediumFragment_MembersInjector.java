/*
 * Dagger members injector for AttachMediumFragment. It holds a provider for the drawer manager and
 * one for the presenter. On injectMembers it takes one instance from each provider and writes it
 * into the fragment. The drawer manager goes through BaseFragment_MembersInjector because the
 * fragment does not declare that field itself.
 */
package com.talronor.clm.mobileapp.myprofile.attachmedium.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.myprofile.attachmedium.presenter.AttachMediumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachMediumFragment_MembersInjector implements MembersInjector<AttachMediumFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<AttachMediumPresenter> presenterProvider;

  public AttachMediumFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<AttachMediumPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttachMediumFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<AttachMediumPresenter> presenterProvider) {
    return new AttachMediumFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AttachMediumFragment instance) {
    // Each injection calls get() again, so whether the fragment receives a shared or a new
    // instance depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so other injectors can set the presenter without building this class.
   */
  public static void injectPresenter(AttachMediumFragment instance,
      AttachMediumPresenter presenter) {
    // Writes the field directly, which needs the fragment's presenter field to be non-private and
    // in this same package.
    instance.presenter = presenter;
  }
}
