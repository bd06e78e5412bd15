/*
 * Fills the fragment's injected fields from three providers. Each injectMembers call takes one
 * get() from each provider: the drawer manager first, through the base fragment's injector, then
 * the presenter, then the navigator. The static inject methods write a single field directly,
 * which is possible because those fields are package-private and this class shares their package.
 */
package com.talronor.clm.mobileapp.offer.details.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.offer.details.presenter.OfferDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferDetailsFragment_MembersInjector implements MembersInjector<OfferDetailsFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<OfferDetailsPresenter> mPresenterProvider;

  private final Provider<Navigator> navigatorProvider;

  public OfferDetailsFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<OfferDetailsPresenter> mPresenterProvider, Provider<Navigator> navigatorProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * This static factory has the same effect as calling the constructor with the three providers.
   */
  public static MembersInjector<OfferDetailsFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<OfferDetailsPresenter> mPresenterProvider, Provider<Navigator> navigatorProvider) {
    return new OfferDetailsFragment_MembersInjector(drawerManagerProvider, mPresenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(OfferDetailsFragment instance) {
    // The base-class field is filled before the fragment's own fields.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectMPresenter(OfferDetailsFragment instance,
      OfferDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectNavigator(OfferDetailsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
