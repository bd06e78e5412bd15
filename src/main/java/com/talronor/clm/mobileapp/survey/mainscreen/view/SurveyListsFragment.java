/*
 * Fragment showing one filtered list of survey questionnaires. newInstance stores the filter in
 * the arguments, and initInjection reads it back into a SurveyModule before building the Dagger
 * component that injects the presenter and adapter. The presenter feeds lists into
 * renderQuestionaries and calls showSurveyDialog when a row is tapped. Confirming the dialog
 * navigates to that survey's details through the presenter.
 */
package com.talronor.clm.mobileapp.survey.mainscreen.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.Questionarie;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.survey.di.DaggerSurveyComponent;
import com.talronor.clm.mobileapp.survey.di.SurveyModule;
import com.talronor.clm.mobileapp.survey.mainscreen.presenter.SurveyListPresenter;

import java.util.List;

import javax.inject.Inject;

public class SurveyListsFragment extends BaseFragmentSingleActivity<SurveyListPresenter, SurveyListsView> implements SurveyListsView {

    /**
     * Holds only the most recently opened dialog, so onDestroyView can close it.
     */
    Dialog mDialog;
    @BindView(R.id.survey_list)
    RecyclerView surveyList;
    @Inject
    protected SurveyAdapter surveyAdapter;
    @Inject
    SurveyListPresenter presenter;
    /**
     * Arguments key shared by newInstance and initInjection.
     */
    private static final String FILTER = "filterSurveyList";

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.NONE;
    }

    @Override
    protected void initInjection() {
        SurveyModule module = new SurveyModule();
        // The module must carry the filter before build(), so the fragment has to be created
        // through newInstance. Without arguments, getArguments() is null and this line throws.
        module.setFilterSurvey(getArguments().getInt(FILTER));
        DaggerSurveyComponent.builder()
                .applicationComponent(getActivityComponent())
                .surveyModule(module)
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        surveyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        surveyList.setAdapter(surveyAdapter);
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from staying on screen after the fragment's views are
        // gone.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hbc_fragment_survey_list_content;
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.SURVEYS;
    }

    @Override
    protected SurveyListPresenter getPresenter() {
        return presenter;
    }

    public static SurveyListsFragment newInstance(int filter) {
        SurveyListsFragment fragmentHome = new SurveyListsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FILTER, filter);
        fragmentHome.setArguments(bundle);
        return fragmentHome;
    }

    @Override
    public void renderQuestionaries(List<Questionarie> questionaries) {
        // Hands each emitted list straight to the adapter.
        surveyAdapter.setList(questionaries);
    }

    @Override
    public void showSurveyDialog(Questionarie q) {
        mDialog = new Dialog(getContext());
        // The listeners capture this final local rather than the field. Each button therefore
        // dismisses its own dialog, even if a later tap has replaced mDialog.
        final Dialog dialog = mDialog;
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.hbc_survey_dialog_box);

        String title = q.getName();
        String description = q.getDescription();

        TextView titleDialog = mDialog.findViewById(R.id.survey_dialogbox_title);
        titleDialog.setText(Util.multiLangString(getContext(), title));
        TextView Descpription = mDialog.findViewById(R.id.survey_dialogbox_desc);
        Descpription.setText(Util.multiLangString(getContext(), description));

        Button dialogButton = mDialog.findViewById(R.id.survey_dialogbox_buttonok);
        Button dialogCancelButton = mDialog.findViewById(R.id.survey_dialogbox_buttonnot);

        dialogButton.setOnClickListener(v -> {
            // Navigation is requested before dismissing, using the id of the questionnaire this
            // dialog was built for.
            presenter.navigateSurveyDetails(q.getId());
            dialog.dismiss();
        });

        dialogCancelButton.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Each tap builds a new dialog; an earlier one is not dismissed here.
        mDialog.show();

    }

}
