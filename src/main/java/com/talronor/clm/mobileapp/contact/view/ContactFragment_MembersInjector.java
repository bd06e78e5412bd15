/*
 * Member injector for ContactFragment: it holds providers for the drawer manager and the
 * presenter, and injectMembers sets the drawer manager through the base fragment's injector and
 * then the presenter field.
 */
package com.talronor.clm.mobileapp.contact.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.contact.presenter.ContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<ContactPresenter> presenterProvider;

  public ContactFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<ContactPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<ContactPresenter> presenterProvider) {
    return new ContactFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly; this works because the field is package-private and this
   * class is in the same package.
   */
  public static void injectPresenter(ContactFragment instance, ContactPresenter presenter) {
    instance.presenter = presenter;
  }
}
