/*
 * Holds the number label of a bonus slot and whether it is drawn in white. The number defaults to
 * an empty string and the flag to false, so a model built without them leaves the label at its
 * layout defaults.
 */
package com.talronor.clm.pointshub.ui.bonus_card.item.model;

public class BaseBonusModel {
    private String number = "";
    private boolean isWhiteColorNumber = false;

    public String getNumber() { return number; }
    public boolean isWhiteColorNumber() { return isWhiteColorNumber; }

    public BaseBonusModel() {};

    /**
     * Keeps the white flag false; a null number is treated like empty when bound.
     */
    public BaseBonusModel(String number) { this.number = number; }

    public BaseBonusModel(String number, boolean isWhiteColorNumber) {
        this.number = number;
        this.isWhiteColorNumber = isWhiteColorNumber;
    }
}
