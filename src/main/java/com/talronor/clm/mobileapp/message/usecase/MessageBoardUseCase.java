/*
 * Wraps repository calls for the message board as observables, sending remote calls through
 * queryRemote and local reads and deletes through queryLocal. A notification refresh fetches the
 * list remotely, stores it locally, and then re-emits the fetched list. The customer refresh saves
 * the details and, when an image id is present, also updates the avatar.
 */
package com.talronor.clm.mobileapp.message.usecase;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.DeletionModel;
import com.talronor.clm.data.model.NotificationData;
import com.talronor.clm.data.model.NotificationStatus;
import com.talronor.clm.mobileapp.base.UseCase;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MessageBoardUseCase extends UseCase {
    public MessageBoardUseCase(Repository repository) {
        super(repository);
    }

    /**
     * Fetch, then saveAndDeleteRestData for NotificationData, then map the save's numeric result
     * back to the fetched list. Callers get the remote list only after the save emits.
     */
    public Observable<List<NotificationData>> updateNotifications() {
        return queryRemote(() -> getRepository().getNotifications()
                .flatMap(notificationDetailsData ->
                        getRepository().saveAndDeleteRestData(
                                notificationDetailsData,
                                NotificationData.class)
                                .map(aLong -> notificationDetailsData)));
    }


    /**
     * Fetches one notification's content by id through the remote path.
     */
    public Observable<NotificationData> updateNotificationContext(String id){
        return queryRemote(()->getRepository().getNotificationContent(id));
    }

    @Override
    public Observable<Boolean> updateCustomer() {
        return queryRemote(() -> getRepository().getCustomerDetails()
                .flatMap(customerDetails ->
                        getRepository().saveData(customerDetails).flatMap(aBoolean -> {
                            // The avatar is refreshed only when both the image and its id are
                            // non-null; otherwise the save's own Boolean is passed through.
                            if (customerDetails.getImage() != null && customerDetails.getImage().getId() != null)
                                return updateAvatar(customerDetails.getImage().getId(), CustomerDetails.class);
                            else
                                return Observable.just(aBoolean);
                        })
                ));
    }

    @Override
    public Observable<List<NotificationData>> getNotifications() {
        // Local notifications sorted by sendDate, newest first; the map step returns its input
        // unchanged.
        return queryLocal(() -> getRepository().getListObservable(NotificationData.class, query -> query.findAllSortedAsync("sendDate", Sort.DESCENDING))
                    .map(notificationDetailsData -> notificationDetailsData));
        }

    /**
     * Remote status change; it emits Void, so subscribers act only on completion or error.
     */
    public Observable<Void> setNotificationStatus(NotificationStatus notificationStatus){
        return queryRemote(()->getRepository().setNotificationStatus(notificationStatus));
    }

    public Observable<Boolean> deleteNotificationFromLocal(List<String> ids){
        // Builds one DeletionModel per id, keeping the given order and any duplicates, then
        // deletes those NotificationData rows locally. An empty id list produces an empty deletion
        // list.
        List <DeletionModel> notificationDetailsData= new ArrayList();
        for (String s: ids) {
            notificationDetailsData.add(DeletionModel.builder().id(s).build());
        }
        return  queryLocal(()->getRepository().deleteData(NotificationData.class, notificationDetailsData));
    }
}
