/*
 * Sets OmvFirebaseInstanceIdService's notificationUseCase field. injectMembers takes a value from
 * the provider on each call. The static injectNotificationUseCase lets a component assign an
 * instance it already holds.
 */
package com.talronor.clm.pointshub.service.push_message;

import com.talronor.clm.pointshub.service.push_message.use_case.NotificationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OmvFirebaseInstanceIdService_MembersInjector implements MembersInjector<OmvFirebaseInstanceIdService> {
  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  public OmvFirebaseInstanceIdService_MembersInjector(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  public static MembersInjector<OmvFirebaseInstanceIdService> create(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new OmvFirebaseInstanceIdService_MembersInjector(notificationUseCaseProvider);
  }

  @Override
  public void injectMembers(OmvFirebaseInstanceIdService instance) {
    injectNotificationUseCase(instance, notificationUseCaseProvider.get());
  }

  public static void injectNotificationUseCase(OmvFirebaseInstanceIdService instance,
      NotificationUseCase notificationUseCase) {
    // This is a direct field write, so the field has to stay non-private and in this package.
    instance.notificationUseCase = notificationUseCase;
  }
}
