/*
 * Builds the dependency graph for the account-profile screens and injects the six account
 * fragments. Builder collects an AccountModule and an ApplicationComponent, and build() creates
 * the component. initialize() then wires each use-case and presenter provider once, in dependency
 * order. Navigator, ImageRenderer and Repository come from the ApplicationComponent through three
 * small adapter providers. Each inject method sets the fragment's drawer manager from the
 * ApplicationComponent and then its presenter from a DoubleCheck provider. Within one component,
 * every fragment of the same type therefore receives the same presenter instance.
 */
package com.talronor.clm.mobileapp.myprofile.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.myprofile.address.presenter.AccountAddressPresenter;
import com.talronor.clm.mobileapp.myprofile.address.usecase.AccountAddressUseCase;
import com.talronor.clm.mobileapp.myprofile.address.view.AccountAddressFragment;
import com.talronor.clm.mobileapp.myprofile.address.view.AccountAddressFragment_MembersInjector;
import com.talronor.clm.mobileapp.myprofile.attachmedium.presenter.AttachMediumPresenter;
import com.talronor.clm.mobileapp.myprofile.attachmedium.usecase.AttachMediumUseCase;
import com.talronor.clm.mobileapp.myprofile.attachmedium.view.AttachMediumFragment;
import com.talronor.clm.mobileapp.myprofile.attachmedium.view.AttachMediumFragment_MembersInjector;
import com.talronor.clm.mobileapp.myprofile.commonchannel.presenter.CommonChannelPresenter;
import com.talronor.clm.mobileapp.myprofile.commonchannel.usecase.CommonChannelUseCase;
import com.talronor.clm.mobileapp.myprofile.commonchannel.view.CommonChannelFragment;
import com.talronor.clm.mobileapp.myprofile.commonchannel.view.CommonChannelFragment_MembersInjector;
import com.talronor.clm.mobileapp.myprofile.details.presenter.AccountDetailsPresenter;
import com.talronor.clm.mobileapp.myprofile.details.usecase.AccountDetailsUseCase;
import com.talronor.clm.mobileapp.myprofile.details.view.AccountDetailsFragment;
import com.talronor.clm.mobileapp.myprofile.details.view.AccountDetailsFragment_MembersInjector;
import com.talronor.clm.mobileapp.myprofile.main.presenter.MainAccountPresenter;
import com.talronor.clm.mobileapp.myprofile.main.usecase.MainAccountUseCase;
import com.talronor.clm.mobileapp.myprofile.main.view.MainAccountFragment;
import com.talronor.clm.mobileapp.myprofile.main.view.MainAccountFragment_MembersInjector;
import com.talronor.clm.mobileapp.myprofile.preferences.presenter.PreferencesAccountPresenter;
import com.talronor.clm.mobileapp.myprofile.preferences.usecase.PreferencesAccountUseCase;
import com.talronor.clm.mobileapp.myprofile.preferences.view.PreferencesAccountFragment;
import com.talronor.clm.mobileapp.myprofile.preferences.view.PreferencesAccountFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountComponent implements AccountComponent {
  /**
   * Kept after initialize so the inject helpers can look up drawerManager(). The three adapter
   * providers hold their own reference to the same component.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Every use-case and presenter provider field is a DoubleCheck wrapper. The module method behind
   * it runs at most once per component, and later get() calls return the cached object.
   */
  private Provider<AccountAddressPresenter> provideAddressPresenterProvider;

  private Provider<AccountAddressUseCase> provideAddressUseCaseProvider;

  private Provider<AttachMediumPresenter> provideAttachMediumPresenterProvider;

  private Provider<AttachMediumUseCase> provideAttachMediumUseCaseProvider;

  private Provider<CommonChannelPresenter> provideCommonChannelPresenterProvider;

  private Provider<CommonChannelUseCase> provideCommonChannelUseCaseProvider;

  private Provider<AccountDetailsPresenter> provideDetailsPresenterProvider;

  private Provider<AccountDetailsUseCase> provideDetailsUseCaseProvider;

  private Provider<MainAccountPresenter> provideMainAccountPresenterProvider;

  private Provider<MainAccountUseCase> provideMainAccountUseCaseProvider;

  private Provider<PreferencesAccountPresenter> providePreferencesPresenterProvider;

  private Provider<PreferencesAccountUseCase> providePreferenceslUseCaseProvider;

  /**
   * These adapters ask the ApplicationComponent on every get() and cache nothing. Because the use
   * cases are cached, each use case keeps the Repository that was returned when it was first
   * created.
   */
  private NavigatorProvider navigatorProvider;

  private ImageRendererProvider imageRendererProvider;

  private RepositoryProvider repositoryProvider;

  /**
   * Only Builder.build reaches this constructor, and only after the ApplicationComponent has been
   * checked as set.
   */
  private DaggerAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.navigatorProvider = new NavigatorProvider(builder.applicationComponent);
    this.imageRendererProvider = new ImageRendererProvider(builder.applicationComponent);
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    // Each use-case provider must be assigned before the presenter provider that takes it, because
    // create captures the field's current value. Swapping a pair would hand the presenter factory
    // a null provider, and its first get() would throw NullPointerException. builder.accountModule
    // is non-null here because build() fills in a default.
    this.provideMainAccountUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideMainAccountUseCaseFactory.create(builder.accountModule, repositoryProvider));
    this.provideMainAccountPresenterProvider = DoubleCheck.provider(AccountModule_ProvideMainAccountPresenterFactory.create(builder.accountModule, navigatorProvider, imageRendererProvider, provideMainAccountUseCaseProvider));
    this.providePreferenceslUseCaseProvider = DoubleCheck.provider(AccountModule_ProvidePreferenceslUseCaseFactory.create(builder.accountModule, repositoryProvider));
    this.providePreferencesPresenterProvider = DoubleCheck.provider(AccountModule_ProvidePreferencesPresenterFactory.create(builder.accountModule, navigatorProvider, imageRendererProvider, providePreferenceslUseCaseProvider));
    this.provideAddressUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideAddressUseCaseFactory.create(builder.accountModule, repositoryProvider));
    this.provideAddressPresenterProvider = DoubleCheck.provider(AccountModule_ProvideAddressPresenterFactory.create(builder.accountModule, navigatorProvider, imageRendererProvider, provideAddressUseCaseProvider));
    this.provideDetailsUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideDetailsUseCaseFactory.create(builder.accountModule, repositoryProvider));
    this.provideDetailsPresenterProvider = DoubleCheck.provider(AccountModule_ProvideDetailsPresenterFactory.create(builder.accountModule, navigatorProvider, imageRendererProvider, provideDetailsUseCaseProvider));
    this.provideCommonChannelUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideCommonChannelUseCaseFactory.create(builder.accountModule, repositoryProvider));
    this.provideCommonChannelPresenterProvider = DoubleCheck.provider(AccountModule_ProvideCommonChannelPresenterFactory.create(builder.accountModule, navigatorProvider, imageRendererProvider, provideCommonChannelUseCaseProvider));
    this.provideAttachMediumUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideAttachMediumUseCaseFactory.create(builder.accountModule, repositoryProvider));
    this.provideAttachMediumPresenterProvider = DoubleCheck.provider(AccountModule_ProvideAttachMediumPresenterFactory.create(builder.accountModule, navigatorProvider, imageRendererProvider, provideAttachMediumUseCaseProvider));
  }

  /**
   * Each public inject method delegates to a private helper, and the returned instance is ignored.
   */
  @Override
  public void inject(MainAccountFragment mainAccountFragment) {
    injectMainAccountFragment(mainAccountFragment);
  }

  @Override
  public void inject(PreferencesAccountFragment preferencesAccountFragment) {
    injectPreferencesAccountFragment(preferencesAccountFragment);
  }

  @Override
  public void inject(AccountAddressFragment accountAddressFragment) {
    injectAccountAddressFragment(accountAddressFragment);
  }

  @Override
  public void inject(AccountDetailsFragment accountDetailsFragment) {
    injectAccountDetailsFragment(accountDetailsFragment);
  }

  @Override
  public void inject(CommonChannelFragment commonChannelFragment) {
    injectCommonChannelFragment(commonChannelFragment);
  }

  @Override
  public void inject(AttachMediumFragment attachMediumFragment) {
    injectAttachMediumFragment(attachMediumFragment);
  }

  /**
   * The drawer manager is fetched and null-checked on every injection rather than cached. On the
   * first injection the presenter provider creates the chain in order: Navigator, ImageRenderer,
   * use case (which fetches the Repository), then presenter. Later injections reuse that
   * presenter.
   */
  private MainAccountFragment injectMainAccountFragment(MainAccountFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    MainAccountFragment_MembersInjector.injectPresenter(instance, provideMainAccountPresenterProvider.get());
    return instance;
  }

  private PreferencesAccountFragment injectPreferencesAccountFragment(
      PreferencesAccountFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    // Every PreferencesAccountFragment injected by this component shares one presenter, because
    // the provider is a DoubleCheck.
    PreferencesAccountFragment_MembersInjector.injectPresenter(instance, providePreferencesPresenterProvider.get());
    return instance;
  }

  private AccountAddressFragment injectAccountAddressFragment(AccountAddressFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    // Same two-step pattern: the drawer manager first, then the cached address presenter.
    AccountAddressFragment_MembersInjector.injectPresenter(instance, provideAddressPresenterProvider.get());
    return instance;
  }

  private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    AccountDetailsFragment_MembersInjector.injectPresenter(instance, provideDetailsPresenterProvider.get());
    return instance;
  }

  private CommonChannelFragment injectCommonChannelFragment(CommonChannelFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    // The CommonChannel presenter and its use case are created on the first injection and reused
    // afterwards.
    CommonChannelFragment_MembersInjector.injectPresenter(instance, provideCommonChannelPresenterProvider.get());
    return instance;
  }

  private AttachMediumFragment injectAttachMediumFragment(AttachMediumFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    // If applicationComponent.drawerManager() returns null, this throws before the presenter is
    // set.
    AttachMediumFragment_MembersInjector.injectPresenter(instance, provideAttachMediumPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build(), which passes the whole builder to the component
   * constructor.
   */
  public static final class Builder {
    private AccountModule accountModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public AccountComponent build() {
      // A missing AccountModule is replaced with a new default instance, so setting one is
      // optional.
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      // The ApplicationComponent has no default, so build fails with IllegalStateException naming
      // the class.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException rather than falling back to the default
     * in build(). A second call replaces the earlier module.
     */
    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    /**
     * Same rule as accountModule: null throws immediately, and the last value set wins.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts applicationComponent.navigator() to Provider so the presenter factories can take it.
   * Each get() calls through again and throws NullPointerException on a null result.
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
   * Same adapter for imageRenderer(), also re-fetched and null-checked on every get().
   */
  private static class ImageRendererProvider implements Provider<ImageRenderer> {
    private final ApplicationComponent applicationComponent;

    ImageRendererProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ImageRenderer get() {
      return Preconditions.checkNotNull(applicationComponent.imageRenderer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for repository(). It is reached only when a use case is first created, because
   * the use-case providers cache their results.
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
