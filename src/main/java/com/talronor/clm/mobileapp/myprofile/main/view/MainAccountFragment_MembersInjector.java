/*
 * Sets the dependencies of an account fragment. It writes the base fragment's drawer manager and
 * this class's presenter field, taking each from its Provider. create builds the injector, and
 * injectMembers performs one injection per call.
 */
package com.talronor.clm.mobileapp.myprofile.main.view;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.myprofile.main.presenter.MainAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainAccountFragment_MembersInjector implements MembersInjector<MainAccountFragment> {

    private final Provider<DrawerManager> drawerManagerProvider;
    private final Provider<MainAccountPresenter> presenterProvider;

    /**
     * Stores the providers unchanged; nothing is fetched from them until injectMembers runs.
     */
    public MainAccountFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider, Provider<MainAccountPresenter> presenterProvider) {
        this.drawerManagerProvider = drawerManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainAccountFragment> create(Provider<DrawerManager> drawerManagerProvider, Provider<MainAccountPresenter> presenterProvider) {
        return new MainAccountFragment_MembersInjector(drawerManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(MainAccountFragment instance) {
        // The drawer manager is set before the presenter. Each call takes fresh values from the
        // providers, so the result depends on how those providers are scoped.
        BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must stay visible to this package; making it private
     * would break this assignment.
     */
    public static void injectPresenter(MainAccountFragment instance, MainAccountPresenter presenter) {
        instance.presenter = presenter;
    }
}
