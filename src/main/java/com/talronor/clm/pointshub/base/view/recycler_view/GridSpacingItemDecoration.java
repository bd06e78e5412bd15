/*
 * Item decoration that spaces cells of a grid with a fixed column count evenly, giving equal gaps
 * between columns and at both side edges.
 */
package com.talronor.clm.pointshub.base.view.recycler_view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int numberOfColumns;
    private int spacing;

    public GridSpacingItemDecoration(int numberOfColumns, int spacing) {
        this.numberOfColumns = numberOfColumns;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // getChildAdapterPosition returns NO_POSITION (-1) for a view not tied to an adapter item,
        // such as one being removed, so that view gets zero offsets.
        if (pos >= 0) {
            // spread the spacing evenly between the columns, first row also gets top spacing
            int column = pos % numberOfColumns;
            // Example with 3 columns and spacing 30: column 0 gets left 30 and right 10, column 1
            // gets 20 and 20, and column 2 gets 10 and 30. Each gap between cells therefore adds
            // up to 30, the same as each outer edge.
            outRect.left = spacing - column * spacing / numberOfColumns;
            outRect.right = (column + 1) * spacing / numberOfColumns;
            // Only the first row gets top spacing; every lower row sits on the bottom spacing of
            // the row above it.
            if (pos < numberOfColumns) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
