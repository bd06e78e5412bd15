/*
 * Dagger members injector for OffersFragment. Each injectMembers call reads both providers, sets
 * the drawer manager through the base fragment's injector and then assigns the presenter field.
 */
package com.talronor.clm.mobileapp.preorder.categories.list.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.preorder.categories.list.presenter.OffersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<OffersPresenter> presenterProvider;

  public OffersFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<OffersPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OffersFragment> create(
      Provider<DrawerManager> drawerManagerProvider, Provider<OffersPresenter> presenterProvider) {
    return new OffersFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OffersFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    // Writes the package-private presenter field directly, which works because this class is in
    // the same package as the fragment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OffersFragment instance, OffersPresenter presenter) {
    instance.presenter = presenter;
  }
}
