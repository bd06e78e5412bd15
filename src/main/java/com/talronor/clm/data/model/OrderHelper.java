/*
 * Pairs a token with an order payload in one object; Lombok generates accessors for the
 * package-private fields.
 */
package com.talronor.clm.data.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class OrderHelper {

    String token;
    OrderData order;
}
