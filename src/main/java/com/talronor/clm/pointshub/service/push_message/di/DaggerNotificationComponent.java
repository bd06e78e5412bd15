/*
 * Builds the notification dependency graph on top of an ApplicationComponent. The Repository is
 * pulled from that component on demand and passed through NotificationModule to create a
 * NotificationUseCase. That use case is cached, so one component hands the same instance to every
 * inject call. The builder needs an ApplicationComponent before build; the module is optional.
 */
package com.talronor.clm.pointshub.service.push_message.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.pointshub.service.push_message.OmvFirebaseInstanceIdService;
import com.talronor.clm.pointshub.service.push_message.OmvFirebaseInstanceIdService_MembersInjector;
import com.talronor.clm.pointshub.service.push_message.use_case.NotificationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotificationComponent implements NotificationComponent {
  /**
   * Wrapped in DoubleCheck, so provideUseCase runs at most once per component, and later get calls
   * return the cached use case.
   */
  private Provider<NotificationUseCase> provideUseCaseProvider;

  private ApplicationComponentRepositoryProvider repositoryProvider;

  private DaggerNotificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The repository is not read here; each get on this provider asks the application component
    // again.
    this.repositoryProvider = new ApplicationComponentRepositoryProvider(builder.applicationComponent);
    this.provideUseCaseProvider = DoubleCheck.provider(NotificationModule_ProvideUseCaseFactory.create(builder.notificationModule, repositoryProvider));
  }

  @Override
  public void inject(OmvFirebaseInstanceIdService omvFirebaseInstanceIdService) {
    injectOmvFirebaseInstanceIdService(omvFirebaseInstanceIdService);
  }

  private OmvFirebaseInstanceIdService injectOmvFirebaseInstanceIdService(
      OmvFirebaseInstanceIdService instance) {
    // The field is set through the injector's static method, so no MembersInjector instance is
    // created.
    OmvFirebaseInstanceIdService_MembersInjector.injectNotificationUseCase(instance, provideUseCaseProvider.get());
    return instance;
  }

  private static class ApplicationComponentRepositoryProvider implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      // A null repository from the application component fails here with a NullPointerException
      // that carries this message, instead of reaching the use case.
      return Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private NotificationModule notificationModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public NotificationComponent build() {
      // A default module is created when none was set, so
      // builder().applicationComponent(c).build() works on its own.
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationComponent(this);
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      // Null arguments are rejected at once rather than at build time.
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
