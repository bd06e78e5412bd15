/*
 * Produces the PreOrderProductsAdapter by taking a list presenter from its provider and passing it
 * to PreOrderModule.getPreOrderProductsAdapter. The component supplies the DoubleCheck-wrapped
 * presenter provider, so the adapter shares the presenter that is injected into
 * PreOrderProductsListFragment.
 */
package com.talronor.clm.mobileapp.preorder.di;

import com.talronor.clm.mobileapp.preorder.product.list.presenter.PreOrderProductsListPresenter;
import com.talronor.clm.mobileapp.preorder.product.list.view.PreOrderProductsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreOrderModule_GetPreOrderProductsAdapterFactory
    implements Factory<PreOrderProductsAdapter> {
  private final PreOrderModule module;

  private final Provider<PreOrderProductsListPresenter> presenterProvider;

  public PreOrderModule_GetPreOrderProductsAdapterFactory(
      PreOrderModule module, Provider<PreOrderProductsListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PreOrderProductsAdapter get() {
    // The presenter is fetched on every call. With the cached provider, repeated calls still see
    // one presenter. Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.getPreOrderProductsAdapter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreOrderModule_GetPreOrderProductsAdapterFactory create(
      PreOrderModule module, Provider<PreOrderProductsListPresenter> presenterProvider) {
    return new PreOrderModule_GetPreOrderProductsAdapterFactory(module, presenterProvider);
  }

  /** Proxies {@link PreOrderModule#getPreOrderProductsAdapter(PreOrderProductsListPresenter)}. */
  public static PreOrderProductsAdapter proxyGetPreOrderProductsAdapter(
      PreOrderModule instance, PreOrderProductsListPresenter presenter) {
    // Accepts a presenter directly, so the caller decides which instance the adapter shares.
    return Preconditions.checkNotNull(
        instance.getPreOrderProductsAdapter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
