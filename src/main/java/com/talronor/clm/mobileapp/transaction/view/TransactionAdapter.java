/*
 * Renders each Transaction of the adapter's list as a row. The date, description and place text
 * come from TransactionPresenter, and the points are formatted by its static formatPoints. The
 * injected context resolves multi-language strings, the points format string and the colors. When
 * the presenter replaces its type or location lookups, the fragment calls notifyDataSetChanged so
 * that bound rows ask for their names again.
 */
package com.talronor.clm.mobileapp.transaction.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronor.clm.data.model.Transaction;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseAdapter;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.transaction.presenter.TransactionPresenter;

/**
 * One row per transaction: date, what it was, where, and the points it brought (green) or cost
 * (orange). The names come from the presenter, which keeps the type and location lookups.
 */
public class TransactionAdapter extends BaseAdapter<Transaction, TransactionAdapter.ViewHolder> {

    /**
     * Its lookup maps are filled by its own subscriptions, so this must be the presenter the
     * screen uses.
     */
    private final TransactionPresenter presenter;
    private final Context context;

    public TransactionAdapter(TransactionPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context carries the screen's theme; the injected one is the application's.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_transaction, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Transaction transaction = mList.get(position);

        holder.date.setText(presenter.getTransactionDate(transaction));

        String description = presenter.getTransactionDescription(transaction);
        // A null description becomes empty text; any other value, which may be a multi-language
        // string, is resolved for the context.
        holder.description.setText(description == null ? "" : Util.multiLangString(context, description));

        // Every state is set again, because rows are recycled.
        String partner = presenter.getTransactionPartner(transaction);
        // Null means neither a partner nor a place name is known, so the line is removed instead
        // of left blank.
        if (partner == null) {
            holder.partner.setText("");
            holder.partner.setVisibility(View.GONE);
        } else {
            holder.partner.setText(Util.multiLangString(context, partner));
            holder.partner.setVisibility(View.VISIBLE);
        }

        Double points = transaction.getPoints();
        // formatPoints turns null into 0, and its signed text is the argument of
        // common_points_format.
        holder.points.setText(context.getString(R.string.common_points_format,
                TransactionPresenter.formatPoints(points)));
        // Only the sign picks the color: -20.5 is orange, 150.0 is green, and 0 or null is
        // text_secondary.
        int color = points != null && points < 0 ? R.color.orange
                : points != null && points > 0 ? R.color.green : R.color.text_secondary;
        holder.points.setTextColor(ContextCompat.getColor(context, color));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.transaction_date)
        TextView date;

        @BindView(R.id.transaction_description)
        TextView description;

        @BindView(R.id.transaction_partner)
        TextView partner;

        @BindView(R.id.transaction_points)
        TextView points;

        /**
         * Fills the four fields through TransactionAdapter$ViewHolder_ViewBinding, so they are set
         * before onBindViewHolder uses them.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
