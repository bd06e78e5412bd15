/*
 * Dagger members injector that fills a ForgotPasswordFragment's injected fields from two
 * providers. It injects the inherited drawerManager through the base fragment's injector, then the
 * presenter through the static injectPresenter, which writes the fragment's package-private field
 * directly.
 */
package com.talronor.clm.mobileapp.authorization.resetpassword.view;

import com.talronor.clm.mobileapp.authorization.resetpassword.presenter.ForgotPasswordPresenter;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<ForgotPasswordPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ForgotPasswordFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Each injectMembers call asks both providers for a value, so whether the fragment gets a
    // shared or a fresh presenter is up to the provider.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ForgotPasswordFragment instance,
      ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
