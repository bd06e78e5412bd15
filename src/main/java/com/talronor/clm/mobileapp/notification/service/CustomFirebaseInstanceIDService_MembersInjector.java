/*
 * Assigns the package-private `useCase` field of CustomFirebaseInstanceIDService. injectMembers
 * asks the provider for a value on every call, while injectUseCase assigns an instance the caller
 * already has. The direct field write works only because this injector is in the same package.
 */
package com.talronor.clm.mobileapp.notification.service;

import com.talronor.clm.mobileapp.notification.usecase.NotificationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFirebaseInstanceIDService_MembersInjector implements MembersInjector<CustomFirebaseInstanceIDService> {
  private final Provider<NotificationUseCase> useCaseProvider;

  public CustomFirebaseInstanceIDService_MembersInjector(Provider<NotificationUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<CustomFirebaseInstanceIDService> create(Provider<NotificationUseCase> useCaseProvider) {
    return new CustomFirebaseInstanceIDService_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(CustomFirebaseInstanceIDService instance) {
    // The provider is queried once per injection, so any caching depends on that provider.
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(CustomFirebaseInstanceIDService instance,
      NotificationUseCase useCase) {
    instance.useCase = useCase;
  }
}
