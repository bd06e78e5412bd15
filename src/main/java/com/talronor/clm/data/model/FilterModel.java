/*
 * Stores a filter in Realm: a list of transaction-type Dictionary entries and a sort order kept as
 * text, with key 0 and descending order as defaults.
 */
package com.talronor.clm.data.model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@RealmClass
public class FilterModel implements RealmModel {

    public FilterModel() {

        this.PK = 0;
        this.sort = Sort.DESCENDING.toString();
    }

    @Builder
    public FilterModel(int PK, RealmList<Dictionary> transactionType, String sort) {
        // These defaults are overwritten just below, so a builder call that omits sort stores
        // null, not descending.
        this.PK = 0;
        this.sort = Sort.DESCENDING.toString();
        this.PK = PK;
        this.transactionType = transactionType;
        this.sort = sort;
    }

    public static class FilterModelBuilder{}

    @PrimaryKey
    @Setter
    private int PK;
    @Setter
    private RealmList<Dictionary> transactionType;
    @Setter
    private String sort;
}
