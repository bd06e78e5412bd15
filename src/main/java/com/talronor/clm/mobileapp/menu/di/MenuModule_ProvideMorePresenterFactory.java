/*
 * Adapts MenuModule.provideMorePresenter to a Provider for the More screen. It stores the module
 * and providers for the navigator, renderer and use case, and each get() draws one value from each
 * provider, left to right, and builds a fresh presenter. DaggerMenuComponent wraps this factory in
 * DoubleCheck, so there the first presenter built is reused; unwrapped, every call builds another.
 * The static proxy runs the same module call with ready-made arguments.
 */
package com.talronor.clm.mobileapp.menu.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.menu.more.presenter.MorePresenter;
import com.talronor.clm.mobileapp.menu.more.usecase.MoreUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideMorePresenterFactory implements Factory<MorePresenter> {
  private final MenuModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<MoreUseCase> useCaseProvider;

  public MenuModule_ProvideMorePresenterFactory(
      MenuModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider,
      Provider<MoreUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MorePresenter get() {
    // When given DaggerMenuComponent's cached use case provider, this call creates the use case on
    // the first request and reuses it afterwards.
    return Preconditions.checkNotNull(
        module.provideMorePresenter(
            navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideMorePresenterFactory create(
      MenuModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider,
      Provider<MoreUseCase> useCaseProvider) {
    return new MenuModule_ProvideMorePresenterFactory(
        module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  public static MorePresenter proxyProvideMorePresenter(
      MenuModule instance, Navigator navigator, ImageRenderer imageRenderer, MoreUseCase muc) {
    return Preconditions.checkNotNull(
        instance.provideMorePresenter(navigator, imageRenderer, muc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
