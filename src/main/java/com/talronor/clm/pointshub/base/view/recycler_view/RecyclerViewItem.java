/*
 * Contract for one adapter entry: it reports its view type, creates a view holder for that type
 * and binds itself to one.
 */
package com.talronor.clm.pointshub.base.view.recycler_view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewItem {

    public abstract void bind(RecyclerView.ViewHolder holder);

    public abstract int getViewType();

    public abstract RecyclerView.ViewHolder getViewHolder(ViewGroup parent);
}
