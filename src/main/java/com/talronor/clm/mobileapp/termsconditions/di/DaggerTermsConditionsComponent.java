/*
 * Wires the dependencies for the terms-and-conditions fragments. Builder.build requires an
 * ApplicationComponent and creates a default TermsConditionsModule if none was given. initialize
 * then chains the providers: the repository feeds the use case, and the use case and navigator
 * feed the presenter. Both are wrapped in DoubleCheck, so one component instance hands the same
 * presenter to every fragment it injects. The drawer manager, navigator and repository are fetched
 * from the ApplicationComponent at each use and checked for null.
 */
package com.talronor.clm.mobileapp.termsconditions.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.termsconditions.omv.OmvTermsFragment;
import com.talronor.clm.mobileapp.termsconditions.omv.OmvTermsFragment_MembersInjector;
import com.talronor.clm.mobileapp.termsconditions.presenter.TermsConditionsPresenter;
import com.talronor.clm.mobileapp.termsconditions.usecase.TermsConditionsUseCase;
import com.talronor.clm.mobileapp.termsconditions.view.TermsConditionsFragment;
import com.talronor.clm.mobileapp.termsconditions.view.TermsConditionsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTermsConditionsComponent implements TermsConditionsComponent {
  private ApplicationComponent applicationComponent;

  private NavigatorProvider navigatorProvider;

  private RepositoryProvider repositoryProvider;

  private Provider<TermsConditionsUseCase> provideTermsConditionsUseCaseProvider;

  private Provider<TermsConditionsPresenter> provideTermsPresenterProvider;

  /**
   * Private constructor: instances are created only through Builder.build.
   */
  private DaggerTermsConditionsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    // These wrappers defer the ApplicationComponent lookups until get() is called.
    this.navigatorProvider = new NavigatorProvider(builder.applicationComponent);
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    // DoubleCheck caches the first use case it creates and returns that same object from then on.
    this.provideTermsConditionsUseCaseProvider = DoubleCheck.provider(TermsConditionsModule_ProvideTermsConditionsUseCaseFactory.create(builder.termsConditionsModule, repositoryProvider));
    // Takes the cached use-case provider, so the presenter and anything else in this component
    // share one use case.
    this.provideTermsPresenterProvider = DoubleCheck.provider(TermsConditionsModule_ProvideTermsPresenterFactory.create(builder.termsConditionsModule, navigatorProvider, provideTermsConditionsUseCaseProvider));
  }

  @Override
  public void inject(TermsConditionsFragment fragment) {
    injectTermsConditionsFragment(fragment);
  }

  @Override
  public void inject(OmvTermsFragment fragment) {
    injectOmvTermsFragment(fragment);
  }

  private TermsConditionsFragment injectTermsConditionsFragment(TermsConditionsFragment instance) {
    // The drawer manager is not cached here; it is requested from the ApplicationComponent on
    // every injection.
    BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    TermsConditionsFragment_MembersInjector.injectPresenter(instance, provideTermsPresenterProvider.get());
    return instance;
  }

  private OmvTermsFragment injectOmvTermsFragment(OmvTermsFragment instance) {
    // OmvTermsFragment receives the drawer manager twice, once through the base-class injector and
    // once through its own injector, from two separate lookups.
    BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    OmvTermsFragment_MembersInjector.injectMPresenter(instance, provideTermsPresenterProvider.get());
    OmvTermsFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private TermsConditionsModule termsConditionsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public TermsConditionsComponent build() {
      // A missing module is not an error; a fresh default module is used instead.
      if (termsConditionsModule == null) {
        this.termsConditionsModule = new TermsConditionsModule();
      }
      // The ApplicationComponent has no default, so building without it throws
      // IllegalStateException.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTermsConditionsComponent(this);
    }

    public Builder termsConditionsModule(TermsConditionsModule termsConditionsModule) {
      // Passing null throws at once, instead of failing later inside build.
      this.termsConditionsModule = Preconditions.checkNotNull(termsConditionsModule);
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
      // Throws NullPointerException with this message if the ApplicationComponent returns null.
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
