/*
 * Wraps MessageBoardModule.provideMessageBoardDetailsPresenter as a Dagger Factory. Each get
 * fetches a navigator, a renderer and a use case from the three providers and builds a new
 * presenter through the module, with no caching of its own. Any sharing must come from wrapping
 * this factory, as DaggerMessageBoardComponent does with DoubleCheck for its other factories.
 * create mirrors the constructor, and the proxy method calls the module with values given
 * directly.
 */
package com.talronor.clm.mobileapp.message.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.message.presenter.MessageBoardDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageBoardModule_ProvideMessageBoardDetailsPresenterFactory implements Factory<MessageBoardDetailsPresenter> {
  private final MessageBoardModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<UseCase> useCaseProvider;

  public MessageBoardModule_ProvideMessageBoardDetailsPresenterFactory(MessageBoardModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<UseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MessageBoardDetailsPresenter get() {
    // Arguments are fetched in the order navigator, renderer, use case; a null result from the
    // module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMessageBoardDetailsPresenter(navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageBoardModule_ProvideMessageBoardDetailsPresenterFactory create(
      MessageBoardModule module, Provider<Navigator> navigatorProvider,
      Provider<ImageRenderer> rendererProvider, Provider<UseCase> useCaseProvider) {
    return new MessageBoardModule_ProvideMessageBoardDetailsPresenterFactory(module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  public static MessageBoardDetailsPresenter proxyProvideMessageBoardDetailsPresenter(
      MessageBoardModule instance, Navigator navigator, ImageRenderer renderer, UseCase useCase) {
    // Applies the same null check as get, but bypasses the providers.
    return Preconditions.checkNotNull(instance.provideMessageBoardDetailsPresenter(navigator, renderer, useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
