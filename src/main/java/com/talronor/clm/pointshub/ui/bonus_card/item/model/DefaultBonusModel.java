/*
 * Bonus slot model whose picture is a drawable resource id. Its number is never white, because the
 * super call leaves that flag false.
 */
package com.talronor.clm.pointshub.ui.bonus_card.item.model;

public class DefaultBonusModel extends BaseBonusModel {
    private Integer resourceImage;

    /**
     * Boxed, so a null id would fail when bound, as bind unboxes it to set the image.
     */
    public Integer getResourceImage() { return resourceImage; }

    public DefaultBonusModel(String number, Integer resourceImage) {
        super(number);
        this.resourceImage = resourceImage;
    }
}
