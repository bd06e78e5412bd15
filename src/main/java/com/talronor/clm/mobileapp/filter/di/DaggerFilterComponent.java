/*
 * Wires the filter and sort screens' objects from an ApplicationComponent and a FilterModule, then
 * injects them into FilterFragment and SortFragment. The Builder collects both inputs, and the
 * constructor runs initialize once to chain the provider objects together. Each inject call then
 * pulls instances from those providers. The use case, both presenters and the adapter are wrapped
 * in DoubleCheck, so each is built at most once per component and shared by both fragments. The
 * image renderer, repository, navigator and drawer manager are asked of the application component
 * on every request.
 */
package com.talronor.clm.mobileapp.filter.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.filter.presenter.FilterPresenter;
import com.talronor.clm.mobileapp.filter.presenter.SortPresenter;
import com.talronor.clm.mobileapp.filter.usecase.FilterUseCase;
import com.talronor.clm.mobileapp.filter.view.FilterAdapter;
import com.talronor.clm.mobileapp.filter.view.FilterFragment;
import com.talronor.clm.mobileapp.filter.view.FilterFragment_MembersInjector;
import com.talronor.clm.mobileapp.filter.view.SortFragment;
import com.talronor.clm.mobileapp.filter.view.SortFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFilterComponent implements FilterComponent {
  /**
   * Kept so each injection can ask it directly for the drawer manager; the other application-level
   * objects reach the graph through the three small provider classes at the end of this class.
   */
  private ApplicationComponent applicationComponent;

  private ApplicationComponentImageRendererProvider imageRendererProvider;

  private ApplicationComponentRepositoryProvider repositoryProvider;

  private Provider<FilterUseCase> getFilterUseCaseProvider;

  private Provider<FilterPresenter> getFilterPresenterProvider;

  private Provider<FilterAdapter> getAdapterProvider;

  private ApplicationComponentNavigatorProvider navigatorProvider;

  private Provider<SortPresenter> getSortPresenterProvider;

  private DaggerFilterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: a provider must exist before it is passed to a factory. The adapter wraps
   * the filter presenter provider, which wraps the use case provider, which wraps the repository
   * provider. Because one getFilterUseCaseProvider is handed to both presenter factories,
   * FilterPresenter and SortPresenter share the same cached FilterUseCase.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.imageRendererProvider =
        new ApplicationComponentImageRendererProvider(builder.applicationComponent);
    this.repositoryProvider = new ApplicationComponentRepositoryProvider(builder.applicationComponent);
    // DoubleCheck.provider keeps the first value the factory returns, so later get calls reuse it
    // instead of calling the module again.
    this.getFilterUseCaseProvider = DoubleCheck.provider(FilterModule_GetFilterUseCaseFactory.create(builder.filterModule, repositoryProvider));
    this.getFilterPresenterProvider = DoubleCheck.provider(FilterModule_GetFilterPresenterFactory.create(builder.filterModule, imageRendererProvider, getFilterUseCaseProvider));
    this.getAdapterProvider = DoubleCheck.provider(FilterModule_GetAdapterFactory.create(builder.filterModule, getFilterPresenterProvider));
    this.navigatorProvider = new ApplicationComponentNavigatorProvider(builder.applicationComponent);
    this.getSortPresenterProvider = DoubleCheck.provider(FilterModule_GetSortPresenterFactory.create(builder.filterModule, imageRendererProvider, getFilterUseCaseProvider, navigatorProvider));
  }

  @Override
  public void inject(FilterFragment filterFragment) {
    injectFilterFragment(filterFragment);
  }

  @Override
  public void inject(SortFragment sortFragment) {
    injectSortFragment(sortFragment);
  }

  private FilterFragment injectFilterFragment(FilterFragment instance) {
    // The drawer manager is fetched anew for each injection. A null result throws
    // NullPointerException with this message before any field of the fragment is set.
    BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    FilterFragment_MembersInjector.injectMPresenter(instance, getFilterPresenterProvider.get());
    // The adapter provider builds its adapter from the cached filter presenter, so mPresenter and
    // the presenter inside mAdapter are the same object.
    FilterFragment_MembersInjector.injectMAdapter(instance, getAdapterProvider.get());
    return instance;
  }

  private SortFragment injectSortFragment(SortFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    // SortFragment receives only the drawer manager and its presenter. That presenter holds the
    // same FilterUseCase as the FilterFragment's presenter from this component.
    SortFragment_MembersInjector.injectPresenter(instance, getSortPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FilterModule filterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A missing FilterModule is replaced by a default one. A missing ApplicationComponent throws
     * IllegalStateException, because the repository, image renderer, navigator and drawer manager
     * all come from it. Each build call makes a new component with its own cached instances.
     */
    public FilterComponent build() {
      if (filterModule == null) {
        this.filterModule = new FilterModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterComponent(this);
    }

    public Builder filterModule(FilterModule filterModule) {
      // A null argument throws NullPointerException at once, so build's default-module branch only
      // runs when this setter was never called.
      this.filterModule = Preconditions.checkNotNull(filterModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument is rejected here as well; returning this lets the setters be chained
      // before build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Fetches the image renderer from the application component on every get, with no caching at
   * this level; a null from imageRenderer() throws NullPointerException.
   */
  private static class ApplicationComponentImageRendererProvider implements Provider<ImageRenderer> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentImageRendererProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ImageRenderer get() {
      return Preconditions.checkNotNull(applicationComponent.imageRenderer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the navigator, which only the sort presenter factory consumes.
   */
  private static class ApplicationComponentNavigatorProvider implements Provider<Navigator> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentNavigatorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Navigator get() {
      return Preconditions.checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the repository, which feeds the use case factory.
   */
  private static class ApplicationComponentRepositoryProvider implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      return Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
