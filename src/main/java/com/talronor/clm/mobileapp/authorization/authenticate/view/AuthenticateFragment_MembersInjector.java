/*
 * Dagger injector for AuthenticateFragment. It holds one provider for the drawer manager and one
 * for the presenter. injectMembers takes an instance from each, first setting the base fragment's
 * drawer manager through BaseFragment_MembersInjector and then setting the fragment's presenter
 * field.
 */
package com.talronor.clm.mobileapp.authorization.authenticate.view;

import com.talronor.clm.mobileapp.authorization.authenticate.presenter.AuthenticatePresenter;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticateFragment_MembersInjector implements MembersInjector<AuthenticateFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<AuthenticatePresenter> presenterProvider;

  public AuthenticateFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<AuthenticatePresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthenticateFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<AuthenticatePresenter> presenterProvider) {
    return new AuthenticateFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AuthenticateFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AuthenticateFragment instance,
      AuthenticatePresenter presenter) {
    // The field is assigned directly, so presenter must stay visible within the package and cannot
    // be made private.
    instance.presenter = presenter;
  }
}
