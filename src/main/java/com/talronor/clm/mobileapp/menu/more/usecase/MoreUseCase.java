/*
 * Use case for the More screen that only forwards the repository to UseCase and adds no behaviour.
 */
package com.talronor.clm.mobileapp.menu.more.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.UseCase;

public class MoreUseCase extends UseCase {
    public MoreUseCase(Repository repository) {
        super(repository);
    }
}
