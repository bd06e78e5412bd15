/*
 * Mutable holder, with Lombok accessors, constructors and builder, for four link strings and four
 * name-and-link pairs; any field left unset stays null.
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
public class LinkParameters {

    private String termsLink;
    private String privacyLink;
    private String bankLink;
    private String myBankLink;

    private NameLinkPair winkelsLink;
    private NameLinkPair werkenBijLink;
    private NameLinkPair overOnsLink;
    private NameLinkPair persLink;
}
