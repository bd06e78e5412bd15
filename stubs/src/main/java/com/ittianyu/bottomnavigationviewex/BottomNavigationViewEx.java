/*
 * Small replacement written for this project: material's BottomNavigationView with the switches
 * DrawerManager uses (animation, shifting, label visibility, label size) and access to the item
 * views. The settings act on the items present when they are called.
 */
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BottomNavigationViewEx extends BottomNavigationView {

    private boolean shiftingMode = true;
    private boolean textVisible = true;
    private Long transitionDuration;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * False makes a selection change switch at once: the menu view's selection transition gets no
     * duration. True gives it back its own duration.
     */
    public void enableAnimation(boolean enable) {
        Transition transition = selectionTransition();
        if (transition == null) {
            return;
        }
        if (transitionDuration == null) {
            transitionDuration = transition.getDuration();
        }
        transition.setDuration(enable ? transitionDuration : 0);
    }

    /** True lets the bar shift (labels only under the selected item when it chooses); false keeps every label. */
    public void enableShiftingMode(boolean enable) {
        shiftingMode = enable;
        applyLabelMode();
    }

    /** Whether items move sideways when one is selected. */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /** False hides every label; true shows them as the shifting mode says. */
    public void setTextVisibility(boolean visible) {
        textVisible = visible;
        applyLabelMode();
    }

    /** Sets the size, in sp, of both the selected and the unselected label of every item. */
    public void setTextSize(float sp) {
        for (BottomNavigationItemView item : getBottomNavigationItemViews()) {
            for (TextView label : labelsOf(item, new ArrayList<>())) {
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            }
        }
    }

    /** The item views, in menu order; empty before the menu has items. */
    public BottomNavigationItemView[] getBottomNavigationItemViews() {
        List<BottomNavigationItemView> items = new ArrayList<>();
        BottomNavigationMenuView menuView = getBottomNavigationMenuView();
        if (menuView != null) {
            for (int i = 0; i < menuView.getChildCount(); i++) {
                View child = menuView.getChildAt(i);
                if (child instanceof BottomNavigationItemView) {
                    items.add((BottomNavigationItemView) child);
                }
            }
        }
        return items.toArray(new BottomNavigationItemView[0]);
    }

    private BottomNavigationMenuView getBottomNavigationMenuView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BottomNavigationMenuView) {
                return (BottomNavigationMenuView) getChildAt(i);
            }
        }
        return null;
    }

    private void applyLabelMode() {
        if (!textVisible) {
            setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED);
        } else if (shiftingMode) {
            setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_AUTO);
        } else {
            setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        }
    }

    private static List<TextView> labelsOf(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                labelsOf(group.getChildAt(i), out);
            }
        }
        return out;
    }

    /** The transition the menu view runs on a selection change; material exposes no setter for it. */
    private Transition selectionTransition() {
        BottomNavigationMenuView menuView = getBottomNavigationMenuView();
        if (menuView == null) {
            return null;
        }
        for (Field field : BottomNavigationMenuView.class.getDeclaredFields()) {
            if (Transition.class.isAssignableFrom(field.getType())) {
                try {
                    field.setAccessible(true);
                    return (Transition) field.get(menuView);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
