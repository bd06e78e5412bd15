/*
 * Builds and holds the object graph for the transaction screen: Builder collects a
 * TransactionModule and a required ApplicationComponent, initialize wires provider chains from
 * repository to use case to presenter to adapter, and the inject methods push those objects into a
 * TransactionFragment or FilterSortDialog. Navigator, Repository and Context are fetched from the
 * ApplicationComponent on every request, while the use case, presenter and adapter are each
 * created once per component and then reused. A fragment and a dialog injected by the same
 * component therefore share one TransactionPresenter, and the adapter holds that same presenter.
 */
package com.talronor.clm.mobileapp.transaction.di;

import android.content.Context;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.filter.view.FilterSortDialog;
import com.talronor.clm.mobileapp.filter.view.FilterSortDialog_MembersInjector;
import com.talronor.clm.mobileapp.transaction.presenter.TransactionPresenter;
import com.talronor.clm.mobileapp.transaction.usecase.TransactionUseCase;
import com.talronor.clm.mobileapp.transaction.view.TransactionAdapter;
import com.talronor.clm.mobileapp.transaction.view.TransactionFragment;
import com.talronor.clm.mobileapp.transaction.view.TransactionFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTransactionComponent implements TransactionComponent {
  /**
   * Kept for injectTransactionFragment, which asks it for the drawer manager directly on each
   * injection rather than through a cached provider.
   */
  private ApplicationComponent applicationComponent;

  private NavigatorProvider navigatorProvider;

  private RepositoryProvider repositoryProvider;

  /**
   * DoubleCheck wraps the factory, so the first get() builds the use case and every later call,
   * from any thread, returns that same object.
   */
  private Provider<TransactionUseCase> getUseCaseProvider;

  private Provider<TransactionPresenter> provideTermsPresenterProvider;

  private ContextProvider contextProvider;

  private Provider<TransactionAdapter> getAdapterProvider;

  private DaggerTransactionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each create() receives the provider fields as they
   * are at that moment; moving the use case line below the presenter line, for example, would hand
   * a null provider to the presenter factory and fail on its first get().
   */
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.navigatorProvider =
        new NavigatorProvider(builder.applicationComponent);
    this.repositoryProvider =
        new RepositoryProvider(builder.applicationComponent);
    this.getUseCaseProvider =
        DoubleCheck.provider(
            TransactionModule_GetUseCaseFactory.create(
                builder.transactionModule, repositoryProvider));
    this.provideTermsPresenterProvider =
        DoubleCheck.provider(
            TransactionModule_ProvideTermsPresenterFactory.create(
                builder.transactionModule, navigatorProvider, getUseCaseProvider));
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    this.getAdapterProvider =
        DoubleCheck.provider(
            TransactionModule_GetAdapterFactory.create(
                builder.transactionModule, provideTermsPresenterProvider, contextProvider));
  }

  @Override
  public void inject(TransactionFragment fragment) {
    injectTransactionFragment(fragment);
  }

  @Override
  public void inject(FilterSortDialog dialog) {
    injectFilterSortDialog(dialog);
  }

  /**
   * The drawer manager is fetched and null-checked on every call, whereas the presenter and
   * adapter come from cached providers, so two fragments injected by one component get the same
   * presenter and adapter.
   */
  private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(
        instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    TransactionFragment_MembersInjector.injectPresenter(
        instance, provideTermsPresenterProvider.get());
    TransactionFragment_MembersInjector.injectAdapter(instance, getAdapterProvider.get());
    return instance;
  }

  /**
   * The dialog receives the same cached presenter object that the fragment gets from this
   * component.
   */
  private FilterSortDialog injectFilterSortDialog(FilterSortDialog instance) {
    FilterSortDialog_MembersInjector.injectFilterPresenter(
        instance, provideTermsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TransactionModule transactionModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is optional and defaults to a fresh TransactionModule, but a missing
     * ApplicationComponent stops the build with IllegalStateException, since every provider reads
     * from it.
     */
    public TransactionComponent build() {
      if (transactionModule == null) {
        this.transactionModule = new TransactionModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransactionComponent(this);
    }

    public Builder transactionModule(TransactionModule transactionModule) {
      // Null throws NullPointerException here, so to use the default module leave this setter
      // uncalled rather than passing null.
      this.transactionModule = Preconditions.checkNotNull(transactionModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * ContextProvider, NavigatorProvider and RepositoryProvider each adapt one ApplicationComponent
   * getter to a Provider, calling it afresh on every get() and throwing NullPointerException with
   * the given message if it returns null.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NavigatorProvider implements Provider<Navigator> {
    private final ApplicationComponent applicationComponent;

    NavigatorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Navigator get() {
      return Preconditions.checkNotNull(
          applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    RepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      return Preconditions.checkNotNull(
          applicationComponent.repository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
