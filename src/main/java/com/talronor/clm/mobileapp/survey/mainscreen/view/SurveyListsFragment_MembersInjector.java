/*
 * Fills the injectable fields of SurveyListsFragment for Dagger. injectMembers resolves a
 * DrawerManager, a SurveyAdapter and a SurveyListPresenter from their providers and assigns them.
 * The static inject helpers each write one field and can be called with values obtained elsewhere.
 */
package com.talronor.clm.mobileapp.survey.mainscreen.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.survey.mainscreen.presenter.SurveyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyListsFragment_MembersInjector implements MembersInjector<SurveyListsFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<SurveyAdapter> surveyAdapterProvider;

  private final Provider<SurveyListPresenter> presenterProvider;

  public SurveyListsFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<SurveyAdapter> surveyAdapterProvider,
      Provider<SurveyListPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.surveyAdapterProvider = surveyAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Holds the providers without resolving them; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<SurveyListsFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<SurveyAdapter> surveyAdapterProvider,
      Provider<SurveyListPresenter> presenterProvider) {
    return new SurveyListsFragment_MembersInjector(
        drawerManagerProvider, surveyAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SurveyListsFragment instance) {
    // The base-class field is filled first through its own injector, then this class's fields.
    // Each provider is asked once per injection.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectSurveyAdapter(instance, surveyAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so surveyAdapter must not be private in SurveyListsFragment. The
   * same applies to presenter below.
   */
  public static void injectSurveyAdapter(SurveyListsFragment instance,
      SurveyAdapter surveyAdapter) {
    instance.surveyAdapter = surveyAdapter;
  }

  public static void injectPresenter(SurveyListsFragment instance,
      SurveyListPresenter presenter) {
    instance.presenter = presenter;
  }
}
