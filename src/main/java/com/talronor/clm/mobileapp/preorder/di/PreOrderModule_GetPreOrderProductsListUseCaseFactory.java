/*
 * Supplies PreOrderProductsListUseCase instances to a Dagger graph by calling
 * PreOrderModule.getPreOrderProductsListUseCase with a Repository taken from its provider. create
 * builds the factory from the module and provider, while the static proxy method makes the same
 * module call with a Repository the caller has already resolved.
 */
package com.talronor.clm.mobileapp.preorder.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.preorder.product.list.usecase.PreOrderProductsListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreOrderModule_GetPreOrderProductsListUseCaseFactory implements Factory<PreOrderProductsListUseCase> {
  private final PreOrderModule module;

  private final Provider<Repository> repositoryProvider;

  public PreOrderModule_GetPreOrderProductsListUseCaseFactory(PreOrderModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreOrderProductsListUseCase get() {
    // A Repository is requested from the provider on every get call, and a null result from the
    // module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.getPreOrderProductsListUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreOrderModule_GetPreOrderProductsListUseCaseFactory create(PreOrderModule module,
      Provider<Repository> repositoryProvider) {
    return new PreOrderModule_GetPreOrderProductsListUseCaseFactory(module, repositoryProvider);
  }

  public static PreOrderProductsListUseCase proxyGetPreOrderProductsListUseCase(PreOrderModule instance,
      Repository repository) {
    return Preconditions.checkNotNull(instance.getPreOrderProductsListUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
