/*
 * Moves data between a remote service and a local Realm store through a Repository, and exposes
 * every operation as an RxJava 1 Observable. Remote work (rewards, offers, digital stamps,
 * parameters, dictionaries, customer, notifications, images) goes through queryRemote, which
 * builds the pipeline at subscription on the io scheduler and delivers on the Android main thread.
 * Local reads go through queryLocal, which only moves delivery to the main thread. Both wrap the
 * pipeline in getObservable, which re-authorizes and reruns it once when the session is invalid.
 * Incremental syncs share one shape: read a LastUpdateTime by key, format it, synchronize, store a
 * fresh timestamp, then replace local rows. Downloaded images are written to disk and their File
 * metadata patched inside a Realm transaction.
 */
package com.talronor.clm.mobileapp.base;

import android.content.Context;
import android.location.Location;
import android.text.format.DateFormat;

import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.AccountParameters;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.CustomerPreferences;
import com.talronor.clm.data.model.Dictionary;
import com.talronor.clm.data.model.DigitalStampsRealm;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.LastUpdateTime;
import com.talronor.clm.data.model.LinkParameters;
import com.talronor.clm.data.model.LoginData;
import com.talronor.clm.data.model.MenuParameters;
import com.talronor.clm.data.model.ModelUtils;
import com.talronor.clm.data.model.NameLinkPair;
import com.talronor.clm.data.model.NotificationData;
import com.talronor.clm.data.model.Offer;
import com.talronor.clm.data.model.Parameter;
import com.talronor.clm.data.model.Partner;
import com.talronor.clm.data.model.PricePlan;
import com.talronor.clm.data.model.Question;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.data.model.RewardCategory;
import com.talronor.clm.data.model.RewardExt;
import com.talronor.clm.data.model.RewardVoting;
import com.talronor.clm.data.model.SettingsModel;
import com.talronor.clm.data.model.Synchronization;
import com.talronor.clm.data.model.WishListSynchronizationResponse;
import com.talronor.clm.data.model.helper.RewardsCategoriesPartnersOffers;
import com.talronor.clm.data.model.soap.Customer;
import com.talronor.clm.data.webservice.error.ClmException;
import com.talronor.clm.data.webservice.error.ErrorHandler;
import com.talronor.clm.data.webservice.error.InvalidSessionException;
import com.talronor.clm.data.webservice.error.UnknownException;
import com.talronor.clm.pointshub.base.model.VersionModel;
import com.fernandocejas.frodo.annotation.RxLogObservable;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

import static rx.Observable.from;
import static rx.Observable.just;

public class UseCase {

    /**
     * Starts at INIT. Only updateImagesUseCase pushes a new value (DOWNLOADING), whenever a stored
     * file is judged out of date.
     */
    BehaviorSubject<ModelState> state = BehaviorSubject.create(ModelState.INIT);
    /**
     * Class constants used as query targets, so each lookup of sync stamps or stored files names
     * the same model class.
     */
    public static final Class<LastUpdateTime> LAST_UPDATE_TIME_CLASS = LastUpdateTime.class;
    public static final Class<File> FILE_CLASS = File.class;
    private final ErrorHandler errorHandler;

    private Repository mRepository;

    /**
     * The Repository comes from dependency injection and is the only gateway this class uses for
     * network, Realm and filesystem work.
     */
    @Inject
    public UseCase(Repository repository) {
        mRepository = repository;
        errorHandler = new ErrorHandler();
    }

    /**
     * Reads the rewards stamp once, fetches changes since then, stores a new stamp taken when the
     * response arrives, then saves the rewards and deletes stored rewards absent from the
     * response. The map(saved -> synchronization) passes the response on past the stamp save, so
     * the stamp is written before the rewards.
     */
    public Observable<Boolean> updateRewards() {
        return queryRemote(() -> getRewardSynchronizeLastUpdate().first()
                .flatMap(dateFromLastUpdate -> getRepository().synchronize(dateFromLastUpdate))
                .flatMap(synchronization -> saveData(LastUpdateTime.builder().className(LastUpdateTime.SYNCHRONIZATION_REWARDS_KEY).timestamp(new Date().getTime()).build()).map(saved -> synchronization))
                .map(Synchronization::getRewards)
                .flatMap(rewards -> getRepository().saveAndDeleteRestData(rewards, Reward.class)));
    }

    /**
     * Emits the stored rewards stamp as a date string, or an empty string when no stamp exists
     * yet, such as on the first sync. Callers take .first() so the stamp they write afterwards
     * cannot re-trigger the chain.
     */
    private Observable<String> getRewardSynchronizeLastUpdate() {
        return getRepository().getObservable(LAST_UPDATE_TIME_CLASS, query -> query.equalTo(LastUpdateTime.PRIMARY_KEY_NAME, LastUpdateTime.SYNCHRONIZATION_REWARDS_KEY)).map(lastUpdateTime -> {
            if (lastUpdateTime != null) {
                return convertToDateFormat(lastUpdateTime.getTimestamp());
            } else {
                return "";
            }
        });
    }

    /**
     * Uses Android's DateFormat with the device's default time zone, giving seconds precision with
     * no zone or milliseconds. The Long is unboxed, so the stored timestamp must be non-null.
     */
    private String convertToDateFormat(Long milliseconds) {
        return DateFormat.format("yyyy-MM-dd'T'HH:mm:ss", milliseconds).toString();
    }

    /**
     * Same flow as updateRewards, but keyed by the rewards-voting stamp and saving the
     * RewardVoting list from the same kind of synchronize response.
     */
    public Observable<Boolean> updateRewardsVoting() {
        return queryRemote(() -> getRewardVotingSynchronizeLastUpdate().first()
                .flatMap(dateFromLastUpdate -> getRepository().synchronize(dateFromLastUpdate))
                .flatMap(synchronization -> saveData(LastUpdateTime.builder().className(LastUpdateTime.SYNCHRONIZATION_REWARDS_VOTING_KEY).timestamp(new Date().getTime()).build()).map(saved -> synchronization))
                .map(Synchronization::getRewardVotings)
                .flatMap(rewards -> getRepository().saveAndDeleteRestData(rewards, RewardVoting.class)));
    }

    private Observable<String> getRewardVotingSynchronizeLastUpdate() {
        return getRepository().getObservable(LAST_UPDATE_TIME_CLASS, query -> query.equalTo(LastUpdateTime.PRIMARY_KEY_NAME, LastUpdateTime.SYNCHRONIZATION_REWARDS_VOTING_KEY)).map(lastUpdateTime -> {
            if (lastUpdateTime != null) {
                return convertToDateFormat(lastUpdateTime.getTimestamp());
            } else {
                return "";
            }
        });
    }

    /**
     * Fetches settings and stores their dictionaries and parameters unconditionally, unlike
     * updateDictionariesIfEmpty.
     */
    public Observable<Boolean> updateDictionaries() {
        return queryRemote(this::updateSynchronizeSettings);
    }

    /**
     * Returns the remote dictionaries without writing them to Realm.
     */
    public Observable<List<Dictionary>> getCountry() {
        return queryRemote(() -> getRepository().synchronizeSettings().map(settings -> settings.getDictionaries()));
    }

    /**
     * A null settings response is filtered out, so the stream completes without emitting and no
     * save runs. Dictionaries are saved first; parameters are saved only after that save emits.
     */
    private Observable<Boolean> updateSynchronizeSettings() {
        return getRepository().synchronizeSettings()
                .filter(settings -> settings != null)
                .flatMap(settings -> getRepository().saveData(settings.getDictionaries())
                        .flatMap(aBoolean -> getRepository().saveData(settings.getParameters())));
    }

    /**
     * Runs the remote settings sync only when the first stored Dictionary query yields null.
     * Otherwise the filter drops the item and the Observable completes without emitting any
     * Boolean.
     */
    public Observable<Boolean> updateDictionariesIfEmpty() {
        return queryRemote(() -> getRepository().getObservable(Dictionary.class)
                .first()
                .filter(cardType -> cardType == null)
                .flatMap(cardType -> updateSynchronizeSettings()));
    }

    /**
     * Updates the first stored CustomerPreferences with the permission flag and last coordinates,
     * then reports true to the presenter through SuccessSubscriber.
     */
    public void setLocationPermissionsAndRememberLocation(Location location, Presenter presenter) {
        queryLocal(() -> getRepository().getObservable(CustomerPreferences.class)
                .first()
                .map(customerPreferences -> {
                    // The managed Realm object may only be changed inside a write transaction, so
                    // the three setters run in the repository's transaction.
                    getRepository().executeTransaction(realm -> {
                        customerPreferences.setLocationPermission(true);
                        customerPreferences.setLastLat(location.getLatitude());
                        customerPreferences.setLastLng(location.getLongitude());
                        return null;
                    }).call();
                    return true;
                }))
                .subscribe(new SuccessSubscriber(presenter));
    }

    /**
     * Same incremental flow as updateRewards, keyed by the offers stamp and replacing stored Offer
     * rows.
     */
    public Observable<Boolean> updateOffers() {
        return queryRemote(() -> getOffersSynchronizeLastUpdate().first()
                .flatMap(dateFromLastUpdate -> getRepository().synchronize(dateFromLastUpdate))
                .flatMap(synchronization -> saveData(LastUpdateTime.builder()
                        .className(LastUpdateTime.SYNCHRONIZATION_OFFERS_KEY)
                        .timestamp(new Date().getTime()).build())
                        .map(saved -> synchronization))
                .map(Synchronization::getOffers)
                .flatMap(offers -> getRepository().saveAndDeleteRestData(offers, Offer.class)));
    }

    private Observable<String> getOffersSynchronizeLastUpdate() {
        return getRepository().getObservable(LAST_UPDATE_TIME_CLASS, query -> query.equalTo(LastUpdateTime.PRIMARY_KEY_NAME, LastUpdateTime.SYNCHRONIZATION_OFFERS_KEY)).map(lastUpdateTime -> {
            if (lastUpdateTime != null) {
                return convertToDateFormat(lastUpdateTime.getTimestamp());
            } else {
                return "";
            }
        });
    }

    /**
     * When the user is logged out, it emits false without any network call. When logged in, the
     * last parameter matching the code ignoring case wins. If none matches (unchanged since the
     * last synchronization), the stored version stays.
     */
    public Observable<Boolean> updateVersion() {
        return queryRemote(() ->
                getSettingsModel().concatMap(settingsModel -> {
                    if (settingsModel.isKeepLoggedIn()) {
                        // One stamp per check: the stamp saved below would otherwise start the
                        // next synchronization, and that one the next.
                        return getParameterSynchronizeLastUpdate().first()
                                .flatMap(dateFromLastUpdate -> getRepository().synchronize(dateFromLastUpdate))
                                .flatMap(synchronization -> saveData(LastUpdateTime.builder().className(LastUpdateTime.SYNCHRONIZATION_PARAMETER_KEY).timestamp(new Date().getTime()).build()).map(saved -> synchronization))
                                .map(Synchronization::getParameters)
                                .concatMap(params -> {
                                    String version = OMVApplication.getPreferences().getVersion();
                                    for (Parameter param : params) {
                                        if (param.getCode().equalsIgnoreCase("MOBILE_CURRENT_VERSION_ANDROID")) {
                                            version = param.getValue();
                                        }
                                    }
                                    // The version is written back even when no parameter matched.
                                    // The stream emits true whenever the sync step succeeds.
                                    OMVApplication.getPreferences().saveVersion(version);
                                    return just(true);
                                });
                    } else return just(false);
                }));
    }

    /**
     * Emits the parameter stamp as a formatted date, or an empty string before the first parameter
     * sync.
     */
    private Observable<String> getParameterSynchronizeLastUpdate() {
        return getRepository().getObservable(LAST_UPDATE_TIME_CLASS, query -> query.equalTo(LastUpdateTime.PRIMARY_KEY_NAME, LastUpdateTime.SYNCHRONIZATION_PARAMETER_KEY)).map(lastUpdateTime -> {
            if (lastUpdateTime != null) {
                return convertToDateFormat(lastUpdateTime.getTimestamp());
            } else {
                return "";
            }
        });
    }

    /**
     * Observable.just reads the preference when getVersion() is called, not at subscription. A
     * later subscriber to the same instance sees the old value.
     */
    public Observable<VersionModel> getVersion() {
        return Observable.just(new VersionModel(OMVApplication.getPreferences().getVersion()));
    }

    /**
     * Unlike the other syncs, the stamp is saved last, only after every stamp image has been
     * fetched. Steps: sync, replace stored DigitalStampsRealm rows, reload all stored stamps,
     * collect each stamp's image ids by role, download them, then write the stamp.
     */
    public Observable<Boolean> updateDigitalStamps() {
        return queryRemote(() -> getDigitalStampsSynchronizeLastUpdate().first()
                .flatMap(dateFromLastUpdate -> getRepository().synchronize(dateFromLastUpdate))
                .map(Synchronization::getDigitalStamps)
                .concatMap(digitalStamps -> getRepository().saveAndDeleteRestData(digitalStamps, DigitalStampsRealm.class))
                .concatMap(saved -> getRepository().getListObservable(DigitalStampsRealm.class))
                .map(digitalStampsRealms -> {
                    // Builds one map per stored stamp from role key to image id. A stamp with only
                    // promo and footer images yields {promoImage: id1, footerImage: id2}. The keys
                    // later become Realm field names for saveImage.
                    List<Map<String, String>> listOfImagesIds = new ArrayList<>();
                    for (DigitalStampsRealm digitalStamps : digitalStampsRealms) {
                        Map<String, String> imagesIds = new HashMap<>();
                        if (digitalStamps.getPromoImage() != null)
                            imagesIds.put("promoImage", digitalStamps.getPromoImageId());
                        if (digitalStamps.getHeaderImage() != null)
                            imagesIds.put("headerImage", digitalStamps.getHeaderImageId());
                        if (digitalStamps.getCollectImage() != null)
                            imagesIds.put("collectImage", digitalStamps.getCollectImageId());
                        if (digitalStamps.getNextImage() != null)
                            imagesIds.put("nextImage", digitalStamps.getNextImageId());
                        if (digitalStamps.getLimitImage() != null)
                            imagesIds.put("limitImage", digitalStamps.getLimitImageId());
                        if (digitalStamps.getFooterImage() != null)
                            imagesIds.put("footerImage", digitalStamps.getFooterImageId());
                        listOfImagesIds.add(imagesIds);
                    }
                    return listOfImagesIds;
                })
                .concatMap(this::updateDigitalStampsImage)
                .flatMap(saved -> saveData(LastUpdateTime.builder().className(LastUpdateTime.SYNCHRONIZATION_DIGITAL_STAMPS_KEY).timestamp(new Date().getTime()).build()))
        );
    }

    private Observable<String> getDigitalStampsSynchronizeLastUpdate() {
        return getRepository().getObservable(LAST_UPDATE_TIME_CLASS, query -> query.equalTo(LastUpdateTime.PRIMARY_KEY_NAME, LastUpdateTime.SYNCHRONIZATION_DIGITAL_STAMPS_KEY)).map(lastUpdateTime -> {
            if (lastUpdateTime != null) {
                return convertToDateFormat(lastUpdateTime.getTimestamp());
            } else {
                return "";
            }
        });
    }

    /**
     * Downloads images strictly one after another, because concatMap waits for each download
     * before starting the next. Each map key is passed as fieldName, so saveImage queries for
     * example "promoImage.id". An empty list still ends in a single true. A failed download errors
     * the whole stream because there is no error fallback here.
     */
    private Observable<Boolean> updateDigitalStampsImage(List<Map<String, String>> digitalStampImageCodes) {
        return from(digitalStampImageCodes)
                .concatMap(imagesMap -> from(imagesMap.entrySet())
                        .concatMap(stringStringEntry -> getRepository()
                                .getImage(stringStringEntry.getValue(), true)
                                .map(file -> {
                                    // Debug log of the thread running the save, which helps when
                                    // checking where the Realm write happens.
                                    Timber.d("thread name = " + Thread.currentThread().getName());
                                    getRepository().saveImageToFilesystem(file);
                                    saveImage(file, DigitalStampsRealm.class, stringStringEntry.getKey());
                                    return true;
                                }))
                        .toList())
                .toList()
                .map(booleen -> true);
    }


    /**
     * Emits true after clearing the keep-logged-in flag when it was set, and false when it was
     * already clear. No other stored data is touched.
     */
    public Observable<Boolean> logoutUser() {
        return queryLocal(() -> getRepository().getObservable(SettingsModel.class)
                .first().map(settingsModel -> {
                    if (settingsModel.isKeepLoggedIn()) {
                        getRepository().executeTransaction(realm -> {
                            settingsModel.setKeepLoggedIn(false);
                            return null;
                        }).call();
                        return true;
                    } else
                        return false;
                }));
    }

    public Observable<Boolean> isGuest(){
        return queryLocal(() -> getRepository().isGuest());
    }


    /**
     * Emits the value of the first TERMS_AND_CONDITIONS_PDF parameter, or null when none is
     * stored. RxJava 1 allows the null item.
     */
    public Observable<String> getTermsConditionsLink() {
        return queryLocal(() -> getRepository().getObservable(Parameter.class, query -> query.equalTo("code", "TERMS_AND_CONDITIONS_PDF")).first().map(termsConditionsLink -> {
            if (termsConditionsLink != null)
                return termsConditionsLink.getValue();
            else
                return null;
        }));
    }

    /**
     * Reads the parameter coded BANK_LINK_FOR_NON_MEMBERS and emits its value, or null when it is
     * absent.
     */
    public Observable<String> getBankLink() {
        return queryLocal(() -> getRepository().getObservable(Parameter.class, query -> query.equalTo("code", "BANK_LINK_FOR_NON_MEMBERS")).first().map(bankLinkParameter -> {
            if (bankLinkParameter != null)
                return bankLinkParameter.getValue();
            else
                return null;
        }));
    }


    /**
     * Reads the parameter coded BANK_LINK_FOR_MEMBER and emits its value, or null when it is
     * absent.
     */
    public Observable<String> getBankLinkGuest() {
        return queryLocal(() -> getRepository().getObservable(Parameter.class, query -> query.equalTo("code", "BANK_LINK_FOR_MEMBER")).first().map(bankLinkGuestParameter -> {
            if (bankLinkGuestParameter != null)
                return bankLinkGuestParameter.getValue();
            else
                return null;
        }));
    }



    /**
     * Emits the PRIVACY_STATEMENT_PDF parameter's value, or null when it is not stored.
     */
    public Observable<String> getPrivacyStatementLink() {
        return queryLocal(() -> getRepository().getObservable(Parameter.class, query -> query.equalTo("code", "PRIVACY_STATEMENT_PDF")).first().map(termsConditionsLink -> {
            if (termsConditionsLink != null)
                return termsConditionsLink.getValue();
            else
                return null;
        }));
    }

    /**
     * zip pairs items by position and stops at its shortest source. Three sources are limited by
     * first(), so at most one MenuParameters is emitted even though the other three can keep
     * emitting. Argument order matches buildModel(showOffer, showReward, showSurvey,
     * showVirtualCard, showContact, showStampCollection).
     */
    public Observable<MenuParameters> getMenuParameters() {
        return queryLocal(() -> Observable.zip(getShowOffer(), getShowRewards(), getShowSurvey(), getShowVirtualCard(), getShowContact(), getShowStampsCollections(), this::buildModel));
    }

    /**
     * getShowCloseAccount has no first(), so each repository emission produces a new
     * AccountParameters. A missing parameter yields showCloseAccount false.
     */
    public Observable<AccountParameters> getAccountParameters(){
        return queryLocal(() -> getShowCloseAccount().flatMap(param -> just(AccountParameters.builder()
                .showCloseAccount(param!=null && ModelUtils.isTrue(param.getValue()))
                .build())));
    }

    private Observable<NameLinkPair> getWinkelsLink() {
        return getLink("Winkels");
    }

    private Observable<NameLinkPair> getPersLink() {
        return getLink("Pers");
    }

    private Observable<NameLinkPair> getWerkenBijLink() {
        return getLink("Werken bij");
    }

    private Observable<NameLinkPair> getOverOnsLink() {
        return getLink("Over ons");
    }

    /**
     * Looks up a Dictionary entry in domain MOBILE_MENU by code. The pair's name comes from the
     * entry's value and its link from its description. Emits null when the entry is missing or
     * either field is null or empty.
     */
    private Observable<NameLinkPair> getLink(String code) {
        return queryLocal(() -> getRepository().getObservable(Dictionary.class,
                query -> query.equalTo("code", code)
                        .equalTo("domain", "MOBILE_MENU")).first().map(dict -> {
            if (dict != null && dict.getDescription() != null && dict.getValue() != null &&
                    !dict.getDescription().isEmpty() && !dict.getValue().isEmpty())
                return NameLinkPair.builder().name(dict.getValue()).link(dict.getDescription()).build();
            else
                return null;
        }));
    }

    /**
     * first() limits this to the current stored value. Compare getShowOffer, which keeps emitting.
     */
    public Observable<Parameter> getShowRewards() {
        return getRepository().getObservable(Parameter.class, query -> query.equalTo("code", "MOBILE_SHOW_REWARDS"))
                .first();
    }

    public Observable<Parameter> getShowFilterTransaction() {
        return getRepository().getObservable(Parameter.class, query -> query.equalTo("code", "MOBILE_SHOW_TRANSACTION_FILTER"))
                .first();
    }

    /**
     * Builder order differs from parameter order: persLink receives the sixth argument, pers, so
     * callers must pass values in the declared parameter order.
     */
    public LinkParameters buildModel(String privacyLink, String termsLink, NameLinkPair winkelsLink,
                                     NameLinkPair werkenBijLink, NameLinkPair overOnsLink,
                                     NameLinkPair pers, String bank,String myBank) {

        return LinkParameters.builder()
                .privacyLink(privacyLink)
                .termsLink(termsLink)
                .winkelsLink(winkelsLink)
                .persLink(pers)
                .werkenBijLink(werkenBijLink)
                .overOnsLink(overOnsLink)
                .bankLink(bank).myBankLink(myBank)
                .build();
    }

    /**
     * A flag is true only when its parameter exists and ModelUtils.isTrue accepts its value. A
     * missing parameter turns the menu entry off.
     */
    public MenuParameters buildModel(Parameter showOffer, Parameter showReward, Parameter showSurvey, Parameter showVirtualCard,
                                     Parameter showContact, Parameter showStampCollection) {
        return MenuParameters.builder()
                .showSurveys((showSurvey != null && ModelUtils.isTrue(showSurvey.getValue())))
                .showContact((showContact != null && ModelUtils.isTrue(showContact.getValue())))
                .showReward((showReward != null && ModelUtils.isTrue(showReward.getValue())))
                .showVirtualCard(showVirtualCard != null && ModelUtils.isTrue(showVirtualCard.getValue()))
                .showOffer(showOffer != null && ModelUtils.isTrue(showOffer.getValue()))
                .showStampCollections(showStampCollection != null && ModelUtils.isTrue(showStampCollection.getValue()))
                .build();
    }


    public Observable<Parameter> getShowSurvey() {
        return getRepository().getObservable(Parameter.class, query -> query.equalTo("code", "MOBILE_SHOW_SURVEYS"))
                .first();
    }

    public Observable<Parameter> getShowVirtualCard() {
        return getRepository().getObservable(Parameter.class, query -> query.equalTo("code", "MOBILE_SHOW_VCARD"))
                .first();
    }

    /**
     * No first() here, so this stream, like the contact, stamp-collection and close-account ones
     * below, emits as often as the repository observable does.
     */
    public Observable<Parameter> getShowOffer() {
        return getRepository().getObservable(Parameter.class, query -> query.equalTo("code", "MOBILE_SHOW_OFFERS"));
    }

    public Observable<Parameter> getShowContact() {
        return getRepository().getObservable(Parameter.class, query -> query.equalTo("code", "MOBILE_SHOW_CONTACT"));
    }

    public Observable<Parameter> getShowStampsCollections() {
        return getRepository().getObservable(Parameter.class, query -> query.equalTo("code", "MOBILE_STAMPS_COLLECTIONS"));
    }

    public Observable<Parameter> getShowCloseAccount() {
        return getRepository().getObservable(Parameter.class, query -> query.equalTo("code", "MOBILE_ALLOW_SELF_END_PARTICIPANTION"));
    }

    /**
     * Emits only the first stored SettingsModel, delivered on the main thread.
     */
    public Observable<SettingsModel> getSettingsModel() {
        return queryLocal(() ->
                getRepository().getObservable(SettingsModel.class)
                        .first()
        );
    }

    /**
     * Single access point for the injected repository. Subclasses reach data through it.
     */
    protected Repository getRepository() {
        return mRepository;
    }

    /**
     * Adds no subscribeOn, so the query runs on the subscribing thread. Realm objects are bound to
     * the thread that loaded them, so main-thread callers can use the results directly.
     */
    public final <T> Observable<T> queryLocal(final Func0<Observable<T>> local) {
        return getObservable(local)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * defer postpones calling the supplier until subscription. With subscribeOn(io), the pipeline
     * is built and started on an io thread. Without defer, the supplier would run immediately on
     * the caller's thread.
     */
    public final <T> Observable<T> queryRemote(final Func0<Observable<T>> local) {
        return Observable.defer(() -> getObservable(local))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * onBackpressureLatest keeps only the newest pending item when downstream is slow. On
     * InvalidSessionException, authorize() runs and the supplier is called again for a fresh
     * pipeline. An error from that rerun is not caught a second time. A ClmException is rethrown
     * as is. Any other throwable, such as an IOException, becomes UnknownException("Internal
     * error"), and the original is not attached. Throwing from the lambda compiles only because
     * ClmException is unchecked.
     */
    @RxLogObservable
    public <T> Observable<T> getObservable(Func0<Observable<T>> callable) {
        return callable.call().onBackpressureLatest().onErrorResumeNext(throwable -> {
            if (throwable instanceof InvalidSessionException) {
                return Observable.just(getRepository()).flatMap(repository -> repository.authorize()).flatMap(data -> callable.call());
            } else if (throwable instanceof ClmException)
                throw (ClmException) throwable;
            else
                throw new UnknownException("Internal error");
        });
    }

    /**
     * True when the Retrofit HTTP error carries a response that has an error body.
     */
    private boolean errorResponseNotEmpty(HttpException e) {
        return e.response() != null && e.response().errorBody() != null;
    }

    /**
     * Both saveData overloads take only the first result and apply queryLocal's observeOn(main).
     * Steps chained after them inside a remote flow therefore run on the main thread.
     */
    public Observable<Boolean> saveData(RealmObject object) {
        return queryLocal(() -> getRepository().saveData(object).first());
    }

    public Observable<Boolean> saveData(RealmModel object) {
        return queryLocal(() -> getRepository().saveData(object).first());
    }

    /**
     * Finds stored rows of clazz that reference the downloaded file. For ImageOwner types the
     * query matches either the small-image field or the images field. For example, a null
     * fieldName gives "smallImage.id == X OR images.id == X". Other types match only the images
     * field, or fieldName. For each hit, the first entry of getImages() with the same id and any
     * matching small image get the new content type and last-update time.
     */
    protected <T extends RealmModel & ImagesOwner> void saveImage(File file, Class<T> clazz, String fieldName) {
        getRepository().executeTransaction(realm -> {
            RealmResults<T> results = ImageOwner.class.isAssignableFrom(clazz) ?
                    realm.where(clazz).equalTo((fieldName == null ? "smallImage" : fieldName) + "." + "id", file.getId()).or().equalTo((fieldName == null ? "images" : fieldName) + "." + "id", file.getId()).findAll() :
                    realm.where(clazz).equalTo((fieldName == null ? "images" : fieldName) + "." + "id", file.getId()).findAll();
            for (T storedItem : results) {
                for (File img : storedItem.getImages()) {
                    if (img.getId().equals(file.getId())) {
                        img.setContentType(file.getContentType());
                        img.setLastUpdate(file.getLastUpdate());
                        break;
                    }
                }
                if(ImageOwner.class.isInstance(storedItem)){
                    File smallImg = ((ImageOwner) storedItem).getSmallImage();
                    if (smallImg != null && file.getId().equals(smallImg.getId())) {
                        smallImg.setContentType(file.getContentType());
                        smallImg.setLastUpdate(file.getLastUpdate());
                        continue;
                    }
                }
            }
            return null;
        }).call();
    }

    private <T extends RealmModel & ImagesOwner> void saveImage(File file, Class<T> clazz) {
        saveImage(file, clazz, null);
    }

    /**
     * Expects a stored CustomerDetails, since its image list is read directly. If the list is
     * empty or starts with null, the file is appended. If the first image has the same id, its
     * metadata is refreshed. If the first image has another id, nothing changes.
     */
    private <T extends RealmModel & ImagesOwner> void saveAvatar(File file, Class<T> clazz) {
        getRepository().executeTransaction(realm -> {
            CustomerDetails customer = realm.where(CustomerDetails.class).findFirst();
            RealmList<File> images = customer.getImages();
            if (images.size() > 0 && images.get(0) != null) {
                if (images.get(0).getId().equals(file.getId())) {
                    images.get(0).setContentType(file.getContentType());
                    images.get(0).setLastUpdate(file.getLastUpdate());
                }
            } else {
                images.add(file);
            }
            return null;
        }).call();
    }

    /**
     * Finds the Question whose file id equals the first code in listOfId and applies the same rule
     * as saveAvatar to its image list.
     */
    private <T extends RealmModel & ImagesOwner> void saveSurveyFile(File file, Class<T> clazz, List<String> listOfId) {
        getRepository().executeTransaction(realm -> {
            Question question = realm.where(Question.class).equalTo("file.id", listOfId.get(0)).findFirst();
            RealmList<File> images = question.getImages();
            if (images.size() > 0 && images.get(0) != null) {
                if (images.get(0).getId().equals(file.getId())) {
                    images.get(0).setContentType(file.getContentType());
                    images.get(0).setLastUpdate(file.getLastUpdate());
                }
            } else {
                images.add(file);
            }
            return null;
        }).call();
    }

    /**
     * Values pushed through the state subject: INIT at creation, DOWNLOADING once an image
     * download starts.
     */
    enum ModelState {
        DOWNLOADING, INIT
    }

    /**
     * Counts and cross-links are computed in memory first, so the saved objects carry them. Then
     * removed categories are deleted and categories, rewards, offers and partners are saved in
     * that order, each save waiting for the previous one to emit.
     */
    protected Observable<Boolean> updateAndSaveRewardsCategories() {
        return queryRemote(() -> getRepository().getRewardsCategoriesPartnersOffers()
                .map(data -> {
                    countItems(data);
                    return data;
                })
                .flatMap(data -> getRepository().deleteData(RewardCategory.class, data.getRewardCategoryWrapper().getToRemove()).map(aBoolean -> data))
                .flatMap(data -> getRepository().saveData(data.getRewardCategoryWrapper().getCategories())
                        .flatMap(aBoolean -> getRepository().saveData(data.getRewards())
                                .flatMap(aBoolean1 -> getRepository().saveData(data.getOffers()))
                                .flatMap(aBoolean1 -> getRepository().saveData(data.getPartners())))));
    }

    /**
     * Fills reward counts on categories and partners and offer counts on partners, and links each
     * reward and offer to its category or partner object.
     */
    private void countItems(RewardsCategoriesPartnersOffers data) {
        countRewardCategories(data.getRewards(), data.getRewardCategoryWrapper().getCategories());
        countRewardPartner(data.getRewards(), data.getPartners());
        countOfferPartners(data.getOffers(), data.getPartners());
    }

    /**
     * Each offer with a partner id is attached to the first partner with the same id, and that
     * partner's offer count is incremented. Offers are counted whether active or not. Counts add
     * to whatever value a partner already holds.
     */
    private void countOfferPartners(List<Offer> offers, List<Partner> partners) {
        if (offers != null && partners != null)
            for (int k = 0; k < offers.size(); k++) {
                Offer offer = offers.get(k);
                if (offer.getPartnerId() != null)
                    for (int i = 0; i < partners.size(); i++) {
                        Partner partner = partners.get(i);
                        if (offer.getPartnerId().equals(partner.getId())) {
                            partner.setOfferCount(partner.getOfferCount() + 1);
                            offer.setCPartner(partner);
                            break;
                        }
                    }
            }
    }

    /**
     * Builds a category tree: categories without a parent id become roots, searchForPlace attaches
     * the rest, and insertReward hangs rewards on nodes. Each root's total is then rolled up. The
     * reward list is copied because insertReward removes placed rewards from the list it is given.
     */
    private void countRewardCategories(List<Reward> rewards, List<RewardCategory> categories) {
        if (rewards != null && categories != null) {
            List<Reward> tempReward = new ArrayList<>(rewards);
            List<RewardCategory> tempCat = new ArrayList<>();

            TreeRewards treeRewards = new TreeRewards();
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getParentId() == null) {
                    TreeRewards.Node node = new TreeRewards.Node();
                    node.parent = categories.get(i);
                    treeRewards.root.add(node);
                } else tempCat.add(categories.get(i));
            }

            searchForPlace(tempCat, treeRewards.root);
            insertReward(treeRewards.root, tempReward);
            for (TreeRewards.Node node : treeRewards.root)
                countInnerRewards(node, node.data);
        }
    }

    /**
     * A leaf adds its count of active rewards to its category's stored count. A category with
     * children adds the sum of its children's totals instead, and its own node count is not used.
     * Example: root A with leaf children B (2 active) and C (3 active) gives B 2, C 3 and A 5. The
     * updated stored count is returned.
     */
    private int countInnerRewards(TreeRewards.Node category, List<TreeRewards.Node> list) {
        if (!list.isEmpty()) {
            int sum = 0;
            for (TreeRewards.Node cat : list)
                sum += countInnerRewards(cat, cat.data);

            category.parent.setCRewardCount(category.parent.getCRewardCount() + sum);
            return category.parent.getCRewardCount();
        } else {
            category.parent.setCRewardCount(category.parent.getCRewardCount() + category.count);
            return category.parent.getCRewardCount();
        }
    }

    /**
     * Tries each remaining reward against the categories at this level. On a match it counts the
     * reward if active, links the category and removes the reward from the list. Leftover rewards
     * are then tried in each node's subtree in turn. Example: a reward in category 7, a child of
     * root 1, misses at root level and matches when recursing into root 1's children. Every reward
     * needs a non-null category id.
     */
    private void insertReward(List<TreeRewards.Node> root, List<Reward> list) {
        for (ListIterator<Reward> iterator = list.listIterator(); iterator.hasNext(); ) {
            Reward rew = iterator.next();
            for (TreeRewards.Node node : root) {
                RewardCategory category = node.parent;
                if (rew.getCategoryId().equals(category.getId())) {
                    if (ModelUtils.isObjectActive(rew)) {
                        node.count++;
                    }
                    rew.setCRewardCategory(category);
                    iterator.remove();
                    break;
                }
            }
        }

        if (!list.isEmpty())
            for (TreeRewards.Node node : root)
                insertReward(node.data, list);
    }

    /**
     * Attaches each unplaced category under the node at this level whose id equals its parent id,
     * and marks that parent as having children. A category listed before its own parent is placed
     * on the recursive pass into the new child lists. Categories whose parent never appears stay
     * in temp and are left out of the tree and its counts.
     */
    private void searchForPlace(List<RewardCategory> temp, List<TreeRewards.Node> data) {
        for (ListIterator<RewardCategory> iterator = temp.listIterator(); iterator.hasNext(); ) {
            RewardCategory category = iterator.next();
            for (TreeRewards.Node parentNode : data) {
                if (category.getParentId().equals(parentNode.parent.getId())) {
                    parentNode.parent.setHasChild(true);
                    TreeRewards.Node node = new TreeRewards.Node();
                    node.parent = category;
                    parentNode.data.add(node);
                    iterator.remove();
                }
            }
        }

        if (temp.size() > 0) {
            for (TreeRewards.Node category : data) {
                if (!category.data.isEmpty()) {
                    searchForPlace(temp, category.data);
                }
            }
        }
    }

    /**
     * Nulls are filtered out and there is no first(), so subscribers receive every later change to
     * the stored customer.
     */
    public Observable<CustomerDetails> getCustomer() {
        return queryLocal(() -> getRepository().getObservable(CustomerDetails.class).filter(customer -> customer != null));
    }

    /**
     * Only active rewards that name a partner are counted. getPartner() holds a partner id
     * compared with Partner.getId(). The first matching partner gets its reward count incremented
     * and is linked to the reward.
     */
    private void countRewardPartner(List<Reward> rewards, List<Partner> partners) {
        if (rewards != null && partners != null)
            for (int k = 0; k < rewards.size(); k++) {
                Reward reward = rewards.get(k);
                if (reward.getPartner() != null && ModelUtils.isObjectActive(reward)) {
                    for (int i = 0; i < partners.size(); i++) {
                        Partner partner = partners.get(i);
                        if (reward.getPartner().equals(partner.getId())) {
                            partner.setRewardCount(partner.getRewardCount() + 1);
                            reward.setCPartner(partner);
                            break;
                        }
                    }
                }
            }
    }

    /**
     * For each code, checks the stored File with that id and downloads it only when doUpdateFile
     * says so, as a big image if the stored record is flagged big. Downloads run through flatMap,
     * so they may overlap. The error fallback ends the whole merged stream with a single false,
     * cancelling downloads still pending. The final result is true either way.
     */
    protected <T extends RealmModel & ImagesOwner> Observable<Boolean> updateImagesUseCase(List<String> imagesCodes, Class<T> clazz, String fieldName) {
        return just(imagesCodes)
                .flatMapIterable(list -> list)
                .flatMap(imageCode -> getRepository().getObservable(FILE_CLASS, query -> query.equalTo("id", imageCode))
                        .first()
                        .filter(localFile -> {
                            boolean doUpdate = getRepository().doUpdateFile(localFile);
                            if (doUpdate) state.onNext(ModelState.DOWNLOADING);
                            return doUpdate;
                        })
                        .flatMap(file -> getRepository().getImage(imageCode, file.getIsBigImage())
                                .map(downloadedFile -> {
                                    Timber.d("thread name = " + Thread.currentThread().getName());
                                    getRepository().saveImageToFilesystem(downloadedFile);
                                    saveImage(downloadedFile, clazz, fieldName);
                                    return true;
                                })))
                .onErrorResumeNext(throwable -> just(false))
                .toList()
                .flatMap(booleen -> just(true));
    }

    /**
     * Same as the three-argument form with no field name, so saveImage falls back to the default
     * smallImage and images fields.
     */
    protected <T extends RealmModel & ImagesOwner> Observable<Boolean> updateImagesUseCase(List<String> imagesCodes, Class<T> clazz) {
        return updateImagesUseCase(imagesCodes, clazz, null);
    }

    /**
     * Like updateImagesUseCase, but always requests the small image, does not touch state, has no
     * error fallback, and patches only the customer's image list.
     */
    private <T extends RealmModel & ImagesOwner> Observable<Boolean> updateAvatarUseCase(List<String> imagesCodes, Class<T> clazz) {
        return just(imagesCodes)
                .flatMapIterable(list -> list)
                .flatMap(imageCode -> getRepository().getObservable(FILE_CLASS, query -> query.equalTo("id", imageCode))
                        .first()
                        .filter(localFile -> getRepository().doUpdateFile(localFile))
                        .flatMap(file -> getRepository().getImage(imageCode, false)
                                .map(downloadedFile -> {
                                    getRepository().saveImageToFilesystem(downloadedFile);
                                    saveAvatar(downloadedFile, clazz);
                                    return true;
                                })))
                .toList()
                .flatMap(booleen -> just(true));
    }

    /**
     * Passes the whole code list to saveSurveyFile, which locates the Question by the first code.
     * Through updateImageSurvey that list holds exactly one code.
     */
    private <T extends RealmModel & ImagesOwner> Observable<Boolean> updateSurveyImageUseCase(List<String> imagesCodes, Class<T> clazz) {
        return just(imagesCodes)
                .flatMapIterable(list -> list)
                .flatMap(imageCode -> getRepository().getObservable(FILE_CLASS, query -> query.equalTo("id", imageCode))
                        .first()
                        .filter(localFile -> getRepository().doUpdateFile(localFile))
                        .flatMap(file -> getRepository().getImage(imageCode, file.getIsBigImage())
                                .map(downloadedFile -> {
                                    getRepository().saveImageToFilesystem(downloadedFile);
                                    saveSurveyFile(downloadedFile, clazz, imagesCodes);
                                    return true;
                                })))
                .toList()
                .flatMap(booleen -> just(true));
    }

    /**
     * Collects every non-null image id, plus the small image id for ImageOwner items, keeping
     * duplicates. Example: images with ids a, null and b and a small image c give [a, b, c].
     */
    private List<String> getImageCodes(List<? extends ImagesOwner> items) {
        List<String> imagesCodes = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ImagesOwner item = items.get(i);
            if (item.getImages() != null && item.getImages().size() > 0)
                for (int j = 0; j < item.getImages().size(); j++) {
                    if (item.getImages().get(j).getId() != null)
                        imagesCodes.add(item.getImages().get(j).getId());
                }

            if(item instanceof ImageOwner){
                File smallImage=((ImageOwner) item).getSmallImage();
                if (smallImage != null && smallImage.getId() != null)
                    imagesCodes.add(smallImage.getId());
            }
        }
        return imagesCodes;
    }

    /**
     * One entry per item, in input order. Null ids are kept.
     */
    public List<String> getIds(List<? extends PrimaryKeyOwner> items) {
        List<String> ids = new ArrayList<>();
        for (PrimaryKeyOwner item : items) {
            ids.add(item.getId());
        }
        return ids;
    }

    public <T extends RealmModel & ImagesOwner> Observable<Boolean> updateImages(List<? extends ImagesOwner> items, Class<T> clazz) {
        return updateImages(items, clazz, null);
    }

    /**
     * Image codes are gathered when this method is called, on the caller's thread. The download
     * work starts only at subscription, so later changes to items do not affect it.
     */
    public <T extends RealmModel & ImagesOwner> Observable<Boolean> updateImages(List<? extends ImagesOwner> items, Class<T> clazz, String fieldName) {
        List<String> imagesCodes = getImageCodes(items);
        return queryRemote(() -> updateImagesUseCase(imagesCodes, clazz, fieldName));
    }

    /**
     * Wraps the single image id in a one-element list for updateAvatarUseCase.
     */
    public <T extends RealmModel & ImagesOwner> Observable<Boolean> updateAvatar(String imagesCodes, Class<T> clazz) {
        List<String> imageCode = Collections.singletonList(imagesCodes);
        return queryRemote(() -> updateAvatarUseCase(imageCode, clazz));
    }

    public <T extends RealmModel & ImagesOwner> Observable<Boolean> updateImageSurvey(String imagesCodes, Class<T> clazz) {
        List<String> imageCode = Collections.singletonList(imagesCodes);
        return queryRemote(() -> updateSurveyImageUseCase(imageCode, clazz));
    }

    // Current points and the points still missing to reach the next redemption block
    public Observable<Presenter.PointsHelper> getPoints() {
        // Each source is debounced by 200 ms so bursts of Realm changes produce one result, and is
        // moved to the main thread before the combine step reads the Realm objects.
        return queryLocal(() -> Observable.combineLatest(
                getRepository().getObservable(CustomerDetails.class).debounce(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()),
                getRepository().getObservable(Parameter.class, query -> query.equalTo("code", "TRN_REDEMPTION_POINTS_BLOCK")).debounce(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()),

                (customerDetails, parameter) -> {
                        {
                            // isValid is false for rows deleted from Realm, for example after
                            // clearDb. Missing balances or an unparsable block value raise an
                            // exception that is logged, and the result falls back to (0, 0).
                            if (RealmObject.isValid(customerDetails) && RealmObject.isValid(parameter)) {
                                try {
                                    // Example: 1250 points and block 500 give (1250, 500 - 1250 %
                                    // 500 = 250). An exact multiple such as 1000 gives 500, not 0.
                                    // A block of 0 makes the remainder NaN, which casts to 0
                                    // without throwing.
                                    return new Presenter.PointsHelper(
                                            (int) customerDetails.getBalances().get(0).getPoints(),
                                            (int) (Double.parseDouble(parameter.getValue()) - (customerDetails.getBalances().get(0).getPoints() % Double.parseDouble(parameter.getValue()))));
                                } catch (Exception e) {
                                    Timber.d("exception parsing points");
                                }
                            }
                        }
                    return new Presenter.PointsHelper(0, 0);
                }));
    }

    /**
     * Fetches and saves the customer. If it has an avatar id, it runs the nested avatar download
     * and passes on its result, otherwise the save result. The CUSTOMER_KEY stamp is written only
     * after that step emits.
     */
    public Observable<Boolean> updateCustomer() {
        return queryRemote(() -> getRepository().getCustomerDetails()
                .flatMap(customer -> getRepository().saveData(customer).flatMap(isSaved -> {
                    if (customer.getImage() != null && customer.getImage().getId() != null)
                        return updateAvatar(customer.getImage().getId(), CustomerDetails.class);
                    return just(isSaved);
                }).flatMap(booleen ->
                        saveData(LastUpdateTime.builder().className(LastUpdateTime.CUSTOMER_KEY).timestamp(new Date().getTime()).build()))));
    }

    /**
     * Returns only the first remote customer record and stores nothing locally.
     */
    public Observable<Customer> getCustomerToEdit() {
        return queryRemote(() ->
                getRepository().getCustomerToEdit().first());
    }

    /**
     * Replaces stored notifications with the fetched set, deleting local ones absent from the
     * response.
     */
    public Observable<Boolean> updateNotificationsMain() {
        return queryRemote(() -> getRepository().getNotifications()
                .flatMap(notifications -> getRepository().saveAndDeleteRestData(notifications, NotificationData.class)));
    }

    /**
     * Emits stored notifications newest first, sorted by sendDate descending with an asynchronous
     * Realm query.
     */
    public Observable<List<NotificationData>> getNotifications() {
        return queryLocal(() ->
                getRepository().getListObservable(NotificationData.class, query -> query.findAllSortedAsync("sendDate", Sort.DESCENDING))
                        .map(notifications -> notifications));
    }

    /**
     * Runs as one transaction. An existing RewardExt for the price-plan id is just flagged as on
     * the wish list. A missing one is created with that id and linked to the PricePlan with that
     * id and to the first Reward listing it. The new record is deleted again if either link is
     * missing. A repeated id finds the record created earlier and sets the flag again. Every
     * price-plan id must be non-null.
     */
    public void synchronizeWishlist(List<WishListSynchronizationResponse> list) {
        getRepository().executeTransaction(realm -> {
            for (WishListSynchronizationResponse response : list) {
                RewardExt reward = realm.where(RewardExt.class).equalTo("id", response.getPricePlanId().toString()).findFirst();
                if (reward == null) {
                    reward = realm.createObject(RewardExt.class, response.getPricePlanId().toString());
                    PricePlan plan = realm.where(PricePlan.class).equalTo("id", response.getPricePlanId().toString()).findFirst();
                    reward.setPlan(plan);
                    Reward rew = realm.where(Reward.class).equalTo("pricePlans.id", response.getPricePlanId().toString()).findFirst();
                    reward.setReward(rew);
                    reward.setOnWishList(true);
                    if (plan == null || rew == null)
                        reward.deleteFromRealm();
                } else reward.setOnWishList(true);
            }
            return null;
        }).call();
    }

    /**
     * Keeps the notification registration token and the stored login across the wipe. Everything
     * is deleted, then fresh starting settings, preferences carrying the token, and login data are
     * inserted. A LoginData row must exist. success is called inside the transaction lambda, after
     * the inserts.
     */
    public void clearDb(Context context, Realm.Transaction.OnSuccess success) {

        getRepository().executeTransaction(realm -> {
            CustomerPreferences customerPreferences = realm.where(CustomerPreferences.class)
                    .findFirst();
            String registrationToken = null;
            if (customerPreferences != null && customerPreferences.getNotificationId() != null)
                registrationToken = customerPreferences.getNotificationId();
            LoginData loginData = realm.where(LoginData.class).findFirst();
            String login = loginData.getLogin();
            realm.deleteAll();
            realm.insert(OMVApplication.getStartingSettingsModel());
            realm.insert(OMVApplication.getStartingCustomerPreferences(registrationToken));
            realm.insert(LoginData.builder().login(login).build());
            success.onSuccess();
            return null;
        }).call();

    }

    /**
     * Deletes files in the app's files directory whose whole name parses as an int. For example,
     * "12345" is deleted, while "12345.jpg" and names beyond int range such as "99999999999" are
     * kept.
     */
    public void removeImages(Context context) {
        for (java.io.File file : context.getFilesDir().listFiles()) {
            try {
                Integer.parseInt(file.getName());
                file.delete();
            } catch (NumberFormatException ignored) {

            }
        }
    }

    /**
     * Scratch tree used only while counting rewards per category. root holds the nodes for
     * categories without a parent id.
     */
    private static class TreeRewards {
        List<Node> root;

        TreeRewards() {
            root = new ArrayList<>();
        }

        /**
         * parent is this node's own category, data its child nodes, and count the number of active
         * rewards placed directly in it.
         */
        static class Node {
            RewardCategory parent;
            List<Node> data;
            int count = 0;

            Node() {
                data = new ArrayList<>();
            }
        }
    }
}
