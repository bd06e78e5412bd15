/*
 * Builds the SaveSurvey SOAP request: a context property followed by a data object that wraps one
 * survey, with nested question and answer objects copied from SurveyWithQuestions. Properties
 * appear in the order of the addProperty calls, so context precedes data and questions keep their
 * list order.
 */
package com.talronor.clm.data.model.soap;

import android.text.TextUtils;

import org.ksoap2.serialization.SoapObject;

/**
 * This class represents object which has to be sent to WebService to save survey.
 */

public class SaveSurveyRequest extends SoapObject {

    SoapObject data = new SoapObject();
    MobileContext context;

    public SaveSurveyRequest(MobileContext context, SurveyWithQuestions survey) {
        super("http://talronor.com/clm/cmi", "SaveSurvey");
        this.context = context;
        this.addProperty("context", context);

        SoapObject surveySoap = new SoapObject();
        // Null or empty audit dates are left out entirely rather than sent as empty strings.
        if(!TextUtils.isEmpty(survey.getAuditCD())){
            surveySoap.addProperty("auditCD", survey.getAuditCD());
        }
        if(!TextUtils.isEmpty(survey.getAuditMD())){
            surveySoap.addProperty("auditMD", survey.getAuditMD());
        }
        if(!TextUtils.isEmpty(survey.getAuditRD())) {
            surveySoap.addProperty("auditRD", survey.getAuditRD());
        }
        surveySoap.addProperty("code", survey.getCode());
        // name and description are always sent; a missing MultiLangString becomes an empty string.
        surveySoap.addProperty("name", survey.getName() != null ? survey.getName().getRawValue() : "");
        surveySoap.addProperty("description", survey.getDescription() != null ? survey.getDescription().getRawValue() : "");
        surveySoap.addProperty("status", survey.getStatus());
        surveySoap.addProperty("startDate", survey.getStartDate());
        surveySoap.addProperty("endDate", survey.getEndDate());

        // Each question is appended under the same repeated "questions" name. getQuestions must
        // not return null, and an empty list sends a survey with no question elements.
        for(SurveyQuestion question:survey.getQuestions()){
            SoapObject questionSoap = new SoapObject();
            questionSoap.addProperty("idn", question.getIdn());
            questionSoap.addProperty("order", question.getOrder());
            questionSoap.addProperty("surveyId", question.getSurveyId());
            questionSoap.addProperty("questionText", question.getQuestionText());
            // getQuestionType must not be null, because toString is called on it.
            questionSoap.addProperty("questionType", question.getQuestionType().toString());
            if(!TextUtils.isEmpty(question.getTextAnswer())){
                questionSoap.addProperty("textAnswer", question.getTextAnswer());
            }
            if(!TextUtils.isEmpty(question.getAnswerDate())){
                questionSoap.addProperty("answerDate", question.getAnswerDate());
            }
            questionSoap.addProperty("answerRequired", question.isAnswerRequired());
            questionSoap.addProperty("choiceAnswerId", question.getChoiceAnswerId());

            // Each answer becomes a repeated "answersList" element inside its own question object.
            for(SurveyQuestion.SurveyAnswer answer: question.getAnswersList()){
                SoapObject answerSoap = new SoapObject();
                answerSoap.addProperty("questionId", answer.getQuestionId());
                answerSoap.addProperty("answerText", answer.getAnswerText());
                answerSoap.addProperty("checked", answer.isChecked());
                questionSoap.addProperty("answersList", answerSoap);
            }

            surveySoap.addProperty("questions", questionSoap);
        }

        // The survey is put inside data, and data is attached to the request only after it has
        // been fully built.
        this.data.addProperty("survey", surveySoap);
        addProperty("data", data);
    }
}
