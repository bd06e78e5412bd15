/*
 * Enrollment payload carrying identity, credentials, address and consent flags; Lombok generates
 * accessors, a builder and both constructors.
 */
package com.talronor.clm.data.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Setter
public class EnrollmentRequest {
    private String firstName;
    private String lastName;
    private String companyName;
    private String login;
    private String gender;
    /**
     * Held as a String, unlike the Long dateOfBirth used for edits, so no date format is enforced
     * here.
     */
    private String birthDate;
    private String password;
    private Address address;
    private String socialDomain;
    private String memberId;
    private String imei;
    private String recaptchaToken;
    private boolean email;
    private boolean phone;
    private boolean post;
    private boolean cusProgramPromoFlag;
}
