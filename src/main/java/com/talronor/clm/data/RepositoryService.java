/*
 * Implements the app's Repository by combining a local Realm-backed store with a REST client and a
 * SOAP client. Most remote calls first get a MobileContext from getTokenSingle and pass it, or its
 * session id, into the request. getTokenSingle reads the stored AuthorizationData and, when none
 * exists, logs in again through authorize with the saved LoginData. Some responses are changed
 * before they are emitted: date strings become millisecond values, location coordinates are
 * parsed, and locations are written locally together with their last-update time. Guest calls use
 * an application-level token instead of a user session, and the local-storage methods mostly pass
 * straight through to the local repository.
 */
package com.talronor.clm.data;

import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import com.talronor.clm.data.model.AuthorizationData;
import com.talronor.clm.data.model.ClmLocation;
import com.talronor.clm.data.model.Contact;
import com.talronor.clm.data.model.Coupon;
import com.talronor.clm.data.model.CouponWrapper;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.CustomerPreferences;
import com.talronor.clm.data.model.DeletionModel;
import com.talronor.clm.data.model.DigitalStampsRealm;
import com.talronor.clm.data.model.EnrollmentRequest;
import com.talronor.clm.data.model.EnrollmentResponse;
import com.talronor.clm.data.model.FaqObject;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.ForgotPasswordRequest;
import com.talronor.clm.data.model.IdModel;
import com.talronor.clm.data.model.LastUpdateTime;
import com.talronor.clm.data.model.LocationsWrapper;
import com.talronor.clm.data.model.LoginData;
import com.talronor.clm.data.model.IdCategory;
import com.talronor.clm.data.model.LookUpRewardModel;
import com.talronor.clm.data.model.LookUpRewardNumberResponse;
import com.talronor.clm.data.model.IdNotification;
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
import com.talronor.clm.data.model.ProductDetailsRequest;
import com.talronor.clm.data.model.ReservationModel;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.data.model.SettingsModel;
import com.talronor.clm.data.model.ShoppingCartItem;
import com.talronor.clm.data.model.Synchronization;
import com.talronor.clm.data.model.SynchronizationSettings;
import com.talronor.clm.data.model.Transaction;
import com.talronor.clm.data.model.WishListRequest;
import com.talronor.clm.data.model.WishListSynchronizationResponse;
import com.talronor.clm.data.model.helper.RewardsCategoriesPartnersOffers;
import com.talronor.clm.data.model.soap.AcceptOfferRequest;
import com.talronor.clm.data.model.soap.AddIdentifierRequest;
import com.talronor.clm.data.model.soap.AuthenticateData;
import com.talronor.clm.data.model.soap.AuthenticateRequest;
import com.talronor.clm.data.model.soap.ChangePasswordRequest;
import com.talronor.clm.data.model.soap.ClmAddress;
import com.talronor.clm.data.model.soap.CloseAccountRequest;
import com.talronor.clm.data.model.soap.ContactRequest;
import com.talronor.clm.data.model.soap.Customer;
import com.talronor.clm.data.model.soap.DigitalStampRequest;
import com.talronor.clm.data.model.soap.EditCustomerRequest;
import com.talronor.clm.data.model.soap.EnrollRequest;
import com.talronor.clm.data.model.soap.FirebaseRequest;
import com.talronor.clm.data.model.soap.GetCustomerRequest;
import com.talronor.clm.data.model.soap.GetImageRequest;
import com.talronor.clm.data.model.soap.GetSurveyRequest;
import com.talronor.clm.data.model.soap.GetTransactionsRequest;
import com.talronor.clm.data.model.soap.MobileContext;
import com.talronor.clm.data.model.soap.OrderRequest;
import com.talronor.clm.data.model.soap.PasswordRecoveryRequest;
import com.talronor.clm.data.model.soap.SaveSurveyRequest;
import com.talronor.clm.data.model.soap.SurveyWithQuestions;
import com.talronor.clm.data.model.soap.SynchronizeRequest;
import com.talronor.clm.data.model.soap.SynchronizeSettingsRequest;
import com.talronor.clm.data.model.soap.VoteRewardRequest;
import com.talronor.clm.mobileapp.base.OMVApplication;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;
import com.talronor.clm.mobileapp.error.ClmBaseError;
import com.google.firebase.iid.FirebaseInstanceId;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Results reach callers as RxJava 1 Observables, which do no remote work until subscribed, but
 * several methods below read state or build request objects at the moment they are called.
 */
public class RepositoryService implements Repository {

    /**
     * SOAP requests wrap the whole MobileContext, while REST calls receive only its session id
     * string or an application token.
     */
    private final LocalRepository mLocalRepository;
    private final RemoteRepository mRemoteRepository;
    private final RemoteRepositorySOAP mRemoteRepositorySOAP;
    /**
     * Maps an image code to the System.currentTimeMillis value of its last started download;
     * getImage reads and writes it from whatever thread its chain runs on, which is why a
     * concurrent map is used.
     */
    private final ConcurrentHashMap<String, Long> mDoesDownloadStarted = new ConcurrentHashMap<>();
    /**
     * Language code put into every MobileContext built here, except in forgotPassword, which takes
     * the language from its caller.
     */
    private final String langCode;

    public RepositoryService(final RemoteRepository remoteRepository,
                             final LocalRepository localRepository,
                             final RemoteRepositorySOAP remoteRepositorySOAP,
                             final String langCode) {
        mLocalRepository = localRepository;
        mRemoteRepository = remoteRepository;
        mRemoteRepositorySOAP = remoteRepositorySOAP;
        this.langCode = langCode;
    }

    /**
     * Fetches a session context first; the cart item is converted from the local model to its SOAP
     * counterpart inside the lambda, so the conversion only happens once a token has been emitted.
     */
    @Override
    public Observable<ClmBaseError> order(ClmAddress address, ShoppingCartItem item) {
        return getTokenSingle()
                .flatMap(token -> mRemoteRepositorySOAP.order(new OrderRequest(token, address,
                        com.talronor.clm.data.model.soap.ShoppingCartItem.fromShoppingCarItem(item), null, null)));
    }

    /**
     * Logs in again with the credentials saved in LoginData through SOAP and hands the returned
     * AuthorizationData to the local store before emitting it.
     */
    @Override
    public Observable<AuthorizationData> authorize() {
        // Read once when authorize is called, not when it is subscribed. If non-empty, it is sent
        // to the server after a successful login and saved to preferences only when that send
        // emits; a send error is replaced by the authorization data, so login never fails because
        // of the Firebase step.
        final String token = FirebaseInstanceId.getInstance().getToken();
        return mLocalRepository.getObservable(LoginData.class)
                .first()
                .switchMap(loginData -> {
                    // With no saved credentials the chain switches to never(), so subscribers get
                    // neither a value nor completion; getToken waits on that same stream and
                    // therefore also never emits in this case.
                    if (loginData == null) {
                        return Observable.never();
                    } else {
                        return Observable.just(loginData);
                    }
                })
                .flatMap(loginData -> mRemoteRepositorySOAP.authenticate(
                        new AuthenticateRequest(new MobileContext(langCode, "", loginData.getImei(), loginData.getRecaptchaToken()), new AuthenticateData(loginData.getLogin(), loginData.getPassword())))
                )
                .map(authorizationData -> {
                    // The Observable returned by saveData is not subscribed here, so the
                    // authorization data is passed downstream without waiting on it.
                    mLocalRepository.saveData(authorizationData);
                    return authorizationData;
                }).concatMap(authorizationData -> !TextUtils.isEmpty(token) ?
                        sendFirebaseTokenToServer(token).doOnNext(clmBaseError -> OMVApplication.getPreferences().saveToken(token)).map(clmBaseError -> authorizationData).onErrorReturn(message -> authorizationData) : Observable.just(authorizationData));
    }

    /**
     * Logs in over REST with credentials and auth type supplied by the caller instead of the saved
     * LoginData; the result is handed to saveData, the same store getToken reads from later.
     */
    @Override
    public Observable<AuthorizationData> authorize(LoginData loginData) {
        return Observable.just(loginData)
                .flatMap(data -> mRemoteRepository.authorize(data.getLogin(), loginData.getPassword(), loginData.getAuthType()))
                .map(
                        authorizationData -> {
                            mLocalRepository.saveData(authorizationData);
                            return authorizationData;
                        }
                );
    }

    /**
     * first() keeps only the first customer emitted by the SOAP call and then completes.
     */
    @Override
    public Observable<Customer> getCustomerToEdit() {
        return getTokenSingle()
                .flatMap((token) -> mRemoteRepositorySOAP.getCustomerToEdit(new GetCustomerRequest(token, "", "")).first());
    }

    /**
     * Emits the SOAP customer details only after the local CustomerPreferences observable yields
     * its first value; the preferences are waited for but not used in the result.
     */
    @Override
    public Observable<CustomerDetails> getCustomerDetails() {
        return getTokenSingle()
                .flatMap(token -> mRemoteRepositorySOAP.getCustomerDetails(new GetCustomerRequest(token, "", "")))
                .flatMap(customerDetails -> mLocalRepository.getObservable(CustomerPreferences.class).first().flatMap(customerPreferences -> Observable.just(customerDetails)));
    }

    private Observable<String> getLastCustomerUpdate() {
        return mLocalRepository.getObservable(LastUpdateTime.class,
                realmQuery -> realmQuery.equalTo(LastUpdateTime.PRIMARY_KEY_NAME, LastUpdateTime.CUSTOMER_KEY))
                .map(lastUpdateTime -> {
                    if (lastUpdateTime != null) {
                        return convertToDateFormat(lastUpdateTime.getTimestamp());
                    } else {
                        return "";
                    }
                });
    }

    private boolean notificationIdIsDifferent(final CustomerDetails customerDetails, final CustomerPreferences customerPreferences) {

        return (customerPreferences.getNotificationId() != null) && !(customerPreferences.getNotificationId().equals(customerDetails.getNotificationId()));
    }


    private boolean arePermissionDifferent(CustomerDetails customer, CustomerPreferences customerPreferences) {

        return customer == null
                || customerPreferences == null
                || customer.isPermissionPush() != customerPreferences.isNotifications();
    }

    /**
     * Single-emission form of getToken used by nearly every remote call; first() ends the stream
     * after one MobileContext and would signal an error if getToken completed without emitting.
     */
    private Observable<MobileContext> getTokenSingle() {
        Log.d("1", "getTokenSingle");
        return getToken()
                .first();
    }

    /**
     * Builds a session context from the stored AuthorizationData, or from a fresh authorize() when
     * none is stored. The access token becomes the second MobileContext argument, and the IMEI and
     * recaptcha fields stay null because a session is already present.
     */
    public Observable<MobileContext> getToken() {
        return mLocalRepository.getObservable(AuthorizationData.class)
                .first()
                .flatMap(authorizationData -> {
                    if (authorizationData == null) {
                        return authorize();
                    } else {
                        return Observable.just(authorizationData);
                    }
                })
                .map(authorizationData -> new MobileContext(langCode, authorizationData.getAccess_token(), null, null));
    }

    /**
     * Application-level calls use the raw access token string from authorizeApplication as their
     * authorization.
     */
    private String getAuthorizationString(AuthorizationData authorizationData) {
        return authorizationData.getAccess_token();
    }

    @Override
    public Observable<File> getImage(final String code, final boolean isBigImage) {
        return getTokenSingle()
                .doOnNext(data -> Timber.d("fetch img code = %s", code))
                .map(token -> {
                    // skip the request if a download of the same code started within the last 25 s
                    if (mDoesDownloadStarted.get(code) == null) {
                        // The first request for a code records its start time. Example: a request
                        // at 0 ms stores 0; a repeat at 10000 ms fails both checks and is dropped;
                        // one at 30000 ms is more than 25000 ms later, so the time is reset to
                        // 30000 and the download goes ahead.
                        mDoesDownloadStarted.put(code, System.currentTimeMillis());
                    } else if (System.currentTimeMillis() - mDoesDownloadStarted.get(code) > 25000) {
                        mDoesDownloadStarted.put(code, System.currentTimeMillis());
                    } else {
                        // Returning null marks the request as skipped; the filter below removes
                        // it, so the observable completes without calling the server.
                        return null;
                    }
                    return token;
                })
                .filter(token -> token != null)
                .flatMap(token -> mRemoteRepositorySOAP.getImage(new GetImageRequest(token, code, "", isBigImage)));
    }

    /**
     * Returns the final step of updateLocations: save the received locations, then store the
     * server's lastUpdate under LocationsWrapper.LAST_UPDATE_KEY, then delete the locations listed
     * in getToRemove, and finally emit the same wrapper. Each write starts only after the previous
     * one emits, so a failed save stops the later ones.
     */
    private Func1<LocationsWrapper, Observable<? extends LocationsWrapper>> saveAndDeleteProperLocationsAndLastUpdate() {
        return locationsWrapper -> saveData(locationsWrapper.getLocations())
                .flatMap(b -> saveData(LastUpdateTime.builder()
                        .className(LocationsWrapper.LAST_UPDATE_KEY)
                        .timestamp(locationsWrapper.getLastUpdate())
                        .build()).map(b2 -> locationsWrapper)
                        .flatMap(wrapper -> deleteData(ClmLocation.class, wrapper.getToRemove()).map(b3 -> wrapper)));
    }

    /**
     * Copies the string latitude and longitude into the numeric cached fields. A null coordinate
     * leaves its numeric field untouched, and a non-numeric string makes Double.parseDouble throw
     * NumberFormatException, which fails the surrounding stream.
     */
    private Func1<ClmLocation, ClmLocation> parseLatLng() {
        return location -> {
            if (location.getLatitude() != null) {
                location.setCLat(Double.parseDouble(location.getLatitude()));
            }
            if (location.getLongitude() != null) {
                location.setCLng(Double.parseDouble(location.getLongitude()));
            }
            return location;
        };
    }

    /**
     * Looks up the single LastUpdateTime row whose primary key is the locations key;
     * updateLocations sends its timestamp with the location request.
     */
    private Observable<LastUpdateTime> getLocationsLastUpdate() {
        return mLocalRepository.getObservable(LastUpdateTime.class, realmQuery -> realmQuery.equalTo(LastUpdateTime.PRIMARY_KEY_NAME, LocationsWrapper.LAST_UPDATE_KEY));
    }

    /**
     * Needs no session: the MobileContext carries only the language, so no stored token is read
     * and authorize is never triggered.
     */
    @Override
    public Observable<SynchronizationSettings> synchronizeSettings() {
        return mRemoteRepositorySOAP.synchronizeSettings(new SynchronizeSettingsRequest(new MobileContext(langCode, "", null, null), "", ""));
    }

    /**
     * Builds a SOAP Customer from the enrollment form and sends it with a MobileContext holding
     * the IMEI and recaptcha token but an empty session. The mapping runs when enroll is called,
     * before anything subscribes.
     */
    @Override
    public Observable<EnrollmentResponse> enroll(EnrollmentRequest enrolment) {
        Customer customerData = new Customer();
        customerData.setLogin(enrolment.getLogin());
        customerData.setFirstName(enrolment.getFirstName());
        customerData.setLastName(enrolment.getLastName());
        customerData.setGender(enrolment.getGender());
        // The birth date arrives as epoch milliseconds in a string. Null, empty or "0" give an
        // empty date; any other value is formatted as yyyy-MM-dd in the device time zone, and a
        // non-numeric value throws NumberFormatException directly from enroll.
        customerData.setDateOfBirth(enrolment.getBirthDate() == null || enrolment.getBirthDate().equals("") || enrolment.getBirthDate().equals("0") ? "" : DateFormat.format("yyyy-MM-dd", new Date(Long.parseLong(enrolment.getBirthDate()))).toString());
        customerData.getAddress().setLine1(enrolment.getAddress().getPostAddress());
        customerData.getAddress().setZipCode(enrolment.getAddress().getZipCode());
        customerData.getAddress().setAdditionalInfo(enrolment.getAddress().getAdditionalInfo());
        customerData.getAddress().setCity(enrolment.getAddress().getCity());
        customerData.getAddress().setCountry(enrolment.getAddress().getCountry());
        customerData.getAddress().setEmail(enrolment.getAddress().getEmail());
        customerData.getAddress().setMobile(enrolment.getAddress().getMobile());
        customerData.getAddress().setHouseNo(enrolment.getAddress().getHouseNo());
        customerData.getAddress().setAdditionalInfo(enrolment.getAddress().getAdditionalInfo());
        new Boolean(enrolment.isEmail());
        // Boolean.compare(x, false) is 1 for true and 0 for false, so each permission flag is sent
        // as the string "1" or "0".
        customerData.setPermissionEmail(String.valueOf(Boolean.compare(enrolment.isEmail(), false)));
        customerData.setPermissionCusProgramPromoFlag(String.valueOf(Boolean.compare(enrolment.isCusProgramPromoFlag(), false)));
        customerData.setPermissionPhone(String.valueOf(Boolean.compare(enrolment.isPhone(), false)));
        customerData.setPermissionPost(String.valueOf(Boolean.compare(enrolment.isPost(), false)));
        return mRemoteRepositorySOAP.enroll(new EnrollRequest(new MobileContext(langCode, "", enrolment.getImei(), enrolment.getRecaptchaToken()), customerData, "1"));
    }

    @Override
    public Observable<List<Offer>> updateOffers() {
        return Observable.just(null);
    }

    /**
     * Converts each transaction's date string to milliseconds in place before emitting the list,
     * so subscribers see timestamps already filled in.
     */
    @Override
    public Observable<List<Transaction>> updateTransactions() {
        return getTokenSingle()
                .flatMap(token -> mRemoteRepositorySOAP.updateTransactions(new GetTransactionsRequest(token, "", ""))
                        .map(transactions -> {
                            parseTransactionDate(transactions);
                            return transactions;
                        }));
    }

    @Override
    public Observable<Synchronization> synchronize(String language) {
        // Read at call time; unlike authorize, the Firebase token is sent only when it differs
        // from the one saved in preferences, and a failed send is swallowed so the synchronization
        // result is still emitted.
        final String token = FirebaseInstanceId.getInstance().getToken();
        return getTokenSingle()
                .flatMap(mobileContext -> mRemoteRepositorySOAP.synchronize(new SynchronizeRequest(mobileContext, language, language.isEmpty() ? "1" : "0"))
                        .map(synchronization -> {
                            // Offer and reward dates are converted in place on the received
                            // objects before anything downstream sees them.
                            parseOffersDate(synchronization.getOffers());
                            parseRewardsDate(synchronization.getRewards());
                            return synchronization;
                        })
                        .concatMap(synchronization -> !TextUtils.isEmpty(token) && !token.equals(OMVApplication.getPreferences().getToken()) ?
                                sendFirebaseTokenToServer(token).doOnNext(clmBaseError -> OMVApplication.getPreferences().saveToken(token)).map(clmBaseError -> synchronization).onErrorReturn(message -> synchronization) : Observable.just(synchronization))
                );
    }

    private Observable<String> getLastSynchronizeUpdate() {
        return mLocalRepository.getObservable(LastUpdateTime.class,
                realmQuery -> realmQuery.equalTo(LastUpdateTime.PRIMARY_KEY_NAME, LastUpdateTime.SYNCHRONIZATION_KEY))
                .map(lastUpdateTime -> {
                    if (lastUpdateTime != null) {
                        return convertToDateFormat(lastUpdateTime.getTimestamp());
                    } else {
                        return "";
                    }
                });
    }

    /**
     * Formats epoch milliseconds in the device time zone as yyyy-MM-dd'T'HH:mm:ss, with a literal
     * T and no zone suffix.
     */
    private String convertToDateFormat(Long lastLocationUpdate) {
        return DateFormat.format("yyyy-MM-dd'T'HH:mm:ss", lastLocationUpdate).toString();
    }

    /**
     * Each reward's end and start date, given as yyyy-MM-dd, becomes the string form of its epoch
     * milliseconds at local midnight. The two fields are parsed separately so a bad end date does
     * not block the start date; a ParseException is only logged and leaves that field as it was.
     */
    private void parseRewardsDate(List<Reward> rewardList) {
        // A new SimpleDateFormat per call, since instances of that class must not be shared
        // between threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        for (Reward reward : rewardList) {
            try {
                reward.setCEndDate(String.valueOf(formatter.parse(reward.getEndDate()).getTime()));
            } catch (ParseException e) {
                Timber.d("parsing exception in " + reward.toString());
            }

            try {
                reward.setCStartDate(String.valueOf(formatter.parse(reward.getStartDate()).getTime()));
            } catch (ParseException e) {
                Timber.d("parsing exception in " + reward.toString());
            }
        }
    }

    /**
     * Same per-item scheme for transactions, but the pattern includes the time of day and the
     * result is stored as a long; an unparseable date keeps its previous timestamp.
     */
    private void parseTransactionDate(List<Transaction> transactionList) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        for (Transaction trans : transactionList) {
            try {
                trans.setCTimestamp(formatter.parse(trans.getDate()).getTime());
            } catch (ParseException e) {
                Timber.d("parsing exception in " + trans.toString());
            }
        }
    }

    /**
     * Applies the same separate end-date and start-date conversion as parseRewardsDate to offers,
     * logging and skipping any field that fails to parse.
     */
    private void parseOffersDate(List<Offer> offerList) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        for (Offer offer : offerList) {
            try {
                offer.setCEndDate(String.valueOf(formatter.parse(offer.getEndDate()).getTime()));
            } catch (ParseException e) {
                Timber.d("parsing exception in " + offer.toString());
            }
            try {
                offer.setCStartDate(String.valueOf(formatter.parse(offer.getStartDate()).getTime()));
            } catch (ParseException e) {
                Timber.d("parsing exception in " + offer.toString());
            }
        }
    }

    @Override
    public Observable<ClmBaseError> updateCustomer(Customer customer) {
        return getTokenSingle()
                .flatMap(token -> mRemoteRepositorySOAP.updateCustomer(new EditCustomerRequest(token, customer)));
    }

    /**
     * REST calls take the session id from the context instead of the whole MobileContext.
     */
    @Override
    public Observable<List<NotificationData>> getNotifications() {
        return getTokenSingle()
                .flatMap(token -> mRemoteRepository.getNotifications(token.getSessionId(), new Object()));
    }

    /**
     * Same saved-credential flow as authorize(), but through the REST firstLogin call and without
     * sending the Firebase token; missing LoginData again gives a stream that never emits.
     */
    @Override
    public Observable<AuthorizationData> firstLogin() {
        return mLocalRepository.getObservable(LoginData.class)
                .first()
                .switchMap(loginData -> {
                    if (loginData == null) {
                        return Observable.never();
                    } else {
                        return Observable.just(loginData);
                    }
                }).flatMap(loginData ->
                        mRemoteRepository.firstLogin(loginData.getLogin(), loginData.getPassword())
                )
                .map(authorizationData -> {
                    mLocalRepository.saveData(authorizationData);
                    return authorizationData;
                });
    }

    /**
     * Uses an application token from authorizeApplication, not the user session, so it neither
     * reads AuthorizationData nor triggers authorize.
     */
    @Override
    public Observable<LookUpRewardModel> getNumberRewards(LookUpRewardNumberResponse body) {
        return mRemoteRepository.authorizeApplication()
                .flatMap(appAuthorization -> mRemoteRepository.getNumberRewards(getAuthorizationString(appAuthorization), body));
    }

    @Override
    public Observable<ClmBaseError> activateOffer(String acceptedOfferId) {
        return getTokenSingle()
                .flatMap(token -> mRemoteRepositorySOAP.activateOffer(new AcceptOfferRequest(token, acceptedOfferId)));
    }

    /**
     * Takes its language from the caller and sends a null session, so no stored token is needed;
     * the IMEI and recaptcha token come from the recovery request.
     */
    @Override
    public Observable<ClmBaseError> forgotPassword(String languageCode, ForgotPasswordRequest forgotPasswordRequest) {
        return mRemoteRepositorySOAP.forgotPassword(new PasswordRecoveryRequest(new MobileContext(languageCode, null, forgotPasswordRequest.getImei(), forgotPasswordRequest.getRecaptchaToken()),
                forgotPasswordRequest.getToken(),
                forgotPasswordRequest.getLogin(),
                forgotPasswordRequest.getEmail()));
    }

    @Override
    public Observable<ClmBaseError> passwordChange(PasswordChangeRequest newPassword) {
        return getTokenSingle()
                .flatMap(token -> mRemoteRepositorySOAP.passwordChange(new ChangePasswordRequest(token, "", newPassword.getPassword(), newPassword.getNewPassword())));
    }

    @Override
    public Observable<QuestionarieDetails> getQuestionnaire(IdModel surveyIdModel) {
        return getTokenSingle()
                .flatMap(token -> mRemoteRepositorySOAP.getQuestionnaire(new GetSurveyRequest(token, surveyIdModel.getId())));
    }

    /**
     * The questionnaire is converted to its SOAP form when this method is called, before the
     * session token is fetched.
     */
    @Override
    public Observable<ClmBaseError> sendQuestionnaire(QuestionarieDetails questionarieDetails) {
        SurveyWithQuestions details = SurveyWithQuestions.fromQuestionarieDetails(questionarieDetails);
        return getTokenSingle()
                .flatMap(token -> mRemoteRepositorySOAP.sendQuestionnaire(new SaveSurveyRequest(token, details)));
    }

    @Override
    public Observable<Void> contact(Contact contact) {
        return getTokenSingle()
                .flatMap(token -> mRemoteRepositorySOAP.contact(new ContactRequest(token, contact.getNotes())));
    }

    @Override
    public Observable<ClmBaseError> referFriend(ReferFriendRequest referFriendRequest) {
        return null;
    }

    /**
     * Like the other guest calls, authenticates with an application token and passes the contact
     * object unchanged to REST.
     */
    @Override
    public Observable<Void> guestContact(Contact contact) {
        return mRemoteRepository.authorizeApplication()
                .map(this::getAuthorizationString)
                .flatMap(token -> mRemoteRepository.guestContact(token, contact));
    }

    /**
     * Sends the stored locations update time as a string, or null when no LastUpdateTime row
     * exists yet. Coordinates are parsed in place before the save, record and delete step writes
     * them locally.
     */
    @Override
    public Observable<LocationsWrapper> updateLocations() {
        return getTokenSingle()
                .flatMap(token -> getLocationsLastUpdate().first()
                        .flatMap(lastUpdate -> mRemoteRepository.getLocations(token.getSessionId(),
                                new LastUpdateSendModel(lastUpdate != null ? String.valueOf(lastUpdate.getTimestamp()) : null))))
                .doOnNext(locationsWrapper -> {
                    for (ClmLocation location : locationsWrapper.getLocations())
                        parseLatLng().call(location);
                })
                .flatMap(saveAndDeleteProperLocationsAndLastUpdate());
    }

    /**
     * Fetches locations with the session id only; unlike updateLocations it parses no coordinates
     * and writes nothing locally.
     */
    @Override
    public Observable<LocationsWrapper> getLocations() {
        return getTokenSingle().flatMap(token -> mRemoteRepository.getLocations(token.getSessionId(), new Object()));
    }

    @Override
    public Observable<List<Reward>> updateRewards() {
        return null;
    }

    /**
     * Unwraps the coupon list from the REST wrapper object.
     */
    @Override
    public Observable<List<Coupon>> getCoupons() {
        return getTokenSingle()
                .flatMap(token -> mRemoteRepository.getCoupons(token.getSessionId(), new Object()))
                .map(CouponWrapper::getCoupon);
    }

    @Override
    public Observable<List<Questionaries>> getQuesionaries() {
        return null;
    }

    @Override
    public Observable<RewardsCategoriesPartnersOffers> getRewardsCategoriesPartnersOffers() {
        return null;
    }

    /**
     * Fetches FAQs with an application token, so it works with no stored user session.
     */
    @Override
    public Observable<FaqObject> faqsGuest() {
        return mRemoteRepository.authorizeApplication()
                .map(this::getAuthorizationString)
                .flatMap(token -> mRemoteRepository.faqs(token, new Object()));
    }

    @Override
    public Observable<FaqObject> faqs() {
        return null;
    }

    /**
     * From here the local-storage methods pass straight through to the local repository; only the
     * list form of deleteData adds a check of its own.
     */
    @Override
    public <T extends RealmModel> Observable<? extends List<T>> getListObservable(Class<T> clazz, Func1<RealmQuery<T>, RealmResults<T>> realmQueryFunc1) {
        return mLocalRepository.getListObservable(clazz, realmQueryFunc1);
    }

    @Override
    public <T extends RealmModel> Observable<? extends List<T>> getListObservable(Class<T> clazz) {
        return mLocalRepository.getListObservable(clazz);
    }

    @Override
    public <T extends RealmModel> Observable<T> getObservable(Class<T> clazz, Func1<RealmQuery<T>, RealmQuery<T>> func) {
        return mLocalRepository.getObservable(clazz, func);
    }

    @Override
    public boolean doFileExists(String code) {
        return mLocalRepository.doFileExists(code);
    }

    @Override
    public boolean doUpdateFile(File file) {
        return mLocalRepository.doUpdateFile(file);
    }

    @Override
    public <T extends RealmModel> Observable<Boolean> saveData(List<T> data) {
        return mLocalRepository.saveData(data);
    }

    @Override
    public <T extends RealmModel> Observable<List<T>> copyData(List<T> data) {
        return mLocalRepository.copyData(data);
    }

    @Override
    public <T extends RealmModel> Observable<T> copyData(T data) {
        return mLocalRepository.copyData(data);
    }

    @Override
    public <T extends RealmModel> Observable<Boolean> saveData(T data) {
        return mLocalRepository.saveData(data);
    }

    @Override
    public <E extends RealmModel> Observable<E> getObservable(Class<E> clazz) {
        return mLocalRepository.getObservable(clazz);
    }

    @Override
    public void saveImageToFilesystem(File imageFile) {
        mLocalRepository.saveImageToFilesystem(imageFile);
    }

    @Override
    public Func0<Void> executeTransaction(Func1<Realm, Void> transaction) {
        return mLocalRepository.executeTransaction(transaction);
    }

    @Override
    public Func0<Void> executeTransactionAsync(Func1<Realm, Void> action) {
        return mLocalRepository.executeTransactionAsync(action);
    }

    @Override
    public Func0<Void> executeTransactionAsync(Func1<Realm, Void> action, Realm.Transaction.OnSuccess onSuccess) {
        return mLocalRepository.executeTransactionAsync(action, onSuccess);
    }

    @Override
    public <T extends RealmModel> Observable<Boolean> deleteData(Class<T> tClass, List<DeletionModel> data) {
        // A null or empty list is answered with true at once, so callers such as the location save
        // step can chain on it without reaching the local store.
        if (data == null || data.size() == 0) {
            return Observable.just(true);
        } else {
            return mLocalRepository.deleteData(tClass, data);
        }
    }

    @Override
    public <T extends RealmModel> Observable<Boolean> deleteData(Class<T> tClass, LocalRepositoryInterface.DeletionOption deletionOption) {
        return mLocalRepository.deleteData(tClass, deletionOption);
    }

    @Override
    public <T extends RealmModel & PrimaryKeyOwner> Observable<Boolean> saveAndDeleteRestData(List<T> data, Class<T> clazz) {
        return mLocalRepository.saveAndDeleteRestData(data, clazz);
    }

    @Override
    public Observable<Boolean> isGuest() {
        // Observable.just evaluates its argument now, so the thread checked is the one calling
        // isGuest, not the one that later subscribes.
        return Observable.just(Thread.currentThread() == Looper.getMainLooper().getThread())
                .flatMap(isMainThread -> {
                    // Off the main thread the flag is re-delivered on the main thread, so the
                    // second step, including the Realm read below, runs there.
                    if (!isMainThread) {
                        return Observable.just(isMainThread)
                                .observeOn(AndroidSchedulers.mainThread());
                    } else {
                        return Observable.just(isMainThread);
                    }
                })
                .flatMap(isMainThread -> {
                    // Already on the main thread, settings are read through the local observable;
                    // a user counts as a guest when there is no settings row or keep-logged-in is
                    // off.
                    if (isMainThread) {
                        return mLocalRepository.getObservable(SettingsModel.class)
                                .first()
                                .map(settingsModel -> settingsModel == null || !settingsModel.isKeepLoggedIn());
                    } else {
                        // Taken only when isGuest was called off the main thread; after the read,
                        // the result is delivered on the io scheduler.
                        return Observable.just(isMainThread)
                                .map(nothing -> {

                                    // Opens the Realm configured for the UI thread; Realm
                                    // instances are bound to the thread that opened them, which is
                                    // why the previous step moved to the main thread.
                                    Realm realm = mLocalRepository.getRealm(DatabaseProvider.Configuration.UI_THREAD);
                                    SettingsModel settingsModel = realm.where(SettingsModel.class).findFirst();
                                    if (settingsModel != null && RealmObject.isValid(settingsModel)) {
                                        settingsModel = realm.copyFromRealm(settingsModel);
                                    }

                                    // Example: a stored SettingsModel with isKeepLoggedIn true
                                    // gives false (not a guest); a missing row gives true.
                                    return settingsModel == null || !settingsModel.isKeepLoggedIn();
                                })
                                .observeOn(Schedulers.io());
                    }
                });
    }

    @Override
    public Observable<Product> updateProduct(String productId) {
        // Sends the product id wrapped in ProductDetailsRequest together with the session id.
        return getTokenSingle().flatMap(token -> mRemoteRepository.getProduct(token.getSessionId(), new ProductDetailsRequest(productId)));
    }

    @Override
    public Observable<Void> firstLoginFinish(com.talronor.clm.data.model.Customer customer) {
        return null;
    }

    @Override
    public Observable<ClmBaseError> reserveProduct(ReservationModel body) {
        return getTokenSingle().flatMap(token -> mRemoteRepository.reserveProduct(token.getSessionId(), body));
    }

    @Override
    public Observable<ClmBaseError> closeAccount() {
        return getTokenSingle()
                .flatMap(token -> mRemoteRepositorySOAP.closeAccount(new CloseAccountRequest(token)));
    }

    @Override
    public Observable<ClmBaseError> updatePreferences(PreferencesCustomer data) {
        return getTokenSingle().flatMap(token -> mRemoteRepository.updatePreferences(token.getSessionId(), data));
    }

    @Override
    public Observable<ClmBaseError> voteReward(String id, int vote) {
        return getTokenSingle()
                .flatMap(token -> mRemoteRepositorySOAP.voteReward(new VoteRewardRequest(token, id, vote)));
    }

    @Override
    public Observable<ClmBaseError> addIdentifier(String type, String value) {
        return getTokenSingle()
                .flatMap(token -> mRemoteRepositorySOAP.addIdentfier(new AddIdentifierRequest(token, type, value)));
    }

    /**
     * Same saved-credential flow as authorize(), sending the credentials to the SOAP
     * mobile-channel activation call and handing the returned AuthorizationData to saveData; no
     * Firebase token is sent here.
     */
    @Override
    public Observable<AuthorizationData> activateMobileChannel() {
        return mLocalRepository.getObservable(LoginData.class)
                .first()
                .switchMap(loginData -> {
                    if (loginData == null) {
                        return Observable.never();
                    } else {
                        return Observable.just(loginData);
                    }
                }).flatMap(loginData ->
                        mRemoteRepositorySOAP.activateMobileChannel(new AuthenticateRequest(new MobileContext(langCode, "", loginData.getImei(), loginData.getRecaptchaToken()), new AuthenticateData(loginData.getLogin(), loginData.getPassword())))
                )
                .map(authorizationData -> {
                    mLocalRepository.saveData(authorizationData);
                    return authorizationData;
                });
    }

    @Override
    public Observable<DigitalStampsRealm> getDigitalStamp(String stampCode) {
        return getTokenSingle()
                .flatMap(token -> mRemoteRepositorySOAP.getDigitalStamp(new DigitalStampRequest(token, stampCode)));
    }

    /**
     * Wraps the Firebase token with the session context; authorize and synchronize call it after
     * their main request and ignore its errors.
     */
    @Override
    public Observable<ClmBaseError> sendFirebaseTokenToServer(String token) {
        return getTokenSingle().flatMap(mobileContext -> mRemoteRepositorySOAP.sendFirebaseTokenToServer(new FirebaseRequest(mobileContext, token)));
    }

    @Override
    public Observable<Void> addToWishlist(List<String> productIds) {
        return null;
    }

    @Override
    public Observable<NotificationData> getNotificationContent(String notificationId) {
        // The notification id travels as the request body inside IdNotification, next to the
        // session id.
        return getTokenSingle()
                .flatMap(token -> mRemoteRepository.getNotificationContent(token.getSessionId(), new IdNotification(notificationId)));
    }

    @Override
    public Observable<List<Void>> getStoreOrders() {
        return null;
    }

    @Override
    public Observable<List<Void>> getStoreReturns() {
        return null;
    }

    @Override
    public Observable<Void> removeFromWishList(List<WishListRequest> wishListRequests) {
        return null;
    }

    @Override
    public Observable<Void> setNotificationStatus(NotificationStatus status) {
        return getTokenSingle()
                .flatMap(token -> mRemoteRepository.setNotificationStatus(token.getSessionId(), status));
    }

    @Override
    public Observable<List<WishListSynchronizationResponse>> synchronizeWishlist() {
        return null;
    }

    @Override
    public Observable<List<PreOrderCategory>> updatePreOrderCategory(boolean force) {
        // Requests the pre-order categories over REST with the session id alone.
        return getTokenSingle().flatMap(token -> mRemoteRepository.getPreOrderCategory(token.getSessionId(), new Object()));
    }

    @Override
    public Observable<List<PreOrderProducts>> updatePreOrderProducts(boolean force, int categoryId) {
        // The category id is sent as a decimal string inside IdCategory, so 7 becomes "7".
        return getTokenSingle().flatMap(token -> mRemoteRepository.getPreOrderProducts(token.getSessionId(), new IdCategory(String.valueOf(categoryId))));
    }
}
