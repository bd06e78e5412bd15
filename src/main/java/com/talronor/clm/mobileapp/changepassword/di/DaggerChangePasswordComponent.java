/*
 * Implements ChangePasswordComponent by linking provider chains when it is built and applying them
 * when a fragment is injected. Builder collects a required ApplicationComponent and an optional
 * ChangePasswordModule; initialize then feeds RepositoryProvider and NavigatorProvider, which read
 * from the application component, into the module factories. Both factories are wrapped in
 * DoubleCheck, so the use case and presenter are created on first request and reused for the
 * component's lifetime. inject writes the drawer manager and the presenter into the fragment.
 */
package com.talronor.clm.mobileapp.changepassword.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.changepassword.presenter.ChangePasswordPresenter;
import com.talronor.clm.mobileapp.changepassword.usecase.ChangePasswordUseCase;
import com.talronor.clm.mobileapp.changepassword.view.ChangePasswordFragment;
import com.talronor.clm.mobileapp.changepassword.view.ChangePasswordFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private ApplicationComponent applicationComponent;

  private Provider<ChangePasswordUseCase> provideChangePasswordUseCaseProvider;

  private Provider<ChangePasswordPresenter> provideChangePasswordPresenterProvider;

  private DaggerChangePasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    // The use-case provider must exist first because the presenter factory below takes it as an
    // input, so the presenter shares this cached use case.
    this.provideChangePasswordUseCaseProvider =
        DoubleCheck.provider(
            ChangePasswordModule_ProvideChangePasswordUseCaseFactory.create(
                builder.changePasswordModule, new RepositoryProvider(builder.applicationComponent)));
    this.provideChangePasswordPresenterProvider =
        DoubleCheck.provider(
            ChangePasswordModule_ProvideChangePasswordPresenterFactory.create(
                builder.changePasswordModule,
                new NavigatorProvider(builder.applicationComponent),
                provideChangePasswordUseCaseProvider));
  }

  @Override
  public void inject(ChangePasswordFragment view) {
    injectChangePasswordFragment(view);
  }

  private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
    // Base-class field first, then the fragment's presenter; a second fragment injected through
    // the same component gets the same presenter instance, because that provider is cached.
    BaseFragment_MembersInjector.injectDrawerManager(instance,
        Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    ChangePasswordFragment_MembersInjector.injectPresenter(instance, provideChangePasswordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ChangePasswordModule changePasswordModule;

    private Builder() {
    }

    public ChangePasswordComponent build() {
      // A missing module is replaced with a default instance, as it takes no constructor
      // arguments.
      if (changePasswordModule == null) {
        this.changePasswordModule = new ChangePasswordModule();
      }
      // The application component has no default, so build() fails here rather than when a
      // provider is first used.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordComponent(this);
    }

    public Builder changePasswordModule(ChangePasswordModule changePasswordModule) {
      // Null is rejected here, so build() sees null only when this setter was never called.
      this.changePasswordModule = Preconditions.checkNotNull(changePasswordModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class NavigatorProvider implements Provider<Navigator> {
    private final ApplicationComponent applicationComponent;

    NavigatorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Navigator get() {
      // The navigator is fetched on every call; caching happens only in the DoubleCheck wrapper
      // around the presenter factory.
      return Preconditions.checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
