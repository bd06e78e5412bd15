/*
 * Fills the injected fields of a SimpleQuestionFragment from two providers. The drawer manager
 * goes in through the base fragment's injector, then the presenter is assigned directly. Each
 * injectMembers call asks both providers for an instance, so whether fragments share objects
 * depends on how those providers were built.
 */
package com.talronor.clm.mobileapp.survey.details.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.survey.details.presenter.SimpleQuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleQuestionFragment_MembersInjector implements MembersInjector<SimpleQuestionFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<SimpleQuestionPresenter> presenterProvider;

  public SimpleQuestionFragment_MembersInjector(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<SimpleQuestionPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<SimpleQuestionFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<SimpleQuestionPresenter> presenterProvider) {
    return new SimpleQuestionFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SimpleQuestionFragment instance) {
    // The drawer manager goes in first, then the presenter.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be visible from this package.
   */
  public static void injectPresenter(SimpleQuestionFragment instance,
      SimpleQuestionPresenter presenter) {
    instance.presenter = presenter;
  }
}
