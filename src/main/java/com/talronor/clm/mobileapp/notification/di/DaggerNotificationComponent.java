/*
 * Builds the graph for the notification service. The Repository comes from the
 * ApplicationComponent, NotificationModule turns it into a NotificationUseCase, and inject sets
 * that use case on a CustomFirebaseInstanceIDService. The Builder requires an application
 * component and falls back to a new NotificationModule if none is given. The use case is cached
 * per component, so every inject on one component receives the same instance.
 */
package com.talronor.clm.mobileapp.notification.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.notification.service.CustomFirebaseInstanceIDService;
import com.talronor.clm.mobileapp.notification.service.CustomFirebaseInstanceIDService_MembersInjector;
import com.talronor.clm.mobileapp.notification.usecase.NotificationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotificationComponent implements NotificationComponent {
  private Provider<NotificationUseCase> provideUseCaseProvider;

  private RepositoryProvider repositoryProvider;

  private DaggerNotificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The repository is wrapped rather than fetched here, so applicationComponent.repository() is
    // not called until the use case is first requested.
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    // DoubleCheck keeps the first use case built and returns it on later calls, which gives the
    // one-per-component behaviour that @ActivityScope declares.
    this.provideUseCaseProvider = DoubleCheck.provider(NotificationModule_ProvideUseCaseFactory.create(builder.notificationModule, repositoryProvider));
  }

  @Override
  public void inject(CustomFirebaseInstanceIDService customFirebaseInstanceIDService) {
    injectCustomFirebaseInstanceIDService(customFirebaseInstanceIDService);
  }

  private CustomFirebaseInstanceIDService injectCustomFirebaseInstanceIDService(CustomFirebaseInstanceIDService instance) {
    CustomFirebaseInstanceIDService_MembersInjector.injectUseCase(instance, provideUseCaseProvider.get());
    return instance;
  }

  public static final class Builder {
    private NotificationModule notificationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public NotificationComponent build() {
      // The module has no constructor arguments, so a default one is enough when the caller sets
      // none.
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      // Fails at build time, because without this component the repository provider would have
      // nothing to read from.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationComponent(this);
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class RepositoryProvider implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    RepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      // A null repository from the application component is turned into an immediate exception
      // with this message, instead of being passed into the use case.
      return Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
