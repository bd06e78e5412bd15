/*
 * Injects the fragment's dependencies with Dagger. It holds one provider for the drawer manager
 * and one for the presenter, and injectMembers asks each for an instance and writes it into the
 * fragment, the drawer manager first through the base fragment's injector. Whether a provider
 * returns a new or a shared instance depends on its binding, not on this class.
 */
package com.talronor.clm.mobileapp.rewards.detail.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.rewards.detail.presenter.RewardDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardDetailsFragment_MembersInjector
    implements MembersInjector<RewardDetailsFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<RewardDetailsPresenter> presenterProvider;

  public RewardDetailsFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<RewardDetailsPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RewardDetailsFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<RewardDetailsPresenter> presenterProvider) {
    return new RewardDetailsFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RewardDetailsFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RewardDetailsFragment instance,
      RewardDetailsPresenter presenter) {
    // This is a direct field write, so the fragment's presenter field must not be private.
    instance.presenter = presenter;
  }
}
