/*
 * RecyclerView adapter base that keeps its items in mList for subclasses to bind.
 */
package com.talronor.clm.mobileapp.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list that setList replaces.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> mList;

    public void setList(List<T> list) {
        mList = list;
        // Every row is redrawn, whatever changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn before setList.
        return mList == null ? 0 : mList.size();
    }
}
