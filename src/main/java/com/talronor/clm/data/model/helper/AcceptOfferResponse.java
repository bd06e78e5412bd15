/*
 * Carries the global error code and message of an offer-acceptance reply; Lombok generates its
 * builder, both constructors, getters and setters.
 */
package com.talronor.clm.data.model.helper;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor @AllArgsConstructor
@Setter
@Getter
public class AcceptOfferResponse {
	private String  globalErrorCode;
	private String globalErrorMessage;
}
