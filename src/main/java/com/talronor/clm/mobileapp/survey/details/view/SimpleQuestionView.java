/*
 * Callbacks SimpleQuestionPresenter uses to render a question page, its result dialogs and the
 * return to the survey list.
 */
package com.talronor.clm.mobileapp.survey.details.view;

import com.talronor.clm.data.model.Question;
import com.talronor.clm.data.model.QuestionarieDetails;
import com.talronor.clm.mobileapp.base.BaseView;

public interface SimpleQuestionView extends BaseView {

    void renderQuestionarie(QuestionarieDetails questionaries);

    void renderHeaderImage(Question question);

    void renderDialogPositive();

    void renderDialogNegative();

    void renderSurveyList();
}
