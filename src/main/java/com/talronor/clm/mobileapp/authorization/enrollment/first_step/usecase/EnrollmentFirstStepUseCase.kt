/*
 * Adds nothing to UseCase; it only hands the repository to the base constructor.
 */
package com.talronor.clm.mobileapp.authorization.enrollment.first_step.usecase

import com.talronor.clm.data.Repository
import com.talronor.clm.mobileapp.base.UseCase

class EnrollmentFirstStepUseCase(repository: Repository) : UseCase(repository)
