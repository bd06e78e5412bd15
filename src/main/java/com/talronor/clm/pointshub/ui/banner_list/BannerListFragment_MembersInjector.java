/*
 * Fills a BannerListFragment's injected fields from three providers: injectMembers asks each
 * provider for a value and hands it to a static setter that writes it straight into the fragment's
 * package-private field. The static setters can also be called alone to set one field, and create
 * is a factory equivalent to the constructor.
 */
package com.talronor.clm.pointshub.ui.banner_list;

import com.talronor.clm.mobileapp.base.ClmImageRenderer;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.pointshub.ui.banner_list.use_case.BannerListUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerListFragment_MembersInjector implements MembersInjector<BannerListFragment> {
  // Providers are held rather than values, so each injectMembers call gets whatever the provider
  // returns at that moment.
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<BannerListUseCase> bannerListUseCaseProvider;

  private final Provider<ClmImageRenderer> clmImageRendererProvider;

  public BannerListFragment_MembersInjector(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<BannerListUseCase> bannerListUseCaseProvider,
      Provider<ClmImageRenderer> clmImageRendererProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.bannerListUseCaseProvider = bannerListUseCaseProvider;
    this.clmImageRendererProvider = clmImageRendererProvider;
  }

  public static MembersInjector<BannerListFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<BannerListUseCase> bannerListUseCaseProvider,
      Provider<ClmImageRenderer> clmImageRendererProvider) {
    return new BannerListFragment_MembersInjector(
        drawerManagerProvider, bannerListUseCaseProvider, clmImageRendererProvider);
  }

  @Override
  public void injectMembers(BannerListFragment instance) {
    // Fields are set in the order drawer manager, use case, renderer; an exception from a provider
    // leaves the later fields unset.
    injectDrawerManager(instance, drawerManagerProvider.get());
    injectBannerListUseCase(instance, bannerListUseCaseProvider.get());
    injectClmImageRenderer(instance, clmImageRendererProvider.get());
  }

  public static void injectDrawerManager(
      BannerListFragment instance, DrawerManager drawerManager) {
    // Direct assignment works only because the field is not private and this class sits in the
    // same package.
    instance.drawerManager = drawerManager;
  }

  public static void injectBannerListUseCase(
      BannerListFragment instance, BannerListUseCase bannerListUseCase) {
    instance.bannerListUseCase = bannerListUseCase;
  }

  public static void injectClmImageRenderer(
      BannerListFragment instance, ClmImageRenderer clmImageRenderer) {
    instance.clmImageRenderer = clmImageRenderer;
  }
}
