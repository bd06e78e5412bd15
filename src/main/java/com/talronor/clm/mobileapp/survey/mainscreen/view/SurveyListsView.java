/*
 * Callbacks the survey list presenter uses to render a list of questionnaires and to show the
 * dialog for a single one.
 */
package com.talronor.clm.mobileapp.survey.mainscreen.view;

import com.talronor.clm.data.model.Questionarie;
import com.talronor.clm.mobileapp.base.BaseView;

import java.util.List;

public interface SurveyListsView extends BaseView {
    void renderQuestionaries(List<Questionarie> questionaries);

    void showSurveyDialog(Questionarie q);
}
