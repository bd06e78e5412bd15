/*
 * Row holder whose root view must be a LinearLayout; otherwise the constructor's cast throws
 * ClassCastException.
 */
package com.talronor.clm.mobileapp.message.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class MessageItemHolder extends RecyclerView.ViewHolder {
    public LinearLayout mCell;

    public MessageItemHolder(View itemView) {
        super(itemView);
        mCell = (LinearLayout) itemView;
    }
}
