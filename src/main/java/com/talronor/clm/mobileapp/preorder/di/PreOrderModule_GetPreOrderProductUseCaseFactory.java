/*
 * Produces a PreOrderProductUseCase from a Repository supplied by its provider and the
 * PreOrderModule it holds. The product id is not a parameter: it comes from the held module, so
 * the result depends on whether that module came from getModuleForDetails or the no-arg
 * constructor.
 */
package com.talronor.clm.mobileapp.preorder.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.preorder.product.details.usecase.PreOrderProductUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreOrderModule_GetPreOrderProductUseCaseFactory
    implements Factory<PreOrderProductUseCase> {
  private final PreOrderModule module;

  private final Provider<Repository> repositoryProvider;

  public PreOrderModule_GetPreOrderProductUseCaseFactory(
      PreOrderModule module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreOrderProductUseCase get() {
    // Each call builds a new use case. A null return throws NullPointerException, while a null
    // productId inside the module passes through unchecked.
    return Preconditions.checkNotNull(
        module.getPreOrderProductUseCase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreOrderModule_GetPreOrderProductUseCaseFactory create(
      PreOrderModule module, Provider<Repository> repositoryProvider) {
    return new PreOrderModule_GetPreOrderProductUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Proxies {@link PreOrderModule#getPreOrderProductUseCase(Repository)}.
   */
  public static PreOrderProductUseCase proxyGetPreOrderProductUseCase(
      PreOrderModule instance, Repository repository) {
    // Takes the Repository directly. The module instance still decides the product id.
    return Preconditions.checkNotNull(
        instance.getPreOrderProductUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
