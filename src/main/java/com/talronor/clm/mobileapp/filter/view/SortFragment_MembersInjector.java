/*
 * Fills a SortFragment's injected fields from two providers: first the drawer manager field from
 * the base fragment, then the fragment's own presenter field. Each injectMembers call asks both
 * providers for a value, so whether instances are reused depends only on the providers given to
 * create.
 */
package com.talronor.clm.mobileapp.filter.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.filter.presenter.SortPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortFragment_MembersInjector implements MembersInjector<SortFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<SortPresenter> presenterProvider;

  public SortFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<SortPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SortFragment> create(
      Provider<DrawerManager> drawerManagerProvider, Provider<SortPresenter> presenterProvider) {
    return new SortFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SortFragment instance) {
    // Base-class field first, then the subclass field, so the presenter is set last.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can assign the presenter without building an injector; it writes the
   * package-visible field directly and accepts null.
   */
  public static void injectPresenter(SortFragment instance, SortPresenter presenter) {
    instance.presenter = presenter;
  }
}
