/*
 * Reads the survey element from the response into a SurveyWithQuestions. If the response element
 * is absent, survey stays null and getSurvey returns null.
 */
package com.talronor.clm.data.model.soap;

import org.ksoap2.serialization.SoapObject;

public class GetSurveyResponse extends Response {

    static final String SURVEY = "survey";
    SurveyWithQuestions survey;

    public GetSurveyResponse(SoapObject soapObject) {
        super(soapObject);
        SoapObject resp = (SoapObject) soapObject.getPropertySafely("response");

        if (resp != null) {
            SoapObject soapSurvey = (SoapObject) resp.getPropertySafely(SURVEY);
            this.survey = new SurveyWithQuestions(soapSurvey);
        }
    }

    public SurveyWithQuestions getSurvey() {
        return survey;
    }
}
