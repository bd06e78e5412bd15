package com.talronor.clm.mobileapp.survey;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talronor.clm.mobileapp.AppDriver;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.survey.details.view.SimpleQuestionFragment;
import com.talronor.clm.mobileapp.survey.details.view.SurveyQuestionsFragment;
import com.talronor.clm.mobileapp.survey.mainscreen.view.SurveyMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SurveysTest {

    @Test
    public void answerAndSend() throws Exception {
        MainActivity activity = AppDriver.startLoggedIn("anna.berger@example.com", "Anna#2024");
        ((OMVApplication) activity.getApplication()).getApplicationComponent().navigator().navigateToSurveyList();
        SurveyMainFragment screen = AppDriver.waitForScreen(activity, SurveyMainFragment.class);
        AppDriver.waitUntil(() -> AppDriver.visibleTexts(screen.getView()).contains("Your ideas"), 10);
        screen.getView().findViewById(R.id.surveys_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.survey_dialogbox_buttonok).performClick();
        SurveyQuestionsFragment survey = AppDriver.waitForScreen(activity, SurveyQuestionsFragment.class);
        ViewPager pager = survey.getView().findViewById(R.id.surveys_viewpager);
        AppDriver.waitUntil(() -> pager.getAdapter() != null, 10);

        ((TextView) page(activity, 0).findViewById(R.id.survey_answer)).setText("Bratislava");
        turn(pager, 1);
        ((TextView) page(activity, 1).findViewById(R.id.survey_answer)).setText("40");
        turn(pager, 2);
        ((TextView) page(activity, 2).findViewById(R.id.survey_answer)).setText("12.5");
        turn(pager, 3);
        click(page(activity, 3), "Coffee");
        turn(pager, 4);
        click(page(activity, 4), "Yes");
        turn(pager, 5);
        page(activity, 5).findViewById(R.id.submit_survey).performClick();
        try { AppDriver.waitUntil(() -> false, 5); } catch (AssertionError e) {}
        System.out.println("EMPTY " + SurveyQuestionsFragment.questionEmpty);
        System.out.println("DIALOG " + AppDriver.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        System.out.println("OUT " + AppDriver.backend().getClass());
    }

    /** Swipes to the next page as a finger would; the frames draw the scroll to its end. */
    private static void turn(ViewPager pager, int item) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        pager.beginFakeDrag();
        for (int i = 0; i < 4; i++) {
            looper.idleFor(Duration.ofMillis(16));
            pager.fakeDragBy(-pager.getWidth() * 0.2f);
        }
        pager.endFakeDrag();
        for (int i = 0; i < 60; i++) {
            looper.idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
        if (pager.getCurrentItem() != item) throw new AssertionError("on page " + pager.getCurrentItem() + " scroll " + pager.getScrollX());
    }

    private static View page(MainActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof SimpleQuestionFragment && f.getArguments().getInt("POSITION") == position)
                return f.getView();
        throw new AssertionError("no page " + position);
    }

    private static void click(View view, String text) {
        if (view instanceof CompoundButton && text.equals(((TextView) view).getText().toString()))
            view.performClick();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                click(((ViewGroup) view).getChildAt(i), text);
    }
}
