/*
 * Combines the local and remote repository contracts into one type, adding language-based
 * synchronization and a guest check.
 */
package com.talronor.clm.data;

import com.talronor.clm.data.model.Synchronization;

import rx.Observable;

public interface Repository extends LocalRepositoryInterface, RemoteRepositoryInterface {

    Observable<Synchronization> synchronize(String language);

    Observable<Boolean> isGuest();
}
