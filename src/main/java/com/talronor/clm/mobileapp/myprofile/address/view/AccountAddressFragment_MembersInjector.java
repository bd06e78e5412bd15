/*
 * Supplies the fragment's injected fields from Dagger providers. injectMembers first sets the
 * DrawerManager through the base fragment's injector, then the presenter. Each injection calls
 * get() on a provider, so whether the instance is new or shared depends on that provider's
 * scoping.
 */
package com.talronor.clm.mobileapp.myprofile.address.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.myprofile.address.presenter.AccountAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountAddressFragment_MembersInjector
    implements MembersInjector<AccountAddressFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<AccountAddressPresenter> presenterProvider;

  public AccountAddressFragment_MembersInjector(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<AccountAddressPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountAddressFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<AccountAddressPresenter> presenterProvider) {
    return new AccountAddressFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AccountAddressFragment instance) {
    // The base-class field is set first, so the fragment's inherited drawerManager is in place
    // alongside its own presenter.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountAddressFragment instance,
      AccountAddressPresenter presenter) {
    // Direct field write, which is why presenter must be non-private and in the same package.
    instance.presenter = presenter;
  }
}
