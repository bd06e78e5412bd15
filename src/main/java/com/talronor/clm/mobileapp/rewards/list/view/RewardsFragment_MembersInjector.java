package com.talronor.clm.mobileapp.rewards.list.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.rewards.list.presenter.RewardsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a RewardsFragment's injected fields from stored providers. It sets the drawer manager
 * through the base fragment's injector, then the presenter, then the adapter. Each injectMembers
 * call asks every provider for a value, so whether a fragment gets a shared or a new instance
 * depends on the provider.
 */
public final class RewardsFragment_MembersInjector implements MembersInjector<RewardsFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<RewardsPresenter> presenterProvider;

  private final Provider<RewardsAdapter> adapterProvider;

  public RewardsFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<RewardsPresenter> presenterProvider, Provider<RewardsAdapter> adapterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Does the same as the constructor and just keeps the three providers.
   */
  public static MembersInjector<RewardsFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<RewardsPresenter> presenterProvider, Provider<RewardsAdapter> adapterProvider) {
    return new RewardsFragment_MembersInjector(drawerManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(RewardsFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * These plain field writes need the fragment's presenter and adapter fields to be visible in
   * this package.
   */
  public static void injectPresenter(RewardsFragment instance, RewardsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(RewardsFragment instance, RewardsAdapter adapter) {
    instance.adapter = adapter;
  }
}
