/*
 * Dagger factory for CouponUseCase, built from its @Inject constructor.
 */
package com.talronor.clm.mobileapp.coupon.usecase;

import com.talronor.clm.data.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponUseCase_Factory implements Factory<CouponUseCase> {
  private final Provider<Repository> repositoryProvider;

  public CouponUseCase_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponUseCase get() {
    // Each call resolves the repository and returns a new, unshared use case.
    return new CouponUseCase(repositoryProvider.get());
  }

  public static CouponUseCase_Factory create(Provider<Repository> repositoryProvider) {
    return new CouponUseCase_Factory(repositoryProvider);
  }
}
