/*
 * Wraps MessageBoardModule.providePresenter as a Dagger Factory: get pulls a navigator, a renderer
 * and a MessageBoardUseCase from its providers, asks the module for a presenter and rejects null.
 * DaggerMessageBoardComponent wraps this factory in DoubleCheck. Within one component, get
 * therefore runs once, and the use case it passes is the component's single shared instance.
 */
package com.talronor.clm.mobileapp.message.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.message.presenter.MessageBoardPresenter;
import com.talronor.clm.mobileapp.message.usecase.MessageBoardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageBoardModule_ProvidePresenterFactory implements Factory<MessageBoardPresenter> {
  /**
   * Held by reference, so the module's notificationId is read when get runs, not when the factory
   * is created.
   */
  private final MessageBoardModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ImageRenderer> rendererProvider;

  private final Provider<MessageBoardUseCase> useCaseProvider;

  public MessageBoardModule_ProvidePresenterFactory(MessageBoardModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<MessageBoardUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.rendererProvider = rendererProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MessageBoardPresenter get() {
    return Preconditions.checkNotNull(module.providePresenter(navigatorProvider.get(), rendererProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageBoardModule_ProvidePresenterFactory create(MessageBoardModule module,
      Provider<Navigator> navigatorProvider, Provider<ImageRenderer> rendererProvider,
      Provider<MessageBoardUseCase> useCaseProvider) {
    return new MessageBoardModule_ProvidePresenterFactory(module, navigatorProvider, rendererProvider, useCaseProvider);
  }

  /**
   * Calls the module with explicit arguments, skipping the providers but keeping the null check.
   */
  public static MessageBoardPresenter proxyProvidePresenter(MessageBoardModule instance,
      Navigator navigator, ImageRenderer imageRenderer, MessageBoardUseCase mbuc) {
    return Preconditions.checkNotNull(instance.providePresenter(navigator, imageRenderer, mbuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
