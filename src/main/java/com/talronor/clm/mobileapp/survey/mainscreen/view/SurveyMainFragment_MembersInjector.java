/*
 * Fills the injected fields of SurveyMainFragment. The drawer manager is set through the
 * base-class injector and the presenter through this class. Each injection calls get() on the
 * matching provider once, so whether instances are shared depends on those providers.
 */
package com.talronor.clm.mobileapp.survey.mainscreen.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.survey.mainscreen.presenter.SurveyMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyMainFragment_MembersInjector implements MembersInjector<SurveyMainFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<SurveyMainPresenter> presenterProvider;

  public SurveyMainFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<SurveyMainPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SurveyMainFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<SurveyMainPresenter> presenterProvider) {
    return new SurveyMainFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SurveyMainFragment instance) {
    // The base-class field is filled first, then the field declared on this fragment.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the fragment's
   * package.
   */
  public static void injectPresenter(SurveyMainFragment instance, SurveyMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
