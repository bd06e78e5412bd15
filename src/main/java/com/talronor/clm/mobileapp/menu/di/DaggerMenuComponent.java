/*
 * Assembles the dependencies of the More menu screen and hands them to a MoreFragment. Builder
 * collects a required ApplicationComponent and a MenuModule that falls back to a default. The
 * constructor's initialize step then wires adapter providers over the application component into
 * the module's factories. Use case and presenter providers are wrapped in DoubleCheck, so each is
 * built once on first request and reused for the life of this component instance. inject sets the
 * fragment's drawer manager, read from the application component on every call, and its presenter,
 * which is the same cached instance for every fragment injected through one component.
 */
package com.talronor.clm.mobileapp.menu.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.menu.more.presenter.MorePresenter;
import com.talronor.clm.mobileapp.menu.more.usecase.MoreUseCase;
import com.talronor.clm.mobileapp.menu.more.view.MoreFragment;
import com.talronor.clm.mobileapp.menu.more.view.MoreFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMenuComponent implements MenuComponent {
  /**
   * Kept so injectMoreFragment can ask for the drawer manager directly, since that dependency has
   * no provider field of its own.
   */
  private ApplicationComponent applicationComponent;

  private NavigatorProvider navigatorProvider;

  private ImageRendererProvider imageRendererProvider;

  private RepositoryProvider repositoryProvider;

  private Provider<MoreUseCase> provideMoreUseCaseProvider;

  private Provider<MorePresenter> provideMorePresenterProvider;

  private DaggerMenuComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    // These adapters do not cache, and each get() asks the application component again. In this
    // class they are reached only when the cached use case or presenter is first built.
    this.navigatorProvider = new NavigatorProvider(builder.applicationComponent);
    this.imageRendererProvider = new ImageRendererProvider(builder.applicationComponent);
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    // Must be assigned before the presenter provider, because the presenter factory captures this
    // field's value. Reversing the two statements would hand it null and fail on the first
    // presenter request.
    this.provideMoreUseCaseProvider =
        DoubleCheck.provider(
            MenuModule_ProvideMoreUseCaseFactory.create(
                builder.menuModule, repositoryProvider));
    this.provideMorePresenterProvider =
        DoubleCheck.provider(
            MenuModule_ProvideMorePresenterFactory.create(
                builder.menuModule,
                navigatorProvider,
                imageRendererProvider,
                provideMoreUseCaseProvider));
  }

  @Override
  public void inject(MoreFragment fragment) {
    injectMoreFragment(fragment);
  }

  /**
   * The drawer manager is injected before the presenter. A null from drawerManager() throws
   * NullPointerException with the message below and leaves the presenter unset.
   */
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(
        instance,
        Preconditions.checkNotNull(
                applicationComponent.drawerManager(),
            "Cannot return null from a non-@Nullable component method"));
    MoreFragment_MembersInjector.injectPresenter(
        instance, provideMorePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MenuModule menuModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public MenuComponent build() {
      // MenuModule holds no fields, so a fresh default instance serves when the caller supplies
      // none. The application component has no default, and build throws IllegalStateException
      // naming its type.
      if (menuModule == null) {
        this.menuModule = new MenuModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMenuComponent(this);
    }

    public Builder menuModule(MenuModule menuModule) {
      // An explicit null is rejected here with NullPointerException rather than falling back to
      // the default module.
      this.menuModule = Preconditions.checkNotNull(menuModule);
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
      return Preconditions.checkNotNull(
              applicationComponent.navigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
