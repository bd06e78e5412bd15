/*
 * Builds the object graph for the main offer list screen. A Builder collects an
 * ApplicationComponent and an optional OfferMainModule, the constructor wires the providers once,
 * and inject fills a MainOfferListFragment. Navigator, ImageRenderer and Repository are read from
 * the ApplicationComponent on every request through small adapter providers. The use case and
 * presenter are wrapped in DoubleCheck, so each component instance creates them once and then
 * reuses them. The presenter provider takes the use case provider as input, so initialize must
 * build that provider first.
 */
package com.talronor.clm.mobileapp.offer.mainscreen.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.offer.mainscreen.presenter.MainOfferListPresenter;
import com.talronor.clm.mobileapp.offer.mainscreen.usecase.MainOfferListUseCase;
import com.talronor.clm.mobileapp.offer.mainscreen.view.MainOfferListFragment;
import com.talronor.clm.mobileapp.offer.mainscreen.view.MainOfferListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOfferMainComponent implements OfferMainComponent {
  private ApplicationComponent applicationComponent;

  private Provider<MainOfferListPresenter> getPresenterProvider;

  private Provider<MainOfferListUseCase> getUsecaseProvider;

  private ImageRendererProvider imageRendererProvider;

  private NavigatorProvider navigatorProvider;

  private RepositoryProvider repositoryProvider;

  private DaggerOfferMainComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Kept because injection reads the drawer manager straight from the ApplicationComponent; no
    // provider field exists for it.
    this.applicationComponent = builder.applicationComponent;
    this.navigatorProvider = new NavigatorProvider(builder.applicationComponent);
    this.imageRendererProvider = new ImageRendererProvider(builder.applicationComponent);
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);

    // DoubleCheck caches the first result, so every get on this component returns the same use
    // case. A new component gets its own instance.
    this.getUsecaseProvider =
        DoubleCheck.provider(
            OfferMainModule_GetUsecaseFactory.create(
                builder.offerMainModule, repositoryProvider));

    // Must come after getUsecaseProvider, because the factory captures that field's current value;
    // reversing the two steps would hand it null. Also cached, so every fragment injected by this
    // component shares one presenter.
    this.getPresenterProvider =
        DoubleCheck.provider(
            OfferMainModule_GetPresenterFactory.create(
                builder.offerMainModule,
                navigatorProvider,
                imageRendererProvider,
                getUsecaseProvider));
  }

  @Override
  public void inject(MainOfferListFragment fragment) {
    injectMainOfferListFragment(fragment);
  }

  private MainOfferListFragment injectMainOfferListFragment(MainOfferListFragment instance) {
    // The drawer manager is fetched again on each injection. A null result throws
    // NullPointerException with the message, so the field is never left null.
    BaseFragment_MembersInjector.injectDrawerManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.drawerManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The first injection creates the presenter, and through it the use case; later injections
    // from the same component receive that same instance.
    MainOfferListFragment_MembersInjector.injectMPresenter(instance, getPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OfferMainModule offerMainModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * OfferMainModule falls back to a new instance when it was not set. ApplicationComponent has
     * no default, so build throws IllegalStateException when it was never supplied.
     */
    public OfferMainComponent build() {
      if (offerMainModule == null) {
        this.offerMainModule = new OfferMainModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfferMainComponent(this);
    }

    public Builder offerMainModule(OfferMainModule offerMainModule) {
      // Passing null fails here with NullPointerException; it does not fall back to the default
      // that build would create.
      this.offerMainModule = Preconditions.checkNotNull(offerMainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the navigator accessor to a Provider. It caches nothing, so each get calls the accessor
   * again and rejects a null result.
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

  /**
   * Same pattern for the image renderer: fetched on each get, with a null result rejected.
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
   * Feeds the use case factory; the Repository is fetched on each get, and null is rejected.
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
}
