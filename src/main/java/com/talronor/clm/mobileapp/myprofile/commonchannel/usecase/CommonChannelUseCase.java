/*
 * Has no members of its own; the getCustomer call its presenter makes comes from the UseCase base,
 * built over the given repository.
 */
package com.talronor.clm.mobileapp.myprofile.commonchannel.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.UseCase;

public class CommonChannelUseCase extends UseCase {

    public CommonChannelUseCase(Repository repository) {
        super(repository);
    }
}
