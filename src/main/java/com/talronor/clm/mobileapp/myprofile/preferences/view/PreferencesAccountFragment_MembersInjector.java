/*
 * Fills the fragment's two injected fields: the drawer manager through the base fragment's
 * injector, then the presenter. The providers are kept and queried on every injectMembers call, so
 * each call receives whatever they return at that moment.
 */
package com.talronor.clm.mobileapp.myprofile.preferences.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.myprofile.preferences.presenter.PreferencesAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesAccountFragment_MembersInjector implements MembersInjector<PreferencesAccountFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<PreferencesAccountPresenter> presenterProvider;

  public PreferencesAccountFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<PreferencesAccountPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreferencesAccountFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<PreferencesAccountPresenter> presenterProvider) {
    return new PreferencesAccountFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PreferencesAccountFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PreferencesAccountFragment instance,
      PreferencesAccountPresenter presenter) {
    // The presenter field is package-private, which this injector can assign because it sits in
    // the same package.
    instance.presenter = presenter;
  }
}
