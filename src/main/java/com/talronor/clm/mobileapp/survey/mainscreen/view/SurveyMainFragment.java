/*
 * Shows the survey screen: a toolbar titled with the survey label over a two-page ViewPager whose
 * pages are SurveyListsFragment instances for the "all" and "unfinished" filters, linked to a
 * TabLayout. onViewCreated builds the toolbar, creates the pager adapter and attaches the tabs.
 * The presenter later calls renderAllQuestionaries, which recounts the list and rebuilds both tab
 * labels with the totals. The counts live in two fields read both by that method and by the
 * adapter when its titles are built.
 */
package com.talronor.clm.mobileapp.survey.mainscreen.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.Questionarie;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.TitleProvider;
import com.talronor.clm.mobileapp.survey.di.DaggerSurveyComponent;
import com.talronor.clm.mobileapp.survey.di.SurveyModule;
import com.talronor.clm.mobileapp.survey.mainscreen.presenter.SurveyMainPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SurveyMainFragment extends BaseFragmentSingleActivity<SurveyMainPresenter, SurveyMainView> implements SurveyMainView {

    /**
     * Filter codes passed to SurveyListsFragment.newInstance; the adapter's filters array uses
     * only FILTER_ALL and FILTER_UNFINISHED.
     */
    public static final int FILTER_ALL = 1;
    public static final int FILTER_UNFINISHED = 2;
    public static final int FILTER_FINISHED = 3;
    private SurveyFragmentPagerAdapter mAdapter;

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @Inject
    SurveyMainPresenter presenter;

    @BindView(R.id.tableLayout)
    TabLayout tableLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Counts shown in the tab labels, starting at 0; the adapter formats its titles from whatever
     * values these hold when it is constructed.
     */
    private int amountAllQuestionaries = 0;
    private int amountNewQuestionaries = 0;

    @Override
    protected void initInjection() {
        DaggerSurveyComponent.builder()
                .applicationComponent(getActivityComponent())
                .surveyModule(new SurveyModule())
                .build()
                .inject(this);
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.SURVEYS;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The toolbar field is read right after this, so the base class setup must run first.
        super.onViewCreated(view, savedInstanceState);

        // The title TextView only exists once the toolbar content layout has been inflated, so
        // this must come before findViewById.
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.omv_nav_survey));

        // Child fragment manager, so the page fragments belong to this fragment rather than to the
        // activity.
        mAdapter = new SurveyFragmentPagerAdapter(getChildFragmentManager());

        mViewPager.setAdapter(mAdapter);

        // Must follow setAdapter, because the tabs are filled from the adapter's page titles.
        tableLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected SurveyMainPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hbc_fragment_survey_list;
    }

    @Override
    public void renderNewQuestionaries(List<Questionarie> questionaries) {
    }

    /**
     * Fourteen days in milliseconds, 14*24*60*60*1000 = 1,209,600,000; the L suffix makes the
     * multiplication use long arithmetic.
     */
    long twoweek = 14 * 24 * 60 * 60 * 1000L;

    @Override
    public void renderAllQuestionaries(List<Questionarie> questionaries) {
        // The total includes null entries, while the loop below counts only non-null items that
        // have a start date.
        amountAllQuestionaries = questionaries.size();
        amountNewQuestionaries = 0;
        for(Questionarie q : questionaries){
            // An item is new if its start date, compared as epoch milliseconds, is within the last
            // 14 days. Example: of 5 items, 2 started 3 days ago and 3 started 20 days ago, giving
            // labels for 5 all and 2 new.
            if(q != null && q.getStartDate() != null && q.getStartDate() > (new Date().getTime() - twoweek)){
                amountNewQuestionaries++;
            }
        }
        // Clears the existing tabs so that repeated calls replace the labels instead of appending
        // more tabs.
        tableLayout.removeAllTabs();
        tableLayout.addTab(tableLayout.newTab()
                .setText(String.format(getString(R.string.survey_title_all), amountAllQuestionaries)));
        tableLayout.addTab(tableLayout.newTab()
                .setText(String.format(getString(R.string.survey_title_unfinished), amountNewQuestionaries)));
    }

    /**
     * Supplies the two pages and their titles, both indexed by pager position: 0 is all and 1 is
     * unfinished.
     */
    class SurveyFragmentPagerAdapter extends FragmentPagerAdapter implements TitleProvider {
        public Fragment mCurrentFragment;
        /**
         * Built once, at field initialisation, from the counts current at that moment; the labels
         * set later in renderAllQuestionaries do not change this array.
         */
        final String[] titles = {String.format(getString(R.string.survey_title_all), amountAllQuestionaries),
                String.format(getString(R.string.survey_title_unfinished), amountNewQuestionaries)};
        final int[] filters = {FILTER_ALL, FILTER_UNFINISHED};

        public SurveyFragmentPagerAdapter(FragmentManager childFragmentManager) {
            super(childFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return SurveyListsFragment.newInstance(filters[position]);
        }

        @Override
        public int getCount() {
            // The page count follows the titles array, so titles and filters must keep the same
            // length.
            return titles.length;
        }

        @Override
        public String getTitle(int position) {
            return titles[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Keeps a reference to the page the pager currently shows, updated only when that page
            // changes.
            if (mCurrentFragment != object) {
                mCurrentFragment = ((Fragment) object);
            }
            super.setPrimaryItem(container, position, object);
        }
    }
}
