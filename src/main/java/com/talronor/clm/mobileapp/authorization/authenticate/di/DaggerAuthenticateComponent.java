/*
 * Dagger-built implementation of AuthenticateComponent. The Builder collects a required
 * ApplicationComponent and an AuthenticateModule, which gets a default if none is set. initialize
 * then links adapter providers, which read Navigator and Repository from the application
 * component, into the module factories. The use case and presenter providers are wrapped in
 * DoubleCheck, so each component instance creates at most one of each, and every injected fragment
 * gets that same presenter.
 */
package com.talronor.clm.mobileapp.authorization.authenticate.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.authorization.authenticate.presenter.AuthenticatePresenter;
import com.talronor.clm.mobileapp.authorization.authenticate.usecase.AuthenticateUseCase;
import com.talronor.clm.mobileapp.authorization.authenticate.view.AuthenticateFragment;
import com.talronor.clm.mobileapp.authorization.authenticate.view.AuthenticateFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthenticateComponent implements AuthenticateComponent {
  private Provider<AuthenticateUseCase> provideUseCaseProvider;

  private Provider<AuthenticatePresenter> providePresenterProvider;

  private NavigatorProvider navigatorProvider;

  private RepositoryProvider repositoryProvider;

  private ApplicationComponent applicationComponent;

  private DaggerAuthenticateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.navigatorProvider = new NavigatorProvider(builder.applicationComponent);
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    // The use case provider is created before the presenter provider because the presenter factory
    // takes it as an input. DoubleCheck caches the first result, so the presenter and any later
    // lookup share one use case.
    this.provideUseCaseProvider = DoubleCheck.provider(AuthenticateModule_ProvideUseCaseFactory.create(builder.authenticateModule, repositoryProvider));
    this.providePresenterProvider = DoubleCheck.provider(AuthenticateModule_ProvidePresenterFactory.create(builder.authenticateModule, navigatorProvider, provideUseCaseProvider));
  }

  @Override
  public void inject(AuthenticateFragment fragment) {
    injectAuthenticateFragment(fragment);
  }

  /**
   * The BaseFragment drawer manager is injected first, then the presenter. If the application
   * component returns a null drawer manager, an exception stops injection before the presenter is
   * set.
   */
  private AuthenticateFragment injectAuthenticateFragment(AuthenticateFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    AuthenticateFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Adapts ApplicationComponent.navigator to a Provider and calls it again on each get rather than
   * caching the result.
   */
  private static class NavigatorProvider implements Provider<Navigator> {
    private final ApplicationComponent applicationComponent;

    NavigatorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Navigator get() {
      return Preconditions.checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same kind of adapter for the application's Repository, read again on each get.
   */
  private static class RepositoryProvider implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    RepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      return Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AuthenticateModule authenticateModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A missing module is replaced by a new default AuthenticateModule. A missing application
     * component is an error, because Navigator, Repository and the drawer manager come only from
     * it.
     */
    public AuthenticateComponent build() {
      if (authenticateModule == null) {
        this.authenticateModule = new AuthenticateModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthenticateComponent(this);
    }

    /**
     * Rejects null at once, so build's default module applies only when this setter was never
     * called.
     */
    public Builder authenticateModule(AuthenticateModule authenticateModule) {
      this.authenticateModule = Preconditions.checkNotNull(authenticateModule);
      return this;
    }

    public Builder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
