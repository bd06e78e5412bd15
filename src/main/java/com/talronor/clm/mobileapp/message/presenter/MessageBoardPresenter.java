/*
 * Drives the message board screens. When the view attaches, it shows progress, loads one message
 * body by id if an id was given at construction, and refreshes the notification list remotely.
 * When the view becomes visible, it subscribes to the local notification list and passes each list
 * to the view. A notificationId set through setNotificationId opens that message's details once,
 * on the first refresh that contains it, together with the inbox text the view stored through
 * setInbox. Delete and mark actions send a status code remotely; delete also removes the rows
 * locally and refreshes the customer.
 */
package com.talronor.clm.mobileapp.message.presenter;

import android.util.Log;

import com.talronor.clm.data.model.NotificationData;
import com.talronor.clm.data.model.NotificationStatus;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.ProgressHandlingSubscriber;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.talronor.clm.mobileapp.message.usecase.MessageBoardUseCase;
import com.talronor.clm.mobileapp.message.view.MessageBoardView;

import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class MessageBoardPresenter extends NavigationPresenter<MessageBoardView>  {

    private final MessageBoardUseCase useCase;
    private String notificationId;
    /**
     * Becomes true once the pending notificationId has been matched. After that, later refreshes
     * never open details again, even if setNotificationId is called anew.
     */
    private boolean messageWasSeen = false;
    /**
     * Id given at construction; when it is non-null, onViewAttached fetches that message's content
     * and renders its body.
     */
    private String notificationIdMessage;
    private ProgressHandlingSubscriber<Boolean> subscriber;
    /**
     * Inbox text last stored by the view, sent along with every renderDetails call; it stays null
     * until setInbox runs.
     */
    String inbox;

    public MessageBoardPresenter(Navigator navigator, ImageRenderer imageRenderer, MessageBoardUseCase useCase, String notificationIdMessage) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
        this.notificationIdMessage = notificationIdMessage;
    }

    /**
     * Remote customer refresh; the subscription joins the presenter's remote subscriptions, and
     * its result goes to a SuccessSubscriber.
     */
    public void updateCustomer(){
        addRemoteSubscription(useCase.updateCustomer().subscribe(new SuccessSubscriber(this)));
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();

        // Each emitted local list goes to renderNotifications. Errors go first to the base
        // subscriber and are then logged; a null message is logged as the text "null" by
        // String.valueOf.
        addLocalSubscription(useCase.getNotifications().subscribe(new BaseSubscriber<List<NotificationData>, Presenter>(this){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("Error", String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(List<NotificationData> notifications){
                super.onNext(notifications);
                getView().renderNotifications(notifications);
            }
        }));
    }

    public void changeToolbarLook(boolean x){
        getView().changeToolbarLook(x);
    }

    public void renderMessageDetails(NotificationData notificationData){
        getView().renderDetails(notificationData, inbox);
    }



    @Override
    public void onViewAttached() {
        super.onViewAttached();
        getView().renderProgress();


        // Only a presenter built with a message id fetches content. The body goes to renderBody,
        // which does nothing on the board fragment and fills the WebView on the details fragment.
        if (notificationIdMessage!=null) {
            addRemoteSubscription(useCase.updateNotificationContext(notificationIdMessage).subscribe(new BaseSubscriber<NotificationData, Presenter>(this) {
                @Override
                public void onNext(NotificationData message) {
                    super.onNext(message);
                    getView().renderBody(message.getBody());
                }
            }));
        }
        // Observed on the Android main thread because onNext below updates the view.
        addRemoteSubscription(useCase.updateNotifications()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressHandlingSubscriber<List<NotificationData>>(this){

                    @Override
                    public void onNext(List<NotificationData> notificationDetailsData) {
                        super.onNext(notificationDetailsData);
                        // Scans the refreshed list for the pending id and, on the first hit,
                        // clears the id, sets messageWasSeen and opens details. Example: with
                        // notificationId "7" and ids "3", "7", the second item is rendered and the
                        // loop stops. If nothing matches, the id stays pending for the next
                        // refresh.
                        if (notificationId!=null) {
                            if (!messageWasSeen){
                                for (NotificationData data:notificationDetailsData) {
                                    if (notificationId.equals(data.getId())){
                                        notificationId=null;
                                        messageWasSeen=true;
                                        getView().renderDetails(data, inbox);
                                        break;
                                    }
                                }
                            }
                        }
                        // Progress is hidden after every emission, whether or not a match was
                        // found.
                        getView().hideProgress();
                    }
                 }));
        }


    /**
     * Sends status "D" for the given codes remotely, where errors are only logged, and separately
     * deletes the same ids from local storage. Nothing here orders the two calls against each
     * other; the customer refresh is started right after both.
     */
    public void deleteMessages(List<String> strings) {
        addRemoteSubscription(useCase.setNotificationStatus(NotificationStatus.builder().codes(strings).status("D").build()).subscribe(result -> { }, throwable -> Log.e("Error", String.valueOf(throwable.getMessage()))));
        addLocalSubscription(useCase.deleteNotificationFromLocal(strings).subscribe(new SuccessSubscriber(this)));
        updateCustomer();
    }

    /**
     * Marks one message with status "A", then refreshes the notification list and maps the result
     * to true for the SuccessSubscriber. changeMessageNumber is called without waiting for that
     * chain.
     */
    public void setSeeStatus(String s) {
        List<String> strings = Collections.singletonList(s);
        addRemoteSubscription(useCase.setNotificationStatus(NotificationStatus.builder().codes(strings).status("A").build())
                .flatMap(result -> useCase.updateNotifications())
                .map(notificationList -> true).subscribe(new SuccessSubscriber(this)));
        getView().changeMessageNumber();
    }

    /**
     * Id whose details the next matching refresh in onViewAttached should open.
     */
    public void setNotificationId(String notificationId){
        this.notificationId=notificationId;
    }

    /**
     * Set by the board fragment with its read/total text, for example "2/5".
     */
    public void setInbox(String inbox) {
        this.inbox=inbox;
    }
}
