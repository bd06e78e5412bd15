/*
 * Shows transaction-type dictionaries as rows, each with a switch. A row is checked when its code
 * is in filterBy, a set rebuilt from the FilterModel. Tapping the row asks the presenter for the
 * opposite of the shown state. The switch itself is not clickable, so its state only changes when
 * rows are bound again from new data.
 */
package com.talronor.clm.mobileapp.filter.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talronor.clm.data.model.Dictionary;
import com.talronor.clm.data.model.FilterModel;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseAdapter;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.filter.presenter.FilterPresenter;

import java.util.HashSet;
import java.util.Set;

public class FilterAdapter extends BaseAdapter<Dictionary, FilterAdapter.ViewHolder> {

    /**
     * Holds the codes (not the ids) of the dictionaries selected in the FilterModel; rows are
     * matched by Dictionary code.
     */
    private Set<String> filterBy = new HashSet<>();
    private final FilterPresenter presenter;

    public FilterAdapter(FilterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.filter_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Dictionary dic = mList.get(position);
        holder.dictionary = dic;

        holder.mName.setText(Util.multiLangString(holder.itemView.getContext(), dic.getValue()));

        if (filterBy.contains(dic.getCode())) {
            holder.switchFilter.setChecked(true);
        } else {
            holder.switchFilter.setChecked(false);
        }
    }

    public void setFilterBy(FilterModel filterModel) {
        // The set is rebuilt from scratch so that deselected types drop out. This method refreshes
        // no rows itself, which is why FilterFragment calls it before setList.
        filterBy.clear();

        for (Dictionary dictionary : filterModel.getTransactionType()) {
            filterBy.add(dictionary.getCode());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.filter_name)
        TextView mName;
        @BindView(R.id.filter_checkbox)
        SwitchCompat switchFilter;

        Dictionary dictionary;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            switchFilter.setClickable(false);
        }

        @OnClick(R.id.filter_container)
        void onFilterContainerClicked() {
            // Example: a checked row sends false, the use case removes that type from the
            // FilterModel, and the next emission redraws the row unchecked.
            presenter.onFilterSelected(dictionary, !switchFilter.isChecked());
        }

    }
}
