/*
 * Supplies the presenters and use cases for the pre-login, password-reset and enrollment screens.
 * Every use case is built on the repository, and every presenter on the navigator plus its
 * matching use case. The module also stores three step models set from outside; the second, finish
 * and fourth step presenters each take one at construction. Because every binding is
 * activity-scoped, each presenter is created once per component, so a step model must be set on
 * this same module instance before its presenter is first requested.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.di;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.FirstStepModel;
import com.talronor.clm.data.model.SecondStepModel;
import com.talronor.clm.data.model.ThirdStepModel;
import com.talronor.clm.mobileapp.authorization.enrollment.finish_step.presenter.EnrollmentFinishStepPresenter;
import com.talronor.clm.mobileapp.authorization.enrollment.finish_step.usecase.EnrollmentFinishStepUseCase;
import com.talronor.clm.mobileapp.authorization.enrollment.first_step.presenter.EnrollmentFirstStepPresenter;
import com.talronor.clm.mobileapp.authorization.enrollment.first_step.usecase.EnrollmentFirstStepUseCase;
import com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.presenter.EnrollmentFourthStepPresenter;
import com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.usecase.EnrollmentFourthStepUseCase;
import com.talronor.clm.mobileapp.authorization.enrollment.second_step.presenter.EnrollmentSecondStepPresenter;
import com.talronor.clm.mobileapp.authorization.enrollment.second_step.usecase.EnrollmentSecondStepUseCase;
import com.talronor.clm.mobileapp.authorization.preloginregister.presenter.PreLoginRegisterPresenter;
import com.talronor.clm.mobileapp.authorization.preloginregister.usecase.PreLoginRegisterUseCase;
import com.talronor.clm.mobileapp.authorization.resetpassword.presenter.ForgotPasswordPresenter;
import com.talronor.clm.mobileapp.authorization.resetpassword.usecase.ForgotPasswordUseCase;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.Navigator;

import dagger.Provides;

@dagger.Module
public class PreLoginRegisterModule {


  @ActivityScope
  @Provides
  PreLoginRegisterPresenter providePresenter(Navigator navigator, PreLoginRegisterUseCase uc) {
    return new PreLoginRegisterPresenter(navigator, null, uc);
  }

  @ActivityScope
  @Provides
  ForgotPasswordPresenter forgotPasswordPresenter(Navigator navigator, ForgotPasswordUseCase uc) {
    return new ForgotPasswordPresenter(navigator, null, uc);
  }

  @ActivityScope
  @Provides
  ForgotPasswordUseCase provideForgotPasswordUseCase(Repository repository) {
    return new ForgotPasswordUseCase(repository);
  }

  @ActivityScope
  @Provides
  EnrollmentFirstStepPresenter provideEnrollmentFirstStepPresenter(Navigator navigator, EnrollmentFirstStepUseCase uc) {
    return new EnrollmentFirstStepPresenter(navigator, null, uc);
  }

  @ActivityScope
  @Provides
  EnrollmentFirstStepUseCase provideEnrollmentFirstStepUseCase(Repository repository) {
    return new EnrollmentFirstStepUseCase(repository);
  }

  @ActivityScope
  @Provides
  EnrollmentSecondStepPresenter provideEnrollmentSecondStepPresenter(Navigator navigator, EnrollmentSecondStepUseCase uc) {
    // Passes firstStepModel as it stands when this runs. Under the scoped provider, that is the
    // first time the second-step presenter is requested.
    return new EnrollmentSecondStepPresenter(navigator, null, uc, firstStepModel);
  }

  @ActivityScope
  @Provides
  EnrollmentSecondStepUseCase provideEnrollmentSecondStepUseCase(Repository repository) {
    return new EnrollmentSecondStepUseCase(repository);
  }

  @ActivityScope
  @Provides
  EnrollmentFinishStepPresenter provideEnrollmentFinishStepPresenter(Navigator navigator, EnrollmentFinishStepUseCase uc) {
    // Reads secondStepModel at the finish presenter's first creation. A value set afterwards does
    // not reach the already-built presenter.
    return new EnrollmentFinishStepPresenter(navigator, null, uc, secondStepModel);
  }

  @ActivityScope
  @Provides
  EnrollmentFinishStepUseCase provideEnrollmentFinishStepUseCase(Repository repository) {
    return new EnrollmentFinishStepUseCase(repository);
  }

  @ActivityScope
  @Provides
  EnrollmentFourthStepPresenter provideEnrollmentFourthStepPresenter(Navigator navigator, EnrollmentFourthStepUseCase uc) {
    // Likewise takes thirdStepModel only at the fourth-step presenter's first creation.
    return new EnrollmentFourthStepPresenter(navigator, null, uc, thirdStepModel);
  }

  @ActivityScope
  @Provides
  EnrollmentFourthStepUseCase provideEnrollmentFourthStepUseCase(Repository repository) {
    return new EnrollmentFourthStepUseCase(repository);
  }

  @ActivityScope
  @Provides
  PreLoginRegisterUseCase providePreLoginRegisterUseCase(Repository repository) {
    return new PreLoginRegisterUseCase(repository);
  }

  /**
   * These fields stay null until the matching setter runs. A module created by the Builder's
   * default path never has them set.
   */
  private FirstStepModel firstStepModel;
  private SecondStepModel secondStepModel;
  private ThirdStepModel thirdStepModel;

  /**
   * The setters only replace the field. They have effect only if called before the dependent
   * presenter is built, because the scoped instance is never rebuilt.
   */
  public void setFirstStepModel(FirstStepModel model) {
    firstStepModel = model;
  }

  public void setSecondStepModel(SecondStepModel model) {
    secondStepModel = model;
  }

  public void setThirdStepModel(ThirdStepModel thirdStepModel) {
      this.thirdStepModel = thirdStepModel;
  }
}
