/*
 * Fills the @Inject fields of a FilterFragment. The constructor keeps one Provider per dependency.
 * injectMembers takes a value from each provider and assigns it: the drawer manager through the
 * base fragment's injector, and the presenter and adapter through the static helpers here.
 */
package com.talronor.clm.mobileapp.filter.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.filter.presenter.FilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<FilterPresenter> mPresenterProvider;

  private final Provider<FilterAdapter> mAdapterProvider;

  public FilterFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<FilterPresenter> mPresenterProvider, Provider<FilterAdapter> mAdapterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FilterFragment> create(
      Provider<DrawerManager> drawerManagerProvider, Provider<FilterPresenter> mPresenterProvider,
      Provider<FilterAdapter> mAdapterProvider) {
    return new FilterFragment_MembersInjector(drawerManagerProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // Each call asks the provider again, so whether fragments share an instance depends on how
    // that provider is scoped.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    // Fields are assigned directly, so mPresenter and mAdapter must stay non-private and in this
    // package.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(FilterFragment instance, FilterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(FilterFragment instance, FilterAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
