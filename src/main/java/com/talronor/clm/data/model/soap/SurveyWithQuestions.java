/*
 * Extends Survey with the ordered list of its questions, filled from the repeated questions
 * properties of a SOAP response or from a QuestionarieDetails model, and converted back to
 * QuestionarieDetails. Dates move between the yyyy-MM-dd texts kept by Survey and the epoch values
 * of the model. getContentValues adds nothing to Survey's row, so the questions are not part of
 * it.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;

import com.talronor.clm.data.model.Question;
import com.talronor.clm.data.model.QuestionarieDetails;
import com.talronor.clm.mobileapp.base.util.DateTimeFormatter;

import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class SurveyWithQuestions extends Survey {

    static final String SURVEY_QUESTIONS = "questions";
    /**
     * Starts empty, so a survey without question properties still returns a usable list.
     */
    private List<SurveyQuestion> surveyQuestions = new LinkedList<>();

    public SurveyWithQuestions() {
    }

    public void setSurveyQuestions(List<SurveyQuestion> surveyQuestions) {
        this.surveyQuestions = surveyQuestions;
    }

    public SurveyWithQuestions(SoapObject soapObject) {
        super(soapObject);

        // Each property named questions becomes one SurveyQuestion, kept in response order.
        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            PropertyInfo inf = new PropertyInfo();
            soapObject.getPropertyInfo(i, inf);

            if (inf.name.equals(SURVEY_QUESTIONS)) {
                SurveyQuestion question = new SurveyQuestion((SoapObject) soapObject.getProperty(i));
                surveyQuestions.add(question);
            }
        }
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.putAll(super.getContentValues());

        return contentValues;
    }

    public List<SurveyQuestion> getQuestions() {
        return surveyQuestions;
    }


    public static SurveyWithQuestions fromQuestionarieDetails(QuestionarieDetails questionarieDetails) {
        SurveyWithQuestions surveyWithQuestions = new SurveyWithQuestions();

        surveyWithQuestions.setCode(questionarieDetails.getId());
        // Name and description are wrapped as MultiLangString here and read back with getRawValue
        // in toQuestionarieDetails.
        surveyWithQuestions.setName(new MultiLangString(questionarieDetails.getName()));
        surveyWithQuestions.setDescription(new MultiLangString(questionarieDetails.getDescription()));
        surveyWithQuestions.setStatus(questionarieDetails.getStatus());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The model's dates must be non-null, and their text must be a decimal epoch value. Each
        // is formatted as a day in the default time zone, which drops the time of day.
        surveyWithQuestions.setStartDate(sdf.format(new Date(Long.parseLong(questionarieDetails.getStartDate().toString()))));
        surveyWithQuestions.setEndDate(sdf.format(new Date(Long.parseLong(questionarieDetails.getEndDate().toString()))));


        List<SurveyQuestion> surveyQuestions = new ArrayList<>();

        // The list is rebuilt with fromQuestion, whose parse rules apply to each question.
        for (Question question : questionarieDetails.getQuestions()) {
            surveyQuestions.add(SurveyQuestion.fromQuestion(question));
        }

        surveyWithQuestions.setSurveyQuestions(surveyQuestions);

        return surveyWithQuestions;
    }


    /**
     * Questions are converted in list order. Unlike in Survey.toQuestionarie, an exception from
     * formatDate is not caught here and reaches the caller.
     */
    public QuestionarieDetails toQuestionarieDetails() {
        RealmList<Question> questions = new RealmList<>();

        for (SurveyQuestion question : surveyQuestions) {
            questions.add(question.toQuestion());
        }

        return QuestionarieDetails.builder()
                .id(getCode())
                .name(getName() != null ? getName().getRawValue() : null)
                .description(getDescription() != null ? getDescription().getRawValue() : null)
                .status(getStatus())
                .startDate(DateTimeFormatter.formatDate(getStartDate(), "yyyy-MM-dd"))
                .endDate(DateTimeFormatter.formatDate(getEndDate(), "yyyy-MM-dd"))
                .questions(questions)
                .build();
    }
}
