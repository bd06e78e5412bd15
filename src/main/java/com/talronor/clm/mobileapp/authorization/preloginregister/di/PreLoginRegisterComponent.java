/*
 * Declares the injection entry points for the pre-login, password-reset and four enrollment
 * fragments. Shared objects come from ApplicationComponent and local bindings from
 * PreLoginRegisterModule, all under ActivityScope, so scoped bindings are built once per component
 * instance.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.di;

import com.talronor.clm.mobileapp.authorization.enrollment.finish_step.view.EnrollmentFinishStepFragment;
import com.talronor.clm.mobileapp.authorization.enrollment.first_step.view.EnrollmentFirstStepFragment;
import com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.view.EnrollmentFourthStepFragment;
import com.talronor.clm.mobileapp.authorization.enrollment.second_step.view.EnrollmentSecondStepFragment;
import com.talronor.clm.mobileapp.authorization.preloginregister.view.PreLoginRegisterFragment;
import com.talronor.clm.mobileapp.authorization.resetpassword.view.ForgotPasswordFragment;
import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = PreLoginRegisterModule.class)
public interface PreLoginRegisterComponent {
  /**
   * There is one overload per fragment type. Java picks the overload by the argument's static
   * type, so a fragment must be passed as its own class to have its fields set.
   */
  void inject(PreLoginRegisterFragment fragment);
  void inject(ForgotPasswordFragment fragment);
  void inject(EnrollmentFirstStepFragment fragment);
  void inject(EnrollmentSecondStepFragment fragment);
  void inject(EnrollmentFinishStepFragment fragment);
  void inject(EnrollmentFourthStepFragment fragment);
}
