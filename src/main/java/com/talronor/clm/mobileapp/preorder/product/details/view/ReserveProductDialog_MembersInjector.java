/*
 * Sets the presenter field of a ReserveProductDialog. injectMembers takes a value from the held
 * Provider on each call, while the static injectPresenter assigns a given presenter directly. The
 * field is package-visible, so this class must stay in the dialog's package.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import com.talronor.clm.mobileapp.preorder.product.details.presenter.PreOrderProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveProductDialog_MembersInjector implements MembersInjector<ReserveProductDialog> {
  private final Provider<PreOrderProductPresenter> presenterProvider;

  public ReserveProductDialog_MembersInjector(Provider<PreOrderProductPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReserveProductDialog> create(
      Provider<PreOrderProductPresenter> presenterProvider) {
    return new ReserveProductDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReserveProductDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReserveProductDialog instance,
      PreOrderProductPresenter presenter) {
    instance.presenter = presenter;
  }
}
