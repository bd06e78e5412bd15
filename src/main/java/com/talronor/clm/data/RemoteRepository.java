/*
 * Declares the Retrofit HTTP contract for the loyalty web service. Each method maps to one POST
 * path under the base URL and returns an RxJava Observable of the decoded response. Three methods
 * hit the OAuth token endpoint to obtain AuthorizationData. Every other call takes an
 * Authorization header value, so a token from one of those calls is needed first and the caller
 * formats the header. Request bodies are serialized by the converter the Retrofit instance is
 * built with, and headers such as clm_client_channel and clm_langcode are added only on the calls
 * that declare them.
 */
package com.talronor.clm.data;

import com.talronor.clm.data.model.AuthorizationData;
import com.talronor.clm.data.model.ClmLocation;
import com.talronor.clm.data.model.Code;
import com.talronor.clm.data.model.Contact;
import com.talronor.clm.data.model.CouponWrapper;
import com.talronor.clm.data.model.Customer;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.EditCustomerRequest;
import com.talronor.clm.data.model.EnrollmentRequest;
import com.talronor.clm.data.model.EnrollmentResponse;
import com.talronor.clm.data.model.FaqObject;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.ForgotPasswordRequest;
import com.talronor.clm.data.model.GetLocationRequest;
import com.talronor.clm.data.model.IdCategory;
import com.talronor.clm.data.model.IdModel;
import com.talronor.clm.data.model.IdNotification;
import com.talronor.clm.data.model.LocationsWrapper;
import com.talronor.clm.data.model.LookUpRewardModel;
import com.talronor.clm.data.model.LookUpRewardNumberResponse;
import com.talronor.clm.data.model.NotificationData;
import com.talronor.clm.data.model.NotificationStatus;
import com.talronor.clm.data.model.Offer;
import com.talronor.clm.data.model.OrderData;
import com.talronor.clm.data.model.OrderResponse;
import com.talronor.clm.data.model.PasswordChangeRequest;
import com.talronor.clm.data.model.PreOrderCategory;
import com.talronor.clm.data.model.PreOrderProducts;
import com.talronor.clm.data.model.PreferencesCustomer;
import com.talronor.clm.data.model.Product;
import com.talronor.clm.data.model.ProductDetailsRequest;
import com.talronor.clm.data.model.QuestionarieDetails;
import com.talronor.clm.data.model.Questionaries;
import com.talronor.clm.data.model.ReferFriendRequest;
import com.talronor.clm.data.model.ReservationModel;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.data.model.SetNotificationRequest;
import com.talronor.clm.data.model.SynchronizationSettings;
import com.talronor.clm.data.model.Transaction;
import com.talronor.clm.data.model.WishListRequest;
import com.talronor.clm.data.model.WishListSynchronizationResponse;
import com.talronor.clm.mobileapp.error.ClmBaseError;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds an implementation of this interface at runtime, so the method annotations, not
 * Java code, define each request.
 */
public interface RemoteRepository {
    /**
     * Base address that the relative paths below resolve against; interface fields are implicitly
     * static final constants.
     */
    String URL = "https://api.loyalty.example/webservice/";

    /**
     * The credentials must be compile-time constants because they are concatenated into annotation
     * values, and Java accepts only constant expressions there.
     */
    String CLIENT_ID = "YOUR_CLIENT_ID";
    String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    /**
     * Sent as the scope query parameter on all three token requests.
     */
    String SCOPE = "defaultScope";

    @POST("oauth/token?grant_type=client_credentials&client_secret=" + CLIENT_SECRET + "&client_id=" + CLIENT_ID + "&scope=" + SCOPE)
    Observable<AuthorizationData> authorizeApplication();

    /**
     * User login with grant_type=password. Username and password go into the form body, while
     * socialDomain is appended to the query string; a null socialDomain is left out of the URL by
     * Retrofit.
     */
    @FormUrlEncoded
    @POST("oauth/token?grant_type=password&client_secret=" + CLIENT_SECRET + "&client_id=" + CLIENT_ID + "&scope=" + SCOPE)
    Observable<AuthorizationData> authorize(@Field("username") String username, @Field("password") String password, @Query("socialDomain") String socialDomain);

    /**
     * Same password grant as authorize, but with isFirstLogin=true fixed in the query and no
     * socialDomain parameter.
     */
    @FormUrlEncoded
    @POST("oauth/token?grant_type=password&client_secret=" + CLIENT_SECRET + "&client_id=" + CLIENT_ID + "&scope=" + SCOPE + "&isFirstLogin=true")
    Observable<AuthorizationData> firstLogin(@Field("username") String username, @Field("password") String password);

    @POST("services/mobile/customer/details")
    Observable<CustomerDetails> getCustomerDetails(@Header("clm_client_channel") String channel, @Header("Authorization") String authHeader, @Body Object object);

    /**
     * The reply to this and several other write calls is decoded into ClmBaseError rather than a
     * dedicated response type.
     */
    @POST("services/mobile/customer/changePassword")
    Observable<ClmBaseError> changePassword(@Header("Authorization") String authHeader, @Body PasswordChangeRequest changeRequest);

    /**
     * Reads the customer's reward subscriptions, the same set that subscribeReward and
     * unSubscribeReward below modify.
     */
    @POST("services/mobile/customer/getRewardSubscribtions")
    Observable<List<WishListSynchronizationResponse>> synchronizeWishlist(@Header("Authorization") String authHeader);

    @POST("services/mobile/customer/getTransactions")
    Observable<List<Transaction>> getTransactions(@Header("Authorization") String authHeader, @Body Object object);

    @POST("services/mobile/customer/storeOrders ")
    Observable<List<Void>> getStoreOrders(@Header("Authorization") String authHeader);

    @POST("services/mobile/customer/storeReturns ")
    Observable<List<Void>> getStoreReturns(@Header("Authorization") String authHeader);

    @POST("services/mobile/customer/getNotifications")
    Observable<List<NotificationData>> getNotifications(@Header("Authorization") String authHeader, @Body Object object);

    /**
     * Fetches one notification's content by an IdNotification body; unlike the list call above,
     * this path sits outside the customer segment.
     */
    @POST("services/mobile/getNotificationContentExt")
    Observable<NotificationData> getNotificationContent(@Header("Authorization") String authHeader, @Body IdNotification idNotification);

    /**
     * The reply body is not mapped, so callers can only observe completion or error.
     */
    @POST("services/mobile/customer/setNotificationStatus")
    Observable<Void> setNotificationStatus(@Header("Authorization") String authHeader, @Body NotificationStatus notificationStatus);

    @POST("services/mobile/customer/coupons")
    Observable<CouponWrapper> getCoupons(@Header("Authorization") String authHeader, @Body Object object);

    @POST("services/mobile/customer/referFriend")
    Observable<ClmBaseError> referFriend(@Header("Authorization") String authHeader, @Body ReferFriendRequest referFriendRequest);

    @POST("services/mobile/customer/getQuestionnaires")
    Observable<List<Questionaries>> getQuesionaries(@Header("Authorization") String authHeader, @Body Object object);

    @POST("services/mobile/customer/contact")
    Observable<Void> contact(@Header("Authorization") String authHeader, @Body Contact contact);

    @POST("services/mobile/customer/getRewards")
    Observable<List<Reward>> getRewards(@Header("Authorization") String authHeader, @Body Object object);

    /**
     * Subscribe and unsubscribe both take a list, so several rewards can be changed in one
     * request.
     */
    @POST("services/mobile/customer/subscribeReward")
    Observable<Void> addToWishlist(@Header("Authorization") String authHeader, @Body List<WishListRequest> wishListRequest);

    @POST("services/mobile/customer/unSubscribeReward")
    Observable<Void> removeFromWishlist(@Header("Authorization") String authHeader, @Body List<WishListRequest> wishListRequest);

    @POST("services/mobile/customer/getOffersExt")
    Observable<List<Offer>> getOffers(@Header("Authorization") String authHeader, @Body Object object);

    @POST("services/mobile/customer/enroll")
    Observable<EnrollmentResponse> enroll(@Header("Authorization") String authHeader, @Body EnrollmentRequest enrollmentRequest);

    @POST("services/mobile/customer/order")
    Observable<OrderResponse> order(@Header("Authorization") String authHeader, @Body OrderData orderData);

    @POST("services/mobile/customer/acceptOffer")
    Observable<ClmBaseError> activateOffer(@Header("Authorization") String authHeader, @Body IdModel offerId);

    @POST("services/mobile/customer/preference")
    Observable<ClmBaseError> updatePreferences(@Header("Authorization") String authHeader, @Body PreferencesCustomer preferencesCustomer);

    @POST("services/mobile/customer/faq")
    Observable<FaqObject> faqs(@Header("Authorization") String authHeader, @Body Object object);

    @POST("services/mobile/customer/getQuestionnaireExt")
    Observable<QuestionarieDetails> getQuestionnaire(@Header("Authorization") String authHeader, @Body IdModel idModel);

    @POST("services/mobile/customer/saveQuestionnaire")
    Observable<ClmBaseError> saveQuestionnaire(@Header("Authorization") String authHeader, @Body QuestionarieDetails questionarieDetails);

    /**
     * The body is a GetLocationRequest, despite the parameter name.
     */
    @POST("services/mobile/customer/getLocation")
    Observable<ClmLocation> getLocation(@Header("Authorization") String authHeader, @Body GetLocationRequest lookUpRewardNumberResponse);

    @POST("services/mobile/preOrder/categories")
    Observable<List<PreOrderCategory>> getPreOrderCategory(@Header("Authorization") String authHeader, @Body Object object);

    /**
     * Returns the products for one category, selected by the IdCategory body.
     */
    @POST("services/mobile/preOrder/products")
    Observable<List<PreOrderProducts>> getPreOrderProducts(@Header("Authorization") String authHeader, @Body IdCategory idCategory);

    @POST("services/mobile/preOrder/product")
    Observable<Product> getProduct(@Header("Authorization") String authHeader, @Body ProductDetailsRequest productDetailsRequest);

    @POST("services/mobile/preOrder/reserve")
    Observable<ClmBaseError> reserveProduct(@Header("Authorization") String authHeader, @Body ReservationModel reservationModel);

    /**
     * Password reset sends the language code in the clm_langcode header alongside the
     * Authorization header.
     */
    @POST("services/mobile/resetPassword")
    Observable<ClmBaseError> forgotPassword(@Header("Authorization") String authHeader, @Header("clm_langcode") String languageCode, @Body ForgotPasswordRequest forgotPasswordRequest);
    
    /**
     * Registers a notification id and sends the client channel header with it.
     */
    @POST("services/mobile/customer/activateNotifications")
    Observable<ClmBaseError> updateNotificationId(@Header("Authorization") String authHeader, @Header("clm_client_channel") String client_channel, @Body SetNotificationRequest request);
    
    @POST("services/mobile/synchronizeSettings")
    Observable<SynchronizationSettings> synchronizeSettings(@Header("Authorization") String authHeader, @Body Object object);

    @POST("services/mobile/customer/close")
    Observable<ClmBaseError> closeAccount(@Header("Authorization") String authHeader, @Body Object object);

    /**
     * Two overloads share the getLocations path: one sends a LastUpdateSendModel, the other any
     * object. Java picks the typed overload when the argument's static type is
     * LastUpdateSendModel.
     */
    @POST("services/mobile/customer/getLocations")
    Observable<LocationsWrapper> getLocations(@Header("Authorization") String authHeader, @Body LastUpdateSendModel lastUpdateSendModel);

    @POST("services/mobile/customer/getLocations")
    Observable<LocationsWrapper> getLocations(@Header("Authorization") String authHeader, @Body Object object);

    @POST("services/mobile/customer/edit")
    Observable<ClmBaseError> updateCustomer(@Header("Authorization") String authHeader, @Body EditCustomerRequest customer);

    @POST("services/mobile/customer/ul")
    Observable<LookUpRewardModel> getNumberRewards(@Header("Authorization") String authHeader, @Body LookUpRewardNumberResponse lookUpReward);

    /**
     * The token parameter is named access_token but is still sent as the Authorization header; the
     * image is identified by the Code body.
     */
    @POST("services/mobile/image")
    Observable<File> getImage(@Header("Authorization") String access_token, @Body Code code);

    /**
     * Posts the same Contact model as contact, but to a separate guest path.
     */
    @POST("services/mobile/customer/guestContact")
    Observable<Void> guestContact(@Header("Authorization") String authHeader, @Body Contact contact);

    /**
     * Completes the first-login flow that firstLogin starts, by posting the Customer.
     */
    @POST("services/mobile/customer/firstLoginFinish")
    Observable<Void> firstLoginFinish(@Header("Authorization") String authHeader, @Body Customer customer);
}
