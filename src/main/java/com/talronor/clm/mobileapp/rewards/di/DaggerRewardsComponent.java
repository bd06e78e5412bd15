/*
 * Builds the object graph for the rewards list, reward details and reward ordering screens, and
 * fills the fields of those three fragments when asked. The Builder collects a RewardsModule and
 * the ApplicationComponent. The constructor then wires one provider chain per screen: usecase
 * first, then presenter, and for the list screen an adapter on top of that presenter. Navigator,
 * ImageRenderer, Repository and the drawer manager come from ApplicationComponent. Each of the
 * seven module-provided objects is cached, so one component instance hands out a single presenter,
 * usecase and adapter of each kind. Nothing is built until a fragment is injected.
 */
package com.talronor.clm.mobileapp.rewards.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.rewards.detail.presenter.RewardDetailsPresenter;
import com.talronor.clm.mobileapp.rewards.detail.usecase.RewardsDetailsUseCase;
import com.talronor.clm.mobileapp.rewards.detail.view.RewardDetailsFragment;
import com.talronor.clm.mobileapp.rewards.detail.view.RewardDetailsFragment_MembersInjector;
import com.talronor.clm.mobileapp.rewards.list.presenter.RewardsPresenter;
import com.talronor.clm.mobileapp.rewards.list.usecase.RewardsUseCase;
import com.talronor.clm.mobileapp.rewards.list.view.RewardsAdapter;
import com.talronor.clm.mobileapp.rewards.list.view.RewardsFragment;
import com.talronor.clm.mobileapp.rewards.list.view.RewardsFragment_MembersInjector;
import com.talronor.clm.mobileapp.rewards.order.presenter.OrderRewardPresenter;
import com.talronor.clm.mobileapp.rewards.order.usecase.OrderRewardUseCase;
import com.talronor.clm.mobileapp.rewards.order.view.OrderRewardFragment;
import com.talronor.clm.mobileapp.rewards.order.view.OrderRewardFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRewardsComponent implements RewardsComponent {
    /**
     * Cached. Its single adapter wraps the same RewardsPresenter that RewardsFragment receives,
     * because both are read from getPresenterProvider.
     */
    private Provider<RewardsAdapter> getAdapterProvider;

    /**
     * Kept so the drawer manager can be injected; it is looked up again on every inject call and
     * is not cached.
     */
    private ApplicationComponent applicationComponent;

    private Provider<RewardsPresenter> getPresenterProvider;

    private Provider<RewardDetailsPresenter> getDetailsPresenterProvider;

    private Provider<RewardsUseCase> getUsecaseProvider;

    private Provider<RewardsDetailsUseCase> getDetailsUsecaseProvider;

    private Provider<OrderRewardPresenter> getOrderPresenterProvider;

    private Provider<OrderRewardUseCase> getOrderUsecaseProvider;

    /**
     * Not cached: each get() asks ApplicationComponent again. Each presenter provider caches its
     * own result, so this is read at most once per presenter, three times at most.
     */
    private NavigatorProvider navigatorProvider;

    private ImageRendererProvider imageRendererProvider;

    private RepositoryProvider repositoryProvider;

    private DaggerRewardsComponent(final Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory receives its dependencies' provider fields when it is
     * created, so a usecase provider must be assigned before the presenter that takes it, and the
     * list presenter before the adapter. Swapping the lines would hand a null provider to a
     * factory and fail with NullPointerException on the first get(). Only providers are built
     * here; no usecase or presenter exists yet.
     */
    private void initialize(final Builder builder) {
        this.applicationComponent = builder.applicationComponent;
        this.navigatorProvider = new NavigatorProvider(builder.applicationComponent);

        this.imageRendererProvider = new ImageRendererProvider(builder.applicationComponent);

        this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);

        // DoubleCheck makes the first get() build the usecase and return that same object on every
        // later get(). The lifetime is therefore one component instance.
        this.getUsecaseProvider = DoubleCheck.provider(RewardsModule_GetUsecaseFactory.create(builder.rewardsModule, repositoryProvider));

        this.getPresenterProvider = DoubleCheck.provider(RewardsModule_GetPresenterFactory.create(builder.rewardsModule, navigatorProvider, imageRendererProvider, getUsecaseProvider));

        this.getAdapterProvider = DoubleCheck.provider(RewardsModule_GetAdapterFactory.create(builder.rewardsModule, getPresenterProvider));

        this.getDetailsUsecaseProvider = DoubleCheck.provider(RewardsModule_GetDetailsUsecaseFactory.create(builder.rewardsModule, repositoryProvider));

        // The details presenter reads rewardId and rewardVoteId from the module when it is first
        // created. Setting them on the module after that has no effect on this component.
        this.getDetailsPresenterProvider = DoubleCheck.provider(RewardsModule_GetDetailsPresenterFactory.create(builder.rewardsModule, navigatorProvider, imageRendererProvider, getDetailsUsecaseProvider));

        this.getOrderUsecaseProvider = DoubleCheck.provider(RewardsModule_GetOrderUsecaseFactory.create(builder.rewardsModule, repositoryProvider));

        this.getOrderPresenterProvider = DoubleCheck.provider(RewardsModule_GetOrderPresenterFactory.create(builder.rewardsModule, navigatorProvider, imageRendererProvider, getOrderUsecaseProvider));

    }

    @Override
    public void inject(final RewardsFragment fragment) {
        injectRewardsFragment(fragment);
    }

    @Override
    public void inject(final RewardDetailsFragment fragment) {
        injectRewardDetailsFragment(fragment);
    }

    @Override
    public void inject(final OrderRewardFragment fragment) {
        injectOrderRewardFragment(fragment);
    }

    /**
     * Fills the base-class drawer manager first, then the presenter, then the adapter. Because the
     * cached adapter sits on the cached presenter, injecting two RewardsFragments from one
     * component gives both fragments the same presenter and adapter objects.
     */
    private RewardsFragment injectRewardsFragment(final RewardsFragment instance) {
        // If ApplicationComponent returns a null drawer manager, this throws NullPointerException
        // with the message instead of leaving the field null.
        BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
        RewardsFragment_MembersInjector.injectPresenter(instance, getPresenterProvider.get());
        RewardsFragment_MembersInjector.injectAdapter(instance, getAdapterProvider.get());
        return instance;
    }

    /**
     * Triggers the first creation of the details presenter, and with it the reading of the
     * module's two ids.
     */
    private RewardDetailsFragment injectRewardDetailsFragment(final RewardDetailsFragment instance) {
        BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
        RewardDetailsFragment_MembersInjector.injectPresenter(instance, getDetailsPresenterProvider.get());
        return instance;
    }

    /**
     * Triggers the first creation of the order usecase, which reads the module's rewardId at that
     * moment.
     */
    private OrderRewardFragment injectOrderRewardFragment(final OrderRewardFragment instance) {
        BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
        OrderRewardFragment_MembersInjector.injectPresenter(instance, getOrderPresenterProvider.get());
        return instance;
    }

    /**
     * Its two setters may be called in any order, and each one rejects null immediately.
     */
    public static final class Builder {
        private RewardsModule rewardsModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * A missing module is replaced by a fresh one whose ids are both null. A missing
         * ApplicationComponent is an error, because Navigator, ImageRenderer, Repository and the
         * drawer manager all come from it.
         */
        public RewardsComponent build() {
            if(rewardsModule == null) {
                this.rewardsModule = new RewardsModule();
            }
            if(applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRewardsComponent(this);
        }

        public Builder rewardsModule(final RewardsModule rewardsModule) {
            this.rewardsModule = Preconditions.checkNotNull(rewardsModule);
            return this;
        }

        public Builder applicationComponent(final ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Adapts ApplicationComponent.navigator() to a Provider so the module factories can take it.
     * The three small provider classes differ only in the accessor they call, and each rejects a
     * null result.
     */
    private static class NavigatorProvider implements Provider<Navigator> {
        private final ApplicationComponent applicationComponent;

        NavigatorProvider(final ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Navigator get() {
            return Preconditions.checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageRendererProvider implements Provider<ImageRenderer> {
        private final ApplicationComponent applicationComponent;

        ImageRendererProvider(final ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ImageRenderer get() {
            return Preconditions.checkNotNull(applicationComponent.imageRenderer(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryProvider implements Provider<Repository> {
        private final ApplicationComponent applicationComponent;

        RepositoryProvider(final ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Repository get() {
            return Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
