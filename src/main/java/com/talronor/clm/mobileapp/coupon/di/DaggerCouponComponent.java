/*
 * Dagger component that wires the coupon screen. Builder requires an ApplicationComponent and
 * creates a default CouponModule when none is set. initialize turns the application component's
 * repository and image renderer into providers, feeds them to the use-case factory and the
 * presenter factory, and caches the presenter. inject then sets the fragment's drawer manager and
 * presenter.
 */
package com.talronor.clm.mobileapp.coupon.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.coupon.presenter.CouponPresenter;
import com.talronor.clm.mobileapp.coupon.usecase.CouponUseCase_Factory;
import com.talronor.clm.mobileapp.coupon.view.CouponFragment;
import com.talronor.clm.mobileapp.coupon.view.CouponFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCouponComponent implements CouponComponent {
  private CouponUseCase_Factory couponUseCaseProvider;

  private ApplicationComponent applicationComponent;

  private RepositoryProvider repositoryProvider;

  private ImageRendererProvider imageRendererProvider;

  private Provider<CouponPresenter> providePresenterProvider;

  private DaggerCouponComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the renderer and repository providers must exist before the use-case
   * factory, and all three before the presenter factory that takes them.
   */
  private void initialize(final Builder builder) {

    this.applicationComponent = builder.applicationComponent;
    this.imageRendererProvider = new ImageRendererProvider(builder.applicationComponent);
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    // This factory builds a new CouponUseCase on each get; the presenter cache below means that
    // happens only once per component.
    this.couponUseCaseProvider = CouponUseCase_Factory.create(repositoryProvider);
    // DoubleCheck caches the first presenter, so every fragment injected by this component gets
    // the same instance.
    this.providePresenterProvider =
        DoubleCheck.provider(
            CouponModule_ProvidePresenterFactory.create(
                builder.couponModule, imageRendererProvider, couponUseCaseProvider));
  }

  @Override
  public void inject(CouponFragment fragment) {
    injectCouponFragment(fragment);
  }

  /**
   * The base-class drawer manager is set first and the coupon presenter second; a null drawer
   * manager from the application component throws.
   */
  private CouponFragment injectCouponFragment(CouponFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.drawerManager(),
            "Cannot return null from a non-@Nullable component method"));
    CouponFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CouponModule couponModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module gets a default, but a missing application component throws
     * IllegalStateException, because every provider reads from it.
     */
    public CouponComponent build() {
      if (couponModule == null) {
        this.couponModule = new CouponModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponComponent(this);
    }

    public Builder couponModule(CouponModule couponModule) {
      this.couponModule = Preconditions.checkNotNull(couponModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Looks up the repository on each get instead of storing it, and fails if the application
   * component returns null.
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
   * Works like RepositoryProvider, for the image renderer.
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
}
