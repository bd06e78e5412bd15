/*
 * Dagger MembersInjector that fills the fragment's injected fields from two providers: the drawer
 * manager declared on the base fragment and the change-password presenter. injectMembers sets the
 * base-class field first, then the presenter. It calls each provider's get() once per injection,
 * so whether instances are shared depends on the providers passed in.
 */
package com.talronor.clm.mobileapp.changepassword.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.changepassword.presenter.ChangePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<ChangePasswordPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A static field write lets a component inject the presenter directly without building this
   * injector. This works only because presenter is package-visible and this class is in the same
   * package.
   */
  public static void injectPresenter(ChangePasswordFragment instance,
      ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
