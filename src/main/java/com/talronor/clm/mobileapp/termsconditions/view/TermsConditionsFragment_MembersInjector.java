/*
 * Dagger members injector for TermsConditionsFragment. injectMembers sets the inherited drawer
 * manager through the base fragment's injector, then the presenter field declared here. This class
 * does not redeclare drawerManager, so one drawer manager assignment is enough.
 */
package com.talronor.clm.mobileapp.termsconditions.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.termsconditions.presenter.TermsConditionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsConditionsFragment_MembersInjector implements MembersInjector<TermsConditionsFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<TermsConditionsPresenter> presenterProvider;

  public TermsConditionsFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<TermsConditionsPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermsConditionsFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<TermsConditionsPresenter> presenterProvider) {
    return new TermsConditionsFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TermsConditionsFragment instance) {
    // The base injector must run because onViewCreated uses drawerManager; without this call that
    // field would stay null.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TermsConditionsFragment instance,
      TermsConditionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
