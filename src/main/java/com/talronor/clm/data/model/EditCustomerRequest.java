/*
 * Customer-edit payload; Lombok generates getters, setters, a builder and no-arg and all-args
 * constructors.
 */
package com.talronor.clm.data.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@NoArgsConstructor
@Builder
@Setter
@AllArgsConstructor
public class EditCustomerRequest {
    private String firstName;
    private String lastName;
    private String companyName;
    /**
     * Boxed, so it may stay null, whereas the primitive permission flags default to false when
     * never set.
     */
    private Long dateOfBirth;
    private String gender;
    private boolean permissionSms;
    private boolean permissionEmail;
    private Address address;
    private ImageEdit image;
    /**
     * Left null when built or constructed without preferences, since nothing initialises it.
     */
    private List<PreferencesCustomer> preferences;
    private boolean permissionAdverts;
    private boolean permissionPush;
    private boolean permissionInfo;
}
