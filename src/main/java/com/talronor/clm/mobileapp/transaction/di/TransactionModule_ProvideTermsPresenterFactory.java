/*
 * Creates TransactionPresenter objects by resolving a Navigator and a TransactionUseCase from its
 * providers and passing both to TransactionModule.provideTermsPresenter. In
 * DaggerTransactionComponent, the use case provider passed in here is itself wrapped in
 * DoubleCheck, and so is this factory, so one presenter and one use case serve the fragment, its
 * adapter and the dialog. proxyProvideTermsPresenter calls the module directly for callers that
 * already hold both arguments.
 */
package com.talronor.clm.mobileapp.transaction.di;

import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.transaction.presenter.TransactionPresenter;
import com.talronor.clm.mobileapp.transaction.usecase.TransactionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionModule_ProvideTermsPresenterFactory
    implements Factory<TransactionPresenter> {
  private final TransactionModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TransactionUseCase> useCaseProvider;

  public TransactionModule_ProvideTermsPresenterFactory(
      TransactionModule module,
      Provider<Navigator> navigatorProvider,
      Provider<TransactionUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TransactionPresenter get() {
    // The Navigator is resolved before the use case, and both are resolved before the module runs;
    // a null presenter becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideTermsPresenter(navigatorProvider.get(), useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransactionModule_ProvideTermsPresenterFactory create(
      TransactionModule module,
      Provider<Navigator> navigatorProvider,
      Provider<TransactionUseCase> useCaseProvider) {
    return new TransactionModule_ProvideTermsPresenterFactory(
        module, navigatorProvider, useCaseProvider);
  }

  /** Proxies {@link TransactionModule#provideTermsPresenter(Navigator, TransactionUseCase)}. */
  public static TransactionPresenter proxyProvideTermsPresenter(
      TransactionModule instance, Navigator navigator, TransactionUseCase tuc) {
    return Preconditions.checkNotNull(
        instance.provideTermsPresenter(navigator, tuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
