/*
 * Use case for the main menu that adds nothing of its own to UseCase and only passes the
 * repository to it.
 */
package com.talronor.clm.mobileapp.menu.main.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.mobileapp.base.UseCase;

public class MainMenuUseCase extends UseCase {
    public MainMenuUseCase(Repository repository) {
        super(repository);
    }
}
