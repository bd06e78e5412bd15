/*
 * Display callbacks the virtual card fragment implements: draw a card tag, show last-update text.
 */
package com.talronor.clm.mobileapp.virtualcard.view;

import com.talronor.clm.data.model.Tag;
import com.talronor.clm.mobileapp.base.BaseView;

public interface VirtualCardView extends BaseView {
    void showVirtualCardDetails(Tag virtualCard);
    void renderLastUpdate(String timestamp);
}
