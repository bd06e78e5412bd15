/*
 * Realm-stored record of a transaction, holding its points, value, shopping cart items and linked
 * location and dictionary objects; Lombok generates its accessors, constructors and builder.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
public class Transaction extends RealmObject implements PrimaryKeyOwner{

	/**
	 * These constants equal the names of the fields type, cDictionary and cTimestamp, so renaming
	 * a field means changing its constant too.
	 */
	public static final String TYPE_FIELD_NAME = "type";
	public static final String DICTIONARY_FIELD_NAME = "cDictionary";
	public static final String TIMESTAMP_FIELD_NAME = "cTimestamp";

	private String date;
	/**
	 * Realm keeps at most one stored Transaction per id.
	 */
	@PrimaryKey
	private String id;
	private String locationId;
	private Double points;
	private Double value;
	private String pointsSummary;
	private RealmList<ShoppingCartItem> shoppingCartItems;
	private String type;
	private ClmLocation cLocation;
	private Dictionary cDictionary;
	private long cTimestamp;

}
