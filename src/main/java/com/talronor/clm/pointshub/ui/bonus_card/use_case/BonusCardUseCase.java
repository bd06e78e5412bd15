/*
 * Builds the screen model for a digital stamp card. It loads one stamp record through the
 * repository inside queryRemote, then maps the header image, the stamp tiles, the footer image and
 * the text into a BonusCardModel. The tile list comes from private helpers that share three
 * fields: result, stickerValue and stickerNumber. getStickerBonusModel resets these fields, and
 * the helpers then advance them in a fixed order: collected stamps, one "next" tile, blank tiles
 * and finally the limit tile.
 */
package com.talronor.clm.pointshub.ui.bonus_card.use_case;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.DigitalStampsRealm;
import com.talronor.clm.data.model.File;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.pointshub.ui.bonus_card.item.model.BaseBonusModel;
import com.talronor.clm.pointshub.ui.bonus_card.item.model.DefaultBonusModel;
import com.talronor.clm.pointshub.ui.bonus_card.item.model.StickerBonusModel;
import com.talronor.clm.pointshub.ui.bonus_card.model.BonusCardModel;

import java.util.LinkedList;
import java.util.List;

import rx.Observable;

public class BonusCardUseCase extends UseCase {

    /**
     * Prefix that makes single-digit tile numbers two characters wide.
     */
    private static final String ZERO = "0";

    private List<BaseBonusModel> result;
    private int stickerValue;
    private int stickerNumber;

    public BonusCardUseCase(Repository repository) {
        super(repository);
    }

    public Observable<BonusCardModel> getBonusCardModel(String digitalStampsRealmId) {
        return queryRemote(() -> getRepository().getDigitalStamp(digitalStampsRealmId)
                .map(dsr -> BonusCardModel.builder()
                        .image(dsr.getHeaderImage())
                        .bonusModels(getStickerBonusModel(dsr))
                        .reward(dsr.getFooterImage())
                        .footerDescription(dsr.getStampText())
                        .build()));
    }

    /**
     * Example with limit 5 and value 2: two collected tiles move stickerNumber to 3 and
     * stickerValue to 3. The next tile is numbered "03", one blank "04" follows, then the limit
     * tile, giving five tiles in all.
     */
    private List<BaseBonusModel> getStickerBonusModel(DigitalStampsRealm digitalStampsRealm) {
        result = new LinkedList<>();
        stickerValue = digitalStampsRealm.getStampLimit();
        stickerNumber = 1;
        int collectCounter = digitalStampsRealm.getStampValue();
        // Stamps still to collect. A value of 0 or 1 skips the next and blank tiles, leaving only
        // collected tiles plus the limit tile.
        int nextCounter = digitalStampsRealm.getStampLimit() - collectCounter;
        if (collectCounter > 0) {
            addCollectSticker(collectCounter, digitalStampsRealm.getCollectImage());
        }
        if (nextCounter > 1) {
            addNextSticker(digitalStampsRealm.getNextImage());
            if (nextCounter > 2) {
                addEmptySticker();
            }
        }
        addLimitSticker(digitalStampsRealm.getLimitImage());
        return result;
    }

    private void addCollectSticker(int i, File collectImage) {
        for (int j = 0; j < i; j++) {
            result.add(new StickerBonusModel(collectImage));
            // Keeps both counters in step so the next tile is numbered right after the last
            // collected one.
            calculate();
        }
    }

    private void calculate() {
        stickerValue--;
        stickerNumber++;
    }

    private void addNextSticker(File nextImage) {
        if (nextImage != null) {
            result.add(new StickerBonusModel(getStickerNumber(stickerNumber), nextImage, true));
            calculate();
        } else {
            // Without a next image, a plain blank drawable carries the number instead.
            result.add(new DefaultBonusModel(getStickerNumber(stickerNumber), R.drawable.blank_image));
            calculate();
        }
    }

    private void addEmptySticker() {
        // stickerValue counts the tiles still to place, including the limit tile, so one fewer
        // blank is added.
        int emptyStickerNumber = stickerValue - 1;
        for (int k = 0; k < emptyStickerNumber; k++) {
            result.add(new DefaultBonusModel(getStickerNumber(stickerNumber), R.drawable.blank_image));
            // Only stickerNumber advances here; stickerValue is not read again afterwards.
            stickerNumber++;
        }
    }

    private void addLimitSticker(File limitImage) {
        result.add(new StickerBonusModel(limitImage));
    }

    private String getStickerNumber(int number) {
        // For example, 7 becomes "07" and 12 stays "12".
        return number < 10 ? ZERO + number : String.valueOf(number);
    }
}
