/*
 * Fills MoreFragment's injected fields from two providers. injectMembers sets the drawer manager
 * through the base fragment's injector first and then sets the presenter.
 */
package com.talronor.clm.mobileapp.menu.more.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.menu.more.presenter.MorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<MorePresenter> presenterProvider;

  public MoreFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<MorePresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<MoreFragment> create(
      Provider<DrawerManager> drawerManagerProvider, Provider<MorePresenter> presenterProvider) {
    return new MoreFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Each call asks both providers for a value, so whether the fragment gets a shared instance or
    // a new one depends on the providers passed in.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which is why MoreFragment.presenter cannot be private.
   */
  public static void injectPresenter(MoreFragment instance, MorePresenter presenter) {
    instance.presenter = presenter;
  }
}
