/*
 * Models one survey question with its answer state, filled from a database cursor, from a SOAP
 * response or from the Question model, and written back to ContentValues or to Question. The SOAP
 * constructor also gathers repeated answersList and validatorsList properties into the nested
 * SurveyAnswer list and a list of regex patterns. isValidAnswer then checks the current answer
 * against those patterns or the question type. compareTo orders questions by their order field.
 * The cursor form carries fewer fields than the SOAP and Question forms, so what survives a round
 * trip depends on the path taken.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.database.Cursor;

import com.talronor.clm.data.model.Answers;
import com.talronor.clm.data.model.Question;

import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class SurveyQuestion extends Audits implements Comparable<SurveyQuestion> {


    /**
     * Keys shared by the SOAP properties and the database columns read and written below.
     */
    public static final String IDN = "idn";
    public static final String ORDER = "order";
    public static final String SURVEY_ID = "surveyId";
    public static final String QUESTION_TEXT = "questionText";
    public static final String QUESTION_TYPE = "questionType";
    public static final String TEXT_ANSWER = "textAnswer";
    public static final String ANSWER_REQUIRED = "answerRequired";
    public static final String CHOICE_ANSWER_ID = "choiceAnswerId";

    public static final String ANSWER_DATE = "answerDate";

    private long idn;
    private int order;
    private long surveyId;
    private String questionText;
    private QuestionType questionType;

    public void setIdn(long idn) {
        this.idn = idn;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSurveyId(long surveyId) {
        this.surveyId = surveyId;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setQuestionType(QuestionType questionType) {
        this.questionType = questionType;
    }

    /**
     * The given list itself is kept, not a copy, so later changes by the caller show through
     * getAnswersList.
     */
    public void setAnswersList(List<SurveyAnswer> answersList) {
        this.answersList = answersList;
    }

    public void setValidatorsList(List<String> validatorsList) {
        this.validatorsList = validatorsList;
    }

    public enum QuestionType {
        IS, II, ID, IC, IT, IB, CB, ML
    }

    /**
     * Property names that may repeat inside a SOAP question; each occurrence adds one element to
     * the matching list.
     */
    public static final String ANSWERS_LIST = "answersList";
    public static final String VALIDATORS_LIST = "validatorsList";

    private String textAnswer;

    private boolean answerRequired;
    /**
     * The CB case of isValidAnswer treats only -1 as no choice; a SOAP question without this
     * property keeps 0 instead.
     */
    private long choiceAnswerId;

    /**
     * Both lists start empty rather than null, so loops over them work on a question built without
     * them.
     */
    private List<SurveyAnswer> answersList = new LinkedList<>();
    private List<String> validatorsList = new LinkedList<>();

    /**
     * One selectable answer of a question, read from a nested SOAP object or mapped to and from
     * the Answers model.
     */
    public static class SurveyAnswer {

        static final String ANSWER_TEXT = "answerText";
        static final String CHECKED = "checked";
        static final String QUESTION_ID = "questionId";

        private long questionId;
        private String answerText;
        private boolean checked;

        public void setQuestionId(long questionId) {
            this.questionId = questionId;
        }

        public void setAnswerText(String answerText) {
            this.answerText = answerText;
        }


        SurveyAnswer() {
        }

        /**
         * Each property is optional; a missing one leaves 0, null or false. Boolean.parseBoolean
         * gives true only for the text true, in any letter case.
         */
        SurveyAnswer(SoapObject soapObject) {
            if (soapObject.hasProperty(QUESTION_ID)) {
                questionId = Long.parseLong(soapObject.getPropertySafelyAsString(QUESTION_ID));
            }
            if (soapObject.hasProperty(ANSWER_TEXT)) {
                answerText = soapObject.getPropertySafelyAsString(ANSWER_TEXT);
            }
            if (soapObject.hasProperty(CHECKED)) {
                checked = Boolean.parseBoolean(soapObject.getPropertySafelyAsString(CHECKED));
            }
        }

        public String getAnswerText() {
            return answerText;
        }

        public long getQuestionId() {
            return questionId;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isChecked() {
            return checked;
        }


        /**
         * The Answers questionId must be decimal digits, since Long.parseLong throws
         * NumberFormatException on anything else; the Answers id itself is not read.
         */
        public static SurveyAnswer fromAnswer(Answers answer) {
            SurveyAnswer surveyAnswer = new SurveyAnswer();

            surveyAnswer.setQuestionId(Long.parseLong(answer.getQuestionId()));
            surveyAnswer.setAnswerText(answer.getAnswerText());
            surveyAnswer.setChecked(answer.getChecked());

            return surveyAnswer;
        }

        /**
         * The id goes back out as its decimal string, so fromAnswer can parse it again; it is also
         * the stored answer's key.
         */
        public Answers toAnswer() {
            return Answers.builder()
                    .id("" + questionId)
                    .questionId("" + questionId)
                    .answerText(answerText)
                    .checked(checked)
                    .build();
        }

    }

    /**
     * Day text in yyyy-MM-dd form; fromQuestion sets an empty string when the Question has no
     * date.
     */
    private String answerDate;


    public SurveyQuestion() {
    }

    /**
     * Columns are looked up by name. questionText, answerDate and both lists are not stored in the
     * row, so here they stay null or empty.
     */
    public SurveyQuestion(Cursor cursor) {
        super(cursor);

        idn = cursor.getLong(cursor.getColumnIndex(IDN));
        order = cursor.getInt(cursor.getColumnIndex(ORDER));
        surveyId = cursor.getLong(cursor.getColumnIndex(SURVEY_ID));
        // The column holds the constant name written by getContentValues, which valueOf turns back
        // into the enum.
        questionType = QuestionType.valueOf(cursor.getString(cursor.getColumnIndex(QUESTION_TYPE)));
        textAnswer = cursor.getString(cursor.getColumnIndex(TEXT_ANSWER));
        // answerRequired was put as a boolean and comes back as an int, with 1 meaning true.
        answerRequired = cursor.getInt(cursor.getColumnIndex(ANSWER_REQUIRED)) == 1;

        choiceAnswerId = cursor.getLong(cursor.getColumnIndex(CHOICE_ANSWER_ID));
    }

    public SurveyQuestion(SoapObject soapObject) {
        super(soapObject);

        if (soapObject.hasProperty(IDN)) {
            idn = Long.parseLong(soapObject.getPropertySafelyAsString(IDN));
        }
        if (soapObject.hasProperty(ORDER)) {
            order = Integer.parseInt(soapObject.getPropertySafelyAsString(ORDER));
        }
        if (soapObject.hasProperty(SURVEY_ID)) {
            surveyId = Long.parseLong(soapObject.getPropertySafelyAsString(SURVEY_ID));
        }
        if (soapObject.hasProperty(QUESTION_TEXT)) {
            questionText = soapObject.getPropertySafelyAsString(QUESTION_TEXT);
        }
        if (soapObject.hasProperty(QUESTION_TYPE)) {
            questionType = QuestionType.valueOf(soapObject.getPropertySafelyAsString(QUESTION_TYPE));
        }
        if (soapObject.hasProperty(TEXT_ANSWER)) {
            textAnswer = soapObject.getPropertySafelyAsString(TEXT_ANSWER);
        }
        if (soapObject.hasProperty(ANSWER_REQUIRED)) {
            answerRequired = Boolean.valueOf(soapObject.getPropertySafelyAsString(ANSWER_REQUIRED));
        }
        if (soapObject.hasProperty(CHOICE_ANSWER_ID)) {
            choiceAnswerId = Long.valueOf(soapObject.getPropertySafelyAsString(CHOICE_ANSWER_ID));
        }

        // Walks every property by index so that each repeated answersList or validatorsList entry
        // is collected, in response order.
        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            PropertyInfo inf = new PropertyInfo();
            soapObject.getPropertyInfo(i, inf);

            if (inf.name.equals(ANSWERS_LIST)) {
                SurveyAnswer answer = new SurveyAnswer((SoapObject) soapObject.getProperty(i));
                answersList.add(answer);
            } else if (inf.name.equals(VALIDATORS_LIST)) {
                // A validator arrives as a nested object whose pattern property holds the regular
                // expression used by isValidAnswer.
                String validator = ((SoapObject) soapObject.getProperty(i)).getPropertyAsString("pattern");
                validatorsList.add(validator);
            }
        }

    }

    @Override
    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.putAll(super.getContentValues());

        contentValues.put(IDN, idn);
        contentValues.put(ORDER, order);
        contentValues.put(SURVEY_ID, surveyId);
        // questionType must be set here, otherwise toString throws NullPointerException. The enum
        // does not override toString, so the column gets the plain constant name.
        contentValues.put(QUESTION_TYPE, questionType.toString());
        contentValues.put(TEXT_ANSWER, textAnswer);
        contentValues.put(ANSWER_REQUIRED, answerRequired);
        contentValues.put(CHOICE_ANSWER_ID, choiceAnswerId);

        return contentValues;
    }

    public void uncheckAllAnswers() {
        for (SurveyAnswer answer : answersList) {
            answer.setChecked(false);
        }
    }

    /**
     * When any validators exist, they decide alone: the answer is valid only if textAnswer fully
     * matches every pattern, and the type checks below are skipped. Without validators, the check
     * depends on the question type.
     */
    public boolean isValidAnswer() {
        if (validatorsList.size() > 0) {
            boolean isValid = true;
            for (String pattern : validatorsList) {
                // matches() needs the whole text to fit, so the pattern [0-9]+ accepts 123 but
                // rejects 12a. textAnswer must be non-null here, because matcher(null) throws
                // NullPointerException.
                if (!Pattern.compile(pattern).matcher(textAnswer).matches()) {
                    isValid = false;
                    break;
                }
            }
            return isValid;
        }

        // Switching on a null questionType throws NullPointerException, so the type must be known
        // before validation.
        switch (getQuestionType()) {
            case CB:
                // Only -1 counts as no choice; the default 0 of a question whose SOAP data lacked
                // choiceAnswerId passes.
                if (choiceAnswerId == -1) {
                    return false;
                }
                break;
            case IB:
                // Six of the types share this rule: any non-empty text passes, including a single
                // space.
                if (textAnswer == null || textAnswer.length() <= 0) {
                    return false;
                }
                break;
            case IC:
                if (textAnswer == null || textAnswer.length() <= 0) {
                    return false;
                }
                break;
            case ID:
                if (textAnswer == null || textAnswer.length() <= 0) {
                    return false;
                }
                break;
            case II:
                if (textAnswer == null || textAnswer.length() <= 0) {
                    return false;
                }
                break;
            case IS:
                if (textAnswer == null || textAnswer.length() <= 0) {
                    return false;
                }
                break;
            case IT:
                if (textAnswer == null || textAnswer.length() <= 0) {
                    return false;
                }
                break;
            case ML:
                // Passes when at least one answer in answersList is checked; an empty list fails.
                boolean someChecked = false;
                if (answersList != null)
                    for (SurveyAnswer answer : answersList) {
                        if (answer.isChecked()) {
                            someChecked = true;
                            break;
                        }
                    }
                if (!someChecked) {
                    return false;
                }
                break;
            default:
                return false;
        }

        return true;
    }


    public long getIdn() {
        return idn;
    }

    public QuestionType getQuestionType() {
        return questionType;
    }

    public String getQuestionText() {
        return questionText;
    }


    /**
     * Orders ascending by order, so sorting puts the lowest order first; equal orders compare as
     * 0, with no further tie-break.
     */
    @Override
    public int compareTo(SurveyQuestion another) {
        if (this.order > another.order) {
            return 1;
        } else if (this.order < another.order) {
            return -1;
        }
        return 0;
    }

    public List<SurveyAnswer> getAnswersList() {
        return answersList;
    }

    public void setTextAnswer(String textAnswer) {
        this.textAnswer = textAnswer;
    }

    public String getTextAnswer() {
        return textAnswer;
    }

    public int getOrder() {
        return order;
    }

    public long getSurveyId() {
        return surveyId;
    }

    public boolean isAnswerRequired() {
        return answerRequired;
    }

    public void setAnswerRequired(boolean answerRequired) {
        this.answerRequired = answerRequired;
    }

    public long getChoiceAnswerId() {
        return choiceAnswerId;
    }

    public String getAnswerDate() {
        return answerDate;
    }

    public void setAnswerDate(String answerDate) {
        this.answerDate = answerDate;
    }

    public void setChoiceAnswerId(long choiceAnswerId) {
        this.choiceAnswerId = choiceAnswerId;
    }


    /**
     * The question id, questionnaire id and choiceAnswerId must be decimal texts, because
     * Long.parseLong throws NumberFormatException otherwise. questionType must name an enum
     * constant.
     */
    public static SurveyQuestion fromQuestion(Question question) {
        SurveyQuestion surveyQuestion = new SurveyQuestion();

        surveyQuestion.setIdn(Long.parseLong(question.getId()));
        surveyQuestion.setOrder(question.getOrder());
        surveyQuestion.setSurveyId(Long.parseLong(question.getQuestionnaireId()));
        surveyQuestion.setQuestionText(question.getQuestionText());
        surveyQuestion.setQuestionType(SurveyQuestion.QuestionType.valueOf(question.getQuestionType()));
        surveyQuestion.setTextAnswer(question.getTextAnswer());
        if (question.getAnswerDate() != null) {
            // The epoch value becomes a day text in the default time zone, so the time of day is
            // dropped; a missing date becomes an empty string.
            surveyQuestion.setAnswerDate((new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())).format(new Date(question.getAnswerDate())));
        } else
            surveyQuestion.setAnswerDate("");
        surveyQuestion.setAnswerRequired(question.getAnswerRequired());
        surveyQuestion.setChoiceAnswerId(Long.parseLong(question.getChoiceAnswerId()));

        List<SurveyAnswer> answers = new ArrayList<>();

        // Answers are converted in list order into a new ArrayList that replaces the initial empty
        // list.
        for (int i = 0; i < question.getAnswersList().size(); i++) {
            answers.add(SurveyAnswer.fromAnswer(question.getAnswersList().get(i)));
        }

        surveyQuestion.setAnswersList(answers);

        return surveyQuestion;
    }


    /**
     * Reverses fromQuestion: numeric ids become decimal texts again, and the day text becomes an
     * epoch value at local midnight.
     */
    public Question toQuestion() {
        RealmList<Answers> answersRealmList = new RealmList<>();

        for (SurveyAnswer answer : answersList) {
            answersRealmList.add(answer.toAnswer());
        }
        long date;
        // An empty answerDate, as set by fromQuestion for a missing date, fails to parse and ends
        // at 0, so a date-less Question stays date-less after a round trip.
        if (answerDate != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date = sdf.parse(answerDate).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
                date = 0;
            }
        } else {
            date = 0;
        }
        // Only a positive epoch value is kept; 0 from a missing or unparseable date, or a day at
        // or before the epoch, becomes a null answerDate.
        return Question.builder()
                .id("" + idn)
                .order(order)
                .questionnaireId("" + surveyId)
                .questionText(questionText)
                .questionType(questionType.name())
                .textAnswer(textAnswer)
                .answerDate(date > 0 ? date : null)
                .answerRequired(answerRequired)
                .choiceAnswerId("" + choiceAnswerId)
                .answersList(answersRealmList)
                .build();
    }

}
