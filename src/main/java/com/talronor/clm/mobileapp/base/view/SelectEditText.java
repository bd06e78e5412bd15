/*
 * A text field that behaves as a picker. setItems installs a click listener that opens an
 * AlertDialog listing the items, titled with the field's hint. Choosing an item writes it into the
 * field and notifies the OnItemSelectedListener. Keyboard input is blocked by clearing the key
 * listener on draw, and gaining focus triggers a click, so moving focus into the field also opens
 * the list.
 */
package com.talronor.clm.mobileapp.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.talronor.clm.mobileapp.R;
import com.google.android.material.textfield.TextInputEditText;

public class SelectEditText extends TextInputEditText {

    String[] items;
    OnItemSelectedListener onItemSelectedListener;
    /**
     * Field initializers run after the superclass constructor, so this captures the hint already
     * read from XML attributes; a later setHint does not change the dialog title.
     */
    CharSequence hint = getHint();

    public SelectEditText(Context context) {
        super(context);
    }

    public SelectEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Before setItems has been called no click listener exists, so callOnClick does nothing.
        if (focused) {
            callOnClick();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs on every draw; with a null key listener typing cannot change the text, leaving the
        // dialog and the setters as the only ways to set it.
        this.setFocusable(true);
        this.setKeyListener(null);
        this.setClickable(true);
    }

    public void setItems(String[] items) {
        this.items = items;
        configureOnClickListener();
    }

    private void configureOnClickListener() {
        this.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle(hint);
            builder.setCancelable(true);
            // The index i is the position in items, e.g. choosing the second entry sets its text
            // and reports position 1.
            builder.setItems(items, (dialogInterface, i) -> {
                setText(items[i]);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelectedListener(items[i], i);
                }
            });
            builder.setPositiveButton(R.string.button_cancel, null);
            final AlertDialog dialog = builder.create();

            // The dialog's buttons exist only once it has been created during show, so the button
            // color is applied in the show listener.
            dialog.setOnShowListener(dialog1 -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.marine_blue)));

            dialog.show();
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setSelectedItem(String item) {
        setText(item);
    }

    /**
     * An index at or past the array length, e.g. 3 with three items, or a call before setItems,
     * leaves the text unchanged.
     */
    public void setSelectedIndex(int itemIndex) {
        if (items != null && itemIndex < items.length)
            setText(items[itemIndex]);
    }

    public interface OnItemSelectedListener {
        void onItemSelectedListener(String item, int position);
    }

}
