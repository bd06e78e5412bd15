/*
 * Fills the injected fields of a PreOrderProductFragment: first the drawer manager through the
 * base fragment's injector, then the presenter, then the navigator. Each value is taken fresh from
 * its provider on every injectMembers call. The static inject methods write the package-level
 * fields directly, which is why those fragment fields are not private.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.preorder.product.details.presenter.PreOrderProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreOrderProductFragment_MembersInjector implements MembersInjector<PreOrderProductFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<PreOrderProductPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  public PreOrderProductFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<PreOrderProductPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Keeps the three providers; nothing is pulled from them until injectMembers runs.
   */
  public static MembersInjector<PreOrderProductFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<PreOrderProductPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new PreOrderProductFragment_MembersInjector(
        drawerManagerProvider, presenterProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(PreOrderProductFragment instance) {
    // All three fields are set within this one call, so the fragment can use its presenter and
    // navigator as soon as inject returns.
    BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectPresenter(PreOrderProductFragment instance,
      PreOrderProductPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(PreOrderProductFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
