/*
 * Builds the list adapter for the bonus card grid by wrapping each bonus model of a card in a
 * BonusItem, all sharing one image renderer.
 */
package com.talronor.clm.pointshub.ui.bonus_card;

import com.talronor.clm.mobileapp.base.ClmImageRenderer;
import com.talronor.clm.pointshub.base.view.recycler_view.BaseRecyclerViewAdapter;
import com.talronor.clm.pointshub.ui.bonus_card.item.BonusItem;
import com.talronor.clm.pointshub.ui.bonus_card.item.model.BaseBonusModel;
import com.talronor.clm.pointshub.ui.bonus_card.model.BonusCardModel;

import lombok.Builder;

public class BonusCardAdapter extends BaseRecyclerViewAdapter {

    @Builder
    public BonusCardAdapter(BonusCardModel model, ClmImageRenderer clmImageRenderer) {
        super();
        // A null model, a null list or an empty list leaves the adapter with no items; otherwise
        // items are added in list order.
        if (model != null && model.getBonusModels() != null && model.getBonusModels().size() > 0) {
            for (BaseBonusModel bonusModel: model.getBonusModels()) {
                addItem(new BonusItem(bonusModel, clmImageRenderer));
            }
        }
    }
}
