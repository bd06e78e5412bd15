/*
 * Factory that gets a Repository from its provider and passes it to
 * ContactModule.provideContactUseCase, rejecting a null result with a NullPointerException. Each
 * get() builds a new use case; DaggerContactComponent wraps this factory in DoubleCheck to keep
 * one use case per component.
 */
package com.talronor.clm.mobileapp.contact.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.contact.usecase.ContactUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactModule_ProvideContactUseCaseFactory implements Factory<ContactUseCase> {
  private final ContactModule module;

  private final Provider<Repository> repositoryProvider;

  public ContactModule_ProvideContactUseCaseFactory(ContactModule module,
      Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactUseCase get() {
    return Preconditions.checkNotNull(module.provideContactUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactModule_ProvideContactUseCaseFactory create(ContactModule module,
      Provider<Repository> repositoryProvider) {
    return new ContactModule_ProvideContactUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, with the same null check as
   * get().
   */
  public static ContactUseCase proxyProvideContactUseCase(ContactModule instance,
      Repository repository) {
    return Preconditions.checkNotNull(instance.provideContactUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
