/*
 * ButterKnife binding that finds the toolbar and the text view in the inflated layout when
 * constructed, and clears them again on unbind.
 */
package com.talronor.clm.mobileapp.termsconditions.omv;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronor.clm.mobileapp.R;

public class OmvTermsFragment_ViewBinding implements Unbinder {
    private OmvTermsFragment target;

    public OmvTermsFragment_ViewBinding(OmvTermsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        OmvTermsFragment target = this.target;
        // A second unbind fails fast, because target is cleared before the view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.text = null;
    }
}
