/*
 * Plain holder for the recipient's first and last name, with Lombok generating the getters,
 * setters, both constructors and a builder.
 */
package com.talronor.clm.data.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Who a reward order goes to.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class OrderAddress {

    private String firstName;
    private String lastName;
}
