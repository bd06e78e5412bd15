/*
 * Fills the fragment's injected fields from three providers. `injectMembers` first sets the drawer
 * manager through the base fragment's injector, then the presenter, then the adapter. Each call
 * takes a fresh `get()` from every provider. The static helpers write the fields directly, which
 * is why those fields in the fragment are package-visible rather than private.
 */
package com.talronor.clm.mobileapp.preorder.product.list.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.preorder.product.list.presenter.PreOrderProductsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreOrderProductsListFragment_MembersInjector implements MembersInjector<PreOrderProductsListFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<PreOrderProductsListPresenter> presenterProvider;

  private final Provider<PreOrderProductsAdapter> adapterProvider;

  public PreOrderProductsListFragment_MembersInjector(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<PreOrderProductsListPresenter> presenterProvider,
      Provider<PreOrderProductsAdapter> adapterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same three providers in the same
   * order.
   */
  public static MembersInjector<PreOrderProductsListFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<PreOrderProductsListPresenter> presenterProvider,
      Provider<PreOrderProductsAdapter> adapterProvider) {
    return new PreOrderProductsListFragment_MembersInjector(drawerManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PreOrderProductsListFragment instance) {
    // The drawer manager is a base-class field, so it is set through the base fragment's injector
    // instead of a local helper.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(PreOrderProductsListFragment instance,
      PreOrderProductsListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(PreOrderProductsListFragment instance,
      PreOrderProductsAdapter adapter) {
    instance.adapter = adapter;
  }
}
