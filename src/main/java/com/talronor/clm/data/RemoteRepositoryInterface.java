/*
 * Defines the app-facing remote operations as RxJava Observables with no Authorization parameter,
 * which leaves token handling to the implementation. Many methods wrap a RemoteRepository endpoint
 * but take simpler arguments, such as plain String ids instead of IdModel or IdNotification
 * bodies, so an implementation must build those request objects. Some methods, such as
 * getDigitalStamp, voteReward and addIdentifier, have no matching endpoint in RemoteRepository.
 */
package com.talronor.clm.data;

import com.talronor.clm.data.model.AuthorizationData;
import com.talronor.clm.data.model.Contact;
import com.talronor.clm.data.model.Coupon;
import com.talronor.clm.data.model.Customer;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.DigitalStampsRealm;
import com.talronor.clm.data.model.EnrollmentRequest;
import com.talronor.clm.data.model.EnrollmentResponse;
import com.talronor.clm.data.model.FaqObject;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.ForgotPasswordRequest;
import com.talronor.clm.data.model.IdModel;
import com.talronor.clm.data.model.LocationsWrapper;
import com.talronor.clm.data.model.LoginData;
import com.talronor.clm.data.model.LookUpRewardModel;
import com.talronor.clm.data.model.LookUpRewardNumberResponse;
import com.talronor.clm.data.model.NotificationData;
import com.talronor.clm.data.model.NotificationStatus;
import com.talronor.clm.data.model.Offer;
import com.talronor.clm.data.model.PasswordChangeRequest;
import com.talronor.clm.data.model.PreOrderCategory;
import com.talronor.clm.data.model.PreOrderProducts;
import com.talronor.clm.data.model.PreferencesCustomer;
import com.talronor.clm.data.model.Product;
import com.talronor.clm.data.model.QuestionarieDetails;
import com.talronor.clm.data.model.Questionaries;
import com.talronor.clm.data.model.ReferFriendRequest;
import com.talronor.clm.data.model.ReservationModel;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.data.model.ShoppingCartItem;
import com.talronor.clm.data.model.SynchronizationSettings;
import com.talronor.clm.data.model.Transaction;
import com.talronor.clm.data.model.WishListRequest;
import com.talronor.clm.data.model.WishListSynchronizationResponse;
import com.talronor.clm.data.model.helper.RewardsCategoriesPartnersOffers;
import com.talronor.clm.data.model.soap.ClmAddress;
import com.talronor.clm.mobileapp.error.ClmBaseError;

import java.util.List;

import rx.Observable;

/**
 * Extended by Repository, which merges it with the local contract.
 */
public interface RemoteRepositoryInterface {
    Observable<AuthorizationData> authorize();

    Observable<AuthorizationData> authorize(LoginData loginData);

    Observable<AuthorizationData> firstLogin();

    Observable<Void> firstLoginFinish(Customer customer);

    Observable<ClmBaseError> passwordChange(PasswordChangeRequest passwordChangeRequest);

    Observable<EnrollmentResponse> enroll(EnrollmentRequest enrollmentRequest);

    Observable<CustomerDetails> getCustomerDetails();

    Observable<AuthorizationData> activateMobileChannel();

    Observable<List<Void>> getStoreOrders();

    Observable<List<Void>> getStoreReturns();

    Observable<List<Transaction>> updateTransactions();

    Observable<List<NotificationData>> getNotifications();

    /**
     * Takes a raw message id, whereas the endpoint expects an IdNotification body.
     */
    Observable<NotificationData> getNotificationContent(String messageId);

    Observable<Void> setNotificationStatus(NotificationStatus notificationStatus);

    Observable<DigitalStampsRealm> getDigitalStamp(String id);

    Observable<List<Coupon>> getCoupons();

    Observable<ClmBaseError> referFriend(ReferFriendRequest referFriendRequest);

    /**
     * Uses soap.Customer, not the model.Customer taken by firstLoginFinish. updateCustomer takes
     * the same soap type, while its endpoint expects an EditCustomerRequest.
     */
    Observable<com.talronor.clm.data.model.soap.Customer> getCustomerToEdit();

    Observable<List<Questionaries>> getQuesionaries();

    Observable<Void> contact(Contact contact);

    Observable<RewardsCategoriesPartnersOffers> getRewardsCategoriesPartnersOffers();

    /**
     * Adding takes bare reward id strings, while removal takes WishListRequest objects. Both
     * endpoints expect a List<WishListRequest>, so only adding needs a conversion.
     */
    Observable<Void> addToWishlist(List<String> rewardIds);

    Observable<Void> removeFromWishList(List<WishListRequest> wishListRequest);

    Observable<List<Offer>> updateOffers();

    /**
     * Takes an address and a single cart item, whereas the endpoint posts OrderData and returns
     * OrderResponse, so the result type here differs from the wire type.
     */
    Observable<ClmBaseError> order(ClmAddress address, ShoppingCartItem shoppingCartItem);

    /**
     * Takes a String offer id, while the endpoint expects an IdModel body.
     */
    Observable<ClmBaseError> activateOffer(String offerId);

    Observable<ClmBaseError> updatePreferences(PreferencesCustomer preferencesCustomer);

    Observable<FaqObject> faqs();

    Observable<FaqObject> faqsGuest();

    Observable<QuestionarieDetails> getQuestionnaire(IdModel questionnaireId);

    Observable<ClmBaseError> sendQuestionnaire(QuestionarieDetails questionarieDetails);

    Observable<LocationsWrapper> updateLocations();

    Observable<ClmBaseError> sendFirebaseTokenToServer(String token);

    Observable<ClmBaseError> updateCustomer(com.talronor.clm.data.model.soap.Customer customer);

    Observable<ClmBaseError> addIdentifier(String identifierType, String value);

    /**
     * The boolean flag has no counterpart in the preOrder endpoints, which take only a body.
     */
    Observable<List<PreOrderCategory>> updatePreOrderCategory(boolean forceRefresh);

    /**
     * The int category id corresponds to the IdCategory body of the products endpoint.
     */
    Observable<List<PreOrderProducts>> updatePreOrderProducts(boolean forceRefresh, int iDCategory);

    Observable<Product> updateProduct(String productId);

    Observable<ClmBaseError> reserveProduct(ReservationModel reservationModel);

    Observable<ClmBaseError> closeAccount();

    Observable<LocationsWrapper> getLocations();

    Observable<Void> guestContact(Contact contact);

    /**
     * lang is the value for the clm_langcode header on the reset call.
     */
    Observable<ClmBaseError> forgotPassword(String lang, ForgotPasswordRequest forgotPasswordRequest);

    Observable<LookUpRewardModel> getNumberRewards(LookUpRewardNumberResponse lookUpRewardNumberResponse);

    /**
     * isBigImage is a caller-side flag that travels alongside the code. The network call itself
     * takes only the code.
     */
    Observable<File> getImage(String code, boolean isBigImage);

    Observable<List<WishListSynchronizationResponse>> synchronizeWishlist();

    Observable<List<Reward>> updateRewards();
    
    Observable<SynchronizationSettings> synchronizeSettings();
    
    Observable<ClmBaseError> voteReward(String rewardId, int rating);
}
