/*
 * Dagger member injector for the first enrollment step fragment. injectMembers takes a drawer
 * manager and a presenter from its two providers each time it runs, setting the drawer manager
 * through the base-fragment injector before the presenter. The static injectPresenter writes the
 * package-private field directly, so a component can call it without an injector instance.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.first_step.view;

import com.talronor.clm.mobileapp.authorization.enrollment.first_step.presenter.EnrollmentFirstStepPresenter;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollmentFirstStepFragment_MembersInjector implements MembersInjector<EnrollmentFirstStepFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<EnrollmentFirstStepPresenter> presenterProvider;

  public EnrollmentFirstStepFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<EnrollmentFirstStepPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnrollmentFirstStepFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<EnrollmentFirstStepPresenter> presenterProvider) {
    return new EnrollmentFirstStepFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EnrollmentFirstStepFragment instance) {
    // There is no navigator here, unlike the finish-step injector; this fragment navigates only
    // through its presenter.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EnrollmentFirstStepFragment instance,
      EnrollmentFirstStepPresenter presenter) {
    instance.presenter = presenter;
  }
}
