/*
 * Result holder pairing one transaction with a list of balances, with accessors and constructors
 * generated by Lombok.
 */
package com.talronor.clm.data.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class OrderResponse {

    private Transaction transaction;
    private List<Balance> balance;
}
