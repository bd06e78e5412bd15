/*
 * Builds and holds the object graph for the message board screens. Builder collects a required
 * ApplicationComponent and a MessageBoardModule, creating the module if none is given. initialize
 * then wires providers that fetch Navigator, ImageRenderer and Repository from the application
 * component on each get. It wraps the use case and presenter factories in DoubleCheck, so each is
 * created once per component instance. The inject methods write drawerManager, the presenter and,
 * for MessageBoardFragment only, the navigator, so both fragment types injected by one component
 * share the same MessageBoardPresenter.
 */
package com.talronor.clm.mobileapp.message.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.message.presenter.MessageBoardPresenter;
import com.talronor.clm.mobileapp.message.usecase.MessageBoardUseCase;
import com.talronor.clm.mobileapp.message.view.MessageBoardDetailsFragment;
import com.talronor.clm.mobileapp.message.view.MessageBoardDetailsFragment_MembersInjector;
import com.talronor.clm.mobileapp.message.view.MessageBoardFragment;
import com.talronor.clm.mobileapp.message.view.MessageBoardFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageBoardComponent implements MessageBoardComponent {
  private NavigatorProvider navigatorProvider;

  private ImageRendererProvider imageRendererProvider;

  private RepositoryProvider repositoryProvider;

  /**
   * Read directly by the inject helpers for drawerManager and navigator, which are not cached.
   */
  private ApplicationComponent applicationComponent;

  private Provider<MessageBoardUseCase> provideUseCaseProvider;

  /**
   * After the first get, the DoubleCheck wrapper returns that same presenter on every later get.
   */
  private Provider<MessageBoardPresenter> providePresenterProvider;

  private DaggerMessageBoardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.navigatorProvider = new NavigatorProvider(builder.applicationComponent);
    this.imageRendererProvider = new ImageRendererProvider(builder.applicationComponent);
    this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
    // Order matters here because each factory captures the provider fields as they are at this
    // point. repositoryProvider must exist before the use case factory, and provideUseCaseProvider
    // before the presenter factory, or a factory would hold null. The presenter, and with it the
    // module's notificationId, is read only on the first get. A notificationId set on the same
    // module object after build but before the first injection therefore still reaches it, while
    // later changes do not.
    this.provideUseCaseProvider = DoubleCheck.provider(MessageBoardModule_ProvideUseCaseFactory.create(builder.messageBoardModule, repositoryProvider));
    this.providePresenterProvider = DoubleCheck.provider(MessageBoardModule_ProvidePresenterFactory.create(builder.messageBoardModule, navigatorProvider, imageRendererProvider, provideUseCaseProvider));
  }

  @Override
  public void inject(MessageBoardFragment messageBoardFragment) {
    injectMessageBoardFragment(messageBoardFragment);
  }

  @Override
  public void inject(MessageBoardDetailsFragment messageBoardDetailsFragment) {
    injectMessageBoardDetailsFragment(messageBoardDetailsFragment);
  }

  private MessageBoardFragment injectMessageBoardFragment(MessageBoardFragment instance) {
    // checkNotNull turns a null from the application component into a NullPointerException with
    // this message instead of injecting null.
    BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    MessageBoardFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    MessageBoardFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MessageBoardDetailsFragment injectMessageBoardDetailsFragment(
      MessageBoardDetailsFragment instance) {
    BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    MessageBoardDetailsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static class NavigatorProvider implements Provider<Navigator> {
    private final ApplicationComponent applicationComponent;

    NavigatorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Navigator get() {
      // Nothing is cached here: every get asks the application component again.
      return Preconditions.checkNotNull(applicationComponent.navigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageRendererProvider implements Provider<ImageRenderer> {
    private final ApplicationComponent applicationComponent;

    ImageRendererProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ImageRenderer get() {
      return Preconditions.checkNotNull(applicationComponent.imageRenderer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    RepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      return Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private MessageBoardModule messageBoardModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * For example, builder().applicationComponent(app).build() uses a fresh MessageBoardModule
     * whose notificationId was never set, while build() without applicationComponent throws
     * IllegalStateException.
     */
    public MessageBoardComponent build() {
      if (messageBoardModule == null) {
        this.messageBoardModule = new MessageBoardModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageBoardComponent(this);
    }

    public Builder messageBoardModule(MessageBoardModule messageBoardModule) {
      // Setters reject null at once through checkNotNull rather than leaving it to build.
      this.messageBoardModule = Preconditions.checkNotNull(messageBoardModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
