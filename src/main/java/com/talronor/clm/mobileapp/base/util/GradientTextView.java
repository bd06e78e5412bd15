/*
 * TextView that paints its text with a diagonal three-color linear gradient, rebuilt during layout
 * whenever the view's bounds change.
 */
package com.talronor.clm.mobileapp.base.util;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talronor.clm.mobileapp.R;

public class GradientTextView extends TextView {
    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle as the default style makes instances styled like a plain TextView.
        super(context, attrs, android.R.attr.textViewStyle);
    }

    public GradientTextView(Context context) {
        super(context, null, android.R.attr.textViewStyle);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The shader runs from the top-left to the bottom-right corner of the new bounds, with
        // colors at 0, 50% and 100% along that line. CLAMP extends the end colors beyond it.
        if (changed) {
            getPaint().setShader(new LinearGradient(0, 0, getWidth(), getHeight(), new int[]{
                    getResources().getColor(R.color.light_navy),
                    getResources().getColor(R.color.navy_mid),
                    getResources().getColor(R.color.green)
            }, new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP));
        }
    }
}
