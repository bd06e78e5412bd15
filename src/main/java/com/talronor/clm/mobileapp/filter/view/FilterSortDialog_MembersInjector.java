/*
 * Fills FilterSortDialog's filterPresenter field. The constructor keeps a Provider, and
 * injectMembers takes one TransactionPresenter from it. The static helper then writes that
 * presenter into the package-visible field directly.
 */
package com.talronor.clm.mobileapp.filter.view;

import com.talronor.clm.mobileapp.transaction.presenter.TransactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterSortDialog_MembersInjector implements MembersInjector<FilterSortDialog> {
  private final Provider<TransactionPresenter> filterPresenterProvider;

  public FilterSortDialog_MembersInjector(Provider<TransactionPresenter> filterPresenterProvider) {
    this.filterPresenterProvider = filterPresenterProvider;
  }

  public static MembersInjector<FilterSortDialog> create(
      Provider<TransactionPresenter> filterPresenterProvider) {
    return new FilterSortDialog_MembersInjector(filterPresenterProvider);
  }

  @Override
  public void injectMembers(FilterSortDialog instance) {
    // get() is called anew for each dialog; whether instances are shared depends on the provider's
    // scope.
    injectFilterPresenter(instance, filterPresenterProvider.get());
  }

  public static void injectFilterPresenter(FilterSortDialog instance,
      TransactionPresenter filterPresenter) {
    instance.filterPresenter = filterPresenter;
  }
}
