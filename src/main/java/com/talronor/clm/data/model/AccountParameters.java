/*
 * Holds one flag that decides whether the close-account option is shown; Lombok supplies the
 * setter, builder and constructors.
 */
package com.talronor.clm.data.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class AccountParameters {

    private boolean showCloseAccount;

    public boolean isShowCloseAccount() {
        return showCloseAccount;
    }
}
