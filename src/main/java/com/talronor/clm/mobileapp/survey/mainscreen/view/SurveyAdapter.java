/*
 * Shows questionnaires as rows in a RecyclerView, reading from the list held by BaseAdapter. Each
 * bound row shows the questionnaire's localized name, description and start date. A tap on the row
 * header asks SurveyListPresenter to show the survey dialog for that questionnaire.
 */
package com.talronor.clm.mobileapp.survey.mainscreen.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talronor.clm.data.model.Questionarie;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseAdapter;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.survey.mainscreen.presenter.SurveyListPresenter;

import java.text.SimpleDateFormat;

public class SurveyAdapter extends BaseAdapter<Questionarie, SurveyAdapter.ViewHolder> {

    /**
     * Also supplies the Activity used to resolve multilingual strings at bind time.
     */
    private SurveyListPresenter mPresenter;


    public SurveyAdapter(SurveyListPresenter presenter) {
        super();
        mPresenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_survey, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Questionarie currQuestionary = mList.get(position);

        // Rows are recycled, so the listener is replaced on every bind and captures the
        // questionnaire for this position.
        holder.header.setOnClickListener((v) -> {

            mPresenter.renderDialog(currQuestionary);

        });

        holder.mDescription.setText(Util.multiLangString(mPresenter.getActivity(), currQuestionary.getDescription()));
        holder.mName.setText(Util.multiLangString(mPresenter.getActivity(), currQuestionary.getName()));
        // Shows the start date as day, full month name and year, separated by slashes, in the
        // default locale.
        SimpleDateFormat format = new SimpleDateFormat("dd/MMMM/yyyy");
        holder.mDate.setText(format.format(currQuestionary.getStartDate()));
    }

    @Override
    public int getItemCount() {
        // Before any list is set, the adapter reports zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.surveys_item)
        LinearLayout header;

        @BindView(R.id.survey_list_item_description_text)
        TextView mDescription;

        @BindView(R.id.survey_list_item_description_date)
        TextView mDate;

        @BindView(R.id.survey_list_name)
        TextView mName;

        /**
         * Views are looked up directly by id here, so the holder works without a ButterKnife bind
         * call.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mDescription = itemView.findViewById(R.id.survey_list_item_description_text);
            mDate = itemView.findViewById(R.id.survey_list_item_description_date);
            mName = itemView.findViewById(R.id.survey_list_name);
            header = itemView.findViewById(R.id.surveys_item);
        }

    }

}
