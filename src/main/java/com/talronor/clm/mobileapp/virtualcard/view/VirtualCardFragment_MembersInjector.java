/*
 * Fills a VirtualCardFragment's injected fields from two providers: the drawer manager through the
 * base fragment's injector, then the presenter through injectPresenter.
 */
package com.talronor.clm.mobileapp.virtualcard.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.virtualcard.presenter.VirtualCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VirtualCardFragment_MembersInjector implements MembersInjector<VirtualCardFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<VirtualCardPresenter> presenterProvider;

  public VirtualCardFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<VirtualCardPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VirtualCardFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<VirtualCardPresenter> presenterProvider) {
    return new VirtualCardFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(final VirtualCardFragment instance) {
    // Each call asks the providers for an instance, so whether fragments share a presenter depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VirtualCardFragment instance,
      VirtualCardPresenter presenter) {
    // A direct field write, which is why the fragment's presenter field is package-private rather
    // than private.
    instance.presenter = presenter;
  }
}
