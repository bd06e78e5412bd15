/*
 * Turns the module's use case method into a provider. The get method pulls a repository from the
 * supplied provider, passes it to the module and rejects a null result with an exception. The
 * static proxy does the same for a caller that already holds a repository.
 */
package com.talronor.clm.pointshub.ui.bonus_card.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.pointshub.ui.bonus_card.use_case.BonusCardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusCardModule_GetUseCaseFactory implements Factory<BonusCardUseCase> {
  private final BonusCardModule module;

  private final Provider<Repository> repositoryProvider;

  public BonusCardModule_GetUseCaseFactory(BonusCardModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BonusCardUseCase get() {
    // Each call asks the repository provider again and builds a fresh use case; any caching is up
    // to a wrapper around this factory.
    return Preconditions.checkNotNull(
        module.getUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BonusCardModule_GetUseCaseFactory create(BonusCardModule module,
      Provider<Repository> repositoryProvider) {
    return new BonusCardModule_GetUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Skips the provider, but keeps the same non-null check, so a module returning null fails here
   * too.
   */
  public static BonusCardUseCase proxyGetUseCase(BonusCardModule instance,
      Repository repository) {
    return Preconditions.checkNotNull(
        instance.getUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
