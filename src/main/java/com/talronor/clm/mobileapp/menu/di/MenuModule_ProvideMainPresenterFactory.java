/*
 * Wraps MenuModule.provideMainPresenter as a Provider. The module and three dependency providers
 * are stored at construction, and each get() pulls a navigator, a renderer and a use case, in that
 * order, then passes them to the module. No result is cached, so every get() builds a new
 * presenter unless something wrapping this factory caches it. create and the proxy method are
 * static entry points, the latter for callers that already hold the dependencies.
 */
package com.talronor.clm.mobileapp.menu.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.menu.main.presenter.MainMenuPresenter;
import com.talronor.clm.mobileapp.menu.main.usecase.MainMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideMainPresenterFactory implements Factory<MainMenuPresenter> {
  private final MenuModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<MainMenuUseCase> useCaseProvider;

  public MenuModule_ProvideMainPresenterFactory(
      MenuModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider,
      Provider<MainMenuUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MainMenuPresenter get() {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideMainPresenter(
            navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideMainPresenterFactory create(
      MenuModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider,
      Provider<MainMenuUseCase> useCaseProvider) {
    return new MenuModule_ProvideMainPresenterFactory(
        module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  public static MainMenuPresenter proxyProvideMainPresenter(
      MenuModule instance, Navigator navigator, ImageRenderer imageRenderer, MainMenuUseCase mmuc) {
    // Bypasses the providers but keeps the same non-null check as get().
    return Preconditions.checkNotNull(
        instance.provideMainPresenter(navigator, imageRenderer, mmuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
