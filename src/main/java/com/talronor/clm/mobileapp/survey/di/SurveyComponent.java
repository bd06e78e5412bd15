/*
 * Declares the survey dependency graph: fragments for the main screen, the survey list, the
 * questions screen and a single question receive their fields through the four inject methods. It
 * uses SurveyModule for survey objects and ApplicationComponent for app-wide ones, under
 * ActivityScope.
 */
package com.talronor.clm.mobileapp.survey.di;

import com.talronor.clm.mobileapp.base.ActivityScope;
import com.talronor.clm.mobileapp.base.root.di.ApplicationComponent;
import com.talronor.clm.mobileapp.survey.details.view.SimpleQuestionFragment;
import com.talronor.clm.mobileapp.survey.details.view.SurveyQuestionsFragment;
import com.talronor.clm.mobileapp.survey.mainscreen.view.SurveyListsFragment;
import com.talronor.clm.mobileapp.survey.mainscreen.view.SurveyMainFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SurveyModule.class, dependencies = ApplicationComponent.class)
public interface SurveyComponent {
    void inject(SurveyMainFragment fragment);

    void inject(SurveyListsFragment fragment);

    void inject(SurveyQuestionsFragment fragment);

    void inject(SimpleQuestionFragment fragment);
}
