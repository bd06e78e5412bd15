/*
 * Holds a reward's vote count keyed by reward code. It is read from SOAP or a Cursor row, written
 * back under the same code and voting keys, and mapped to the model RewardVoting with code as its
 * id.
 */
package com.talronor.clm.data.model.soap;

import android.content.ContentValues;
import android.database.Cursor;

import org.ksoap2.serialization.SoapObject;

/**
 * This is model of WebService class to present RewardVoting object.
 */

public class RewardVoting {

    public static final String CODE = "code";
    public static final String VOTING = "voting";

    private String code;
    private int voting;

    /**
     * Unless the voting value is a valid integer, parseInt throws NumberFormatException, so this
     * property is effectively required.
     */
    public RewardVoting(SoapObject soapObject) {
        this.code = soapObject.getPropertySafelyAsString(CODE);
        this.voting = Integer.parseInt(soapObject.getPropertySafelyAsString(VOTING));
    }

    public RewardVoting(Cursor cursor) {
        this.code = cursor.getString(cursor.getColumnIndex(CODE));
        this.voting = cursor.getInt(cursor.getColumnIndex(VOTING));
    }

    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();
        cv.put(CODE, this.getCode());
        cv.put(VOTING, this.getVoting());
        return cv;
    }

    public String getCode() {
        return code;
    }

    public int getVoting() {
        return voting;
    }

    public com.talronor.clm.data.model.RewardVoting toRewardVoting() {

        return com.talronor.clm.data.model.RewardVoting.builder().id(this.code).voting(this.voting).build();
    }
}
