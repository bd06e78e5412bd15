/*
 * Shows one survey as tabbed pages in a ViewPager. initInjection builds the presenter for the
 * survey id taken from the arguments. The first renderQuestionarie call sets the toolbar title and
 * creates the pager adapter. The adapter gives one SimpleQuestionFragment page per question plus
 * one final page. It keeps a map from position to fragment, so that when the selected page
 * changes, the page being left can be told through isScrolled.
 */
package com.talronor.clm.mobileapp.survey.details.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.Question;
import com.talronor.clm.data.model.QuestionarieDetails;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.survey.details.presenter.SurveyQuestionsPresenter;
import com.talronor.clm.mobileapp.survey.di.DaggerSurveyComponent;
import com.talronor.clm.mobileapp.survey.di.SurveyModule;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SurveyQuestionsFragment extends BaseFragmentSingleActivity<SurveyQuestionsPresenter, SurveyQuestionsView> implements SurveyQuestionsView {

    /**
     * Argument key: newInstance writes it and initInjection reads it.
     */
    public static final String SURVEYS_ID = "SURVEYS_ID";
    @BindView(R.id.sliding_tab_surveys)
    TabLayout mSlidingTabLayout;
    @BindView(R.id.surveys_viewpager)
    ViewPager mViewPager;

    @Inject
    SurveyQuestionsPresenter presenter;

    /**
     * Limits adapter setup to the first renderQuestionarie after each onViewCreated, which resets
     * it.
     */
    private boolean isCreated = false;
    /**
     * Position of the currently selected page; onPageSelected uses it to find the page being left.
     */
    private int oldPagePosition = 0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Static, so all instances share it; onViewCreated replaces it with a new empty list.
     */
    public static ArrayList<Integer> questionEmpty;

    private int mAmountQuestion;
    private QuestionarieDetails mQuestionarieDetails;
    private SurveyFragmentPagerAdapter mAdapter;
    private String mID;

    /**
     * Filled by both getItem and instantiateItem; keys are page positions.
     */
    private Map<Integer, Fragment> mPageReferenceMap = new HashMap<>();

    @Override
    protected void initInjection() {
        SurveyModule module = new SurveyModule();
        // The arguments must hold SURVEYS_ID, which newInstance sets.
        module.setSurveyId(getArguments().getString(SURVEYS_ID));

        DaggerSurveyComponent.builder()
                .applicationComponent(getActivityComponent())
                .surveyModule(module)
                .build()
                .inject(this);
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.SURVEYS;
    }

    public static SurveyQuestionsFragment newInstance(String id) {

        Bundle args = new Bundle();
        SurveyQuestionsFragment fragment = new SurveyQuestionsFragment();
        args.putString(SURVEYS_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.omv_nav_survey));

        questionEmpty = new ArrayList<>();
        isCreated = false;
    }

    @Override
    protected SurveyQuestionsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void renderQuestionarie(QuestionarieDetails questionarieDetails) {
        // Later emissions are ignored, so the page count and details stay as first received.
        if (!isCreated) {

            TextView textView = toolbar.findViewById(R.id.toolbar_title);
            textView.setText(Util.multiLangString(getContext(), questionarieDetails.getName()));

            isCreated = true;
            mAmountQuestion = questionarieDetails.getQuestions().size();
            mQuestionarieDetails = questionarieDetails;
            mAdapter = new SurveyFragmentPagerAdapter(getChildFragmentManager());
            mViewPager.setAdapter(mAdapter);
            mViewPager.setOnPageChangeListener(mAdapter);
            mSlidingTabLayout.setupWithViewPager(mViewPager);

            // Bottom padding equal to the tab bar height keeps page content out from under the
            // tabs; it is 0 if the tab layout has not been measured yet.
            mViewPager.setPadding(0, 0, 0, mSlidingTabLayout.getHeight());
        }
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hbc_fragment_questionars_surveys;
    }

    class SurveyFragmentPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

        public SurveyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // One page past the questions: with 5 questions there are 6 pages, at positions 0 to
            // 5.
            return mAmountQuestion + 1;
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // Looks up the page being left by its old position, notifies it, and only then records
            // the new position.
            SimpleQuestionFragment simpleQuestionFragment = (SimpleQuestionFragment) getFragmentAtPosition(oldPagePosition);
            simpleQuestionFragment.isScrolled(oldPagePosition);
            oldPagePosition = arg0;
        }


        @Override
        public Fragment getItem(int position) {
            // A position equal to the question count is the extra final page, which is built with
            // the required flag false.
            if (position == mQuestionarieDetails.getQuestions().size()) {
                Fragment fragment = SimpleQuestionFragment.newInstance(position, presenter.getId(), false);
                mPageReferenceMap.put(position, fragment);
                return fragment;
            } else {
                Fragment fragment = SimpleQuestionFragment.newInstance(position, presenter.getId(), mQuestionarieDetails.getQuestions().get(position).getAnswerRequired());
                mPageReferenceMap.put(position, fragment);
                return fragment;
            }
        }

        public Fragment getFragmentAtPosition(int position) {
            return mPageReferenceMap.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The state adapter can return a restored fragment without calling getItem, so the map
            // is updated here as well.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mPageReferenceMap.put(position, fragment);
            return fragment;
        }
    }
}
