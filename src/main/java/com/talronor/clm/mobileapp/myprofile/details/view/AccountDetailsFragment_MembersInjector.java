/*
 * Dagger members injector for the fragment. create builds it from two providers. injectMembers
 * first fills the base-class drawerManager through BaseFragment_MembersInjector and then assigns
 * the presenter field. Each injection calls get() on the providers, so whether the fragment
 * receives a shared or a new presenter depends on the provider's scope.
 */
package com.talronor.clm.mobileapp.myprofile.details.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.myprofile.details.presenter.AccountDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailsFragment_MembersInjector implements MembersInjector<AccountDetailsFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<AccountDetailsPresenter> presenterProvider;

  public AccountDetailsFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<AccountDetailsPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountDetailsFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<AccountDetailsPresenter> presenterProvider) {
    return new AccountDetailsFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AccountDetailsFragment instance) {
    // Base-class fields are injected before the subclass field, following the class hierarchy.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that it can be called directly with an already obtained presenter. The field is
   * package-private, which allows this assignment.
   */
  public static void injectPresenter(AccountDetailsFragment instance,
      AccountDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
