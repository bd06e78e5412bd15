package com.talronor.clm.data;

import com.talronor.clm.data.model.DeletionModel;
import com.talronor.clm.data.model.File;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

@SuppressWarnings("unused")
public interface LocalRepositoryInterface {

    <T extends RealmModel> Observable<T> copyData(T t);

    <T extends RealmModel> Observable<List<T>> copyData(List<T> t);

    <T extends RealmModel> Observable<Boolean> deleteData(Class<T> c, List<DeletionModel> data);

    /**
     * Like executeTransaction, but the returned action schedules the transaction asynchronously.
     */
    Func0<Void> executeTransactionAsync(Func1<Realm, Void> function);

    <T extends RealmModel> Observable<Boolean> deleteData(Class<T> c, DeletionOption option);

    <T extends RealmModel> Observable<? extends List<T>> getListObservable(Class<T> c,
                                                                           Func1<RealmQuery<T>,
                                                                                   RealmResults<T>> queryFunction);

    <T extends RealmModel> Observable<? extends List<T>> getListObservable(Class<T> c);

    <E extends RealmModel> Observable<E> getObservable(Class<E> c);

    <T extends RealmModel> Observable<T> getObservable(final Class<T> c,
                                                       final Func1<RealmQuery<T>, RealmQuery<T>> queryFunction);

    /**
     * Writes the file content only when its id resolves inside the files directory.
     */
    void saveImageToFilesystem(File file);

    <T extends RealmModel> Observable<Boolean> saveData(T t);

    <T extends RealmModel> Observable<Boolean> saveData(final List<T> list);

    <T extends RealmModel & PrimaryKeyOwner> Observable<Boolean> saveAndDeleteRestData(final List<T> list,
                                                                                       Class<T> clazz);

    Func0<Void> executeTransaction(Func1<Realm, Void> function);

    /**
     * recSrc is resolved as a file name inside the files directory.
     */
    boolean doFileExists(String recSrc);

    /**
     * True means the stored file is missing or older than its modification stamp.
     */
    boolean doUpdateFile(File file);

    Func0<Void> executeTransactionAsync(Func1<Realm, Void> function, Realm.Transaction.OnSuccess onSuccess);

    /**
     * Selects how much deleteData removes.
     */
    enum DeletionOption {
        ALL,
        NONE
    }
}
