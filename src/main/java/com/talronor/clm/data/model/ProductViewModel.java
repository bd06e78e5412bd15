/*
 * Pairs a product with its current selection state, with Lombok generating builders, constructors
 * and accessors for both classes.
 */
package com.talronor.clm.data.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class ProductViewModel {

    private Product product;

    private ProductState state;

    @Builder
    @Setter
    @NoArgsConstructor
    @AllArgsConstructor
    @Getter
    public static class ProductState {

        /**
         * Ids of the chosen color and size; both stay null until set.
         */
        private String activeColorId;
        private String activeSizeId;
    }
}
