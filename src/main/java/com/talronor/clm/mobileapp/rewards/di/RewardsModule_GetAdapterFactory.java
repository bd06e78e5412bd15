/*
 * Builds a RewardsAdapter by taking a presenter from the supplied provider and handing it to
 * RewardsModule.getAdapter. get() resolves the presenter on every call; any caching is done by the
 * component that wraps this factory.
 */
package com.talronor.clm.mobileapp.rewards.di;

import com.talronor.clm.mobileapp.rewards.list.presenter.RewardsPresenter;
import com.talronor.clm.mobileapp.rewards.list.view.RewardsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsModule_GetAdapterFactory implements Factory<RewardsAdapter> {
  private final RewardsModule module;

  private final Provider<RewardsPresenter> presenterProvider;

  public RewardsModule_GetAdapterFactory(RewardsModule module,
      Provider<RewardsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RewardsAdapter get() {
    return proxyGetAdapter(module, presenterProvider.get());
  }

  public static RewardsModule_GetAdapterFactory create(RewardsModule module,
      Provider<RewardsPresenter> presenterProvider) {
    return new RewardsModule_GetAdapterFactory(module, presenterProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a caller never receives a null
   * adapter.
   */
  public static RewardsAdapter proxyGetAdapter(RewardsModule instance, RewardsPresenter presenter) {
    return Preconditions.checkNotNull(instance.getAdapter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
