/*
 * Wires the gallery screen: the application component supplies the image renderer, repository and
 * drawer manager, the gallery module builds the use case and presenter, and the inject methods
 * fill fragment or activity fields. initialize creates the providers in dependency order:
 * repository and renderer adapters, then the use case, then the presenter that needs both. The use
 * case and presenter are wrapped in DoubleCheck, so one component instance makes each at most
 * once, and a fragment and an activity injected by the same component share one presenter. The
 * builder requires both the module and the application component before build.
 */
package com.talronor.clm.mobileapp.gallery.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.Color;
import com.talronor.clm.mobileapp.base.BaseFragment_MembersInjector;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.gallery.presenter.GalleryPresenter;
import com.talronor.clm.mobileapp.gallery.usecase.GalleryUseCase;
import com.talronor.clm.mobileapp.gallery.view.GalleryActivity;
import com.talronor.clm.mobileapp.gallery.view.GalleryActivity_MembersInjector;
import com.talronor.clm.mobileapp.gallery.view.GalleryFragment;
import com.talronor.clm.mobileapp.gallery.view.GalleryFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGalleryComponent implements GalleryComponent {
  /**
   * Kept for the drawer manager, which is read from it at each fragment injection rather than
   * through a provider.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Adapter that asks the application component for a renderer on every get.
   */
  private com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_imageRenderer imageRendererProvider;

  private com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_repository repositoryProvider;

  /**
   * Memoized: the first get builds the use case and later calls return it.
   */
  private Provider<GalleryUseCase> getGalleryUseCaseProvider;

  /**
   * Memoized like the use case, so every inject call on this component receives the same
   * presenter.
   */
  private Provider<GalleryPresenter> getGalleryPresenterProvider;

  private DaggerGalleryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.imageRendererProvider = new com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_imageRenderer(builder.applicationComponent);
    this.repositoryProvider = new com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_repository(builder.applicationComponent);
    this.getGalleryUseCaseProvider = DoubleCheck.provider(GalleryModule_GetGalleryUseCaseFactory.create(builder.galleryModule, repositoryProvider));
    // Must follow the use-case line because it takes that memoized provider; the renderer and
    // repository are therefore fetched once, when the presenter is first built.
    this.getGalleryPresenterProvider = DoubleCheck.provider(GalleryModule_GetGalleryPresenterFactory.create(builder.galleryModule, imageRendererProvider, getGalleryUseCaseProvider));
  }

  @Override
  public void inject(GalleryFragment<Color> fragment) {
    injectGalleryFragment(fragment);
  }

  @Override
  public void inject(GalleryActivity activity) {
    injectGalleryActivity(activity);
  }

  private GalleryFragment<Color> injectGalleryFragment(GalleryFragment<Color> instance) {
    // The drawer manager is requested anew for each fragment injection; a null result throws
    // NullPointerException with the given message.
    BaseFragment_MembersInjector.injectDrawerManager(instance, Preconditions.checkNotNull(applicationComponent.drawerManager(), "Cannot return null from a non-@Nullable component method"));
    GalleryFragment_MembersInjector.injectPresenter(instance, getGalleryPresenterProvider.get());
    return instance;
  }

  private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
    // The activity receives only the presenter, with no drawer manager.
    GalleryActivity_MembersInjector.injectPresenter(instance, getGalleryPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GalleryModule galleryModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder galleryModule(GalleryModule galleryModule) {
      // A null argument fails here with NullPointerException; a never-set module fails later in
      // build with IllegalStateException.
      this.galleryModule = Preconditions.checkNotNull(galleryModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public GalleryComponent build() {
      // For example, builder().applicationComponent(ac).build() without galleryModule throws here,
      // naming GalleryModule.
      if (galleryModule == null) {
        throw new IllegalStateException(GalleryModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGalleryComponent(this);
    }
  }

  private static class com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_imageRenderer implements Provider<ImageRenderer> {
    private final ApplicationComponent applicationComponent;

    com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_imageRenderer(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ImageRenderer get() {
      // No caching here; repeated calls reach the application component each time, and a null
      // renderer throws.
      return Preconditions.checkNotNull(applicationComponent.imageRenderer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_repository implements Provider<Repository> {
    private final ApplicationComponent applicationComponent;

    com_talronor_clm_mobileapp_base_root_di_ApplicationComponent_repository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Repository get() {
      // Same as the renderer adapter: each get reaches the application component, and a null
      // repository throws.
      return Preconditions.checkNotNull(applicationComponent.repository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
