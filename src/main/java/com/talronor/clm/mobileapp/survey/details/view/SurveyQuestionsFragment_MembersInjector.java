/*
 * Fills the injected fields of a SurveyQuestionsFragment: the drawer manager through the base
 * fragment's injector, then the presenter by direct assignment. Every injectMembers call asks both
 * providers again, so instance sharing is decided by the providers.
 */
package com.talronor.clm.mobileapp.survey.details.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.survey.details.presenter.SurveyQuestionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyQuestionsFragment_MembersInjector implements MembersInjector<SurveyQuestionsFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<SurveyQuestionsPresenter> presenterProvider;

  public SurveyQuestionsFragment_MembersInjector(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<SurveyQuestionsPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory, equivalent to the constructor.
   */
  public static MembersInjector<SurveyQuestionsFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<SurveyQuestionsPresenter> presenterProvider) {
    return new SurveyQuestionsFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SurveyQuestionsFragment instance) {
    // The drawer manager goes in before the presenter.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write, so the presenter field must be visible from this package.
   */
  public static void injectPresenter(SurveyQuestionsFragment instance,
      SurveyQuestionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
