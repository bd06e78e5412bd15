/*
 * Creates TransactionAdapter objects through TransactionModule.getAdapter, taking the presenter
 * and Context from the providers it was constructed with. get() resolves both providers on each
 * call and rejects a null result; DaggerTransactionComponent wraps this factory in DoubleCheck, so
 * that work happens once per component. The component builds the factory through create(), while
 * proxyGetAdapter calls the module method directly with values the caller already holds.
 */
package com.talronor.clm.mobileapp.transaction.di;

import android.content.Context;

import com.talronor.clm.mobileapp.transaction.presenter.TransactionPresenter;
import com.talronor.clm.mobileapp.transaction.view.TransactionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionModule_GetAdapterFactory implements Factory<TransactionAdapter> {
  private final TransactionModule module;

  private final Provider<TransactionPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  public TransactionModule_GetAdapterFactory(
      TransactionModule module,
      Provider<TransactionPresenter> presenterProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionAdapter get() {
    // Java evaluates the arguments left to right, so presenterProvider is resolved before
    // contextProvider and both are resolved before the module runs; a null adapter from the module
    // becomes a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.getAdapter(presenterProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransactionModule_GetAdapterFactory create(
      TransactionModule module,
      Provider<TransactionPresenter> presenterProvider,
      Provider<Context> contextProvider) {
    return new TransactionModule_GetAdapterFactory(module, presenterProvider, contextProvider);
  }

  /** Proxies {@link TransactionModule#getAdapter(TransactionPresenter, Context)}. */
  public static TransactionAdapter proxyGetAdapter(
      TransactionModule instance, TransactionPresenter presenter, Context context) {
    return Preconditions.checkNotNull(
        instance.getAdapter(presenter, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
