/*
 * Injects the fourth-step fragment's fields for Dagger. Each injectMembers call takes a value from
 * each of three providers and writes it into the fragment. The drawer manager goes through the
 * base fragment's injector, and the navigator and presenter go through the static helpers here.
 * Those helpers assign package-private fields directly, which works only because this class is in
 * the fragment's package.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.view;

import com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.presenter.EnrollmentFourthStepPresenter;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.base.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollmentFourthStepFragment_MembersInjector implements MembersInjector<EnrollmentFourthStepFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<EnrollmentFourthStepPresenter> presenterProvider;

  public EnrollmentFourthStepFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<EnrollmentFourthStepPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnrollmentFourthStepFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<EnrollmentFourthStepPresenter> presenterProvider) {
    return new EnrollmentFourthStepFragment_MembersInjector(drawerManagerProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EnrollmentFourthStepFragment instance) {
    // The base-class field is filled first, then this class's fields; whether get() returns a new
    // or a shared object depends on how each provider is scoped.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that other injection code can set a single field without building a full injector.
   */
  public static void injectNavigator(EnrollmentFourthStepFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(EnrollmentFourthStepFragment instance,
      EnrollmentFourthStepPresenter presenter) {
    instance.presenter = presenter;
  }
}
