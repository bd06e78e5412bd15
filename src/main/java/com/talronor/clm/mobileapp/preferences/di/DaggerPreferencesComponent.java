/*
 * Wires together the objects behind the preferences screen. The Builder collects a required
 * ApplicationComponent and an optional PreferencesModule, and build() passes both to the
 * constructor, which runs initialize() once. initialize() wraps the parent component's navigator
 * and repository as Providers. It then chains them into two DoubleCheck-wrapped factories, so one
 * component instance creates the use case and the presenter at most once each, and the presenter
 * gets that same use case. inject() fills a PreferencesFragment with the parent's drawer manager
 * and the cached presenter.
 */
package com.talronor.clm.mobileapp.preferences.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.preferences.presenter.PreferencesPresenter;
import com.talronor.clm.mobileapp.preferences.usecase.PreferencesUseCase;
import com.talronor.clm.mobileapp.preferences.view.PreferencesFragment;
import com.talronor.clm.mobileapp.preferences.view.PreferencesFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPreferencesComponent implements PreferencesComponent {
  /**
   * Kept so each inject call can ask the parent component for the drawer manager; that value is
   * not cached here.
   */
  private ApplicationComponent applicationComponent;

  private NavigatorProvider navigatorProvider;

  private RepositoryProvider repositoryProvider;

  private Provider<PreferencesUseCase> providePreferencesUseCaseProvider;

  private Provider<PreferencesPresenter> providePreferencesPresenterProvider;

  private DaggerPreferencesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.navigatorProvider =
        new NavigatorProvider(builder.applicationComponent);
    this.repositoryProvider =
        new RepositoryProvider(builder.applicationComponent);
    // DoubleCheck memoizes the factory: the first get() builds the use case and every later get()
    // returns the same instance, matching the @ActivityScope on the provider method. This line
    // must run before the presenter provider is built, because that provider reads this field.
    this.providePreferencesUseCaseProvider = DoubleCheck.provider(PreferencesModule_ProvidePreferencesUseCaseFactory.create(builder.preferencesModule, repositoryProvider));
    // Also memoized, so injecting several fragments through one component gives each of them the
    // same presenter.
    this.providePreferencesPresenterProvider = DoubleCheck.provider(PreferencesModule_ProvidePreferencesPresenterFactory.create(builder.preferencesModule, navigatorProvider, providePreferencesUseCaseProvider));
  }

  @Override
  public void inject(PreferencesFragment preferencesFragment) {
    injectPreferencesFragment(preferencesFragment);
  }

  private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
    // Base-class members are injected first, then the fragment's own presenter. If the parent
    // component returns null, checkNotNull throws a NullPointerException with this message instead
    // of leaving the field null.
    BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    PreferencesFragment_MembersInjector.injectPresenter(instance, providePreferencesPresenterProvider.get());
    return instance;
  }

  /**
   * Reads the navigator from the parent component on every get() and caches nothing itself. The
   * presenter factory calls it only once, because that factory is memoized.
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
    private PreferencesModule preferencesModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public PreferencesComponent build() {
      // The module has a no-argument constructor, so the caller may leave it out. The parent
      // component cannot be left out, and build() throws IllegalStateException when it is missing.
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPreferencesComponent(this);
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      // Nulls are rejected here, when the value is set, so the null checks in build() only ever
      // see fields that were never set.
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
