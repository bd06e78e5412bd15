/*
 * Implements the remote repository over SOAP: each public method passes a prepared request object
 * to sendRequest under a fixed operation name, turns the returned SoapObject into an app model and
 * wraps it with Observable.just. sendRequest does all transport work. It checks connectivity, sets
 * up TLS 1.2, sends a SOAP 1.1 envelope, and turns SOAP faults and nonzero errorCode values into
 * typed exceptions, so any method that gets a reply back has already passed that check. The two
 * synchronization methods walk the children of the reply's response element and sort them by
 * element name into Realm lists. The context given at construction is the only shared state, used
 * for connectivity checks and error messages.
 */
package com.talronor.clm.data.webservice;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.talronor.clm.data.RemoteRepositorySOAP;
import com.talronor.clm.data.model.AuthorizationData;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.DigitalStampsRealm;
import com.talronor.clm.data.model.EnrollmentResponse;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.QuestionarieDetails;
import com.talronor.clm.data.model.Synchronization;
import com.talronor.clm.data.model.SynchronizationSettings;
import com.talronor.clm.data.model.Transaction;
import com.talronor.clm.data.model.soap.AcceptOfferRequest;
import com.talronor.clm.data.model.soap.ActivateMobileChannelResponse;
import com.talronor.clm.data.model.soap.AddIdentifierRequest;
import com.talronor.clm.data.model.soap.AuthenticateRequest;
import com.talronor.clm.data.model.soap.AuthenticateResponse;
import com.talronor.clm.data.model.soap.ChangePasswordRequest;
import com.talronor.clm.data.model.soap.ClmLocation;
import com.talronor.clm.data.model.soap.CloseAccountRequest;
import com.talronor.clm.data.model.soap.ContactRequest;
import com.talronor.clm.data.model.soap.Customer;
import com.talronor.clm.data.model.soap.Dictionary;
import com.talronor.clm.data.model.soap.DigitalStampRequest;
import com.talronor.clm.data.model.soap.DigitalStamps;
import com.talronor.clm.data.model.soap.EditCustomerRequest;
import com.talronor.clm.data.model.soap.EnrollRequest;
import com.talronor.clm.data.model.soap.EnrollResponse;
import com.talronor.clm.data.model.soap.FirebaseRequest;
import com.talronor.clm.data.model.soap.GetCustomerRequest;
import com.talronor.clm.data.model.soap.GetDigitalStampResponse;
import com.talronor.clm.data.model.soap.GetImageRequest;
import com.talronor.clm.data.model.soap.GetSurveyRequest;
import com.talronor.clm.data.model.soap.GetSurveyResponse;
import com.talronor.clm.data.model.soap.GetTransactionResponse;
import com.talronor.clm.data.model.soap.GetTransactionsRequest;
import com.talronor.clm.data.model.soap.Offer;
import com.talronor.clm.data.model.soap.OrderRequest;
import com.talronor.clm.data.model.soap.OrderResponse;
import com.talronor.clm.data.model.soap.Parameter;
import com.talronor.clm.data.model.soap.Partner;
import com.talronor.clm.data.model.soap.PasswordRecoveryRequest;
import com.talronor.clm.data.model.soap.Response;
import com.talronor.clm.data.model.soap.Reward;
import com.talronor.clm.data.model.soap.RewardCategory;
import com.talronor.clm.data.model.soap.RewardVoting;
import com.talronor.clm.data.model.soap.SaveSurveyRequest;
import com.talronor.clm.data.model.soap.Survey;
import com.talronor.clm.data.model.soap.SynchronizeRequest;
import com.talronor.clm.data.model.soap.SynchronizeSettingsRequest;
import com.talronor.clm.data.model.soap.VoteRewardRequest;
import com.talronor.clm.data.webservice.error.AuthAttemptsExceededException;
import com.talronor.clm.data.webservice.error.EnrollmentEmailConfirmException;
import com.talronor.clm.data.webservice.error.InternalErrorException;
import com.talronor.clm.data.webservice.error.InvalidAccountStatusException;
import com.talronor.clm.data.webservice.error.InvalidCredentialsException;
import com.talronor.clm.data.webservice.error.InvalidRecaptchaException;
import com.talronor.clm.data.webservice.error.InvalidSessionException;
import com.talronor.clm.data.webservice.error.PasswordExpiredException;
import com.talronor.clm.data.webservice.error.ServiceInternalErrorException;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.Config;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.error.ClmBaseError;

import io.realm.RealmList;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.TlsVersion;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.HttpsTransportSE;

import rx.Observable;

import timber.log.Timber;

/**
 * Network work happens when a method is called, not when the returned Observable is subscribed,
 * because Observable.just receives a value that is already computed; failures from sendRequest are
 * thrown straight to the caller rather than delivered through onError.
 */
public class WebServiceClient implements RemoteRepositorySOAP {

    /**
     * Tag for the Log.i call that records SOAP fault strings in sendRequest.
     */
    public static final String TAG = "CLM";
    public static final String NAMESPACE = "http://clm-vendor.example/clm/cmi";
    /**
     * Element names compared with each child's PropertyInfo name in the two synchronization
     * parsers; a child whose name matches none of the compared constants is skipped.
     */
    public static final String LOCATION = "location";
    public static final String SURVEY = "survey";
    public static final String REWARD_VOTING = "rewardVoting";
    public static final String REWARD = "reward";
    public static final String REWARD_CATEGORY = "rewardCategory";
    public static final String PARAMETER = "parameter";
    public static final String OFFER = "offer";
    public static final String PARTNER_OFFER = "partnerOffer";
    public static final String PARTNER = "partner";
    public static final String DIGITAL_STAMPS = "digitalStamps";
    public static final String DICTIONARY = "dictionary";
    /**
     * Kept for the client's lifetime and read by sendRequest for the online check and for
     * localized error strings.
     */
    private Context mContext;

    public WebServiceClient(Context context) {
        mContext = context;
    }

    /**
     * Sends the ActivateMobileChannel operation and keeps only the session id from the reply,
     * exposed to callers as the access token; no other field of the reply reaches
     * AuthorizationData.
     */
    @Override
    public Observable<AuthorizationData> activateMobileChannel(AuthenticateRequest request) {
        SoapObject response = sendRequest("ActivateMobileChannel", request);
        ActivateMobileChannelResponse activateMobileChannelResponse = new ActivateMobileChannelResponse(response);
        AuthorizationData authorizationData = AuthorizationData.builder()
                .access_token(activateMobileChannelResponse.getSessionId())
                .build();
        // The Observable emits this single item and completes.
        return Observable.just(authorizationData);
    }

    /**
     * Same shape as activateMobileChannel but against the Authenticate operation; credential,
     * expiry, attempt-limit and account-status problems arrive as the exceptions sendRequest
     * throws for codes 8 or 12, 3, 4 and 5, not as a field of the result.
     */
    @Override
    public Observable<AuthorizationData> authenticate(AuthenticateRequest request) {
        SoapObject response = sendRequest("Authenticate", request);
        AuthenticateResponse authenticateResponse = new AuthenticateResponse(response);
        AuthorizationData authorizationData = AuthorizationData.builder()
                .access_token(authenticateResponse.getSessionId())
                .build();
        return Observable.just(authorizationData);
    }

    /**
     * Sends Enroll and converts the account id from the reply with Long.valueOf; code 14 surfaces
     * before this point as EnrollmentEmailConfirmException and code 15 as
     * InvalidRecaptchaException.
     */
    @Override
    public Observable<EnrollmentResponse> enroll(EnrollRequest request) throws InvalidSessionException {
        SoapObject response = sendRequest("Enroll", request);
        EnrollResponse enrollResponse = new EnrollResponse(response);
        EnrollmentResponse enrollmentResponse = EnrollmentResponse.builder()
                .accountId(Long.valueOf(enrollResponse.getAccountId()))
                .build();
        return Observable.just(enrollmentResponse);
    }

    @Override
    public Observable<ClmBaseError> activateOffer(AcceptOfferRequest request) {
        SoapObject response = sendRequest("AcceptOffer", request);
        // Response is read only for errorDesc and errorCode; sendRequest has already thrown for
        // every nonzero errorCode, so reaching this line means the reply's errorCode parsed to 0.
        Response resp = new Response(response);
        // The code becomes text by concatenation with an empty string, giving the same text as
        // String.valueOf in voteReward.
        ClmBaseError clmBaseError = ClmBaseError.builder().error_description(resp.errorDesc).error("" + resp.errorCode).build();
        return Observable.just(clmBaseError);
    }

    /**
     * Fetches only dictionaries and parameters; processSyncSettingsResponse sorts the reply's
     * children into those two lists.
     */
    @Override
    public Observable<SynchronizationSettings> synchronizeSettings(SynchronizeSettingsRequest request) {
        SoapObject result = sendRequest("SynchronizeSettings", request);
        SynchronizationSettings syncSettings = processSyncSettingsResponse(result);
        return Observable.just(syncSettings);
    }

    /**
     * Full synchronization; processSynchronizationResponse turns the reply into ten Realm lists
     * plus the lastUpdate value.
     */
    @Override
    public Observable<Synchronization> synchronize(SynchronizeRequest request) {
        SoapObject result = sendRequest("Synchronize", request);
        Synchronization sync = processSynchronizationResponse(result);
        return Observable.just(sync);
    }

    /**
     * Both this method and getCustomerToEdit call GetCustomer with the same request type; this one
     * converts the parsed Customer to CustomerDetails, while getCustomerToEdit returns the SOAP
     * model itself.
     */
    @Override
    public Observable<CustomerDetails> getCustomerDetails(GetCustomerRequest request) {
        SoapObject result = sendRequest("GetCustomer", request);
        Customer customer = new Customer(result);
        return Observable.just(customer.toCustomerDetails());
    }

    @Override
    public Observable<Customer> getCustomerToEdit(GetCustomerRequest request) {
        SoapObject result = sendRequest("GetCustomer", request);
        Customer customer = new Customer(result);
        return Observable.just(customer);
    }

    @Override
    public Observable<File> getImage(GetImageRequest request) {
        SoapObject result = sendRequest("GetImage", request);
        // Descends two levels, response and then image, before parsing the file.
        result = (SoapObject) result.getPropertySafely("response");
        result = (SoapObject) result.getPropertySafely("image");
        com.talronor.clm.data.model.soap.File file = new com.talronor.clm.data.model.soap.File(result);
        // The request's isBigImage flag is passed on to toFile.
        return Observable.just(file.toFile(request.isBigImage));
    }

    @Override
    public Observable<ClmBaseError> voteReward(VoteRewardRequest request) {
        // Same handling as activateOffer for the VoteReward operation.
        SoapObject response = sendRequest("VoteReward", request);
        Response resp = new Response(response);
        ClmBaseError clmBaseError = ClmBaseError.builder().error_description(resp.errorDesc).error(String.valueOf(resp.errorCode)).build();
        return Observable.just(clmBaseError);
    }

    @Override
    public Observable<List<Transaction>> updateTransactions(GetTransactionsRequest request) {
        SoapObject response = sendRequest("GetTransactions", request);
        GetTransactionResponse transactionsResponse = new GetTransactionResponse(response);

        // Converts each SOAP transaction in the order GetTransactionResponse lists them; a reply
        // with no transactions yields an empty, non-null list.
        List<Transaction> transactions = new ArrayList<>();
        for (com.talronor.clm.data.model.soap.Transaction trx : transactionsResponse.getTransactions()) {
            transactions.add(trx.toTransaction());
        }

        return Observable.just(transactions);
    }

    @Override
    public Observable<QuestionarieDetails> getQuestionnaire(GetSurveyRequest request) {
        SoapObject response = sendRequest("GetSurvey", request);
        GetSurveyResponse surveyResponse = new GetSurveyResponse(response);

        // Only the survey inside the reply is converted; the rest of GetSurveyResponse is not
        // returned.
        return Observable.just(surveyResponse.getSurvey().toQuestionarieDetails());
    }

    @Override
    public Observable<ClmBaseError> sendQuestionnaire(SaveSurveyRequest request) {
        // SaveSurvey call; reply handling matches updateCustomer, passwordChange and
        // forgotPassword.
        SoapObject result = sendRequest("SaveSurvey", request);
        Response resp = new Response(result);
        ClmBaseError clmBaseError = ClmBaseError.builder().error_description(resp.errorDesc).error("" + resp.errorCode).build();
        return Observable.just(clmBaseError);
    }

    @Override
    public Observable<ClmBaseError> updateCustomer(EditCustomerRequest request) {
        // EditCustomer call; a rejected edit reaches the caller as an exception from sendRequest,
        // not through the returned ClmBaseError.
        SoapObject result = sendRequest("EditCustomer", request);
        Response resp = new Response(result);
        ClmBaseError clmBaseError = ClmBaseError.builder().error_description(resp.errorDesc).error("" + resp.errorCode).build();
        return Observable.just(clmBaseError);
    }

    @Override
    public Observable<ClmBaseError> order(OrderRequest request) {
        // Debug log of the outgoing request's toString, written before the call is made.
        Timber.d("Response = " + request.toString());
        SoapObject result = sendRequest("Order", request);
        // OrderResponse is parsed instead of Response, but only its errorDesc and errorCode are
        // read here.
        OrderResponse resp = new OrderResponse(result);
        ClmBaseError clmBaseError = ClmBaseError.builder().error_description(resp.errorDesc).error("" + resp.errorCode).build();
        return Observable.just(clmBaseError);
    }

    @Override
    public Observable<Void> contact(ContactRequest request) {
        SoapObject result = sendRequest("Contact", request);
        Response resp = new Response(result);
        // Emits a single null item, which RxJava 1 permits; errors never reach this line because
        // sendRequest throws them first.
        return Observable.just(null);
    }

    @Override
    public Observable<ClmBaseError> passwordChange(ChangePasswordRequest request) {
        // ChangePassword operation; an expired password or bad credentials come back as the
        // exceptions mapped in sendRequest.
        SoapObject result = sendRequest("ChangePassword", request);
        Response resp = new Response(result);
        ClmBaseError clmBaseError = ClmBaseError.builder().error_description(resp.errorDesc).error("" + resp.errorCode).build();
        return Observable.just(clmBaseError);
    }

    @Override
    public Observable<ClmBaseError> forgotPassword(PasswordRecoveryRequest request) {
        // Password recovery is the PasswordRecovery operation on the server; handling matches
        // passwordChange.
        SoapObject result = sendRequest("PasswordRecovery", request);
        Response resp = new Response(result);
        ClmBaseError clmBaseError = ClmBaseError.builder().error_description(resp.errorDesc).error("" + resp.errorCode).build();
        return Observable.just(clmBaseError);
    }

    /**
     * Shared transport for every public method: performs one blocking SOAP call named by method
     * and returns the reply object only when its errorCode is 0, throwing an exception in every
     * other case.
     */
    private SoapObject sendRequest(String method, SoapObject request) {
        // Fails fast without touching the network when Util.isOnline reports no connection, using
        // a localized message.
        if(!Util.isOnline(mContext)) {
            throw new InternalErrorException(mContext.getString(R.string.error_base_youAreNotConnected));
        }
        // Passed to Config.serviceUrl, whose result is the endpoint the transport uses.
        String spark8DevelopUrl = "https://loyalty-service.example/sk-ws/services/MobileService/";
        // This first transport serves to parse the URL into host, port and path for the HTTPS
        // transport built below; the timeout is 20000 milliseconds.
        HttpTransportSE ht = new HttpTransportSE(Config.serviceUrl(spark8DevelopUrl), 20000);
        try {
            // Requests a TLS 1.2 context, taking the protocol name from OkHttp's TlsVersion
            // constant.
            SSLContext sc = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName());
            // Null key and trust managers make the context use the platform defaults; a fresh
            // SecureRandom seeds it.
            sc.init(null, null, new SecureRandom());
            // Sets the process-wide default factory for HttpsURLConnection on every call, so other
            // HTTPS code in the process is affected as well; on API level 19 and below the factory
            // is wrapped in TlsOnlySocketFactory.
            HttpsURLConnection.setDefaultSSLSocketFactory(Build.VERSION.SDK_INT <= 19 ? new TlsOnlySocketFactory(sc.getSocketFactory()) : sc.getSocketFactory());
            // Rebuilds the transport as HttpsTransportSE from the parsed host, port and path with
            // the same 20-second timeout, so every call past this block goes over HTTPS.
            ht = new HttpsTransportSE(ht.getHost(), ht.getPort(), ht.getPath(), 20000);
        } catch (Exception e) {
            // Any failure while setting up TLS, such as the protocol being unavailable, becomes
            // ServiceInternalErrorException with the generic internal-error text.
            throw new ServiceInternalErrorException(mContext.getString(R.string.error_base_internalError));
        }
        ht.debug = false;
        // SOAP 1.1 envelope with .NET mode off; implicitTypes and setAddAdornments(false) keep
        // type and adornment attributes out of the written XML.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = false;
        envelope.implicitTypes = true;
        envelope.setAddAdornments(false);
        envelope.setOutputSoapObject(request);

        try {
            // Blocking call on the caller's thread with the operation name as the SOAP action; any
            // exception here, network or parsing, becomes ServiceInternalErrorException with the
            // service-unavailable message.
            ht.call(method, envelope);
        } catch (Exception e) {
            throw new ServiceInternalErrorException(mContext.getString(R.string.error_base_serviceCurrentlyUnavailable));
        }
        SoapObject response;

        // A SOAP fault is logged with its fault string and replaced by a generic
        // InternalErrorException, so the fault text does not appear in the thrown message.
        if (envelope.bodyIn instanceof SoapFault) {
            Log.i(TAG, ((SoapFault) envelope.bodyIn).faultstring);
            throw new InternalErrorException(mContext.getString(R.string.error_base_internalError));
        } else {
            try {
                // If getResponse throws, the whole body object is used in place of its result.
                response = (SoapObject) envelope.getResponse();
            } catch (Exception e) {
                response = (SoapObject) envelope.bodyIn;
            }
        }
        Timber.d("ws response received for " + method);
        // Every reply is expected to carry errorCode; its text is parsed as an int, and
        // Integer.parseInt throws NumberFormatException for text that is not a number. Zero means
        // success and skips the mapping below.
        int errorCode = Integer.parseInt(response.getPropertyAsString("errorCode"));
        if (errorCode != 0) {
            // Read only on failure and may be empty; it is logged before being mapped.
            String errorDescription = response.getPropertySafelyAsString("errorDesc");
            Log.d("LoyaltyApp", "Error desc: " + errorDescription);
            // Known codes map to typed exceptions that keep the server text: 3
            // PasswordExpiredException, 4 AuthAttemptsExceededException, 5
            // InvalidAccountStatusException, 8 and 12 InvalidCredentialsException, 11
            // InvalidSessionException, 14 EnrollmentEmailConfirmException, 15
            // InvalidRecaptchaException.
            if (errorCode == 1) {
                // For code 1 with a null or empty description, the localized internal-error text
                // is used, so this exception never carries an empty message.
                if (errorDescription == null || errorDescription.length() == 0) {
                    errorDescription = mContext.getString(R.string.error_base_internalError);
                }
                throw new InternalErrorException(errorDescription);
            } else if (errorCode == 3) {
                throw new PasswordExpiredException(errorDescription);
            } else if (errorCode == 4) {
                throw new AuthAttemptsExceededException(errorDescription);
            } else if (errorCode == 5) {
                throw new InvalidAccountStatusException(errorDescription);
            } else if (errorCode == 8) {
                throw new InvalidCredentialsException(errorDescription);
            } else if (errorCode == 11) {
                throw new InvalidSessionException(errorDescription);
            } else if (errorCode == 12) {
                throw new InvalidCredentialsException(errorDescription);
            } else if (errorCode == 14) {
                throw new EnrollmentEmailConfirmException(errorDescription);
            } else if (errorCode == 15){
                throw new InvalidRecaptchaException(errorDescription);
            } else {
                // Any other nonzero code, for example 2 or 7, lands here, and the server
                // description is replaced by the localized internal-error text.
                throw new InternalErrorException(mContext.getString(R.string.error_base_internalError));
            }
        }
        return response;
    }


    /**
     * Returns null when resp is null; otherwise walks each child of the response element once,
     * sending dictionary children to one list and parameter children to another. Order follows the
     * reply, so children named dictionary, parameter, dictionary give two dictionaries and one
     * parameter.
     */
    private SynchronizationSettings processSyncSettingsResponse(SoapObject resp) {
        SynchronizationSettings sync = null;
        if (resp != null) {

            SoapObject syncObj = (SoapObject) resp.getPropertySafely("response");

            RealmList dictionaries = new RealmList<>();
            RealmList parameters = new RealmList<>();

            for (int i = 0; i < syncObj.getPropertyCount(); i++) {
                PropertyInfo pi = new PropertyInfo();
                syncObj.getPropertyInfo(i, pi);
                if (pi.name.equals(DICTIONARY)) {
                    Dictionary dict = new Dictionary((SoapObject) syncObj.getProperty(i));
                    dictionaries.add(dict.toDictionary());
                } else if (pi.name.equals(PARAMETER)) {
                    Parameter param = new Parameter((SoapObject) syncObj.getProperty(i));
                    // Parameters are rebuilt into the app model from code and value, while
                    // dictionaries use their own conversion method.
                    parameters.add(com.talronor.clm.data.model.Parameter.builder()
                            .code(param.getCode())
                            .value(param.getValue())
                            .build());
                }
            }


            sync = SynchronizationSettings.builder()
                    .dictionaries(dictionaries)
                    .parameters(parameters)
                    .build();

        }
        return sync;
    }


    /**
     * Same walk as processSyncSettingsResponse extended to ten element names, each routed through
     * that SOAP class's conversion method into its own list; an element type absent from the reply
     * leaves its list empty rather than null. Returns null only for a null resp.
     */
    private Synchronization processSynchronizationResponse(SoapObject resp) {
        Synchronization sync = null;
        if (resp != null) {

            RealmList dictionaries = new RealmList<>();
            RealmList parameters = new RealmList<>();
            RealmList offers = new RealmList<>();
            RealmList rewards = new RealmList<>();
            RealmList rewardCategories = new RealmList<>();
            RealmList partners = new RealmList<>();
            RealmList rewardVotings = new RealmList<>();
            RealmList questionaries = new RealmList<>();
            RealmList locations = new RealmList<>();
            RealmList digitalStamps = new RealmList<>();

            // The children sit under the response element, not directly under the reply.
            SoapObject syncObj = (SoapObject) resp.getPropertySafely("response");
            for (int i = 0; i < syncObj.getPropertyCount(); i++) {
                PropertyInfo pi = new PropertyInfo();
                syncObj.getPropertyInfo(i, pi);
                // equals compares whole names, so reward, rewardCategory and rewardVoting never
                // match one another and the branch order does not matter.
                if (pi.name.equals(DICTIONARY)) {
                    Dictionary dict = new Dictionary((SoapObject) syncObj.getProperty(i));
                    dictionaries.add(dict.toDictionary());
                } else if (pi.name.equals(PARAMETER)) {
                    Parameter param = new Parameter((SoapObject) syncObj.getProperty(i));
                    parameters.add(com.talronor.clm.data.model.Parameter.builder()
                            .code(param.getCode())
                            .value(param.getValue())
                            .build());
                } else if (pi.name.equals(LOCATION)) {
                    ClmLocation loc = new ClmLocation((SoapObject) syncObj.getProperty(i));
                    locations.add(loc.toClmLocation());
                } else if (pi.name.equals(REWARD_CATEGORY)) {
                    RewardCategory rewCat = new RewardCategory((SoapObject) syncObj.getProperty(i));
                    rewardCategories.add(rewCat.toRewardCategory());
                } else if (pi.name.equals(REWARD)) {
                    Reward rew = new Reward((SoapObject) syncObj.getProperty(i));
                    rewards.add(rew.toReward());
                } else if (pi.name.equals(OFFER)) {
                    Offer offer = new Offer((SoapObject) syncObj.getProperty(i));
                    offers.add(offer.toOffer());
                } else if (pi.name.equals(SURVEY)) {
                    Survey q = new Survey((SoapObject) syncObj.getProperty(i));
                    questionaries.add(q.toQuestionarie());
                } else if (pi.name.equals(PARTNER)) {
                    Partner partner = new Partner((SoapObject) syncObj.getProperty(i));
                    partners.add(partner.toPartner());
                } else if (pi.name.equals(REWARD_VOTING)) {
                    RewardVoting rewardVoting = new RewardVoting((SoapObject) syncObj.getProperty(i));
                    rewardVotings.add(rewardVoting.toRewardVoting());
                } else if (pi.name.equals(DIGITAL_STAMPS)) {
                    DigitalStamps digitalStampRealm = new DigitalStamps((SoapObject) syncObj.getProperty(i));
                    digitalStamps.add(digitalStampRealm.toDigitalStampRealm());
                }
            }

            // lastUpdate is read from the same response element as the lists and may be absent.
            String lastUpdate = syncObj.getPropertySafelyAsString("lastUpdate");

            // Values longer than 19 characters keep only their first 19, so a 29-character value
            // loses its last 10; values of 19 characters or fewer, and null, pass unchanged.
            if (lastUpdate != null && lastUpdate.length() > 19) {
                lastUpdate = lastUpdate.substring(0, 19);
            }

            // Every list is passed even when empty, so consumers get ten non-null lists.
            sync = Synchronization.builder()
                    .dictionaries(dictionaries)
                    .parameters(parameters)
                    .locations(locations)
                    .offers(offers)
                    .rewards(rewards)
                    .rewardCategories(rewardCategories)
                    .rewardVotings(rewardVotings)
                    .questionaries(questionaries)
                    .partners(partners)
                    .digitalStamps(digitalStamps)
                    .lastUpdate(lastUpdate)
                    .build();

        }

        return sync;
    }

    @Override
    public Observable<ClmBaseError> addIdentfier(AddIdentifierRequest request) {
        // AddIdentifier operation; reply handling matches voteReward.
        SoapObject result = sendRequest("AddIdentifier ", request);
        Response resp = new Response(result);
        ClmBaseError clmBaseError = ClmBaseError.builder().error_description(resp.errorDesc)
                .error(String.valueOf(resp.errorCode)).build();
        return Observable.just(clmBaseError);
    }

    @Override
    public Observable<DigitalStampsRealm> getDigitalStamp(DigitalStampRequest request) {
        SoapObject result = sendRequest("GetDigitalStamp", request);
        // Parses the reply once; the fields below are read from the DigitalStamps object it holds.
        GetDigitalStampResponse resp = new GetDigitalStampResponse(result);

        // Nine fields are copied one by one: id, five images, stamp text, limit and value; a field
        // added to DigitalStamps reaches callers only if it is also copied here.
        DigitalStampsRealm realm = DigitalStampsRealm.builder()
                .id(resp.getDigitalStamps().getId())
                .headerImage(resp.getDigitalStamps().getHeaderImage())
                .collectImage(resp.getDigitalStamps().getCollectImage())
                .nextImage(resp.getDigitalStamps().getNextImage())
                .limitImage(resp.getDigitalStamps().getLimitImage())
                .footerImage(resp.getDigitalStamps().getFooterImage())
                .stampText(resp.getDigitalStamps().getStampText())
                .stampLimit(resp.getDigitalStamps().getStampLimit())
                .stampValue(resp.getDigitalStamps().getStampValue())
                .build();
        return Observable.just(realm);
    }

    @Override
    public Observable<ClmBaseError> sendFirebaseTokenToServer(FirebaseRequest request) {
        // Sends the Firebase token under the UpdateFirebaseToken operation; reply handling matches
        // voteReward.
        SoapObject result = sendRequest("UpdateFirebaseToken", request);
        Response resp = new Response(result);
        ClmBaseError clmBaseError = ClmBaseError.builder().error_description(resp.errorDesc)
                .error(String.valueOf(resp.errorCode)).build();
        return Observable.just(clmBaseError);
    }

    @Override
    public Observable<ClmBaseError> closeAccount(CloseAccountRequest request) {
        // Account closure is the RequestTerminationOfParticipation operation on the server; reply
        // handling matches voteReward.
        SoapObject result = sendRequest("RequestTerminationOfParticipation", request);
        Response resp = new Response(result);
        ClmBaseError clmBaseError = ClmBaseError.builder().error_description(resp.errorDesc)
                .error(String.valueOf(resp.errorCode)).build();
        return Observable.just(clmBaseError);
    }
}
