/*
 * Carries the state of a loyalty card for display: a card image, the ordered list of bonus slot
 * models, a reward file and footer text. Instances are made through the nested builder. It
 * collects any subset of the four values with chained setters and passes them unchanged to the
 * package-private constructor.
 */
package com.talronor.clm.pointshub.ui.bonus_card.model;

import com.talronor.clm.data.model.File;
import com.talronor.clm.pointshub.ui.bonus_card.item.model.BaseBonusModel;

import java.util.List;

/**
 * The model class stores the data for the current status of the customer's loyalty card.
 */
public class BonusCardModel {

    private File image;
    private List<BaseBonusModel> bonusModels;
    private File reward;
    private String footerDescription;

    /**
     * Package-private, so callers outside this package must use the builder; any value may be
     * null.
     */
    BonusCardModel(File image, List<BaseBonusModel> bonusModels, File reward, String footerDescription) {
        this.image = image;
        this.bonusModels = bonusModels;
        this.reward = reward;
        this.footerDescription = footerDescription;
    }

    public static BonusCardModelBuilder builder() {
        return new BonusCardModelBuilder();
    }

    public File getImage() { return image; }
    /**
     * Returns the list the builder was given, not a copy, so changes by the caller show here.
     */
    public List<BaseBonusModel> getBonusModels() { return bonusModels; }
    public File getReward() { return reward; }
    public String getFooterDescription() { return footerDescription; }

    /**
     * Setters may be called in any order or not at all. An unset field stays null, since build
     * does no validation.
     */
    public static class BonusCardModelBuilder {
        private File image;
        private List<BaseBonusModel> bonusModels;
        private File reward;
        private String footerDescription;

        BonusCardModelBuilder() {
        }

        public BonusCardModelBuilder bonusModels(List<BaseBonusModel> bonusModels) {
            this.bonusModels = bonusModels;
            return this;
        }

        /**
         * Can be called more than once; each result shares the same list reference held by the
         * builder.
         */
        public BonusCardModel build() {
            return new BonusCardModel(image, bonusModels, reward, footerDescription);
        }

        public BonusCardModelBuilder footerDescription(String footerDescription) {
            this.footerDescription = footerDescription;
            return this;
        }

        public BonusCardModelBuilder image(File image) {
            this.image = image;
            return this;
        }

        public BonusCardModelBuilder reward(File reward) {
            this.reward = reward;
            return this;
        }

        /**
         * Lists all four fields, each null when unset; the list prints through its own toString.
         */
        @Override
        public String toString() {
            return "BonusCardModel.BonusCardModelBuilder(image=" + this.image + ", bonusModels=" + this.bonusModels + ", reward=" + this.reward + ", footerDescription=" + this.footerDescription + ")";
        }
    }
}
