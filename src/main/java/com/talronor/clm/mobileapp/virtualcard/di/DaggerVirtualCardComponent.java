/*
 * Builds the virtual card object graph on top of an ApplicationComponent and injects it into a
 * VirtualCardFragment. The Builder collects a required application component and an optional
 * VirtualCardModule. initialize then wires the providers in dependency order: first three adapters
 * that fetch Navigator, ImageRenderer and Repository from the application component, then a
 * use-case provider fed by the repository adapter, then a presenter provider fed by the navigator,
 * renderer and use-case providers. Both module providers are wrapped in DoubleCheck, so one
 * component instance creates at most one use case and one presenter and reuses them on every
 * inject call.
 */
package com.talronor.clm.mobileapp.virtualcard.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.virtualcard.presenter.VirtualCardPresenter;
import com.talronor.clm.mobileapp.virtualcard.usecase.VirtualCardUseCase;
import com.talronor.clm.mobileapp.virtualcard.view.VirtualCardFragment;
import com.talronor.clm.mobileapp.virtualcard.view.VirtualCardFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVirtualCardComponent implements VirtualCardComponent {
  private ApplicationComponent applicationComponent;

  private Provider<VirtualCardUseCase> provideUseCaseProvider;

  private Provider<VirtualCardPresenter> providePresenterProvider;

  private RepositoryProvider repositoryProvider;

  private ImageRendererProvider imageRendererProvider;

  private NavigatorProvider navigatorProvider;

  private DaggerVirtualCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    // The adapters must be assigned before the module factories below, because create captures the
    // provider values at that moment, and a field still unassigned would be passed as null.
    this.navigatorProvider = new NavigatorProvider(builder.applicationComponent);
    this.imageRendererProvider = new ImageRendererProvider(builder.applicationComponent);
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    // DoubleCheck keeps the first result, so the presenter provider below always receives the same
    // use case instance from this component.
    this.provideUseCaseProvider =
        DoubleCheck.provider(
            VirtualCardModule_ProvideUseCaseFactory.create(
                builder.virtualCardModule, repositoryProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(
            VirtualCardModule_ProvidePresenterFactory.create(
                builder.virtualCardModule,
                navigatorProvider,
                imageRendererProvider,
                provideUseCaseProvider));
  }

  @Override
  public void inject(VirtualCardFragment virtualCardFragment) {
    injectVirtualCardFragment(virtualCardFragment);
  }

  /**
   * The drawer manager is injected first, then the presenter. The first
   * providePresenterProvider.get() builds the use case and presenter, and later injections from
   * this component reuse them. A null drawer manager fails with NullPointerException carrying the
   * given message.
   */
  private VirtualCardFragment injectVirtualCardFragment(VirtualCardFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.drawerManager(),
            "Cannot return null from a non-@Nullable component method"));
    VirtualCardFragment_MembersInjector.injectPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VirtualCardModule virtualCardModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if applicationComponent was never set. A missing module is
     * replaced by a new VirtualCardModule, which is possible because that class has a no-argument
     * constructor and no fields.
     */
    public VirtualCardComponent build() {
      if (virtualCardModule == null) {
        this.virtualCardModule = new VirtualCardModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVirtualCardComponent(this);
    }

    public Builder virtualCardModule(VirtualCardModule virtualCardModule) {
      // Null is rejected at once here, so it never reaches build and is never silently replaced by
      // the default module.
      this.virtualCardModule = Preconditions.checkNotNull(virtualCardModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Calls repository() on every get() without caching, and turns a null result into an immediate
   * NullPointerException.
   */
  private static class RepositoryProvider implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    RepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      return Preconditions.checkNotNull(
          applicationComponent.repository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as RepositoryProvider, reading imageRenderer() on each get().
   */
  private static class ImageRendererProvider implements Provider<ImageRenderer> {
    private final ApplicationComponent applicationComponent;

    ImageRendererProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ImageRenderer get() {
      return Preconditions.checkNotNull(
          applicationComponent.imageRenderer(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as RepositoryProvider, reading navigator() on each get().
   */
  private static class NavigatorProvider implements Provider<Navigator> {
    private final ApplicationComponent applicationComponent;

    NavigatorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Navigator get() {
      return Preconditions.checkNotNull(
          applicationComponent.navigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
