/*
 * Implements ApplicationComponent by wiring every dependency through the static proxy methods of
 * the ApplicationModule factories, using only the module set on the Builder. Nothing is cached, so
 * each private getter builds a fresh object graph every time it runs, and nested requests call the
 * module's provide methods again. Members injection fills MainActivity's presenter and
 * ProfileDataHeader's renderer, and the exposed accessors return freshly built objects of the same
 * kind. The Builder must be given a module before build() succeeds.
 */
package com.talronor.clm.mobileapp.base.root.di;

import android.content.Context;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.mobileapp.base.DrawerManager;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.base.MainActivity_MembersInjector;
import com.talronor.clm.mobileapp.base.MainPresenter;
import com.talronor.clm.mobileapp.base.MenuItemSelectedListener;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.NavigatorUseCase;
import com.talronor.clm.mobileapp.base.ProfileDataHeader;
import com.talronor.clm.mobileapp.base.ProfileDataHeader_MembersInjector;
import com.talronor.clm.mobileapp.base.UseCase;

import dagger.internal.Preconditions;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Set once in initialize from the Builder and read by every getter. build() guarantees it is
   * non-null.
   */
  private ApplicationModule applicationModule;

  private DaggerApplicationComponent(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private ImageRenderer getImageRenderer() {
    return ApplicationModule_ProvideImageRendererFactory.proxyProvideImageRenderer(applicationModule, getRepository());
  }

  private MainPresenter getMainPresenter() {
    // One presenter request reaches getRepository three times: through getNavigator and
    // getNavigatorUseCase, through getImageRenderer, and through getUseCase. So provideRepository
    // is called three times.
    return ApplicationModule_ProvideMainPresenterFactory.proxyProvideMainPresenter(applicationModule, getNavigator(), getImageRenderer(), getUseCase());
  }

  private MenuItemSelectedListener getMenuItemSelectedListener() {
    return ApplicationModule_ProvideMenuSelectedListenerFactory.proxyProvideMenuSelectedListener(applicationModule, getNavigator(), getUseCase());
  }

  private Navigator getNavigator() {
    return ApplicationModule_ProvideNavigatorFactory.proxyProvideNavigator(applicationModule, getNavigatorUseCase());
  }

  private NavigatorUseCase getNavigatorUseCase() {
    return ApplicationModule_ProvideNavigatorUseCaseFactory.proxyProvideNavigatorUseCase(applicationModule, getRepository());
  }

  private Repository getRepository() {
    // The three sources are built directly from module calls, in remote, local, SOAP order, rather
    // than through providers. provideRepository runs again on every call to this getter.
    return ApplicationModule_ProvideRepositoryFactory.proxyProvideRepository(applicationModule, ApplicationModule_ProvideRemoteRepositoryFactory.proxyProvideRemoteRepository(applicationModule), ApplicationModule_ProvideLocalRepositoryFactory.proxyProvideLocalRepository(applicationModule), ApplicationModule_ProvideRemoteSOAPRepositoryFactory.proxyProvideRemoteSOAPRepository(applicationModule));
  }

  private UseCase getUseCase() {
    return ApplicationModule_ProvideBaseUseCaseFactory.proxyProvideBaseUseCase(applicationModule, getRepository());
  }

  private void initialize(final Builder builder) {

    this.applicationModule = builder.applicationModule;
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(ProfileDataHeader profileDataHeader) {
    injectProfileDataHeader(profileDataHeader);
  }

  @Override
  public Repository repository() {
    return getRepository();
  }

  @Override
  public ImageRenderer imageRenderer() {
    return getImageRenderer();
  }

  @Override
  public Navigator navigator() {
    return getNavigator();
  }

  @Override
  public Context context() {
    return ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule);
  }

  @Override
  public ActivityList activityName() {
    return ApplicationModule_ProvideActivityListFactory.proxyProvideActivityList(applicationModule);
  }

  @Override
  public DrawerManager drawerManager() {
    // A drawer request calls provideRepository four times: through the listener's navigator, the
    // listener's use case, the image renderer and the extra use case. It also calls
    // provideActivityList once, separately from any activityName() call.
    return ApplicationModule_ProvideDrawerManagerFactory.proxyProvideDrawerManager(applicationModule, getMenuItemSelectedListener(), getImageRenderer(), getUseCase(), ApplicationModule_ProvideActivityListFactory.proxyProvideActivityList(applicationModule));
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
    return instance;
  }

  private ProfileDataHeader injectProfileDataHeader(ProfileDataHeader instance) {
    ProfileDataHeader_MembersInjector.injectRenderer(instance, getImageRenderer());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // Checking here makes a missing module fail at build time with IllegalStateException rather
      // than with null pointers later inside a getter.
      if (applicationModule == null) {
        throw new IllegalStateException("" + ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected at once with NullPointerException, so build() only meets null
      // when this setter was never called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
