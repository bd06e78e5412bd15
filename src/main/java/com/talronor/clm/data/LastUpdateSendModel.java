package com.talronor.clm.data;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Lombok generates the builder, both constructors and a setter; only lastUpdate has a getter.
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Setter
public class LastUpdateSendModel {

    @Getter
    private String lastUpdate;
}
