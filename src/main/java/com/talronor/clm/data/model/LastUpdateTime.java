/*
 * Keeps one Realm row per key, each holding a Long timestamp, where the keys are the full names of
 * model classes. The constants below supply those keys, and PRIMARY_KEY_NAME spells out the key
 * field for string-based Realm queries.
 */
package com.talronor.clm.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LastUpdateTime extends RealmObject {

    public LastUpdateTime() {

    }

    @Builder
    public LastUpdateTime(String className, Long timestamp) {
        this.className = className;
        this.timestamp = timestamp;
    }

    public static class LastUpdateTimeBuilder {
        LastUpdateTimeBuilder() {
        }
    }

    /**
     * Primary key, so each class name has at most one stored row.
     */
    @PrimaryKey
    private String className;

    /**
     * Boxed, so Realm allows a row whose timestamp is null.
     */
    private Long timestamp;

    /**
     * Must equal the field name className; renaming that field without updating this text breaks
     * any query that uses it.
     */
    public static String PRIMARY_KEY_NAME = "className";

    /**
     * Keys are fully qualified names, e.g. com.talronor.clm.data.model.Synchronization. Renaming or
     * moving a class changes its key, so timestamps stored under the old name stop matching.
     */
    public static final String SYNCHRONIZATION_KEY          = Synchronization.class.getName();
    public static final String SYNCHRONIZATION_DIGITAL_STAMPS_KEY          = DigitalStampsRealm.class.getName();
    public static final String SYNCHRONIZATION_OFFERS_KEY   = Offer.class.getName();
    public static final String SYNCHRONIZATION_REWARDS_KEY  = Reward.class.getName();
    public static final String SYNCHRONIZATION_REWARDS_VOTING_KEY  = RewardVoting.class.getName();
    public static final String SYNCHRONIZATION_DICTIONARY_KEY  = Dictionary.class.getName();
    public static final String SYNCHRONIZATION_PARAMETER_KEY = Parameter.class.getName();
    public static final String SYNCHRONIZATION_SURVEY_KEY = Questionarie.class.getName();
    public static final String CUSTOMER_KEY = CustomerDetails.class.getName();
}
