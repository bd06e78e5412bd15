/*
 * Adapter over a list of self-describing items, where each item supplies its view type, creates
 * its view holder and binds its own data. A holder for a given type is created by the first item
 * in the list that reports that type.
 */
package com.talronor.clm.pointshub.base.view.recycler_view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RecyclerViewItem> items = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // Any item of the requested type may create the holder, so items sharing a view type must
        // produce interchangeable holders; if none matches, null is returned.
        for (RecyclerViewItem item : items) {
            if (item.getViewType() == viewType) {
                return item.getViewHolder(parent);
            }
        }
        return null;
    }

    public void addItem(RecyclerViewItem recyclerViewItem) {
        // Unlike the indexed overload, this sends no change notification to the RecyclerView.
        items.add(recyclerViewItem);
    }

    public void addItem(RecyclerViewItem recyclerViewItem, int index) {
        items.add(index, recyclerViewItem);
        notifyItemInserted(index);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        items.get(position).bind(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clearItems() {
        // The removal is reported using the current count, so it must run before the list is
        // cleared.
        notifyItemRangeRemoved(0, getItemCount());
        items.clear();
    }
}
