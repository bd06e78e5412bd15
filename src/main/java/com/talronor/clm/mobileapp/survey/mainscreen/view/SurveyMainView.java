package com.talronor.clm.mobileapp.survey.mainscreen.view;

import com.talronor.clm.data.model.Questionarie;
import com.talronor.clm.mobileapp.base.BaseView;

import java.util.List;

/**
 * Callbacks the survey presenter uses to hand questionnaire lists to the screen, either the new
 * ones or the full list.
 */
public interface SurveyMainView extends BaseView {
    void renderNewQuestionaries(List<Questionarie> questionaries);

    void renderAllQuestionaries(List<Questionarie> questionaries);
}
