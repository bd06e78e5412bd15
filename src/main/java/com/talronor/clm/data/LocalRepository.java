package com.talronor.clm.data;

import android.os.Looper;

import com.talronor.clm.data.DatabaseProvider.Configuration;
import com.talronor.clm.data.model.DeletionModel;
import com.talronor.clm.data.model.File;
import com.talronor.clm.mobileapp.base.ImagesOwner;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

import timber.log.Timber;

@SuppressWarnings({"unchecked", "unused"})
public class LocalRepository implements LocalRepositoryInterface{
    private final DatabaseProvider databaseProvider;
    private long mTimeout = 500;

    public LocalRepository(DatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    Realm getRealm(DatabaseProvider.Configuration configuration) {
        return databaseProvider.getRealm(configuration);
    }

    /**
     * @description get list of data from local database
     */
    public <T extends RealmModel> Observable<? extends List<T>> getListObservable(final Class<T> t,
                                                                                  final Func1<RealmQuery<T>, RealmResults<T>> queryFunction) {
        // On the main thread, queries run async on the shared UI instance and emit live results
        // once loaded. On any other thread, a fresh instance is opened and closed here.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            RealmQuery<T> tRealmQuery = getRealm(Configuration.UI_THREAD).where(t);
            if (queryFunction != null)
                return queryFunction
                        .call(tRealmQuery)
                        .asObservable()
                        .onBackpressureLatest()
                        .filter(RealmResults::isLoaded);
            return tRealmQuery
                    .findAllAsync()
                    .asObservable()
                    .onBackpressureLatest()
                    .filter(RealmResults::isLoaded);
        } else {
            Realm realm = getRealm(Configuration.BACKGROUND_THREAD);
            RealmQuery<T> tRealmQuery = realm.where(t);
            if (queryFunction != null) {
                // Results are copied out before close because managed objects become unusable once
                // their Realm is closed.
                List<T> realmResults = realm.copyFromRealm(queryFunction.call(tRealmQuery));
                realm.close();
                return Observable.just(realmResults);
            } else {
                List<T> realmResults = realm.copyFromRealm(tRealmQuery.findAll());
                realm.close();
                return Observable.just(realmResults);
            }
        }
    }

    /**
     * @description get list of data from local database
     */
    public <T extends RealmModel> Observable<? extends List<T>> getListObservable(final Class<T> t) {
        return getListObservable(t, null);
    }

    public <T extends RealmModel> Observable<T> getObservable(Class<T> t,
                                                              final Func1<RealmQuery<T>, RealmQuery<T>> queryFunction) {

        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            RealmQuery<T> tRealmQuery = getRealm(Configuration.UI_THREAD).where(t);

            if (queryFunction != null)
                return queryFunction
                        .call(tRealmQuery)
                        .findAllAsync()
                        .asObservable()
                        .filter(RealmResults::isLoaded)
                        .onBackpressureLatest()
                        .map(data -> data != null && data.size() > 0 ? data.get(0) : null);

            return tRealmQuery
                    .findAllAsync()
                    .asObservable()
                    .filter(RealmResults::isLoaded)
                    .onBackpressureLatest()
                    .map(data -> data != null && data.size() > 0 ? data.get(0) : null);
        } else {
            Realm realm = getRealm(Configuration.BACKGROUND_THREAD);
            T realmModel;
            RealmQuery<T> tRealmQuery = realm.where(t);
            if (queryFunction != null) {
                realmModel = queryFunction.call(tRealmQuery).findFirst();
            } else {
                realmModel = tRealmQuery.findFirst();
            }
            // Copies only a valid match; with no match the observable emits null.
            if (realmModel != null && RealmObject.isValid(realmModel)) {
                realmModel = realm.copyFromRealm(realmModel);
            }
            realm.close();
            return Observable.just(realmModel);
        }
    }

    /**
     * @description check if file exist i local database
     */
    public boolean doFileExists(String recSrc) {
        return databaseProvider.getFile(recSrc).exists();
    }

    /**
     * @description check if file should be update
     */
    public boolean doUpdateFile(File file) {
        // Returns true when the file is null, lacks lastUpdate, or is missing on disk. Otherwise
        // both stamps are compared as longs, e.g. auditMD "2000" against lastUpdate "1000" gives
        // true. A non-numeric stamp throws NumberFormatException.
        if (file != null && file.getLastUpdate() != null) {
            if (!doFileExists(file.getId())) {
                return true;
            } else if (file.getLastUpdate() != null && file.getAuditMD() != null) {
                return Long.parseLong(file.getAuditMD()) > Long.parseLong(file.getLastUpdate());
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    // On a background thread the Realm is closed as soon as function returns, so the returned
    // Func0 must not keep using it.
    private Func0<Void> getRealmForFunction(Func1<Realm, Func0<Void>> function) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            return function.call(getRealm(Configuration.UI_THREAD));
        } else {
            Realm realm = getRealm(Configuration.BACKGROUND_THREAD);
            Func0<Void> result = function.call(realm);
            realm.close();
            return result;
        }
    }

    // The background instance is closed inside map, or at once if function throws; otherwise it
    // closes only when the returned observable emits. Callers here wrap Observable.just, which
    // emits exactly once.
    private <T> Observable<T> getRealm(Func1<Realm, Observable<T>> function) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            return function.call(getRealm(Configuration.UI_THREAD));
        } else {
            Realm realm = getRealm(Configuration.BACKGROUND_THREAD);
            Observable<T> observable;
            try {
                observable = function.call(realm);
            } catch (RuntimeException e) {
                realm.close();
                throw e;
            }
            return observable.map(t -> {
                realm.close();
                return t;
            });
        }
    }

    public <T extends RealmModel> Observable<Boolean> saveData(final List<T> list) {
        return getRealm(realm -> saveDataToRealm(list, realm, transactionRealm -> {
            transactionRealm.copyToRealmOrUpdate(list);
            return null;
        }));
    }

    @SuppressWarnings("UnusedReturnValue")
    private <T extends RealmModel> Observable<Boolean> saveDataToRealm(List<T> list,
                                                                       Realm realm,
                                                                       Func1<Realm, Void> function) {
        // A null list saves nothing and still reports success.
        if (list == null) return Observable.just(true);
        if (!list.isEmpty()) {
            // Only the first element is checked, so the list is expected to hold a single type.
            if (list.get(0) instanceof ImagesOwner) {

                for (int i = 0; i < list.size(); i++) {
                    ImagesOwner item = (ImagesOwner) list.get(i);
                    // Stale file rows are removed and stored lastUpdate values carried over before
                    // the upsert, because copyToRealmOrUpdate overwrites the stored rows.
                    removeOldFilesWithDifferentIdsIfExists(realm, item, (Class<? extends RealmModel>) item.getClass());
                    updateFile(realm, item);
                }
            }
        }
        realm.executeTransaction(function::call);
        return Observable.just(true);
    }

    public <T extends RealmModel> Observable<List<T>> copyData(List<T> list) {
        return getRealm(realm -> Observable.just(realm.copyFromRealm(list)));
    }

    public <T extends RealmModel> Observable<T> copyData(T data) {
        return getRealm(realm -> Observable.just(realm.copyFromRealm(data)));
    }

    // Copies each stored File's lastUpdate onto the incoming File, so the upsert keeps the stored
    // value instead of the incoming one.
    private <T extends RealmModel> void updateFile(Realm realm, ImagesOwner item) {
        if (item.getImages() == null) return;

        for (int i = 0; i < item.getImages().size(); i++) {
            File file = item.getImages().get(i);
            File savedFile = realm
                    .where(File.class)
                    .equalTo("id", file.getId())
                    .findFirst();
            if (savedFile != null && savedFile.getLastUpdate() != null)
                file.setLastUpdate(savedFile.getLastUpdate());
        }
    }

    // Deletes File rows that the stored copy of item references but the incoming item does not.
    // This runs in its own transaction, so it stays committed even if the later save fails. If
    // nothing is stored under item's id, nothing is deleted.
    private <T extends RealmModel> void removeOldFilesWithDifferentIdsIfExists(Realm realm,
                                                                               ImagesOwner item,
                                                                               Class<T> c) {
        if (item.getImages() == null) return;

        List<String> newObject = getIds(item);
        T oldObject = realm
                .where(c)
                .equalTo("id", item.getId())
                .findFirst();
        if (oldObject == null)
            return;

        List<String> oldObjects = getIds((ImagesOwner) oldObject);

        List<String> toDelete = getIdsToDelete(newObject, oldObjects);

        realm.executeTransaction(transactionRealm -> {
            for (String s : toDelete) {
                transactionRealm
                        .where(File.class)
                        .equalTo("id", s)
                        .findAll()
                        .deleteAllFromRealm();
            }
        });
    }

    // Returns ids in oldList that are absent from newList, keeping their order. A duplicate old id
    // appears twice, and its second delete matches nothing.
    private List<String> getIdsToDelete(List<String> newList, List<String> oldList) {
        List<String> list = new ArrayList<>();
        for (String string : oldList)
            if (!newList.contains(string))
                list.add(string);
        return list;
    }

    // Expects getImages() to be non-null; callers check this first.
    private List<String> getIds(ImagesOwner newObject) {
        List<String> list = new ArrayList<>();
        for (File i : newObject.getImages())
            list.add(i.getId());
        return list;
    }

    public <T extends RealmModel> Observable<Boolean> saveData(T data) {
        return getRealm(realm -> saveDataToRealm(data, realm));
    }

    @SuppressWarnings("UnusedReturnValue")
    private <T extends RealmModel> Observable<Boolean> saveDataToRealm(T data, Realm realm) {
        if (data instanceof ImagesOwner) {
            ImagesOwner image = (ImagesOwner) data;
            if (image.getImages() != null) {
                removeOldFilesWithDifferentIdsIfExists(realm, image, (Class<? extends RealmModel>) image.getClass());
            }
            // updateFile returns early when images is null, so it is not guarded here.
            updateFile(realm, image);
        }
        realm.executeTransaction(transactionRealm -> {
            transactionRealm.copyToRealmOrUpdate(data);
        });
        return Observable.just(true);
    }

    public <E extends RealmModel> Observable<E> getObservable(Class<E> t) {
        return getObservable(t, null);
    }

    public void saveImageToFilesystem(File file) {
        // The file id becomes the file name under the files directory.
        java.io.File file_ = databaseProvider.getFile(file.getId());
        // Rejects ids that resolve outside the files directory, such as ones containing "..".
        if (!isInsideFilesDir(file_)) {
            Timber.d("File name outside of files directory: %s", file.getId());
            return;
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file_);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        try {
            bos.write(file.getFileContent().getContent());
        } catch (IOException e) {
            e.printStackTrace();
            Timber.d(e, "Exception in writing to filesystem");
            // A failed write removes the partial file; a failed open leaves nothing behind.
            file_.delete();
        } finally {
            try {
                // Closing the buffered stream also closes fos.
                bos.close();
            } catch (IOException e) {
                Timber.d(e, "Exception in writing to filesystem");
                e.printStackTrace();
                file_.delete();
            }
        }
    }

    // Canonical paths resolve ".." and symlinks. The trailing separator stops a sibling such as
    // files2 from matching the prefix files. The base directory itself, reached with an empty id,
    // is rejected.
    private boolean isInsideFilesDir(java.io.File target) {
        try {
            String base = databaseProvider.getFile("").getCanonicalPath();
            String path = target.getCanonicalPath();
            return path.startsWith(base.endsWith(java.io.File.separator) ? base : base + java.io.File.separator);
        } catch (IOException e) {
            Timber.d(e, "Exception in resolving file path");
            return false;
        }
    }

    // Returns a deferred action; nothing touches the database until call() runs.
    public Func0<Void> executeTransaction(Func1<Realm, Void> function) {
        return () -> {
            getRealmForFunction(realm -> {
                realm.executeTransaction(function::call);
                return null;
            });
            return null;
        };
    }

    public Func0<Void> executeTransactionAsync(Func1<Realm, Void> function) {
        return executeTransactionAsync(function, null);
    }

    public Func0<Void> executeTransactionAsync(Func1<Realm, Void> function, Realm.Transaction.OnSuccess onSuccess) {
        return () -> {
            getRealmForFunction(realm -> {
                if (onSuccess == null)
                    realm.executeTransactionAsync(function::call);
                else
                    realm.executeTransactionAsync(function::call, onSuccess);
                return null;
            });
            return null;
        };
    }

    // Deletes every row of t whose id appears in list.
    public <T extends RealmModel> Observable<Boolean> deleteData(final Class<T> t, final List<DeletionModel> list) {
        return getRealm(realm -> {
            String[] strings = new String[list.size()];

            for (int i = 0; i < list.size(); i++) {
                strings[i] = list.get(i).getId();
            }
            realm.executeTransaction(transactionRealm -> transactionRealm
                    .where(t)
                    .in("id", strings)
                    .findAll()
                    .deleteAllFromRealm());
            return Observable.just(true);
        });
    }

    // Removes every stored row of t.
    public <T extends RealmModel> Observable<Boolean> deleteData(final Class<T> t, final DeletionOption option) {
        return getRealm(realm -> {
            realm.executeTransaction(transactionRealm -> transactionRealm
                    .where(t)
                    .findAll()
                    .deleteAllFromRealm());
            return Observable.just(true);
        });
    }

    @SuppressWarnings("UnusedReturnValue")
    public <T extends RealmModel & PrimaryKeyOwner> Observable<Boolean> saveAndDeleteRestData(final List<T> list, final Class<T> clazz) {
        return getRealm(realm -> saveDataToRealm(list, realm, transactionRealm -> {
            // An empty list neither saves nor deletes anything. Otherwise the upsert runs first,
            // then rows carrying a non-empty auditRD are removed in the same transaction.
            if (list.size() > 0) {
                transactionRealm.copyToRealmOrUpdate(list);
                try {
                    transactionRealm
                            .where(clazz)
                            .isNotEmpty("auditRD")
                            .findAll()
                            .deleteAllFromRealm();
                } catch (IllegalArgumentException ignored) {
                    // model without an auditRD field, nothing to clean
                }
            }
            return null;
        }));
    }

}
