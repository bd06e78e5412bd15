/*
 * Dagger member injector that fills a finish-step enrollment fragment with its drawer manager,
 * navigator and presenter. create builds an injector holding three providers, and injectMembers
 * asks each provider for a value on every call and writes it into the fragment. The drawer manager
 * goes in first, through the base-fragment injector, so base state is set before the screen's own
 * fields. The static inject methods write a single field directly and need no injector instance.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.finish_step.view;

import com.talronor.clm.mobileapp.authorization.enrollment.finish_step.presenter.EnrollmentFinishStepPresenter;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.base.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnrollmentFinishStepFragment_MembersInjector implements MembersInjector<EnrollmentFinishStepFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<EnrollmentFinishStepPresenter> presenterProvider;

  public EnrollmentFinishStepFragment_MembersInjector(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<EnrollmentFinishStepPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnrollmentFinishStepFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<EnrollmentFinishStepPresenter> presenterProvider) {
    return new EnrollmentFinishStepFragment_MembersInjector(drawerManagerProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EnrollmentFinishStepFragment instance) {
    // Providers are queried anew on each call, so whether the fragment gets a shared or a new
    // object depends on how those providers are scoped.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectNavigator(EnrollmentFinishStepFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(EnrollmentFinishStepFragment instance,
      EnrollmentFinishStepPresenter presenter) {
    instance.presenter = presenter;
  }
}
