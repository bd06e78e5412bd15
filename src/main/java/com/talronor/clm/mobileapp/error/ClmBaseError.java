/*
 * A runtime exception that carries an error code and description in its own fields, with Lombok
 * adding accessors, a builder and constructors. The string constants name known error codes.
 * Lombok's constructors do not pass anything to RuntimeException, so getMessage stays null and the
 * details live only in the fields.
 */
package com.talronor.clm.mobileapp.error;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ClmBaseError extends RuntimeException {
    public static final String ACCESS_DENIED = "access_denied";
    public static final String CMA_INVALID_TOKEN = "invalid_token";
    public static final String UNAUTHORIZED = "unauthorized";
    public static final String NO_ERROR_FLAG = "none";
    /**
     * A separate no-error value written as "0" rather than "none", for the reset-password case.
     */
    public static final String NO_ERROR_FLAG_RESET_PASSWORD = "0";
    public static final String CMA_INTERNAL_ERROR = "cma_internal_error";
    public static final String CMA_APPLICATION_EXCEPTION = "cma_application_exception";
    public static final String SERVER_ERROR = "server_error";
    public static final String INVALID_CLIENT = "invalid_client";
    public static final String INVALID_GRANT = "invalid_grant";

    /**
     * A message text rather than a short code like the constants above.
     */
    public static final String SALT_VERSION = "Invalid salt version";

    private String error;
    /**
     * Because of the underscore, Lombok names the accessors getError_description and
     * setError_description.
     */
    private String error_description;
}
