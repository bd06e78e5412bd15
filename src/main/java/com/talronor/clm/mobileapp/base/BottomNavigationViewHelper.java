package com.talronor.clm.mobileapp.base;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * Keeps every item of a bottom navigation bar in place with its label shown, however many items
 * there are (the bar shifts them otherwise).
 */
public final class BottomNavigationViewHelper {

    private BottomNavigationViewHelper() {}

    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
