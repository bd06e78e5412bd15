/*
 * Plain object pairing a File with an Offer, plus a Boolean fileExists flag that stays null when
 * unset.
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
public class WrapperFile {
    private File file;
    private Boolean fileExists;
    private Offer offer;
}
