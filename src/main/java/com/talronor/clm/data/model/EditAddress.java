/*
 * Plain object, not stored in Realm, that pairs an address type with a postal address string.
 */
package com.talronor.clm.data.model;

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
public class EditAddress {
    private String type;
    private String postAddress;
}
