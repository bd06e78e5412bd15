/*
 * A runtime exception holding a global error code and message in its own fields, with Lombok
 * accessors, builder and constructors. getMessage is never filled by these constructors.
 */
package com.talronor.clm.mobileapp.error;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class RestError extends RuntimeException {
    private String globalErrorCode;
    private String globalErrorMessage;
}
