/*
 * Enrollment result: customer details, ids and a global error code and message.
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
public class EnrollmentResponse {
    /**
     * Package-private unlike its siblings, yet the class-level Lombok annotations still generate
     * its accessors.
     */
    CustomerDetails customer;
    private long accountId;
    private long customerId;
    private String globalErrorCode;
    private String globalErrorMessage;
}
