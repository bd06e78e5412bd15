/*
 * Wraps provideMainPresenter as a Dagger Factory. get() resolves a Navigator, an ImageRenderer and
 * a UseCase from their providers in that order, and the module builds a new MainPresenter from
 * them. A null result raises NullPointerException with the given message. create() builds the
 * factory from providers, while the static proxy calls a given module with ready arguments.
 */
package com.talronor.clm.mobileapp.base.root.di;

import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.MainPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMainPresenterFactory implements Factory< MainPresenter > {
    private final ApplicationModule module;

    /**
     * Each of the three providers is called once per get(). Through the module's unscoped
     * providers, each resolves its own Repository: the Navigator through its NavigatorUseCase, and
     * the renderer and the use case directly.
     */
    private final Provider< Navigator > navigatorProvider;

    private final Provider< ImageRenderer > imageRendererProvider;

    private final Provider< UseCase > useCaseProvider;

    public ApplicationModule_ProvideMainPresenterFactory(ApplicationModule module,
            Provider< Navigator > navigatorProvider, Provider< ImageRenderer > imageRendererProvider,
            Provider< UseCase > useCaseProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
        this.imageRendererProvider = imageRendererProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public MainPresenter get() {
        return Preconditions
                .checkNotNull(module.provideMainPresenter(navigatorProvider.get(), imageRendererProvider
                        .get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideMainPresenterFactory create(ApplicationModule module,
            Provider< Navigator > navigatorProvider, Provider< ImageRenderer > imageRendererProvider,
            Provider< UseCase > useCaseProvider) {
        return new ApplicationModule_ProvideMainPresenterFactory(module, navigatorProvider, imageRendererProvider, useCaseProvider);
    }

    public static MainPresenter proxyProvideMainPresenter(ApplicationModule instance,
            Navigator navigator, ImageRenderer imageRenderer, UseCase baseUseCase) {
        return Preconditions
                .checkNotNull(instance.provideMainPresenter(navigator, imageRenderer, baseUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
