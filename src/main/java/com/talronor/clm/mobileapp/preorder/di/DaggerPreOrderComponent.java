/*
 * Builds the pre-order object graph and injects it into the pre-order fragments and dialog.
 * Builder collects a PreOrderModule and a required ApplicationComponent, and the constructor's
 * initialize wires the providers. Navigator, ImageRenderer and Repository come through small
 * adapters that ask the application component on every get. Each use case, presenter and adapter
 * factory is wrapped in DoubleCheck, so each object is built once per component instance and then
 * reused. The inject methods set the drawer manager, presenters, adapter and navigator on the
 * instance passed in, so PreOrderProductFragment, ProductDetails and ReserveProductDialog share
 * one PreOrderProductPresenter within a component.
 */
package com.talronor.clm.mobileapp.preorder.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.preorder.categories.list.presenter.OffersPresenter;
import com.talronor.clm.mobileapp.preorder.categories.list.usecase.OffersUseCase;
import com.talronor.clm.mobileapp.preorder.categories.list.view.OffersFragment;
import com.talronor.clm.mobileapp.preorder.categories.list.view.OffersFragment_MembersInjector;
import com.talronor.clm.mobileapp.preorder.product.details.presenter.PreOrderProductPresenter;
import com.talronor.clm.mobileapp.preorder.product.details.usecase.PreOrderProductUseCase;
import com.talronor.clm.mobileapp.preorder.product.details.view.PreOrderProductFragment;
import com.talronor.clm.mobileapp.preorder.product.details.view.PreOrderProductFragment_MembersInjector;
import com.talronor.clm.mobileapp.preorder.product.details.view.ProductDetails;
import com.talronor.clm.mobileapp.preorder.product.details.view.ProductDetails_MembersInjector;
import com.talronor.clm.mobileapp.preorder.product.details.view.ReserveProductDialog;
import com.talronor.clm.mobileapp.preorder.product.details.view.ReserveProductDialog_MembersInjector;
import com.talronor.clm.mobileapp.preorder.product.list.presenter.PreOrderProductsListPresenter;
import com.talronor.clm.mobileapp.preorder.product.list.usecase.PreOrderProductsListUseCase;
import com.talronor.clm.mobileapp.preorder.product.list.view.PreOrderProductsAdapter;
import com.talronor.clm.mobileapp.preorder.product.list.view.PreOrderProductsListFragment;
import com.talronor.clm.mobileapp.preorder.product.list.view.PreOrderProductsListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPreOrderComponent implements PreOrderComponent {
  /**
   * Kept so the inject methods can call drawerManager() and navigator() directly, without going
   * through the provider adapters below.
   */
  private ApplicationComponent applicationComponent;

  private NavigatorProvider navigatorProvider;

  private ImageRendererProvider imageRendererProvider;

  private RepositoryProvider repositoryProvider;

  /**
   * Each of these scoped providers is a DoubleCheck wrapper: the first get runs the module method,
   * and every later get returns that same object.
   */
  private Provider<OffersUseCase> getPreOrderMainUseCaseProvider;

  private Provider<OffersPresenter> getPreOrderMainPresenterProvider;

  private Provider<PreOrderProductsListUseCase> getPreOrderProductsListUseCaseProvider;

  private Provider<PreOrderProductsListPresenter> getPreOrderProductsPresenterProvider;

  /**
   * Built from the cached list-presenter provider, so the adapter and PreOrderProductsListFragment
   * hold the same presenter instance.
   */
  private Provider<PreOrderProductsAdapter> getPreOrderProductsAdapterProvider;

  private Provider<PreOrderProductUseCase> getPreOrderProductUseCaseProvider;

  private Provider<PreOrderProductPresenter> getPreOrderProductPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * ApplicationComponent.
   */
  private DaggerPreOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The assignment order matters: each provider must be set before a later factory captures it.
    // For example, getPreOrderMainUseCaseProvider is assigned before it is handed to the
    // main-presenter factory; swapping those steps would make that factory capture null.
    this.applicationComponent = builder.applicationComponent;
    this.navigatorProvider = new NavigatorProvider(builder.applicationComponent);
    this.imageRendererProvider = new ImageRendererProvider(builder.applicationComponent);
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    this.getPreOrderMainUseCaseProvider =
        DoubleCheck.provider(
            PreOrderModule_GetPreOrderMainUseCaseFactory.create(
                builder.preOrderModule, repositoryProvider));
    this.getPreOrderMainPresenterProvider =
        DoubleCheck.provider(
            PreOrderModule_GetPreOrderMainPresenterFactory.create(
                builder.preOrderModule,
                navigatorProvider,
                imageRendererProvider,
                getPreOrderMainUseCaseProvider));
    this.getPreOrderProductsListUseCaseProvider =
        DoubleCheck.provider(
            PreOrderModule_GetPreOrderProductsListUseCaseFactory.create(
                builder.preOrderModule, repositoryProvider));
    this.getPreOrderProductsPresenterProvider =
        DoubleCheck.provider(
            PreOrderModule_GetPreOrderProductsPresenterFactory.create(
                builder.preOrderModule,
                navigatorProvider,
                imageRendererProvider,
                getPreOrderProductsListUseCaseProvider));
    // The adapter depends on the already-wrapped list presenter provider, not on a fresh factory,
    // so no second presenter is created.
    this.getPreOrderProductsAdapterProvider =
        DoubleCheck.provider(
            PreOrderModule_GetPreOrderProductsAdapterFactory.create(
                builder.preOrderModule, getPreOrderProductsPresenterProvider));
    // The use case reads productId from builder.preOrderModule, and that id is null when the
    // builder used its default module.
    this.getPreOrderProductUseCaseProvider =
        DoubleCheck.provider(
            PreOrderModule_GetPreOrderProductUseCaseFactory.create(
                builder.preOrderModule, repositoryProvider));
    this.getPreOrderProductPresenterProvider =
        DoubleCheck.provider(
            PreOrderModule_GetPreOrderProductPresenterFactory.create(
                builder.preOrderModule,
                navigatorProvider,
                imageRendererProvider,
                getPreOrderProductUseCaseProvider));
  }

  @Override
  public void inject(OffersFragment fragment) {
    injectOffersFragment(fragment);
  }

  @Override
  public void inject(PreOrderProductsListFragment fragment) {
    injectPreOrderProductsListFragment(fragment);
  }

  @Override
  public void inject(PreOrderProductFragment fragment) {
    injectPreOrderProductFragment(fragment);
  }

  @Override
  public void inject(ProductDetails fragment) {
    injectProductDetails(fragment);
  }

  @Override
  public void inject(ReserveProductDialog fragment) {
    injectReserveProductDialog(fragment);
  }

  /**
   * The drawer manager is fetched from the application component at each injection. If that
   * returns null, checkNotNull throws NullPointerException before anything is set.
   */
  private OffersFragment injectOffersFragment(OffersFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.drawerManager(),
            "Cannot return null from a non-@Nullable component method"));
    OffersFragment_MembersInjector.injectPresenter(
        instance, getPreOrderMainPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter is injected before the adapter. The adapter's own get reads the cached presenter
   * provider, so both fields end up with the same object.
   */
  private PreOrderProductsListFragment injectPreOrderProductsListFragment(
      PreOrderProductsListFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.drawerManager(),
            "Cannot return null from a non-@Nullable component method"));
    PreOrderProductsListFragment_MembersInjector.injectPresenter(
        instance, getPreOrderProductsPresenterProvider.get());
    PreOrderProductsListFragment_MembersInjector.injectAdapter(
        instance, getPreOrderProductsAdapterProvider.get());
    return instance;
  }

  /**
   * The navigator here comes straight from applicationComponent.navigator(), just as
   * NavigatorProvider does, and it is not cached by this component.
   */
  private PreOrderProductFragment injectPreOrderProductFragment(
      PreOrderProductFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.drawerManager(),
            "Cannot return null from a non-@Nullable component method"));
    PreOrderProductFragment_MembersInjector.injectPresenter(
        instance, getPreOrderProductPresenterProvider.get());
    PreOrderProductFragment_MembersInjector.injectNavigator(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.navigator(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * ProductDetails receives only the presenter, with no drawer manager, and shares the scoped
   * PreOrderProductPresenter with the other detail screens.
   */
  private ProductDetails injectProductDetails(ProductDetails instance) {
    ProductDetails_MembersInjector.injectPresenter(
        instance, getPreOrderProductPresenterProvider.get());
    return instance;
  }

  private ReserveProductDialog injectReserveProductDialog(ReserveProductDialog instance) {
    ReserveProductDialog_MembersInjector.injectPresenter(
        instance, getPreOrderProductPresenterProvider.get());
    return instance;
  }

  /**
   * Lets factories take the Navigator as a Provider. Each get asks the application component
   * again, so any reuse depends on that component, not on this class.
   */
  private static class NavigatorProvider implements Provider<Navigator> {
    private final ApplicationComponent applicationComponent;

    NavigatorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Navigator get() {
      return Preconditions.checkNotNull(
          applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as NavigatorProvider, this time for ImageRenderer, with no caching of its own.
   */
  private static class ImageRendererProvider implements Provider<ImageRenderer> {
    private final ApplicationComponent applicationComponent;

    ImageRendererProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ImageRenderer get() {
      return Preconditions.checkNotNull(
          applicationComponent.imageRenderer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the Repository to all three use-case factories, asking the application component on each
   * get.
   */
  private static class RepositoryProvider implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    RepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      return Preconditions.checkNotNull(
          applicationComponent.repository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the inputs for the component. Setters may be called in any order, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private PreOrderModule preOrderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module falls back to new PreOrderModule(), whose productId is null. A missing
     * ApplicationComponent throws IllegalStateException with that class's canonical name.
     */
    public PreOrderComponent build() {
      if (preOrderModule == null) {
        this.preOrderModule = new PreOrderModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPreOrderComponent(this);
    }

    public Builder preOrderModule(PreOrderModule preOrderModule) {
      // A null argument is rejected here with NullPointerException, rather than later inside
      // build.
      this.preOrderModule = Preconditions.checkNotNull(preOrderModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
