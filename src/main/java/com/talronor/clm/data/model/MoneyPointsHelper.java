/*
 * Plain, non-persisted pair of money and points strings, made through a Lombok builder or
 * constructors, with getters and setters.
 */
package com.talronor.clm.data.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Setter
public class MoneyPointsHelper {
    @Getter
    private String money;
    @Getter
    private String points;
}
