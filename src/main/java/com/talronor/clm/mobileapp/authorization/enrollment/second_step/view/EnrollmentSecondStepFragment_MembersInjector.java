/*
 * Fills the fragment's injected fields from two providers. drawerManager goes through the base
 * fragment's injector, and the presenter is assigned directly. Each injectMembers call asks both
 * providers again, so what the fragment receives depends on each provider's scope.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.second_step.view;

import com.talronor.clm.mobileapp.authorization.enrollment.second_step.presenter.EnrollmentSecondStepPresenter;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollmentSecondStepFragment_MembersInjector implements MembersInjector<EnrollmentSecondStepFragment> {
  /**
   * Source of the DrawerManager handed to the base fragment's field.
   */
  private final Provider<DrawerManager> drawerManagerProvider;

  /**
   * Source of the presenter assigned to the fragment's package-private field.
   */
  private final Provider<EnrollmentSecondStepPresenter> presenterProvider;

  public EnrollmentSecondStepFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider, Provider<EnrollmentSecondStepPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnrollmentSecondStepFragment> create(Provider<DrawerManager> drawerManagerProvider, Provider<EnrollmentSecondStepPresenter> presenterProvider) {
    return new EnrollmentSecondStepFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EnrollmentSecondStepFragment instance) {
    // The base-class field is filled before the fragment's own presenter.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the fragment's presenter field directly; this works only because that field is not
   * private and both classes share a package.
   */
  public static void injectPresenter(EnrollmentSecondStepFragment instance,
      EnrollmentSecondStepPresenter presenter) {
    instance.presenter = presenter;
  }
}
