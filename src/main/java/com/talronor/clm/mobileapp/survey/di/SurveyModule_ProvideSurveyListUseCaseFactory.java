/*
 * Creates SurveyListUseCase objects for the dependency graph by resolving a Repository and passing
 * it to SurveyModule.provideSurveyListUseCase. Each get() asks the repository provider again and
 * builds a new use case; the component wraps this factory in DoubleCheck so the two list
 * presenters share one instance.
 */
package com.talronor.clm.mobileapp.survey.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.survey.mainscreen.usecase.SurveyListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvideSurveyListUseCaseFactory
        implements Factory<SurveyListUseCase> {
    private final SurveyModule module;

    /**
     * In the component this reads ApplicationComponent.repository() on every call and rejects
     * null.
     */
    private final Provider<Repository> repositoryProvider;

    public SurveyModule_ProvideSurveyListUseCaseFactory(
            SurveyModule module, Provider<Repository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SurveyListUseCase get() {
        // A null use case from the module throws NullPointerException rather than reaching a
        // presenter.
        return Preconditions.checkNotNull(
                module.provideSurveyListUseCase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SurveyModule_ProvideSurveyListUseCaseFactory create(
            SurveyModule module, Provider<Repository> repositoryProvider) {
        return new SurveyModule_ProvideSurveyListUseCaseFactory(module, repositoryProvider);
    }

    /**
     * Builds from a repository the caller already holds, with the same null check.
     */
    public static SurveyListUseCase proxyProvideSurveyListUseCase(
            SurveyModule instance, Repository repository) {
        return Preconditions.checkNotNull(
                instance.provideSurveyListUseCase(repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
