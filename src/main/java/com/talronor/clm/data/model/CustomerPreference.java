/*
 * Realm-persisted record for one named customer preference, holding its value type, an ordering
 * string and a list of ValuesPreferences entries.
 */
package com.talronor.clm.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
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
public class CustomerPreference extends RealmObject {

	private String id;

	private RealmList<ValuesPreferences> values;

	private String valueType;
	private String name;
	private String order;

}
