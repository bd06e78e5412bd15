/*
 * Builds a SurveyAdapter by fetching the list presenter from its provider and passing it to
 * SurveyModule.getAdapter. Each get() makes a new adapter; the component wraps this factory in
 * DoubleCheck to keep one.
 */
package com.talronor.clm.mobileapp.survey.di;

import com.talronor.clm.mobileapp.survey.mainscreen.presenter.SurveyListPresenter;
import com.talronor.clm.mobileapp.survey.mainscreen.view.SurveyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_GetAdapterFactory implements Factory<SurveyAdapter> {
  private final SurveyModule module;

  private final Provider<SurveyListPresenter> presenterProvider;

  public SurveyModule_GetAdapterFactory(SurveyModule module, Provider<SurveyListPresenter> presenterProvider) {

    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SurveyAdapter get() {
    // A null from the module throws NullPointerException with this message instead of reaching a
    // fragment.
    return Preconditions.checkNotNull(
        module.getAdapter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SurveyModule_GetAdapterFactory create(SurveyModule module, Provider<SurveyListPresenter> presenterProvider) {
    return new SurveyModule_GetAdapterFactory(module, presenterProvider);
  }

  /**
   * Calls the module with a presenter the caller already holds, applying the same null check.
   */
  public static SurveyAdapter proxyGetAdapter(SurveyModule instance, SurveyListPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.getAdapter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
