/*
 * Dagger members injector for CommonChannelFragment. injectMembers takes a drawer manager and a
 * presenter from their providers and writes both into the fragment. The drawer manager goes
 * through the base fragment's injector because that field is not declared on this fragment.
 */
package com.talronor.clm.mobileapp.myprofile.commonchannel.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.myprofile.commonchannel.presenter.CommonChannelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonChannelFragment_MembersInjector implements MembersInjector<CommonChannelFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<CommonChannelPresenter> presenterProvider;

  public CommonChannelFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<CommonChannelPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonChannelFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<CommonChannelPresenter> presenterProvider) {
    return new CommonChannelFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommonChannelFragment instance) {
    // Calls get() on each provider every time injectMembers runs, so provider scoping decides
    // whether the fragment shares the instances.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it can set the presenter on its own without a provider instance.
   */
  public static void injectPresenter(CommonChannelFragment instance,
      CommonChannelPresenter presenter) {
    // Assigns the field directly, which requires it to be non-private and in this package.
    instance.presenter = presenter;
  }
}
