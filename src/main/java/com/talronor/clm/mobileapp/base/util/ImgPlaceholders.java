/*
 * Maps placeholder names to drawable resource ids, which are read through getId; its one constant
 * points at the empty drawable.
 */
package com.talronor.clm.mobileapp.base.util;

import com.talronor.clm.mobileapp.R;

public enum ImgPlaceholders {
    NO_PLACEHOLDER(R.drawable.empty);

    private final int id;

    ImgPlaceholders(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
