/*
 * Fills a PreferencesFragment's injected fields from two providers. The drawer manager goes in
 * through the base fragment's injector, and the presenter through injectPresenter, which writes
 * the package-visible field directly. Each injectMembers call asks both providers for an instance
 * again.
 */
package com.talronor.clm.mobileapp.preferences.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.preferences.presenter.PreferencesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesFragment_MembersInjector implements MembersInjector<PreferencesFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<PreferencesPresenter> presenterProvider;

  public PreferencesFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<PreferencesPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreferencesFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<PreferencesPresenter> presenterProvider) {
    return new PreferencesFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PreferencesFragment instance) {
    // The base class field is filled before the fragment's own presenter field.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PreferencesFragment instance, PreferencesPresenter presenter) {
    instance.presenter = presenter;
  }
}
