/*
 * Wraps the repository's customer update in queryRemote. After each update result arrives, it runs
 * the inherited no-argument updateCustomer. Once that call emits, it re-emits the original update
 * result and discards that call's value.
 */
package com.talronor.clm.mobileapp.myprofile.preferences.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.soap.Customer;
import com.talronor.clm.mobileapp.base.UseCase;
import com.talronor.clm.mobileapp.error.ClmBaseError;

import rx.Observable;

public class PreferencesAccountUseCase extends UseCase {

  public PreferencesAccountUseCase(Repository repository){
    super(repository);
  }

  public Observable<ClmBaseError> updateCustomer(Customer customer){
    return queryRemote(() ->
       getRepository().updateCustomer(customer)
           .flatMap(updateResult -> updateCustomer()
               .map(customer1 -> updateResult)));
  }

}
