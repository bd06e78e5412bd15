/*
 * Builds the object graph for the pre-login, password-reset and enrollment screens, then fills in
 * those fragments' fields on request. The Builder collects a PreLoginRegisterModule and a required
 * ApplicationComponent, and the constructor runs initialize once. initialize wires each use case
 * provider to the repository, and each presenter provider to the navigator plus its own use case
 * provider. Every one of these is wrapped in DoubleCheck, so each object is built at most once per
 * component instance. Each inject method then sets the drawer manager and the presenter on the
 * given fragment, and for the finish and fourth enrollment steps also the navigator, asking the
 * ApplicationComponent for shared objects at the time of the call.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.authorization.enrollment.finish_step.presenter.EnrollmentFinishStepPresenter;
import com.talronor.clm.mobileapp.authorization.enrollment.finish_step.usecase.EnrollmentFinishStepUseCase;
import com.talronor.clm.mobileapp.authorization.enrollment.finish_step.view.EnrollmentFinishStepFragment;
import com.talronor.clm.mobileapp.authorization.enrollment.finish_step.view.EnrollmentFinishStepFragment_MembersInjector;
import com.talronor.clm.mobileapp.authorization.enrollment.first_step.presenter.EnrollmentFirstStepPresenter;
import com.talronor.clm.mobileapp.authorization.enrollment.first_step.usecase.EnrollmentFirstStepUseCase;
import com.talronor.clm.mobileapp.authorization.enrollment.first_step.view.EnrollmentFirstStepFragment;
import com.talronor.clm.mobileapp.authorization.enrollment.first_step.view.EnrollmentFirstStepFragment_MembersInjector;
import com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.presenter.EnrollmentFourthStepPresenter;
import com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.usecase.EnrollmentFourthStepUseCase;
import com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.view.EnrollmentFourthStepFragment;
import com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.view.EnrollmentFourthStepFragment_MembersInjector;
import com.talronor.clm.mobileapp.authorization.enrollment.second_step.presenter.EnrollmentSecondStepPresenter;
import com.talronor.clm.mobileapp.authorization.enrollment.second_step.usecase.EnrollmentSecondStepUseCase;
import com.talronor.clm.mobileapp.authorization.enrollment.second_step.view.EnrollmentSecondStepFragment;
import com.talronor.clm.mobileapp.authorization.enrollment.second_step.view.EnrollmentSecondStepFragment_MembersInjector;
import com.talronor.clm.mobileapp.authorization.preloginregister.presenter.PreLoginRegisterPresenter;
import com.talronor.clm.mobileapp.authorization.preloginregister.usecase.PreLoginRegisterUseCase;
import com.talronor.clm.mobileapp.authorization.preloginregister.view.PreLoginRegisterFragment;
import com.talronor.clm.mobileapp.authorization.preloginregister.view.PreLoginRegisterFragment_MembersInjector;
import com.talronor.clm.mobileapp.authorization.resetpassword.presenter.ForgotPasswordPresenter;
import com.talronor.clm.mobileapp.authorization.resetpassword.usecase.ForgotPasswordUseCase;
import com.talronor.clm.mobileapp.authorization.resetpassword.view.ForgotPasswordFragment;
import com.talronor.clm.mobileapp.authorization.resetpassword.view.ForgotPasswordFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the component interface. One instance keeps its own cached presenters and use cases,
 * so fragments injected by the same instance share them, while a second built instance creates
 * fresh ones.
 */
@SuppressWarnings("unchecked")
public final class DaggerPreLoginRegisterComponent implements PreLoginRegisterComponent {
  /**
   * Cached provider of the pre-login use case; the presenter provider below takes it as input, so
   * the presenter receives this single cached use case.
   */
  private Provider<PreLoginRegisterUseCase> providePreLoginRegisterUseCaseProvider;

  private Provider<PreLoginRegisterPresenter> providePresenterProvider;

  private Provider<ForgotPasswordUseCase> provideForgotPasswordUseCaseProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  private Provider<EnrollmentFirstStepUseCase> provideEnrollmentFirstStepUseCaseProvider;

  private Provider<EnrollmentFirstStepPresenter> provideEnrollmentFirstStepPresenterProvider;

  private Provider<EnrollmentSecondStepUseCase> provideEnrollmentSecondStepUseCaseProvider;

  private Provider<EnrollmentSecondStepPresenter> provideEnrollmentSecondStepPresenterProvider;

  private Provider<EnrollmentFinishStepUseCase> provideEnrollmentFinishStepUseCaseProvider;

  private Provider<EnrollmentFinishStepPresenter> provideEnrollmentFinishStepPresenterProvider;

  private Provider<EnrollmentFourthStepUseCase> provideEnrollmentFourthStepUseCaseProvider;

  private Provider<EnrollmentFourthStepPresenter> provideEnrollmentFourthStepPresenterProvider;

  /**
   * Kept for the inject helpers, which ask it for the drawer manager and navigator on every call
   * rather than storing the results.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Adapter over the ApplicationComponent that the presenter factories take as input; it is not
   * wrapped in DoubleCheck, so each get asks the ApplicationComponent again.
   */
  private NavigatorProvider navigatorProvider;

  /**
   * Repository adapter passed to every use case factory; like the navigator adapter, it does not
   * cache.
   */
  private RepositoryProvider repositoryProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked that the
   * ApplicationComponent is set.
   */
  private DaggerPreLoginRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The two adapters are created first, and each use case provider is assigned
   * before the presenter provider that takes it. Swapping a pair would hand the presenter factory
   * a provider field that is still null. No presenter or use case is built here; a DoubleCheck
   * wrapper creates its object only on its first get.
   */
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.navigatorProvider = new NavigatorProvider(builder.applicationComponent);
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    // For example, the first get on providePresenterProvider calls get on this provider, which
    // asks the repository adapter once and caches the use case; a later get returns that same
    // object.
    this.providePreLoginRegisterUseCaseProvider =
        DoubleCheck.provider(
            PreLoginRegisterModule_ProvidePreLoginRegisterUseCaseFactory.create(
                builder.preLoginRegisterModule, repositoryProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(
            PreLoginRegisterModule_ProvidePresenterFactory.create(
                builder.preLoginRegisterModule,
                navigatorProvider,
                providePreLoginRegisterUseCaseProvider));
    // Password reset follows the same pattern: the use case is built on the repository, and the
    // presenter on the navigator plus that use case.
    this.provideForgotPasswordUseCaseProvider =
        DoubleCheck.provider(
            PreLoginRegisterModule_ProvideForgotPasswordUseCaseFactory.create(
                builder.preLoginRegisterModule, repositoryProvider));
    this.forgotPasswordPresenterProvider =
        DoubleCheck.provider(
            PreLoginRegisterModule_ForgotPasswordPresenterFactory.create(
                builder.preLoginRegisterModule,
                navigatorProvider,
                provideForgotPasswordUseCaseProvider));
    this.provideEnrollmentFirstStepUseCaseProvider =
      DoubleCheck.provider(PreLoginRegisterModule_ProvideEnrollmentFirstStepUseCaseFactory.create(builder.preLoginRegisterModule, repositoryProvider));
    this.provideEnrollmentFirstStepPresenterProvider =
      DoubleCheck.provider(PreLoginRegisterModule_ProvideEnrollmentFirstStepPresenterFactory.create(
              builder.preLoginRegisterModule,
              navigatorProvider,
              provideEnrollmentFirstStepUseCaseProvider));
    // From this step on, the module's presenter methods also pass a step model that the module
    // holds. They read it when the presenter is first requested, not during this wiring.
    this.provideEnrollmentSecondStepUseCaseProvider =
      DoubleCheck.provider(PreLoginRegisterModule_ProvideEnrollmentSecondStepUseCaseFactory.create(builder.preLoginRegisterModule, repositoryProvider));
    this.provideEnrollmentSecondStepPresenterProvider =
      DoubleCheck.provider(PreLoginRegisterModule_ProvideEnrollmentSecondStepPresenterFactory.create(
              builder.preLoginRegisterModule,
              navigatorProvider,
              provideEnrollmentSecondStepUseCaseProvider));
    this.provideEnrollmentFinishStepUseCaseProvider =
      DoubleCheck.provider(PreLoginRegisterModule_ProvideEnrollmentFinishStepUseCaseFactory.create(builder.preLoginRegisterModule, repositoryProvider));
    this.provideEnrollmentFinishStepPresenterProvider =
      DoubleCheck.provider(
              PreLoginRegisterModule_ProvideEnrollmentFinishStepPresenterFactory.create(
                      builder.preLoginRegisterModule,
                      navigatorProvider,
                      provideEnrollmentFinishStepUseCaseProvider));
    this.provideEnrollmentFourthStepUseCaseProvider =
      DoubleCheck.provider(PreLoginRegisterModule_ProvideEnrollmentFourthStepUseCaseFactory.create(builder.preLoginRegisterModule, repositoryProvider));
    this.provideEnrollmentFourthStepPresenterProvider =
      DoubleCheck.provider( PreLoginRegisterModule_ProvideEnrollmentFourthStepPresenterFactory.create(
          builder.preLoginRegisterModule,
          navigatorProvider,
          provideEnrollmentFourthStepUseCaseProvider));
  }

  /**
   * Each inject overload only delegates to a private helper that does the work and returns the
   * same instance it was given.
   */
  @Override
  public void inject(PreLoginRegisterFragment fragment) {
    injectPreLoginRegisterFragment(fragment);
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    injectForgotPasswordFragment(fragment);
  }

  @Override
  public void inject(EnrollmentFirstStepFragment fragment) {
    injectEnrollmentFirstStepFragment(fragment);
  }

  @Override
  public void inject(EnrollmentSecondStepFragment fragment) {
    injectEnrollmentSecondStepFragment(fragment);
  }

  @Override
  public void inject(EnrollmentFinishStepFragment fragment) {
    injectEnrollmentFinishStepFragment(fragment);
  }

  @Override
  public void inject(EnrollmentFourthStepFragment fragment) {
    injectEnrollmentFourthStepFragment(fragment);
  }

  /**
   * Sets the base-class drawer manager first, then the presenter. The get call here is what builds
   * the presenter and its use case on the first injection; later injections into other fragment
   * instances receive the same presenter.
   */
  private PreLoginRegisterFragment injectPreLoginRegisterFragment(
      PreLoginRegisterFragment instance) {
    // checkNotNull throws NullPointerException with this message if the ApplicationComponent
    // returns null, so a missing drawer manager fails during injection rather than later inside
    // the fragment.
    BaseFragment_MembersInjector.injectDrawerManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.drawerManager(),
            "Cannot return null from a non-@Nullable component method"));
    PreLoginRegisterFragment_MembersInjector.injectPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Same two steps as the pre-login helper, using the password-reset presenter.
   */
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.drawerManager(),
            "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordFragment_MembersInjector.injectPresenter(
        instance, forgotPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Same steps again; the first-step presenter takes no step model from the module.
   */
  private EnrollmentFirstStepFragment injectEnrollmentFirstStepFragment(EnrollmentFirstStepFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(
                instance,
                Preconditions.checkNotNull(
                        applicationComponent.drawerManager(),
                        "Cannot return null from a non-@Nullable component method"));
    EnrollmentFirstStepFragment_MembersInjector.injectPresenter(instance, provideEnrollmentFirstStepPresenterProvider.get());
    return instance;
  }

  private EnrollmentSecondStepFragment injectEnrollmentSecondStepFragment(EnrollmentSecondStepFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(
            instance,
            Preconditions.checkNotNull(
                    applicationComponent.drawerManager(),
                    "Cannot return null from a non-@Nullable component method"));
    EnrollmentSecondStepFragment_MembersInjector.injectPresenter(instance, provideEnrollmentSecondStepPresenterProvider.get());
    return instance;
  }

  /**
   * The finish step also receives the navigator directly, in addition to the presenter, which gets
   * its own navigator from the same ApplicationComponent method.
   */
  private EnrollmentFinishStepFragment injectEnrollmentFinishStepFragment(EnrollmentFinishStepFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(
            instance,
            Preconditions.checkNotNull(
                    applicationComponent.drawerManager(),
                    "Cannot return null from a non-@Nullable component method"));
    EnrollmentFinishStepFragment_MembersInjector.injectNavigator(
            instance,
            Preconditions.checkNotNull(
                    applicationComponent.navigator(),
                    "Cannot return null from a non-@Nullable component method")
    );
    // Runs last. The first get here builds the presenter with whatever second step model the
    // module holds at that moment.
    EnrollmentFinishStepFragment_MembersInjector.injectPresenter(instance, provideEnrollmentFinishStepPresenterProvider.get());
    return instance;
  }

  /**
   * Mirrors the finish step in the same order (drawer manager, navigator, presenter); this
   * presenter carries the module's third step model.
   */
  private EnrollmentFourthStepFragment injectEnrollmentFourthStepFragment(EnrollmentFourthStepFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(
            instance,
            Preconditions.checkNotNull(
                    applicationComponent.drawerManager(),
                    "Cannot return null from a non-@Nullable component method"));
    EnrollmentFourthStepFragment_MembersInjector.injectNavigator(
            instance,
            Preconditions.checkNotNull(
                    applicationComponent.navigator(),
                    "Cannot return null from a non-@Nullable component method")
    );
    EnrollmentFourthStepFragment_MembersInjector.injectPresenter(instance, provideEnrollmentFourthStepPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs. Each setter rejects null immediately through checkNotNull and returns
   * this, so calls can be chained.
   */
  public static final class Builder {
    private PreLoginRegisterModule preLoginRegisterModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is optional and gets a default, but the ApplicationComponent is required; without
     * it, build throws IllegalStateException naming that type. A default module has none of its
     * step model fields set.
     */
    public PreLoginRegisterComponent build() {
      if (preLoginRegisterModule == null) {
        this.preLoginRegisterModule = new PreLoginRegisterModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPreLoginRegisterComponent(this);
    }

    public Builder preLoginRegisterModule(PreLoginRegisterModule preLoginRegisterModule) {
      this.preLoginRegisterModule = Preconditions.checkNotNull(preLoginRegisterModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.navigator to a Provider so the module factories can take it as
   * input. It asks the component on every get and throws NullPointerException if the result is
   * null.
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
   * Same adapter for the repository, used by every use case factory in initialize.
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
