/*
 * Runs surveys end to end: opening the list, starting a survey from its dialog, turning pages with
 * fake drags, answering, submitting and reading the answers from the back end. The back end
 * customer JSON keeps them under surveyAnswers, then the survey code, then questions. A third test
 * builds Questionarie objects from SoapObjects and checks which ones ModelUtils.filterActive
 * keeps. page and findPage locate a question page by its POSITION argument among the survey's
 * child fragments. turn moves exactly one page per call, so the tests step through pages one at a
 * time.
 */
package com.talronor.clm.mobileapp.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talronor.clm.data.model.ModelUtils;
import com.talronor.clm.data.model.Questionarie;
import com.talronor.clm.data.model.soap.Survey;
import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.survey.details.view.SimpleQuestionFragment;
import com.talronor.clm.mobileapp.survey.details.view.SurveyQuestionsFragment;
import com.talronor.clm.mobileapp.survey.mainscreen.view.SurveyMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.serialization.SoapObject;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The active surveys listed, each question type answered on its page, the survey sent;
 * the back end keeps the answers and the survey leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveysTest {

    /**
     * Login of the UI tests, also used by storedAnswers to pick this customer's JSON.
     */
    private static final String ANNA = "anna.berger@example.com";

    @Test
    public void answerEveryTypeOnItsPageAndSend() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn(ANNA, "Anna#2024");
        SurveyMainFragment list = openSurveyList(activity);
        // A survey whose period has ended is not listed.
        assertFalse(AppDriver.visibleTexts(list.getView()).contains("Summer survey 2021"));
        // Row 0 is survey 301, whose answers are read below.
        ViewPager pager = openSurvey(activity, list, 0);

        ((TextView) page(activity, 0).findViewById(R.id.survey_answer)).setText("Bratislava");
        // Each page is filled only after turning to it, because page needs that position's
        // fragment to have a view.
        turn(pager, 1);
        ((TextView) page(activity, 1).findViewById(R.id.survey_answer)).setText("40");
        turn(pager, 2);
        ((TextView) page(activity, 2).findViewById(R.id.survey_answer)).setText("12.5");
        turn(pager, 3);
        // click taps every compound button labelled exactly "Coffee"; it is stored below as the
        // checked id 301402.
        click(page(activity, 3), "Coffee");
        turn(pager, 4);
        // "Yes" is stored below as choiceAnswerId 301501.
        click(page(activity, 4), "Yes");
        // The unchosen "No" keeps a text colour with non-zero alpha, so choosing "Yes" does not
        // hide it.
        assertNotEquals(0, Color.alpha(((TextView) AppDriver.findText(page(activity, 4), "No")).getCurrentTextColor()));
        turn(pager, 5);
        // Back on 4, the ML page 3 is built again from its stored answers.
        turn(pager, 4);
        // The checked list asserted below still holds only 301402 after that rebuild, so
        // rebuilding neither adds nor drops choices.
        turn(pager, 5);
        // The submit button sits on page 5, after the five question pages.
        page(activity, 5).findViewById(R.id.submit_survey).performClick();
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Thank you, your answers have been saved."), 10);
        // OK closes the dialog and returns to the survey list.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok).performClick();

        SurveyMainFragment after = AppDriver.waitForScreen(activity, SurveyMainFragment.class);
        // The answered survey must leave the list while the other survey stays.
        AppDriver.waitUntil(() -> !AppDriver.visibleTexts(after.getView()).contains("How was your visit?")
                && AppDriver.visibleTexts(after.getView()).contains("Your ideas"), 10);
        // Question keys run 3011 to 3015 for pages 0 to 4 of survey 301.
        JsonObject answers = storedAnswers("301");
        assertEquals("Bratislava", answers.getAsJsonObject("3011").get("textAnswer").getAsString());
        assertEquals("40", answers.getAsJsonObject("3012").get("textAnswer").getAsString());
        assertEquals("12.5", answers.getAsJsonObject("3013").get("textAnswer").getAsString());
        // The multiple-choice answer is a JSON array of checked ids, so it is compared as array
        // text.
        assertEquals("[\"301402\"]", answers.getAsJsonObject("3014").get("checked").toString());
        assertEquals("301501", answers.getAsJsonObject("3015").get("choiceAnswerId").getAsString());
    }

    /** A required question left empty stops the sending and is named; answered, the survey goes. */
    @Test
    public void requiredQuestionLeftEmptyBlocksSending() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn(ANNA, "Anna#2024");
        SurveyMainFragment list = openSurveyList(activity);
        // Row 1 is survey 302; its page 0 is left empty here on purpose.
        ViewPager pager = openSurvey(activity, list, 1);

        turn(pager, 1);
        page(activity, 1).findViewById(R.id.survey_date_text).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 is May; the stored date below is 2024-05-01.
        picker.updateDate(2024, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        turn(pager, 2);
        // The yes button is stored as the text answer "1".
        page(activity, 2).findViewById(R.id.yesbutton).performClick();
        turn(pager, 3);
        page(activity, 3).findViewById(R.id.submit_survey).performClick();
        AppDriver.waitUntil(() -> true, 1);
        // The error names question 1, the empty one on page 0, so question numbers start at 1.
        assertEquals("Questions: [1] have not been answered correctly.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.question_label_error)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.survey_dialogbox_buttonok).performClick();
        // The blocked submit stores nothing for survey 302.
        assertFalse(JsonParser.parseString(AppDriver.backendNow().customerJson(ANNA)).getAsJsonObject()
                .getAsJsonObject("surveyAnswers").has("302"));

        // Walks back one page at a time, since turn can only reach a neighbouring page.
        turn(pager, 2);
        turn(pager, 1);
        turn(pager, 0);
        ((TextView) page(activity, 0).findViewById(R.id.survey_answer)).setText("More coffee");
        // Walks forward again to the submit page on page 3.
        turn(pager, 1);
        turn(pager, 2);
        turn(pager, 3);
        page(activity, 3).findViewById(R.id.submit_survey).performClick();
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Thank you, your answers have been saved."), 10);
        JsonObject answers = storedAnswers("302");
        assertEquals("More coffee", answers.getAsJsonObject("3021").get("textAnswer").getAsString());
        assertEquals("2024-05-01", answers.getAsJsonObject("3022").get("answerDate").getAsString());
        assertEquals("1", answers.getAsJsonObject("3023").get("textAnswer").getAsString());
    }

    /** A survey shows while ACTIVE and between its dates; an ended, future or answered one does not. */
    @Test
    public void onlyActiveSurveysWithinTheirDatesShow() {
        List<Questionarie> surveys = new ArrayList<>();
        // Dates relative to today keep the result the same on any day the test runs.
        LocalDate today = LocalDate.now();
        surveys.add(survey("open", "ACTIVE", today.minusDays(30), today.plusDays(30)));
        surveys.add(survey("ended", "ACTIVE", today.minusDays(30), today.minusDays(3)));
        surveys.add(survey("future", "ACTIVE", today.plusDays(3), today.plusDays(30)));
        surveys.add(survey("answered", "COMPLETED", today.minusDays(30), today.plusDays(30)));
        // Only the ACTIVE survey whose period holds today is kept; the COMPLETED one is dropped
        // despite its dates.
        List<Questionarie> shown = ModelUtils.filterActive(surveys);
        assertEquals(1, shown.size());
        assertEquals("open", shown.get(0).getId());
    }

    /**
     * Builds a SoapObject with the four properties as strings, dates in LocalDate's ISO form such
     * as 2024-05-01, and converts it through Survey; the test reads the code back through getId.
     */
    private static Questionarie survey(String code, String status, LocalDate start, LocalDate end) {
        SoapObject soap = new SoapObject("", "survey");
        soap.addProperty("code", code);
        soap.addProperty("status", status);
        soap.addProperty("startDate", start.toString());
        soap.addProperty("endDate", end.toString());
        return new Survey(soap).toQuestionarie();
    }

    private static SurveyMainFragment openSurveyList(MainActivity activity) throws InterruptedException {
        ((OMVApplication) activity.getApplication()).getApplicationComponent().navigator().navigateToSurveyList();
        SurveyMainFragment screen = AppDriver.waitForScreen(activity, SurveyMainFragment.class);
        // Both titles visible marks the list as loaded.
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(screen.getView()).contains("How was your visit?")
                && AppDriver.visibleTexts(screen.getView()).contains("Your ideas"), 10);
        return screen;
    }

    /** Taps the row, starts the survey in the dialog and waits for its pages. */
    private static ViewPager openSurvey(MainActivity activity, SurveyMainFragment list, int row) throws InterruptedException {
        ((RecyclerView) list.getView().findViewById(R.id.survey_list)).getChildAt(row).performClick();
        // Confirms the start dialog that the row tap opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.survey_dialogbox_buttonok).performClick();
        SurveyQuestionsFragment survey = AppDriver.waitForScreen(activity, SurveyQuestionsFragment.class);
        ViewPager pager = survey.getView().findViewById(R.id.surveys_viewpager);
        // Waits until the pager has an adapter and page 0 has a view, so page(activity, 0) finds
        // it.
        AppDriver.waitUntil(() -> pager.getAdapter() != null && findPage(activity, 0) != null, 10);
        return pager;
    }

    /** Swipes one page towards the item as a finger would; the frames run the scroll to its end. */
    private static void turn(ViewPager pager, int item) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A negative drag moves to the next page. Four steps of 0.2 width make 0.8 of the width,
        // past the half-way point, so the pager settles on the neighbour: at width 1000, four
        // drags of -200.
        float step = (item > pager.getCurrentItem() ? -0.2f : 0.2f) * pager.getWidth();
        pager.beginFakeDrag();
        for (int i = 0; i < 4; i++) {
            // idleFor advances the paused main looper's clock one frame and runs the tasks due by
            // then.
            looper.idleFor(Duration.ofMillis(16));
            pager.fakeDragBy(step);
        }
        pager.endFakeDrag();
        // Sixty 16 ms frames, about 960 ms, let computeScroll finish the settling animation before
        // the assertion.
        for (int i = 0; i < 60; i++) {
            looper.idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
        // Fails if the requested item was not the neighbour or the drag did not settle on it.
        assertEquals(item, pager.getCurrentItem());
    }

    private static View findPage(MainActivity activity, int position) {
        // Survey pages are child fragments of SurveyQuestionsFragment. Only a
        // SimpleQuestionFragment with a matching POSITION and a created view counts; otherwise the
        // result is null.
        for (Fragment survey : activity.getSupportFragmentManager().getFragments())
            if (survey instanceof SurveyQuestionsFragment)
                for (Fragment f : survey.getChildFragmentManager().getFragments())
                    if (f instanceof SimpleQuestionFragment && f.getArguments().getInt("POSITION") == position && f.getView() != null)
                        return f.getView();
        return null;
    }

    private static View page(MainActivity activity, int position) {
        View page = findPage(activity, position);
        // Fails the test and names the position when the page has no view yet.
        assertTrue("page " + position, page != null);
        return page;
    }

    /**
     * Walks the tree depth-first and taps every CompoundButton whose text equals the label
     * exactly; it does not stop at the first match, and no match taps nothing.
     */
    private static void click(View view, String text) {
        if (view instanceof CompoundButton && text.equals(((TextView) view).getText().toString()))
            view.performClick();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                click(((ViewGroup) view).getChildAt(i), text);
    }

    private static JsonObject storedAnswers(String survey) throws Exception {
        // With Gson, a missing surveyAnswers object or survey entry yields null, so the chained
        // call throws a NullPointerException.
        return JsonParser.parseString(AppDriver.backendNow().customerJson(ANNA)).getAsJsonObject()
                .getAsJsonObject("surveyAnswers").getAsJsonObject(survey).getAsJsonObject("questions");
    }
}
