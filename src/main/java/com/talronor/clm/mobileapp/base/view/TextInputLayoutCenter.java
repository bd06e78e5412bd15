/*
 * Centers the error text of a TextInputLayout: each setError call lets the superclass show the
 * error first, then walks this layout's child tree and centers every TextView it finds.
 */
package com.talronor.clm.mobileapp.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputLayoutCenter extends TextInputLayout {

    public TextInputLayoutCenter(Context context) {
        super(context);
    }

    public TextInputLayoutCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputLayoutCenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);
        this.centerErrorMessage(this);
    }

    /**
     * Walks all descendants depth-first. Each TextView is widened to MATCH_PARENT so that
     * centering has room to act, and both its gravity and text alignment are set. Because an
     * EditText is a TextView, the input field inside the layout is centered as well.
     */
    void centerErrorMessage(ViewGroup parent) {
        for(int i=0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof TextView) {
                ViewGroup.LayoutParams childLayout = child.getLayoutParams();
                childLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
                child.setLayoutParams(childLayout);
                TextView textView = (TextView) child;
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
            if (child instanceof ViewGroup) {
                centerErrorMessage((ViewGroup) child);
            }
        }
    }
}
