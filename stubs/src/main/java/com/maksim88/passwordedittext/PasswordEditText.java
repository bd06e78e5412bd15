/*
 * Small replacement written for this project: a password field for the change-password screen.
 * It is an EditText that masks what is typed; it inflates from XML with (Context, AttributeSet).
 */
package com.maksim88.passwordedittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class PasswordEditText extends EditText {

    public PasswordEditText(Context context) {
        super(context);
        maskInput();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskInput();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskInput();
    }

    /** Keeps a password input type given in XML; anything else becomes a text password. */
    private void maskInput() {
        int variation = getInputType() & InputType.TYPE_MASK_VARIATION;
        if (variation != InputType.TYPE_TEXT_VARIATION_PASSWORD
                && variation != InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                && variation != InputType.TYPE_NUMBER_VARIATION_PASSWORD) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }
}
