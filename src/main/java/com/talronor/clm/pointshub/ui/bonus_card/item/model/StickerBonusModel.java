/*
 * Bonus slot model whose picture is a file rendered by its id. The one-argument form leaves the
 * number empty and not white, so only the image shows.
 */
package com.talronor.clm.pointshub.ui.bonus_card.item.model;

import com.talronor.clm.data.model.File;

public class StickerBonusModel extends BaseBonusModel {
    private File fileImage;

    public File getFileImage() { return fileImage; }

    public StickerBonusModel(File fileImage) {
        this.fileImage = fileImage;
    }

    public StickerBonusModel(String number, File fileImage, boolean isWhiteColorNumber) {
        super(number, isWhiteColorNumber);
        this.fileImage = fileImage;
    }
}
