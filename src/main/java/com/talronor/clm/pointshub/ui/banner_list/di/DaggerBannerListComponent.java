/*
 * Dagger component implementation that fills the banner list fragment's fields from the
 * application component and the banner list module. The builder collects both inputs, build checks
 * them, and the constructor wires providers in initialize. Inject then sets the drawer manager,
 * the use case and an image renderer on the fragment. The use case provider is wrapped in
 * DoubleCheck, so one component hands the same use case to every fragment it injects. The renderer
 * and drawer manager are fetched again on each inject.
 */
package com.talronor.clm.pointshub.ui.banner_list.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.ClmImageRenderer;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.pointshub.ui.banner_list.BannerListFragment;
import com.talronor.clm.pointshub.ui.banner_list.BannerListFragment_MembersInjector;
import com.talronor.clm.pointshub.ui.banner_list.use_case.BannerListUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBannerListComponent implements BannerListComponent {

    private ApplicationComponent applicationComponent;

    private Provider<BannerListUseCase> getUseCaseProvider;

    private DaggerBannerListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new renderer on every call from the application component's repository and context;
     * a null from either throws NullPointerException.
     */
    private ClmImageRenderer getClmImageRenderer() {
        return new ClmImageRenderer(
                Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method")
        );
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.applicationComponent = builder.applicationComponent;
        // Must be assigned before the next line, because the use case factory keeps the provider
        // it is given, and a null here would fail when the use case is first requested.
        this.repositoryProvider = new ApplicationComponentRepositoryProvider(builder.applicationComponent);
        // DoubleCheck calls the factory once and returns that same use case on later get calls.
        this.getUseCaseProvider = DoubleCheck.provider(BannerListModule_GetUseCaseFactory.create(builder.bannerListModule, repositoryProvider));
    }

    @Override
    public void inject(BannerListFragment bannerListFragment) {
        injectBannerListFragment(bannerListFragment);
    }

    private BannerListFragment injectBannerListFragment(BannerListFragment instance) {
        BannerListFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
        BannerListFragment_MembersInjector.injectBannerListUseCase(instance, getUseCaseProvider.get());
        BannerListFragment_MembersInjector.injectClmImageRenderer(instance, getClmImageRenderer());
        return instance;
    }

    /**
     * Delegates to the application component lazily, so the repository is fetched only when the
     * use case factory first asks for it.
     */
    private Provider<Repository> repositoryProvider;

    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private BannerListModule bannerListModule;

        private Builder() {
        }

        public BannerListComponent build() {
            // A missing module is created with its default constructor, but the application
            // component has no default and must be set before build.
            if (bannerListModule == null) {
                this.bannerListModule = new BannerListModule();
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBannerListComponent(this);
        }

        public Builder bannerListModule(BannerListModule bannerListModule) {
            this.bannerListModule = Preconditions.checkNotNull(bannerListModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Wraps the application component as a Provider, so the repository lookup waits until get and
     * each result is null-checked.
     */
    private static class ApplicationComponentRepositoryProvider implements Provider<Repository> {

        private final ApplicationComponent applicationComponent;

        ApplicationComponentRepositoryProvider(ApplicationComponent component) {
            this.applicationComponent = component;
        }

        @Override
        public Repository get() {
            return Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
