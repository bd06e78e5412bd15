/*
 * Sets the presenter field of a ProductDetails. injectMembers pulls a value from the held Provider
 * on each call, while the static injectPresenter assigns a given presenter directly. The field is
 * package-visible, so this class has to stay in the same package as ProductDetails.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import com.talronor.clm.mobileapp.preorder.product.details.presenter.PreOrderProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetails_MembersInjector implements MembersInjector<ProductDetails> {
  private final Provider<PreOrderProductPresenter> presenterProvider;

  public ProductDetails_MembersInjector(Provider<PreOrderProductPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductDetails> create(
      Provider<PreOrderProductPresenter> presenterProvider) {
    return new ProductDetails_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductDetails instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProductDetails instance, PreOrderProductPresenter presenter) {
    instance.presenter = presenter;
  }
}
