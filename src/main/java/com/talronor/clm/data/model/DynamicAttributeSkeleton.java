/*
 * Minimal Realm model that pairs a primary-key id with a required string value, without the name,
 * flag, audit or image data of DynamicAttribute.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@RealmClass
public class DynamicAttributeSkeleton implements PrimaryKeyOwner, RealmModel {
    @PrimaryKey
    private String id;
    @Required
    private String value;

}
