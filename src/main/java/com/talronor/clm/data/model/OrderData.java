/*
 * Mutable order payload holding cart items, a simulate flag and an address.
 */
package com.talronor.clm.data.model;

import com.talronor.clm.data.model.soap.ClmAddress;

import java.util.ArrayList;
import java.util.List;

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
public class OrderData {

    /**
     * The no-args constructor gives an empty list; the builder leaves it null unless set.
     */
    private List<ShoppingCartItem> shoppingCartItem = new ArrayList<>();
    private boolean simulate;
    private ClmAddress address;
}
