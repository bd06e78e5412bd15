/*
 * Builds a FilterAdapter by taking a FilterPresenter from the given provider and passing it to
 * FilterModule.getAdapter. get does this on every call without caching, so callers wanting one
 * instance wrap it, as the component does with DoubleCheck. The static proxy method does the same
 * with a presenter already in hand.
 */
package com.talronor.clm.mobileapp.filter.di;

import com.talronor.clm.mobileapp.filter.presenter.FilterPresenter;
import com.talronor.clm.mobileapp.filter.view.FilterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_GetAdapterFactory implements Factory<FilterAdapter> {
  private final FilterModule module;

  private final Provider<FilterPresenter> presenterProvider;

  public FilterModule_GetAdapterFactory(FilterModule module, Provider<FilterPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FilterAdapter get() {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.getAdapter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FilterModule_GetAdapterFactory create(FilterModule module, Provider<FilterPresenter> presenterProvider) {
    return new FilterModule_GetAdapterFactory(module, presenterProvider);
  }

  public static FilterAdapter proxyGetAdapter(FilterModule instance, FilterPresenter mPresenter) {
    return Preconditions.checkNotNull(instance.getAdapter(mPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
