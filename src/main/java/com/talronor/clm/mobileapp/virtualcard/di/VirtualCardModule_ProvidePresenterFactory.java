/*
 * Wraps VirtualCardModule.providePresenter as a Factory. The factory holds the module and three
 * dependency providers, and each get() pulls a navigator, a renderer and a use case from them,
 * calls the module, and rejects a null result. The component builds it through create and wraps it
 * in DoubleCheck for caching. proxyProvidePresenter calls the same module method with ready-made
 * arguments instead of providers.
 */
package com.talronor.clm.mobileapp.virtualcard.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.virtualcard.presenter.VirtualCardPresenter;
import com.talronor.clm.mobileapp.virtualcard.usecase.VirtualCardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VirtualCardModule_ProvidePresenterFactory
    implements Factory<VirtualCardPresenter> {
  private final VirtualCardModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<VirtualCardUseCase> useCaseProvider;

  public VirtualCardModule_ProvidePresenterFactory(
      VirtualCardModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider,
      Provider<VirtualCardUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VirtualCardPresenter get() {
    // The providers are read only when get() runs, in parameter order (navigator, renderer, use
    // case), so a provider that fails surfaces here rather than at construction. A null presenter
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.providePresenter(
            navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VirtualCardModule_ProvidePresenterFactory create(
      VirtualCardModule module,
      Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider,
      Provider<VirtualCardUseCase> useCaseProvider) {
    return new VirtualCardModule_ProvidePresenterFactory(
        module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  /** Proxies {@link VirtualCardModule#providePresenter(Navigator, ImageRenderer, VirtualCardUseCase)}. */
  public static VirtualCardPresenter proxyProvidePresenter(
      VirtualCardModule instance,
      Navigator navigator,
      ImageRenderer renderer,
      VirtualCardUseCase vcuc) {
    return Preconditions.checkNotNull(
        instance.providePresenter(navigator, renderer, vcuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
