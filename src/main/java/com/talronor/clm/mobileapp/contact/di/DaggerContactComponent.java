/*
 * Implements ContactComponent by wiring ContactModule's factories to bindings exposed by
 * ApplicationComponent. initialize builds providers in dependency order: first adapters that read
 * Navigator and Repository from the application component, then the use case provider, then the
 * presenter provider that depends on it. The last two are wrapped in DoubleCheck so each component
 * instance creates them once. inject sets the base fragment's drawer manager and then the
 * presenter. Instances come only from Builder.build, which requires an application component and
 * creates a default ContactModule if none was given.
 */
package com.talronor.clm.mobileapp.contact.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.contact.presenter.ContactPresenter;
import com.talronor.clm.mobileapp.contact.usecase.ContactUseCase;
import com.talronor.clm.mobileapp.contact.view.ContactFragment;
import com.talronor.clm.mobileapp.contact.view.ContactFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContactComponent implements ContactComponent {
  private Provider<ContactUseCase> provideContactUseCaseProvider;

  private Provider<ContactPresenter> provideContactPresenterProvider;

  private ApplicationComponent applicationComponent;

  private NavigatorProvider navigatorProvider;

  private RepositoryProvider repositoryProvider;

  private DaggerContactComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.navigatorProvider = new NavigatorProvider(builder.applicationComponent);
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    // The use case provider has to exist before the presenter provider is created, because it is
    // passed into the presenter factory. DoubleCheck makes repeated get() calls return the same
    // instance for this component.
    this.provideContactUseCaseProvider = DoubleCheck.provider(ContactModule_ProvideContactUseCaseFactory.create(builder.contactModule, repositoryProvider));
    this.provideContactPresenterProvider = DoubleCheck.provider(ContactModule_ProvideContactPresenterFactory.create(builder.contactModule, navigatorProvider, provideContactUseCaseProvider));
  }

  @Override
  public void inject(ContactFragment fragment) {
    injectContactFragment(fragment);
  }

  private ContactFragment injectContactFragment(ContactFragment instance) {
    // The drawer manager is fetched from the application component on every injection rather than
    // cached here, and a null result throws.
    BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    ContactFragment_MembersInjector.injectPresenter(instance, provideContactPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ContactModule contactModule;

    private Builder() {
    }

    public ContactComponent build() {
      // ContactModule can be created with no arguments, so leaving it unset is allowed. The
      // application component has no default, so leaving it unset throws IllegalStateException.
      if (contactModule == null) {
        this.contactModule = new ContactModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactComponent(this);
    }

    public Builder contactModule(ContactModule contactModule) {
      // Passing null throws at once, so build's null test only catches a setter that was never
      // called.
      this.contactModule = Preconditions.checkNotNull(contactModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's navigator() to a Provider, calling it on every get() and
   * rejecting null.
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
   * Same adapter for repository(): it queries the application component on every get() and rejects
   * null.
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
}
