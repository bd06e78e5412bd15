/*
 * Use case for the pre-login screen that adds nothing to UseCase beyond passing it the Repository.
 */
package com.talronor.clm.mobileapp.authorization.preloginregister.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.UseCase;

public class PreLoginRegisterUseCase extends UseCase {

    public PreLoginRegisterUseCase(Repository repository) {
        super(repository);
    }
}
