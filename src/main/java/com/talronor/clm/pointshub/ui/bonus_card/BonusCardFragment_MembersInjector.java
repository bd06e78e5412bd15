/*
 * Fills the three injected fields of BonusCardFragment from providers. injectMembers pulls one
 * value from each provider and assigns it straight to the fragment's package-visible field. The
 * static per-field methods let a single field be set on its own.
 */
package com.talronor.clm.pointshub.ui.bonus_card;

import com.talronor.clm.mobileapp.base.ClmImageRenderer;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.pointshub.ui.bonus_card.use_case.BonusCardUseCase;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds one provider per injected field of the fragment.
 */
public final class BonusCardFragment_MembersInjector implements MembersInjector<BonusCardFragment> {
  private final Provider<DrawerManager> drawerManagerProvider;

  private final Provider<BonusCardUseCase> bonusCardUseCaseProvider;

  private final Provider<ClmImageRenderer> clmImageRendererProvider;

  /**
   * Providers are stored as given and queried only when injectMembers runs.
   */
  public BonusCardFragment_MembersInjector(Provider<DrawerManager> drawerManagerProvider,
      Provider<BonusCardUseCase> bonusCardUseCaseProvider,
      Provider<ClmImageRenderer> clmImageRendererProvider) {
    this.drawerManagerProvider = drawerManagerProvider;
    this.bonusCardUseCaseProvider = bonusCardUseCaseProvider;
    this.clmImageRendererProvider = clmImageRendererProvider;
  }

  public static MembersInjector<BonusCardFragment> create(
      Provider<DrawerManager> drawerManagerProvider,
      Provider<BonusCardUseCase> bonusCardUseCaseProvider,
      Provider<ClmImageRenderer> clmImageRendererProvider) {
    // Static factory that does the same as the constructor.
    return new BonusCardFragment_MembersInjector(drawerManagerProvider, bonusCardUseCaseProvider, clmImageRendererProvider);
  }

  @Override
  public void injectMembers(BonusCardFragment instance) {
    // get() is called on every injection, so whether fragments share an instance depends on how
    // each provider is scoped.
    injectDrawerManager(instance, drawerManagerProvider.get());
    injectBonusCardUseCase(instance, bonusCardUseCaseProvider.get());
    injectClmImageRenderer(instance, clmImageRendererProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes; the other two methods
   * follow the same pattern.
   */
  @InjectedFieldSignature("com.talronor.clm.pointshub.ui.bonus_card.BonusCardFragment.drawerManager")
  public static void injectDrawerManager(BonusCardFragment instance,
      DrawerManager drawerManager) {
    instance.drawerManager = drawerManager;
  }

  @InjectedFieldSignature("com.talronor.clm.pointshub.ui.bonus_card.BonusCardFragment.bonusCardUseCase")
  public static void injectBonusCardUseCase(BonusCardFragment instance,
      BonusCardUseCase bonusCardUseCase) {
    instance.bonusCardUseCase = bonusCardUseCase;
  }

  @InjectedFieldSignature("com.talronor.clm.pointshub.ui.bonus_card.BonusCardFragment.clmImageRenderer")
  public static void injectClmImageRenderer(BonusCardFragment instance,
      ClmImageRenderer clmImageRenderer) {
    instance.clmImageRenderer = clmImageRenderer;
  }
}
