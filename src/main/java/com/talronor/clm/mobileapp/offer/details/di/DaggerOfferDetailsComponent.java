/*
 * Wires OfferDetailsFragment. The navigator, image renderer, repository and drawer manager come
 * from ApplicationComponent, while the use case and presenter are built through the module
 * factories. Both are wrapped in DoubleCheck, so each component instance makes at most one of each
 * and shares it across inject calls; separate components get separate instances. Building needs an
 * ApplicationComponent, and a missing module is replaced with a fresh one.
 */
package com.talronor.clm.mobileapp.offer.details.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.offer.details.presenter.OfferDetailsPresenter;
import com.talronor.clm.mobileapp.offer.details.usecase.OfferDetailsUseCase;
import com.talronor.clm.mobileapp.offer.details.view.OfferDetailsFragment;
import com.talronor.clm.mobileapp.offer.details.view.OfferDetailsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOfferDetailsComponent implements OfferDetailsComponent {
  private Provider<OfferDetailsUseCase> getUsecaseProvider;

  private Provider<OfferDetailsPresenter> getPresenterProvider;

  /**
   * Kept so injection can read the drawer manager and navigator directly from it.
   */
  private ApplicationComponent applicationComponent;

  /**
   * The adapter providers below hold no cache; each get() asks the application component again.
   */
  private com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_navigator navigatorProvider;

  private com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_imageRenderer
      imageRendererProvider;

  private com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_repository
      repositoryProvider;

  private DaggerOfferDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the adapters must exist before the use case factory, and the use case provider
   * must exist before the presenter factory that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.applicationComponent = builder.applicationComponent;

    this.navigatorProvider =
        new com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_navigator(
            builder.applicationComponent);

    this.imageRendererProvider =
        new com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_imageRenderer(
            builder.applicationComponent);

    this.repositoryProvider =
        new com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_repository(
            builder.applicationComponent);

    // DoubleCheck memoizes: the first get() builds the use case and later calls return that same
    // object.
    this.getUsecaseProvider =
        DoubleCheck.provider(
            OfferDetailsModule_GetUsecaseFactory.create(builder.offerDetailsModule, repositoryProvider));

    // The presenter receives the memoized use case, so it shares one use case with anything else
    // this component builds.
    this.getPresenterProvider =
        DoubleCheck.provider(
            OfferDetailsModule_GetPresenterFactory.create(
                builder.offerDetailsModule,
                navigatorProvider,
                imageRendererProvider,
                getUsecaseProvider));
  }

  @Override
  public void inject(OfferDetailsFragment offerDetailsFragment) {
    injectOfferDetailsFragment(offerDetailsFragment);
  }

  /**
   * Fields are set in this order: drawer manager, presenter, navigator. The navigator is read
   * directly from the application component here instead of through navigatorProvider, which calls
   * the same method.
   */
  private OfferDetailsFragment injectOfferDetailsFragment(OfferDetailsFragment instance) {
    // A null drawer manager from the application component throws NullPointerException with the
    // given message.
    BaseFragment_MembersInjector.injectDrawerManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.drawerManager(),
            "Cannot return null from a non-@Nullable component method"));

    // The first inject builds the presenter and use case; later injects into other fragments get
    // the same presenter.
    OfferDetailsFragment_MembersInjector.injectMPresenter(instance, getPresenterProvider.get());

    OfferDetailsFragment_MembersInjector.injectNavigator(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigator(),
            "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  /**
   * The component's constructor is private, so this builder, reached through builder(), is the
   * only way to create one.
   */
  public static final class Builder {
    private OfferDetailsModule offerDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public OfferDetailsComponent build() {
      // An unset module is not an error; a default instance is created.
      if (offerDetailsModule == null) {
        this.offerDetailsModule = new OfferDetailsModule();
      }
      if (applicationComponent == null) {
        // A missing application component fails here with IllegalStateException naming
        // ApplicationComponent, not later during injection.
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfferDetailsComponent(this);
    }

    public Builder offerDetailsModule(OfferDetailsModule offerDetailsModule) {
      // Both setters reject null at once rather than leaving it for build() to handle.
      this.offerDetailsModule = Preconditions.checkNotNull(offerDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.navigator() to a Provider; a null result throws on every get().
   * The two classes that follow do the same for the image renderer and the repository.
   */
  private static class com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_navigator
      implements Provider<Navigator> {
    private final ApplicationComponent applicationComponent;

    com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_navigator(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Navigator get() {
      return Preconditions.checkNotNull(
          applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_imageRenderer
      implements Provider<ImageRenderer> {
    private final ApplicationComponent applicationComponent;

    com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_imageRenderer(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ImageRenderer get() {
      return Preconditions.checkNotNull(
          applicationComponent.imageRenderer(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_repository
      implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_repository(
        ApplicationComponent applicationComponent) {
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
