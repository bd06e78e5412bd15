/*
 * Second-step use case that only hands the repository to UseCase, from which the presenter's
 * updateDictionaries and getCountry are inherited.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.second_step.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.UseCase;

public class EnrollmentSecondStepUseCase extends UseCase {

    public EnrollmentSecondStepUseCase(Repository repository) {
        super(repository);
    }
}
