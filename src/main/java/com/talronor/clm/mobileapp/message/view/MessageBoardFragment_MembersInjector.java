/*
 * Fills a MessageBoardFragment's three injected fields from providers: the drawer manager through
 * the base fragment's injector, then the presenter and the navigator directly. The static create
 * and inject methods let callers build the injector, or set one field at a time with a given
 * instance. Every injectMembers call asks each provider again, so sharing depends on how the
 * providers are scoped.
 */
package com.talronor.clm.mobileapp.message.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.message.presenter.MessageBoardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageBoardFragment_MembersInjector implements MembersInjector<MessageBoardFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<MessageBoardPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  public MessageBoardFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<MessageBoardPresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MessageBoardFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<MessageBoardPresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    return new MessageBoardFragment_MembersInjector(drawerManagerProvider, presenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MessageBoardFragment instance) {
    // Order is base-class drawer manager, then presenter, then navigator. None of these setters
    // reads another field, so the order carries no dependency.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectPresenter(MessageBoardFragment instance,
      MessageBoardPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the navigator field that renderDetails uses to open message details; that field must stay
   * accessible from this package.
   */
  public static void injectNavigator(MessageBoardFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
