/*
 * Minimal model wrapping a single string id, with Lombok builder, getter and setter.
 */
package com.talronor.clm.data.model;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Setter
@Getter
@NoArgsConstructor
public class Code {

    private String id;

    public Code(String id) {
        this.id = id;
    }
}
