package com.talronor.clm.data.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Three values held together, kept as given; any of them may be null.
 */
@Getter
@AllArgsConstructor
public class Triplet<A, B, C> {

    private final A first;
    private final B second;
    private final C third;
}
