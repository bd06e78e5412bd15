/*
 * Fills a MainOfferListFragment's injected fields from providers. injectMembers first sets the
 * drawer manager through the base fragment's injector, then sets the presenter, and it calls get()
 * on each provider at every injection. The static create and injectMPresenter methods let callers
 * build the injector or set the presenter field directly.
 */
package com.talronor.clm.mobileapp.offer.mainscreen.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.offer.mainscreen.presenter.MainOfferListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainOfferListFragment_MembersInjector implements MembersInjector<MainOfferListFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<MainOfferListPresenter> mPresenterProvider;

  public MainOfferListFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<MainOfferListPresenter> mPresenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainOfferListFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<MainOfferListPresenter> mPresenterProvider) {
    return new MainOfferListFragment_MembersInjector(drawerManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MainOfferListFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MainOfferListFragment instance,
      MainOfferListPresenter mPresenter) {
    // Writes the field directly, so mPresenter in the fragment must not become private.
    instance.mPresenter = mPresenter;
  }
}
