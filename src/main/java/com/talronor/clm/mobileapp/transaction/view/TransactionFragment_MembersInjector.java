/*
 * Sets a TransactionFragment's dependencies from three providers that are stored at construction.
 * injectMembers draws one value from each provider and hands it to a static setter, which writes
 * the fragment's field directly. The static setters can also be called on their own to set a
 * single field.
 */
package com.talronor.clm.mobileapp.transaction.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.transaction.presenter.TransactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills TransactionFragment's injected fields: the drawer manager of the base fragment first, then
 * the presenter, then the adapter. Each injectMembers call asks every provider again.
 */
public final class TransactionFragment_MembersInjector implements MembersInjector<TransactionFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<TransactionPresenter> presenterProvider;

  private final Provider<TransactionAdapter> adapterProvider;

  public TransactionFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<TransactionPresenter> presenterProvider,
      Provider<TransactionAdapter> adapterProvider) {
    // Providers are only stored here. None is called until injectMembers runs.
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TransactionFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<TransactionPresenter> presenterProvider,
      Provider<TransactionAdapter> adapterProvider) {
    return new TransactionFragment_MembersInjector(drawerManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TransactionFragment instance) {
    // The field declared on the base fragment is set through the base class's own injector method,
    // and only then are the fragment's own fields set.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must not be private in the fragment.
   */
  public static void injectPresenter(TransactionFragment instance, TransactionPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like injectPresenter, this writes the field directly, so adapter must not be private either.
   */
  public static void injectAdapter(TransactionFragment instance, TransactionAdapter adapter) {
    instance.adapter = adapter;
  }
}
