/*
 * Fills an OrderRewardFragment's injected fields from two providers: the drawer manager used by
 * the base fragment and the presenter. On every call, injectMembers takes a fresh value from each
 * provider and sets the drawer manager before the presenter. create is a static factory that does
 * the same as the constructor.
 */
package com.talronor.clm.mobileapp.rewards.order.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.rewards.order.presenter.OrderRewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRewardFragment_MembersInjector implements MembersInjector<OrderRewardFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<OrderRewardPresenter> presenterProvider;

  public OrderRewardFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<OrderRewardPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderRewardFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<OrderRewardPresenter> presenterProvider) {
    return new OrderRewardFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderRewardFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's presenter field must stay visible within this
   * package.
   */
  public static void injectPresenter(OrderRewardFragment instance, OrderRewardPresenter presenter) {
    instance.presenter = presenter;
  }
}
