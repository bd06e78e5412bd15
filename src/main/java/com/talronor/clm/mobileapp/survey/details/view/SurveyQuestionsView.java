/*
 * Single render callback, which SurveyQuestionsPresenter calls once a stored questionnaire has
 * questions.
 */
package com.talronor.clm.mobileapp.survey.details.view;

import com.talronor.clm.data.model.QuestionarieDetails;
import com.talronor.clm.mobileapp.base.BaseView;

public interface SurveyQuestionsView extends BaseView {

    void renderQuestionarie(QuestionarieDetails questionarieDetails);
}
