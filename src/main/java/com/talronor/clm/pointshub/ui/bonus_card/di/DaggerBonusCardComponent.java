/*
 * Puts the bonus card injector together from a builder. The builder needs an application component
 * and creates the module itself when none is given. The constructor links a lazy repository
 * provider to the use case factory. Each inject call then writes the drawer manager, the shared
 * use case and a new image renderer into the fragment.
 */
package com.talronor.clm.pointshub.ui.bonus_card.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ClmImageRenderer;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.pointshub.ui.bonus_card.BonusCardFragment;
import com.talronor.clm.pointshub.ui.bonus_card.BonusCardFragment_MembersInjector;
import com.talronor.clm.pointshub.ui.bonus_card.use_case.BonusCardUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBonusCardComponent implements BonusCardComponent {

  private ApplicationComponent applicationComponent;

  private Provider<BonusCardUseCase> getUseCaseProvider;

  private RepositoryProvider repositoryProvider;

  private DaggerBonusCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new renderer on every call from the application repository and context, with no
   * caching, and throws if either is null.
   */
  private ClmImageRenderer getClmImageRenderer() {
    return new ClmImageRenderer(Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The repository provider must exist before the factory is created, because the factory keeps
   * the provider it is given.
   */
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    // The double-check wrapper builds the use case on the first get and returns that same instance
    // afterwards. This gives the one-per-component scope; without the wrapper each injection would
    // get a new use case.
    this.getUseCaseProvider = DoubleCheck.provider(BonusCardModule_GetUseCaseFactory.create(builder.bonusCardModule, repositoryProvider));
  }

  @Override
  public void inject(BonusCardFragment bonusCardFragment) {
    injectBonusCardFragment(bonusCardFragment);
  }

  private BonusCardFragment injectBonusCardFragment(BonusCardFragment instance) {
    // The drawer manager is read from the application component at each injection rather than held
    // here.
    BonusCardFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    BonusCardFragment_MembersInjector.injectBonusCardUseCase(instance, getUseCaseProvider.get());
    // Each injected fragment gets its own renderer, unlike the use case, which is shared.
    BonusCardFragment_MembersInjector.injectClmImageRenderer(instance, getClmImageRenderer());
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private BonusCardModule bonusCardModule;

    private Builder() {
    }

    /**
     * A missing module is filled with a default one, but a missing application component throws,
     * since the repository, context and drawer manager all come from it.
     */
    public BonusCardComponent build() {
      if (bonusCardModule == null) {
        this.bonusCardModule = new BonusCardModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBonusCardComponent(this);
    }

    public Builder bonusCardModule(BonusCardModule bonusCardModule) {
      this.bonusCardModule = Preconditions.checkNotNull(bonusCardModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Looks up the repository at each get rather than at construction, so the factory reads it from
   * the application component only when the use case is first built.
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
