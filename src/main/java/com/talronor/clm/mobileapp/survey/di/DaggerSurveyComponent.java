/*
 * Builds the object graph for the survey screens and fills the fields of the four survey
 * fragments. Builder collects a SurveyModule and a required ApplicationComponent, then the
 * constructor runs initialize, which chains factories into providers. The app-wide navigator,
 * repository and image renderer are read through small adapters over ApplicationComponent, use
 * cases are built on the repository, presenters on the navigator and use cases, and the adapter on
 * the list presenter. Every module-backed provider is wrapped in DoubleCheck, so each presenter,
 * use case and the adapter is created at most once per component and then shared by every fragment
 * it is injected into. The inject methods resolve those providers on demand and hand the values to
 * the members injectors.
 */
package com.talronor.clm.mobileapp.survey.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.survey.details.presenter.SimpleQuestionPresenter;
import com.talronor.clm.mobileapp.survey.details.presenter.SurveyQuestionsPresenter;
import com.talronor.clm.mobileapp.survey.details.usecase.SurveyQuestionsUseCase;
import com.talronor.clm.mobileapp.survey.details.view.SimpleQuestionFragment;
import com.talronor.clm.mobileapp.survey.details.view.SimpleQuestionFragment_MembersInjector;
import com.talronor.clm.mobileapp.survey.details.view.SurveyQuestionsFragment;
import com.talronor.clm.mobileapp.survey.details.view.SurveyQuestionsFragment_MembersInjector;
import com.talronor.clm.mobileapp.survey.mainscreen.presenter.SurveyListPresenter;
import com.talronor.clm.mobileapp.survey.mainscreen.presenter.SurveyMainPresenter;
import com.talronor.clm.mobileapp.survey.mainscreen.usecase.SurveyListUseCase;
import com.talronor.clm.mobileapp.survey.mainscreen.view.SurveyAdapter;
import com.talronor.clm.mobileapp.survey.mainscreen.view.SurveyListsFragment;
import com.talronor.clm.mobileapp.survey.mainscreen.view.SurveyListsFragment_MembersInjector;
import com.talronor.clm.mobileapp.survey.mainscreen.view.SurveyMainFragment;
import com.talronor.clm.mobileapp.survey.mainscreen.view.SurveyMainFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSurveyComponent implements SurveyComponent {
    /**
     * Kept so the inject methods can ask it for a drawer manager at each injection; the three
     * adapter providers hold their own reference to the same object.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Shared by both list presenters: because it is wrapped in DoubleCheck, the main presenter and
     * the list presenter receive the same SurveyListUseCase instance.
     */
    private Provider<SurveyListUseCase> provideSurveyListUseCaseProvider;

    private Provider<SurveyMainPresenter> provideMainSurveyPresenterProvider;

    private Provider<SurveyListPresenter> provideSurveyListPresenterProvider;

    /**
     * Built over the cached list presenter provider, so the adapter and SurveyListsFragment hold
     * the same SurveyListPresenter.
     */
    private Provider<SurveyAdapter> getAdapterProvider;

    /**
     * Shared by the questions presenter and the simple question presenter, which both get the one
     * cached SurveyQuestionsUseCase.
     */
    private Provider<SurveyQuestionsUseCase> provideSurveyQuestionsUseCaseProvider;

    private Provider<SurveyQuestionsPresenter> provideSurveyQuestionsPresenterProvider;

    private Provider<SimpleQuestionPresenter> provideSimpleQuestionPresenterProvider;

    /**
     * Not cached: every get() asks ApplicationComponent again, but it is only called when a
     * DoubleCheck-wrapped presenter is first built, so each presenter asks once.
     */
    private NavigatorProvider navigatorProvider;

    private RepositoryProvider repositoryProvider;

    private ImageRendererProvider imageRendererProvider;

    /**
     * Private so instances come only from Builder.build(), which has already checked that an
     * ApplicationComponent is present.
     */
    private DaggerSurveyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the provider object held in a field at that moment,
     * so a provider must be assigned before any line that passes it on. Moving getAdapterProvider
     * above provideSurveyListPresenterProvider would hand the adapter factory a null provider,
     * which would fail on its first get(). Nothing is built here; objects are made lazily on the
     * first get().
     */
    private void initialize(final Builder builder) {

        this.applicationComponent = builder.applicationComponent;
        this.navigatorProvider = new NavigatorProvider(builder.applicationComponent);
        this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
        // DoubleCheck turns the plain factory into a provider that calls it once and returns the
        // same object afterwards, giving one instance per component.
        this.provideSurveyListUseCaseProvider =
                DoubleCheck.provider(SurveyModule_ProvideSurveyListUseCaseFactory.create(builder.surveyModule, repositoryProvider));
        this.provideMainSurveyPresenterProvider =
                DoubleCheck.provider(SurveyModule_ProvideMainSurveyPresenterFactory.create(
                        builder.surveyModule, navigatorProvider, provideSurveyListUseCaseProvider));
        this.provideSurveyListPresenterProvider =
                DoubleCheck.provider(SurveyModule_ProvideSurveyListPresenterFactory.create(
                        builder.surveyModule, navigatorProvider, provideSurveyListUseCaseProvider));
        this.getAdapterProvider =
                DoubleCheck.provider(
                        SurveyModule_GetAdapterFactory.create(
                                builder.surveyModule, provideSurveyListPresenterProvider));
        this.provideSurveyQuestionsUseCaseProvider =
                DoubleCheck.provider(SurveyModule_ProvideSurveyQuestionsUseCaseFactory.create(builder.surveyModule, repositoryProvider));
        this.provideSurveyQuestionsPresenterProvider =
                DoubleCheck.provider(SurveyModule_ProvideSurveyQuestionsPresenterFactory.create(
                        builder.surveyModule, navigatorProvider, provideSurveyQuestionsUseCaseProvider));
        this.imageRendererProvider = new ImageRendererProvider(builder.applicationComponent);
        // Takes navigator, image renderer and the shared questions use case, in the parameter
        // order of provideSimpleQuestionPresenter.
        this.provideSimpleQuestionPresenterProvider =
                DoubleCheck.provider(SurveyModule_ProvideSimpleQuestionPresenterFactory.create(
                        builder.surveyModule, navigatorProvider, imageRendererProvider, provideSurveyQuestionsUseCaseProvider));
    }

    /**
     * The four public inject overloads only delegate; the instance returned by the private helpers
     * is not used.
     */
    @Override
    public void inject(SurveyMainFragment fragment) {
        injectSurveyMainFragment(fragment);
    }

    @Override
    public void inject(SurveyListsFragment fragment) {
        injectSurveyListsFragment(fragment);
    }

    @Override
    public void inject(SurveyQuestionsFragment fragment) {
        injectSurveyQuestionsFragment(fragment);
    }

    @Override
    public void inject(SimpleQuestionFragment fragment) {
        injectSimpleQuestionFragment(fragment);
    }


    /**
     * The drawer manager comes first and is read fresh from ApplicationComponent on each call; a
     * null from it throws NullPointerException with the message below before any presenter is
     * built. The first get() on the presenter provider builds the presenter, and later fragments
     * get the same one.
     */
    private SurveyMainFragment injectSurveyMainFragment(SurveyMainFragment instance) {
        BaseFragment_MembersInjector.injectDrawerManager(
                instance,
                Preconditions.checkNotNull(
                        this.applicationComponent.drawerManager(),
                        "Cannot return null from a non-@Nullable component method"));
        SurveyMainFragment_MembersInjector.injectPresenter(instance, this.provideMainSurveyPresenterProvider.get());
        return instance;
    }

    /**
     * The adapter is injected first; its get() builds the list presenter through the shared
     * provider, so the following presenter lookup returns that cached instance rather than a
     * second one.
     */
    private SurveyListsFragment injectSurveyListsFragment(SurveyListsFragment instance) {
        BaseFragment_MembersInjector.injectDrawerManager(
                instance,
                Preconditions.checkNotNull(
                        this.applicationComponent.drawerManager(),
                        "Cannot return null from a non-@Nullable component method"));
        SurveyListsFragment_MembersInjector.injectSurveyAdapter(instance, this.getAdapterProvider.get());
        SurveyListsFragment_MembersInjector.injectPresenter(instance, this.provideSurveyListPresenterProvider.get());
        return instance;
    }

    /**
     * The questions presenter reads surveyId from the module when it is first built here, so
     * SurveyModule.setSurveyId has to be called before this fragment is first injected for that
     * value to be used; later calls do not reach the cached presenter.
     */
    private SurveyQuestionsFragment injectSurveyQuestionsFragment(SurveyQuestionsFragment instance) {
        BaseFragment_MembersInjector.injectDrawerManager(
                instance,
                Preconditions.checkNotNull(
                        this.applicationComponent.drawerManager(),
                        "Cannot return null from a non-@Nullable component method"));
        SurveyQuestionsFragment_MembersInjector.injectPresenter(instance, this.provideSurveyQuestionsPresenterProvider.get());
        return instance;
    }

    /**
     * Building this presenter also builds the shared questions use case if SurveyQuestionsFragment
     * has not been injected yet; either way both presenters end up with the same use case.
     */
    private SimpleQuestionFragment injectSimpleQuestionFragment(SimpleQuestionFragment instance) {
        BaseFragment_MembersInjector.injectDrawerManager(
                instance,
                Preconditions.checkNotNull(
                        this.applicationComponent.drawerManager(),
                        "Cannot return null from a non-@Nullable component method"));
        SimpleQuestionFragment_MembersInjector.injectPresenter(instance, this.provideSimpleQuestionPresenterProvider.get());
        return instance;
    }

    /**
     * Collects the two inputs for the component; only the ApplicationComponent is mandatory.
     */
    public static final class Builder {
        private SurveyModule surveyModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public SurveyComponent build() {
            // A missing module is replaced by a fresh SurveyModule, whose surveyId is null and
            // surveyFilter 0 until its setters are called.
            if (surveyModule == null) {
                this.surveyModule = new SurveyModule();
            }
            // There is no default for the parent graph, so build fails fast with an
            // IllegalStateException naming ApplicationComponent.
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSurveyComponent(this);
        }

        /**
         * Passing null throws NullPointerException at once rather than at build time.
         */
        public Builder surveyModule(SurveyModule surveyModule) {
            this.surveyModule = Preconditions.checkNotNull(surveyModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

    /**
     * Adapts ApplicationComponent.navigator() to a Provider; it does no caching of its own and
     * rejects a null navigator with NullPointerException.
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
     * Same pattern for the repository, which both use case factories read.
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
     * Same pattern for the image renderer, which only the simple question presenter uses.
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
}
