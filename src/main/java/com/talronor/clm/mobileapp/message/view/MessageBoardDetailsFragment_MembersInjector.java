/*
 * Fills a MessageBoardDetailsFragment's injected fields from two providers. The drawer manager is
 * set through the base fragment's injector, and the presenter is set directly. Each injectMembers
 * call asks both providers again, so whether instances are shared depends on how those providers
 * are scoped.
 */
package com.talronor.clm.mobileapp.message.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.message.presenter.MessageBoardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageBoardDetailsFragment_MembersInjector implements MembersInjector<MessageBoardDetailsFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<MessageBoardPresenter> presenterProvider;

  public MessageBoardDetailsFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<MessageBoardPresenter> presenterProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageBoardDetailsFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<MessageBoardPresenter> presenterProvider) {
    return new MessageBoardDetailsFragment_MembersInjector(drawerManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MessageBoardDetailsFragment instance) {
    // Base-class field first, then this class's own field.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so that field must stay accessible from this package;
   * making it private would break this assignment.
   */
  public static void injectPresenter(MessageBoardDetailsFragment instance,
      MessageBoardPresenter presenter) {
    instance.presenter = presenter;
  }
}
