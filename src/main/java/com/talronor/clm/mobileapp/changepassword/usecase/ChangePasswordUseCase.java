/*
 * Wraps repository access for the change-password screen as RxJava 1 observables. Reads of the
 * stored LoginData go through queryLocal, and the password-change request goes through
 * queryRemote. savePassword writes a new password onto a LoginData the caller already holds,
 * inside a repository transaction.
 */
package com.talronor.clm.mobileapp.changepassword.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.LoginData;
import com.talronor.clm.data.model.PasswordChangeRequest;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.error.ClmBaseError;

import rx.Observable;
import rx.functions.Action1;

public class ChangePasswordUseCase extends UseCase {
    public ChangePasswordUseCase(Repository repository) {
        super(repository);
    }

    public Observable<LoginData> getLoginData(){
        return queryLocal(() -> getRepository().getObservable(LoginData.class));
    }

    public Observable<ClmBaseError> changePassword(PasswordChangeRequest args) {
        return queryRemote(() -> getRepository().passwordChange(args));
    }

    public Observable<LoginData> getAuth() {
        // first() limits the stream to one LoginData emission, so unlike getLoginData this
        // observable completes after the first value. In RxJava 1, first() on a source that
        // completes empty signals NoSuchElementException.
        return queryLocal(() -> getRepository().getObservable(LoginData.class).first());
    }

    public Observable<Boolean> savePassword(LoginData loginData, String password){
        // The write runs in doOnNext only when someone subscribes, so nothing is saved before
        // that. The emitted value is always true unless the transaction throws, in which case the
        // error reaches the subscriber.
        return Observable.just(loginData).doOnNext(onSavePassword(password)).map(loginData1 -> true);
    }

    private Action1<LoginData> onSavePassword(String password) {
        // The trailing call() is what runs the transaction here. The lambda ignores its realm
        // argument, mutates the captured loginData and returns null.
        return loginData -> getRepository().executeTransaction(realm -> {
            loginData.setPassword(password);
            return null;
        }).call();
    }
}
