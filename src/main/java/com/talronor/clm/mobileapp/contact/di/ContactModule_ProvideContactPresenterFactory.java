/*
 * Factory that builds the contact presenter by asking its two providers for a Navigator and a
 * ContactUseCase and passing them to ContactModule.provideContactPresenter. A null result from the
 * module method is turned into a NullPointerException with the message shown rather than handed to
 * callers. The providers are resolved on every get(), so any caching comes from wrapping this
 * factory, as DaggerContactComponent does with DoubleCheck.
 */
package com.talronor.clm.mobileapp.contact.di;

import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.contact.presenter.ContactPresenter;
import com.talronor.clm.mobileapp.contact.usecase.ContactUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactModule_ProvideContactPresenterFactory implements Factory<ContactPresenter> {
  private final ContactModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ContactUseCase> useCaseProvider;

  public ContactModule_ProvideContactPresenterFactory(ContactModule module,
      Provider<Navigator> navigatorProvider, Provider<ContactUseCase> useCaseProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ContactPresenter get() {
    return Preconditions.checkNotNull(module.provideContactPresenter(navigatorProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactModule_ProvideContactPresenterFactory create(ContactModule module,
      Provider<Navigator> navigatorProvider, Provider<ContactUseCase> useCaseProvider) {
    return new ContactModule_ProvideContactPresenterFactory(module, navigatorProvider, useCaseProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. It applies the same null check
   * without going through providers.
   */
  public static ContactPresenter proxyProvideContactPresenter(ContactModule instance,
      Navigator navigator, ContactUseCase cuc) {
    return Preconditions.checkNotNull(instance.provideContactPresenter(navigator, cuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
