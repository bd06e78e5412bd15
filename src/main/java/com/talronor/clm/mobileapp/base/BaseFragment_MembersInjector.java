/*
 * Dagger members injector for BaseFragment. Each injectMembers call asks the provider for a
 * DrawerManager and writes it into the protected field through the static helper, which can reach
 * the field because it shares the package.
 */
package com.talronor.clm.mobileapp.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields that BaseFragment itself injects; each screen's injector calls
 * injectDrawerManager before setting its own fields.
 */
public final class BaseFragment_MembersInjector<P extends Presenter<V>, V extends BaseView> implements MembersInjector<BaseFragment<P, V>> {
  private final Provider<DrawerManager> drawerManagerProvider;

  public BaseFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
  }

  public static <P extends Presenter<V>, V extends BaseView> MembersInjector<BaseFragment<P, V>> create(
      Provider<DrawerManager> drawerManagerProvider) {
    return new BaseFragment_MembersInjector<P, V>(drawerManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P, V> instance) {
    // The provider is queried on every injection. Whether the same DrawerManager comes back
    // depends on the binding's scope.
    injectDrawerManager(instance, drawerManagerProvider.get());
  }

  /**
   * The raw BaseFragment parameter lets screen injectors of any presenter and view type call it.
   */
  public static void injectDrawerManager(BaseFragment instance, DrawerManager drawerManager) {
    instance.drawerManager = drawerManager;
  }
}
