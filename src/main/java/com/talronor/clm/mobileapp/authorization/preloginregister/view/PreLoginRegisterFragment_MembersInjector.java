/*
 * Dagger members injector for PreLoginRegisterFragment. It holds one Provider per injected
 * dependency, and injectMembers asks each provider for a value and writes it into the fragment.
 * The drawer manager is set through the base fragment's injector before the presenter is set here.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.view;

import com.talronor.clm.mobileapp.authorization.preloginregister.presenter.PreLoginRegisterPresenter;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreLoginRegisterFragment_MembersInjector
        implements MembersInjector<PreLoginRegisterFragment> {
    /**
     * Supplies the DrawerManager field declared on the base fragment.
     */
    private final Provider<DrawerManager> drawerManagerProvider;

    private final Provider<PreLoginRegisterPresenter> presenterProvider;

    public PreLoginRegisterFragment_MembersInjector(
            Provider<DrawerManager> drawerManagerProvider,
            Provider<PreLoginRegisterPresenter> presenterProvider) {
        this.drawerManagerProvider = drawerManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory taking the same two providers as the constructor.
     */
    public static MembersInjector<PreLoginRegisterFragment> create(
            Provider<DrawerManager> drawerManagerProvider,
            Provider<PreLoginRegisterPresenter> presenterProvider) {
        return new PreLoginRegisterFragment_MembersInjector(
                drawerManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PreLoginRegisterFragment instance) {
        BaseFragment_MembersInjector.injectDrawerManager(
                instance, drawerManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the package-private presenter field directly, which works only because this class is
     * in the fragment's package.
     */
    public static void injectPresenter(
            PreLoginRegisterFragment instance, PreLoginRegisterPresenter presenter) {
        instance.presenter = presenter;
    }
}
