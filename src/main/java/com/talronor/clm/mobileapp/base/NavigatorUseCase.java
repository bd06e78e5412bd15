/*
 * Gives Navigator a UseCase built on a Repository, adding nothing else.
 */
package com.talronor.clm.mobileapp.base;

import com.talronor.clm.data.Repository;

public class NavigatorUseCase extends UseCase {
    public NavigatorUseCase(Repository repository) {
        super(repository);
    }
}
