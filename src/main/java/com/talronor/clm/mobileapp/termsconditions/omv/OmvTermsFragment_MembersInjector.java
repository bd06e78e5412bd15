/*
 * Dagger members injector that fills the @Inject fields of OmvTermsFragment from the providers
 * given at construction. injectMembers sets the inherited base-fragment drawer manager, then the
 * presenter, then the drawer manager field that the fragment redeclares. The static inject methods
 * set a single field directly.
 */
package com.talronor.clm.mobileapp.termsconditions.omv;

import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.termsconditions.presenter.TermsConditionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OmvTermsFragment_MembersInjector implements MembersInjector<OmvTermsFragment> {
    private final Provider<DrawerManager> drawerManagerProvider;

    private final Provider<TermsConditionsPresenter> mPresenterProvider;

    public OmvTermsFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider, Provider<TermsConditionsPresenter> mPresenterProvider) {
        this.drawerManagerProvider = drawerManagerProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OmvTermsFragment> create(Provider<DrawerManager> drawerManagerProvider, Provider<TermsConditionsPresenter> mPresenterProvider) {
        return new OmvTermsFragment_MembersInjector(drawerManagerProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(OmvTermsFragment instance) {
        // The base field and the subclass field share a name but are distinct, so each needs its
        // own assignment. The two separate get() calls may yield the same instance or different
        // ones, depending on how the provider is scoped.
        BaseFragment_MembersInjector.injectDrawerManager(instance, drawerManagerProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectDrawerManager(instance, drawerManagerProvider.get());
    }

    public static void injectMPresenter(OmvTermsFragment instance, TermsConditionsPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectDrawerManager(OmvTermsFragment instance, DrawerManager drawerManager) {
        instance.drawerManager = drawerManager;
    }
}
