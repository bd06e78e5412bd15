package com.talronor.clm.data;

import io.realm.Realm;

import java.io.File;

public interface DatabaseProvider {

    /**
     * Chooses which Realm instance a provider hands out to the calling thread.
     */
    enum Configuration{
        UI_THREAD,
        BACKGROUND_THREAD
    }


    Realm getRealm(Configuration configuration);

    File getFile(String fileName);
}
