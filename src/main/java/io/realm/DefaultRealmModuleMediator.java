/*
 * Routes each per-class persistence operation for 56 model classes to the generated proxy class
 * whose name is the model name plus "RealmProxy", such as Coupon to CouponRealmProxy.
 * MODEL_CLASSES is the only field; it is filled once when the class is initialized and never
 * changes afterwards. Each dispatch method works out a model class, walks an if-else chain that
 * tests the classes in the same order as the set, and calls the matching proxy's static method.
 * When no branch matches, the method throws the exception built by the base class's
 * getMissingProxyClassException. newInstance is the one method that touches outside state: it
 * fills BaseRealm's object context before building a proxy and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.talronor.clm.data.model.Address;
import com.talronor.clm.data.model.Answers;
import com.talronor.clm.data.model.AppAuthorizationData;
import com.talronor.clm.data.model.Audits;
import com.talronor.clm.data.model.AuthorizationData;
import com.talronor.clm.data.model.Balance;
import com.talronor.clm.data.model.BasketItem;
import com.talronor.clm.data.model.ClmLocation;
import com.talronor.clm.data.model.Color;
import com.talronor.clm.data.model.Coupon;
import com.talronor.clm.data.model.Customer;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.CustomerPreference;
import com.talronor.clm.data.model.CustomerPreferences;
import com.talronor.clm.data.model.Dictionary;
import com.talronor.clm.data.model.DigitalStampsRealm;
import com.talronor.clm.data.model.DynamicAttribute;
import com.talronor.clm.data.model.DynamicAttributeSkeleton;
import com.talronor.clm.data.model.Expiry;
import com.talronor.clm.data.model.Faq;
import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.FilterModel;
import com.talronor.clm.data.model.Identifier;
import com.talronor.clm.data.model.ImageCode;
import com.talronor.clm.data.model.LastUpdateTime;
import com.talronor.clm.data.model.LoginData;
import com.talronor.clm.data.model.LookUpRewardModel;
import com.talronor.clm.data.model.NearbyModelHelper;
import com.talronor.clm.data.model.NotificationData;
import com.talronor.clm.data.model.Offer;
import com.talronor.clm.data.model.Parameter;
import com.talronor.clm.data.model.Partner;
import com.talronor.clm.data.model.PreOrderCategory;
import com.talronor.clm.data.model.PreOrderProducts;
import com.talronor.clm.data.model.PreferencesCustomer;
import com.talronor.clm.data.model.PricePlan;
import com.talronor.clm.data.model.Product;
import com.talronor.clm.data.model.Question;
import com.talronor.clm.data.model.Questionarie;
import com.talronor.clm.data.model.QuestionarieDetails;
import com.talronor.clm.data.model.Questionaries;
import com.talronor.clm.data.model.Recognition;
import com.talronor.clm.data.model.Reward;
import com.talronor.clm.data.model.RewardCategory;
import com.talronor.clm.data.model.RewardComment;
import com.talronor.clm.data.model.RewardExt;
import com.talronor.clm.data.model.RewardVoting;
import com.talronor.clm.data.model.SettingsModel;
import com.talronor.clm.data.model.ShoppingCartItem;
import com.talronor.clm.data.model.Size;
import com.talronor.clm.data.model.Step1EnrollmentData;
import com.talronor.clm.data.model.Tag;
import com.talronor.clm.data.model.Transaction;
import com.talronor.clm.data.model.ValuesPreferences;
import com.talronor.clm.data.model.Voucher;
import com.talronor.clm.data.model.helper.LocalizedOffers;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation marks the class as a Realm module. The class declaration has no access modifier,
 * so only code in the io.realm package can name it directly. Its behaviour is defined by the
 * RealmProxyMediator methods it overrides.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the fixed set of model classes this mediator answers for. It is filled once, in the
     * static block below, and getModelClasses hands it out unchanged. A class that is in this set
     * but has no branch in one of the dispatch chains still reaches that chain's final else and
     * gets the missing-proxy exception, so the set and the chains must list the same classes.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A plain HashSet is filled first and only then wrapped. HashSet keeps no insertion order,
        // so the order of the adds below does not show up when callers iterate getModelClasses.
        // The adds do follow the same order as the branches of every chain, which makes it easy to
        // compare the lists side by side.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        // There are 56 adds here, each for a different class, so the set ends with 56 entries. To
        // register another model class, add it here, give it an entry in
        // getExpectedObjectSchemaInfoMap, and give it a branch in every dispatch chain; missing
        // any one of these makes only that operation fail for the class.
        modelClasses.add(AppAuthorizationData.class);
        modelClasses.add(DynamicAttributeSkeleton.class);
        modelClasses.add(PricePlan.class);
        modelClasses.add(RewardCategory.class);
        modelClasses.add(Balance.class);
        modelClasses.add(ValuesPreferences.class);
        modelClasses.add(Answers.class);
        modelClasses.add(Product.class);
        // Transaction here is the model class imported above. A single-type import takes
        // precedence over any other type of the same simple name that would otherwise be visible.
        modelClasses.add(Transaction.class);
        modelClasses.add(NearbyModelHelper.class);
        modelClasses.add(Question.class);
        modelClasses.add(Faq.class);
        modelClasses.add(Parameter.class);
        modelClasses.add(DigitalStampsRealm.class);
        modelClasses.add(Tag.class);
        // File resolves to the imported model class, not to java.io.File. From java.io only
        // IOException is imported, so there is no clash in this class.
        modelClasses.add(File.class);
        modelClasses.add(ShoppingCartItem.class);
        modelClasses.add(Recognition.class);
        modelClasses.add(Coupon.class);
        modelClasses.add(BasketItem.class);
        // DynamicAttribute and DynamicAttributeSkeleton are separate entries. Class identity, not
        // name prefix, decides membership, so each needs its own add and its own branches.
        modelClasses.add(DynamicAttribute.class);
        modelClasses.add(PreOrderProducts.class);
        modelClasses.add(Customer.class);
        modelClasses.add(PreferencesCustomer.class);
        modelClasses.add(ImageCode.class);
        modelClasses.add(Reward.class);
        modelClasses.add(Size.class);
        modelClasses.add(Address.class);
        modelClasses.add(RewardExt.class);
        modelClasses.add(AuthorizationData.class);
        modelClasses.add(Identifier.class);
        modelClasses.add(SettingsModel.class);
        modelClasses.add(NotificationData.class);
        modelClasses.add(PreOrderCategory.class);
        modelClasses.add(Partner.class);
        modelClasses.add(LastUpdateTime.class);
        modelClasses.add(Offer.class);
        modelClasses.add(Step1EnrollmentData.class);
        // LocalizedOffers is the only registered class imported from the model helper subpackage.
        // It is still dispatched like the others, through LocalizedOffersRealmProxy.
        modelClasses.add(LocalizedOffers.class);
        modelClasses.add(LookUpRewardModel.class);
        modelClasses.add(Expiry.class);
        modelClasses.add(LoginData.class);
        // Dictionary is the imported model class; java.util.Dictionary is never imported, because
        // the java.util imports each name a single type.
        modelClasses.add(Dictionary.class);
        modelClasses.add(FilterModel.class);
        modelClasses.add(Questionarie.class);
        modelClasses.add(CustomerDetails.class);
        modelClasses.add(RewardComment.class);
        modelClasses.add(ClmLocation.class);
        modelClasses.add(CustomerPreference.class);
        modelClasses.add(RewardVoting.class);
        modelClasses.add(CustomerPreferences.class);
        modelClasses.add(QuestionarieDetails.class);
        modelClasses.add(Audits.class);
        modelClasses.add(Voucher.class);
        modelClasses.add(Color.class);
        modelClasses.add(Questionaries.class);
        // The mutable set lives only in the local variable, which goes out of scope when the
        // static block ends. After this point nothing can change the contents. Any caller that
        // tries add or remove on the wrapper gets an UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, with one entry per model class. Each value comes from the
     * proxy's static getExpectedObjectSchemaInfo. The key set matches MODEL_CLASSES only as long
     * as both lists are edited together; a class missing here simply has no expected schema entry,
     * and nothing in this method throws for it.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The map is local and returned as is, so a caller that changes it affects only its own
        // copy. The next call starts from an empty map again. The default capacity grows as the 56
        // entries are put in.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>();
        infoMap.put(AppAuthorizationData.class, AppAuthorizationDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DynamicAttributeSkeleton.class, DynamicAttributeSkeletonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PricePlan.class, PricePlanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RewardCategory.class, RewardCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Balance.class, BalanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ValuesPreferences.class, ValuesPreferencesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Answers.class, AnswersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Product.class, ProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Transaction.class, TransactionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NearbyModelHelper.class, NearbyModelHelperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Question.class, QuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Faq.class, FaqRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Parameter.class, ParameterRealmProxy.getExpectedObjectSchemaInfo());
        // The proxy name is always the model name followed by RealmProxy, even when the model name
        // already ends in Realm. That is why this entry reads DigitalStampsRealmRealmProxy.
        infoMap.put(DigitalStampsRealm.class, DigitalStampsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Tag.class, TagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(File.class, FileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShoppingCartItem.class, ShoppingCartItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Recognition.class, RecognitionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Coupon.class, CouponRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BasketItem.class, BasketItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DynamicAttribute.class, DynamicAttributeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PreOrderProducts.class, PreOrderProductsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Customer.class, CustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PreferencesCustomer.class, PreferencesCustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ImageCode.class, ImageCodeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Reward.class, RewardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Size.class, SizeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Address.class, AddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RewardExt.class, RewardExtRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AuthorizationData.class, AuthorizationDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Identifier.class, IdentifierRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SettingsModel.class, SettingsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationData.class, NotificationDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PreOrderCategory.class, PreOrderCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Partner.class, PartnerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LastUpdateTime.class, LastUpdateTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Offer.class, OfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Step1EnrollmentData.class, Step1EnrollmentDataRealmProxy.getExpectedObjectSchemaInfo());
        // The helper-package class gets its schema info the same way as the top-level model
        // classes; only its import differs.
        infoMap.put(LocalizedOffers.class, LocalizedOffersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LookUpRewardModel.class, LookUpRewardModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Expiry.class, ExpiryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoginData.class, LoginDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Dictionary.class, DictionaryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FilterModel.class, FilterModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Questionarie.class, QuestionarieRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerDetails.class, CustomerDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RewardComment.class, RewardCommentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ClmLocation.class, ClmLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerPreference.class, CustomerPreferenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RewardVoting.class, RewardVotingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomerPreferences.class, CustomerPreferencesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(QuestionarieDetails.class, QuestionarieDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Audits.class, AuditsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Voucher.class, VoucherRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Color.class, ColorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Questionaries.class, QuestionariesRealmProxy.getExpectedObjectSchemaInfo());
        // The map holds 56 entries when returned, because every put uses a different key and none
        // overwrites another.
        return infoMap;
    }

    /**
     * Returns the ColumnInfo that the class's proxy builds from the whole schemaInfo. The chain is
     * a linear scan. For example, Questionaries is the 56th branch, so a Questionaries request
     * makes 55 failed equals calls before it matches. A class outside the chain falls through to
     * the final else and throws.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The argument is checked by the base class before the chain uses it. Without that check,
        // a null class would fail at the first clazz.equals call with a NullPointerException.
        checkClass(clazz);

        // Class does not override equals, so each test is an identity check against the model
        // class. A proxy class such as AppAuthorizationDataRealmProxy.class would not match here;
        // callers must pass the model class itself.
        if (clazz.equals(AppAuthorizationData.class)) {
            // schemaInfo is passed on unchanged; each proxy receives the full schema, not a slice
            // of it.
            return AppAuthorizationDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DynamicAttributeSkeleton.class)) {
            return DynamicAttributeSkeletonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PricePlan.class)) {
            return PricePlanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RewardCategory.class)) {
            return RewardCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Balance.class)) {
            return BalanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ValuesPreferences.class)) {
            return ValuesPreferencesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Answers.class)) {
            return AnswersRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product.class)) {
            // Product matches only Product.class. PreOrderProducts, despite the shared word in its
            // name, has its own branch further down.
            return ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Transaction.class)) {
            return TransactionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NearbyModelHelper.class)) {
            return NearbyModelHelperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Question.class)) {
            return QuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Faq.class)) {
            return FaqRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Parameter.class)) {
            return ParameterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DigitalStampsRealm.class)) {
            return DigitalStampsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Tag.class)) {
            return TagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(File.class)) {
            return FileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return ShoppingCartItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Recognition.class)) {
            return RecognitionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Coupon.class)) {
            return CouponRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BasketItem.class)) {
            return BasketItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DynamicAttribute.class)) {
            return DynamicAttributeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PreOrderProducts.class)) {
            return PreOrderProductsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Customer.class)) {
            // Customer is the 23rd class tested. CustomerDetails, CustomerPreference,
            // CustomerPreferences and PreferencesCustomer are four further distinct classes with
            // their own branches, because equality is exact.
            return CustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PreferencesCustomer.class)) {
            return PreferencesCustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ImageCode.class)) {
            return ImageCodeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Reward.class)) {
            // Reward is matched exactly. RewardCategory, RewardExt, RewardComment and RewardVoting
            // each reach their own proxy through separate branches.
            return RewardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Size.class)) {
            return SizeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Address.class)) {
            return AddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RewardExt.class)) {
            return RewardExtRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AuthorizationData.class)) {
            // AuthorizationData and AppAuthorizationData are different classes. The latter is
            // matched in the first branch, so the two never share a proxy.
            return AuthorizationDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Identifier.class)) {
            return IdentifierRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SettingsModel.class)) {
            return SettingsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationData.class)) {
            return NotificationDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PreOrderCategory.class)) {
            return PreOrderCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Partner.class)) {
            return PartnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LastUpdateTime.class)) {
            return LastUpdateTimeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Offer.class)) {
            return OfferRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Step1EnrollmentData.class)) {
            return Step1EnrollmentDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocalizedOffers.class)) {
            return LocalizedOffersRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LookUpRewardModel.class)) {
            return LookUpRewardModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Expiry.class)) {
            return ExpiryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LoginData.class)) {
            return LoginDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Dictionary.class)) {
            return DictionaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FilterModel.class)) {
            return FilterModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Questionarie.class)) {
            // Questionarie, QuestionarieDetails and Questionaries are three separate classes. A
            // request for Questionaries passes this branch and is matched only in the last one.
            return QuestionarieRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerDetails.class)) {
            return CustomerDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RewardComment.class)) {
            return RewardCommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClmLocation.class)) {
            return ClmLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerPreference.class)) {
            return CustomerPreferenceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RewardVoting.class)) {
            return RewardVotingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomerPreferences.class)) {
            return CustomerPreferencesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuestionarieDetails.class)) {
            return QuestionarieDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Audits.class)) {
            return AuditsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Voucher.class)) {
            return VoucherRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Color.class)) {
            return ColorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Questionaries.class)) {
            // This is the last of the 56 branches. Any class not matched by now, including a proxy
            // class or a registered class passed by mistake as a subclass, reaches the else below.
            return QuestionariesRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The base class builds the exception for the given class; throwing it here ends the
            // call without returning a ColumnInfo.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field-name list that the class's proxy provides, using the same linear chain and
     * the same checkClass guard as createColumnInfo. The list comes straight from the proxy and is
     * not copied here.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // The guard runs before the chain, so a null class is rejected before any equals call.
        checkClass(clazz);

        if (clazz.equals(AppAuthorizationData.class)) {
            // The proxy's static getFieldNames takes no arguments, so the result depends only on
            // the class chosen here, not on any realm or schema.
            return AppAuthorizationDataRealmProxy.getFieldNames();
        } else if (clazz.equals(DynamicAttributeSkeleton.class)) {
            return DynamicAttributeSkeletonRealmProxy.getFieldNames();
        } else if (clazz.equals(PricePlan.class)) {
            return PricePlanRealmProxy.getFieldNames();
        } else if (clazz.equals(RewardCategory.class)) {
            return RewardCategoryRealmProxy.getFieldNames();
        } else if (clazz.equals(Balance.class)) {
            return BalanceRealmProxy.getFieldNames();
        } else if (clazz.equals(ValuesPreferences.class)) {
            return ValuesPreferencesRealmProxy.getFieldNames();
        } else if (clazz.equals(Answers.class)) {
            return AnswersRealmProxy.getFieldNames();
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.getFieldNames();
        } else if (clazz.equals(Transaction.class)) {
            return TransactionRealmProxy.getFieldNames();
        } else if (clazz.equals(NearbyModelHelper.class)) {
            return NearbyModelHelperRealmProxy.getFieldNames();
        } else if (clazz.equals(Question.class)) {
            return QuestionRealmProxy.getFieldNames();
        } else if (clazz.equals(Faq.class)) {
            return FaqRealmProxy.getFieldNames();
        } else if (clazz.equals(Parameter.class)) {
            return ParameterRealmProxy.getFieldNames();
        } else if (clazz.equals(DigitalStampsRealm.class)) {
            return DigitalStampsRealmRealmProxy.getFieldNames();
        } else if (clazz.equals(Tag.class)) {
            return TagRealmProxy.getFieldNames();
        } else if (clazz.equals(File.class)) {
            return FileRealmProxy.getFieldNames();
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return ShoppingCartItemRealmProxy.getFieldNames();
        } else if (clazz.equals(Recognition.class)) {
            return RecognitionRealmProxy.getFieldNames();
        } else if (clazz.equals(Coupon.class)) {
            return CouponRealmProxy.getFieldNames();
        } else if (clazz.equals(BasketItem.class)) {
            return BasketItemRealmProxy.getFieldNames();
        } else if (clazz.equals(DynamicAttribute.class)) {
            return DynamicAttributeRealmProxy.getFieldNames();
        } else if (clazz.equals(PreOrderProducts.class)) {
            return PreOrderProductsRealmProxy.getFieldNames();
        } else if (clazz.equals(Customer.class)) {
            // The 23rd comparison. A Customer request reaches CustomerRealmProxy after 22 failed
            // tests.
            return CustomerRealmProxy.getFieldNames();
        } else if (clazz.equals(PreferencesCustomer.class)) {
            return PreferencesCustomerRealmProxy.getFieldNames();
        } else if (clazz.equals(ImageCode.class)) {
            return ImageCodeRealmProxy.getFieldNames();
        } else if (clazz.equals(Reward.class)) {
            return RewardRealmProxy.getFieldNames();
        } else if (clazz.equals(Size.class)) {
            return SizeRealmProxy.getFieldNames();
        } else if (clazz.equals(Address.class)) {
            return AddressRealmProxy.getFieldNames();
        } else if (clazz.equals(RewardExt.class)) {
            return RewardExtRealmProxy.getFieldNames();
        } else if (clazz.equals(AuthorizationData.class)) {
            return AuthorizationDataRealmProxy.getFieldNames();
        } else if (clazz.equals(Identifier.class)) {
            return IdentifierRealmProxy.getFieldNames();
        } else if (clazz.equals(SettingsModel.class)) {
            return SettingsModelRealmProxy.getFieldNames();
        } else if (clazz.equals(NotificationData.class)) {
            return NotificationDataRealmProxy.getFieldNames();
        } else if (clazz.equals(PreOrderCategory.class)) {
            return PreOrderCategoryRealmProxy.getFieldNames();
        } else if (clazz.equals(Partner.class)) {
            return PartnerRealmProxy.getFieldNames();
        } else if (clazz.equals(LastUpdateTime.class)) {
            return LastUpdateTimeRealmProxy.getFieldNames();
        } else if (clazz.equals(Offer.class)) {
            return OfferRealmProxy.getFieldNames();
        } else if (clazz.equals(Step1EnrollmentData.class)) {
            return Step1EnrollmentDataRealmProxy.getFieldNames();
        } else if (clazz.equals(LocalizedOffers.class)) {
            return LocalizedOffersRealmProxy.getFieldNames();
        } else if (clazz.equals(LookUpRewardModel.class)) {
            return LookUpRewardModelRealmProxy.getFieldNames();
        } else if (clazz.equals(Expiry.class)) {
            return ExpiryRealmProxy.getFieldNames();
        } else if (clazz.equals(LoginData.class)) {
            return LoginDataRealmProxy.getFieldNames();
        } else if (clazz.equals(Dictionary.class)) {
            return DictionaryRealmProxy.getFieldNames();
        } else if (clazz.equals(FilterModel.class)) {
            return FilterModelRealmProxy.getFieldNames();
        } else if (clazz.equals(Questionarie.class)) {
            return QuestionarieRealmProxy.getFieldNames();
        } else if (clazz.equals(CustomerDetails.class)) {
            return CustomerDetailsRealmProxy.getFieldNames();
        } else if (clazz.equals(RewardComment.class)) {
            return RewardCommentRealmProxy.getFieldNames();
        } else if (clazz.equals(ClmLocation.class)) {
            return ClmLocationRealmProxy.getFieldNames();
        } else if (clazz.equals(CustomerPreference.class)) {
            return CustomerPreferenceRealmProxy.getFieldNames();
        } else if (clazz.equals(RewardVoting.class)) {
            return RewardVotingRealmProxy.getFieldNames();
        } else if (clazz.equals(CustomerPreferences.class)) {
            return CustomerPreferencesRealmProxy.getFieldNames();
        } else if (clazz.equals(QuestionarieDetails.class)) {
            return QuestionarieDetailsRealmProxy.getFieldNames();
        } else if (clazz.equals(Audits.class)) {
            return AuditsRealmProxy.getFieldNames();
        } else if (clazz.equals(Voucher.class)) {
            return VoucherRealmProxy.getFieldNames();
        } else if (clazz.equals(Color.class)) {
            return ColorRealmProxy.getFieldNames();
        } else if (clazz.equals(Questionaries.class)) {
            // The final branch. Questionaries is matched here after 55 failed tests.
            return QuestionariesRealmProxy.getFieldNames();
        } else {
            // An unregistered class throws instead of getting an empty list.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the table name that the class's proxy reports. The chain and checkClass guard match
     * the other class-keyed methods. The name is taken from the proxy's no-argument static method,
     * so it is fixed per class.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // The class is checked before it is compared, so a null argument is rejected before the
        // chain.
        checkClass(clazz);

        if (clazz.equals(AppAuthorizationData.class)) {
            // The proxy's static getTableName is called with no arguments; this method adds
            // nothing to the name it returns.
            return AppAuthorizationDataRealmProxy.getTableName();
        } else if (clazz.equals(DynamicAttributeSkeleton.class)) {
            return DynamicAttributeSkeletonRealmProxy.getTableName();
        } else if (clazz.equals(PricePlan.class)) {
            return PricePlanRealmProxy.getTableName();
        } else if (clazz.equals(RewardCategory.class)) {
            return RewardCategoryRealmProxy.getTableName();
        } else if (clazz.equals(Balance.class)) {
            return BalanceRealmProxy.getTableName();
        } else if (clazz.equals(ValuesPreferences.class)) {
            return ValuesPreferencesRealmProxy.getTableName();
        } else if (clazz.equals(Answers.class)) {
            return AnswersRealmProxy.getTableName();
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.getTableName();
        } else if (clazz.equals(Transaction.class)) {
            return TransactionRealmProxy.getTableName();
        } else if (clazz.equals(NearbyModelHelper.class)) {
            return NearbyModelHelperRealmProxy.getTableName();
        } else if (clazz.equals(Question.class)) {
            return QuestionRealmProxy.getTableName();
        } else if (clazz.equals(Faq.class)) {
            return FaqRealmProxy.getTableName();
        } else if (clazz.equals(Parameter.class)) {
            return ParameterRealmProxy.getTableName();
        } else if (clazz.equals(DigitalStampsRealm.class)) {
            return DigitalStampsRealmRealmProxy.getTableName();
        } else if (clazz.equals(Tag.class)) {
            return TagRealmProxy.getTableName();
        } else if (clazz.equals(File.class)) {
            return FileRealmProxy.getTableName();
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return ShoppingCartItemRealmProxy.getTableName();
        } else if (clazz.equals(Recognition.class)) {
            return RecognitionRealmProxy.getTableName();
        } else if (clazz.equals(Coupon.class)) {
            return CouponRealmProxy.getTableName();
        } else if (clazz.equals(BasketItem.class)) {
            return BasketItemRealmProxy.getTableName();
        } else if (clazz.equals(DynamicAttribute.class)) {
            return DynamicAttributeRealmProxy.getTableName();
        } else if (clazz.equals(PreOrderProducts.class)) {
            return PreOrderProductsRealmProxy.getTableName();
        } else if (clazz.equals(Customer.class)) {
            return CustomerRealmProxy.getTableName();
        } else if (clazz.equals(PreferencesCustomer.class)) {
            return PreferencesCustomerRealmProxy.getTableName();
        } else if (clazz.equals(ImageCode.class)) {
            return ImageCodeRealmProxy.getTableName();
        } else if (clazz.equals(Reward.class)) {
            return RewardRealmProxy.getTableName();
        } else if (clazz.equals(Size.class)) {
            return SizeRealmProxy.getTableName();
        } else if (clazz.equals(Address.class)) {
            // Address is the 28th class tested, halfway through the 56-branch chain.
            return AddressRealmProxy.getTableName();
        } else if (clazz.equals(RewardExt.class)) {
            return RewardExtRealmProxy.getTableName();
        } else if (clazz.equals(AuthorizationData.class)) {
            return AuthorizationDataRealmProxy.getTableName();
        } else if (clazz.equals(Identifier.class)) {
            return IdentifierRealmProxy.getTableName();
        } else if (clazz.equals(SettingsModel.class)) {
            return SettingsModelRealmProxy.getTableName();
        } else if (clazz.equals(NotificationData.class)) {
            return NotificationDataRealmProxy.getTableName();
        } else if (clazz.equals(PreOrderCategory.class)) {
            return PreOrderCategoryRealmProxy.getTableName();
        } else if (clazz.equals(Partner.class)) {
            return PartnerRealmProxy.getTableName();
        } else if (clazz.equals(LastUpdateTime.class)) {
            return LastUpdateTimeRealmProxy.getTableName();
        } else if (clazz.equals(Offer.class)) {
            return OfferRealmProxy.getTableName();
        } else if (clazz.equals(Step1EnrollmentData.class)) {
            return Step1EnrollmentDataRealmProxy.getTableName();
        } else if (clazz.equals(LocalizedOffers.class)) {
            return LocalizedOffersRealmProxy.getTableName();
        } else if (clazz.equals(LookUpRewardModel.class)) {
            return LookUpRewardModelRealmProxy.getTableName();
        } else if (clazz.equals(Expiry.class)) {
            return ExpiryRealmProxy.getTableName();
        } else if (clazz.equals(LoginData.class)) {
            return LoginDataRealmProxy.getTableName();
        } else if (clazz.equals(Dictionary.class)) {
            return DictionaryRealmProxy.getTableName();
        } else if (clazz.equals(FilterModel.class)) {
            return FilterModelRealmProxy.getTableName();
        } else if (clazz.equals(Questionarie.class)) {
            return QuestionarieRealmProxy.getTableName();
        } else if (clazz.equals(CustomerDetails.class)) {
            return CustomerDetailsRealmProxy.getTableName();
        } else if (clazz.equals(RewardComment.class)) {
            return RewardCommentRealmProxy.getTableName();
        } else if (clazz.equals(ClmLocation.class)) {
            return ClmLocationRealmProxy.getTableName();
        } else if (clazz.equals(CustomerPreference.class)) {
            return CustomerPreferenceRealmProxy.getTableName();
        } else if (clazz.equals(RewardVoting.class)) {
            return RewardVotingRealmProxy.getTableName();
        } else if (clazz.equals(CustomerPreferences.class)) {
            return CustomerPreferencesRealmProxy.getTableName();
        } else if (clazz.equals(QuestionarieDetails.class)) {
            return QuestionarieDetailsRealmProxy.getTableName();
        } else if (clazz.equals(Audits.class)) {
            return AuditsRealmProxy.getTableName();
        } else if (clazz.equals(Voucher.class)) {
            return VoucherRealmProxy.getTableName();
        } else if (clazz.equals(Color.class)) {
            return ColorRealmProxy.getTableName();
        } else if (clazz.equals(Questionaries.class)) {
            return QuestionariesRealmProxy.getTableName();
        } else {
            // A class without a branch gets the missing-proxy exception rather than a guessed
            // table name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new, empty proxy object for a row. The inputs are not passed to the constructor;
     * they are placed in BaseRealm's object context first. The context is cleared in the finally
     * block whatever happens, so the values cannot outlive this call.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
                                                boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched from BaseRealm's objectContext holder before the try, so
        // the finally block below always has a reference to clear.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The proxy constructors called below take no arguments, so the realm, row, column
            // info, default-value flag and excluded fields travel to the new object only through
            // this context. baseRealm arrives typed as Object and is cast here. A wrong type
            // throws a ClassCastException inside the try, so the finally block still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class is checked after the context is set but still inside the try. A rejected
            // class therefore still leaves the context cleared.
            checkClass(clazz);

            if (clazz.equals(AppAuthorizationData.class)) {
                // clazz.cast succeeds because each proxy extends its model class; copyOrUpdate
                // relies on the same relation when it takes a proxy's superclass. The context must
                // already be set at this point, which is why the set call comes before the chain.
                return clazz.cast(new AppAuthorizationDataRealmProxy());
            } else if (clazz.equals(DynamicAttributeSkeleton.class)) {
                return clazz.cast(new DynamicAttributeSkeletonRealmProxy());
            } else if (clazz.equals(PricePlan.class)) {
                return clazz.cast(new PricePlanRealmProxy());
            } else if (clazz.equals(RewardCategory.class)) {
                return clazz.cast(new RewardCategoryRealmProxy());
            } else if (clazz.equals(Balance.class)) {
                return clazz.cast(new BalanceRealmProxy());
            } else if (clazz.equals(ValuesPreferences.class)) {
                return clazz.cast(new ValuesPreferencesRealmProxy());
            } else if (clazz.equals(Answers.class)) {
                return clazz.cast(new AnswersRealmProxy());
            } else if (clazz.equals(Product.class)) {
                return clazz.cast(new ProductRealmProxy());
            } else if (clazz.equals(Transaction.class)) {
                return clazz.cast(new TransactionRealmProxy());
            } else if (clazz.equals(NearbyModelHelper.class)) {
                return clazz.cast(new NearbyModelHelperRealmProxy());
            } else if (clazz.equals(Question.class)) {
                return clazz.cast(new QuestionRealmProxy());
            } else if (clazz.equals(Faq.class)) {
                return clazz.cast(new FaqRealmProxy());
            } else if (clazz.equals(Parameter.class)) {
                return clazz.cast(new ParameterRealmProxy());
            } else if (clazz.equals(DigitalStampsRealm.class)) {
                return clazz.cast(new DigitalStampsRealmRealmProxy());
            } else if (clazz.equals(Tag.class)) {
                return clazz.cast(new TagRealmProxy());
            } else if (clazz.equals(File.class)) {
                return clazz.cast(new FileRealmProxy());
            } else if (clazz.equals(ShoppingCartItem.class)) {
                return clazz.cast(new ShoppingCartItemRealmProxy());
            } else if (clazz.equals(Recognition.class)) {
                return clazz.cast(new RecognitionRealmProxy());
            } else if (clazz.equals(Coupon.class)) {
                return clazz.cast(new CouponRealmProxy());
            } else if (clazz.equals(BasketItem.class)) {
                return clazz.cast(new BasketItemRealmProxy());
            } else if (clazz.equals(DynamicAttribute.class)) {
                return clazz.cast(new DynamicAttributeRealmProxy());
            } else if (clazz.equals(PreOrderProducts.class)) {
                return clazz.cast(new PreOrderProductsRealmProxy());
            } else if (clazz.equals(Customer.class)) {
                // Construction happens while the context still holds this call's values. The same
                // ordering holds for every branch.
                return clazz.cast(new CustomerRealmProxy());
            } else if (clazz.equals(PreferencesCustomer.class)) {
                return clazz.cast(new PreferencesCustomerRealmProxy());
            } else if (clazz.equals(ImageCode.class)) {
                return clazz.cast(new ImageCodeRealmProxy());
            } else if (clazz.equals(Reward.class)) {
                return clazz.cast(new RewardRealmProxy());
            } else if (clazz.equals(Size.class)) {
                return clazz.cast(new SizeRealmProxy());
            } else if (clazz.equals(Address.class)) {
                return clazz.cast(new AddressRealmProxy());
            } else if (clazz.equals(RewardExt.class)) {
                return clazz.cast(new RewardExtRealmProxy());
            } else if (clazz.equals(AuthorizationData.class)) {
                return clazz.cast(new AuthorizationDataRealmProxy());
            } else if (clazz.equals(Identifier.class)) {
                return clazz.cast(new IdentifierRealmProxy());
            } else if (clazz.equals(SettingsModel.class)) {
                return clazz.cast(new SettingsModelRealmProxy());
            } else if (clazz.equals(NotificationData.class)) {
                return clazz.cast(new NotificationDataRealmProxy());
            } else if (clazz.equals(PreOrderCategory.class)) {
                return clazz.cast(new PreOrderCategoryRealmProxy());
            } else if (clazz.equals(Partner.class)) {
                return clazz.cast(new PartnerRealmProxy());
            } else if (clazz.equals(LastUpdateTime.class)) {
                return clazz.cast(new LastUpdateTimeRealmProxy());
            } else if (clazz.equals(Offer.class)) {
                return clazz.cast(new OfferRealmProxy());
            } else if (clazz.equals(Step1EnrollmentData.class)) {
                return clazz.cast(new Step1EnrollmentDataRealmProxy());
            } else if (clazz.equals(LocalizedOffers.class)) {
                return clazz.cast(new LocalizedOffersRealmProxy());
            } else if (clazz.equals(LookUpRewardModel.class)) {
                return clazz.cast(new LookUpRewardModelRealmProxy());
            } else if (clazz.equals(Expiry.class)) {
                return clazz.cast(new ExpiryRealmProxy());
            } else if (clazz.equals(LoginData.class)) {
                return clazz.cast(new LoginDataRealmProxy());
            } else if (clazz.equals(Dictionary.class)) {
                return clazz.cast(new DictionaryRealmProxy());
            } else if (clazz.equals(FilterModel.class)) {
                return clazz.cast(new FilterModelRealmProxy());
            } else if (clazz.equals(Questionarie.class)) {
                return clazz.cast(new QuestionarieRealmProxy());
            } else if (clazz.equals(CustomerDetails.class)) {
                return clazz.cast(new CustomerDetailsRealmProxy());
            } else if (clazz.equals(RewardComment.class)) {
                return clazz.cast(new RewardCommentRealmProxy());
            } else if (clazz.equals(ClmLocation.class)) {
                return clazz.cast(new ClmLocationRealmProxy());
            } else if (clazz.equals(CustomerPreference.class)) {
                return clazz.cast(new CustomerPreferenceRealmProxy());
            } else if (clazz.equals(RewardVoting.class)) {
                return clazz.cast(new RewardVotingRealmProxy());
            } else if (clazz.equals(CustomerPreferences.class)) {
                return clazz.cast(new CustomerPreferencesRealmProxy());
            } else if (clazz.equals(QuestionarieDetails.class)) {
                return clazz.cast(new QuestionarieDetailsRealmProxy());
            } else if (clazz.equals(Audits.class)) {
                return clazz.cast(new AuditsRealmProxy());
            } else if (clazz.equals(Voucher.class)) {
                return clazz.cast(new VoucherRealmProxy());
            } else if (clazz.equals(Color.class)) {
                return clazz.cast(new ColorRealmProxy());
            } else if (clazz.equals(Questionaries.class)) {
                // The last branch. A Questionaries proxy is built only after 55 failed tests, with
                // the context still set.
                return clazz.cast(new QuestionariesRealmProxy());
            } else {
                // The missing-proxy exception is thrown inside the try, so the context is cleared
                // on this path too.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: a normal return, a failed check, a failed cast or a missing
            // proxy. A later newInstance on the same context therefore never starts from this
            // call's row, realm or excluded fields.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set on every call; nothing is copied or rebuilt.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Writes an object into the realm through its proxy's copyOrUpdate and returns what the proxy
     * returns, cast to the caller's type. The update flag and cache are passed on unchanged, so
     * the caller's map collects whatever the proxy puts in it. There is no checkClass call. A null
     * obj fails at getClass with a NullPointerException, because instanceof is false for null.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // clazz now names the model class whether obj is managed or not. For example, a managed
        // CouponRealmProxy resolves to Coupon through getSuperclass, and a plain Coupon resolves
        // to itself. A non-proxy subclass of a model class keeps its own class, matches no branch
        // and throws below.
        if (clazz.equals(AppAuthorizationData.class)) {
            // The cast to the model type always succeeds once clazz matches, since obj is either
            // that class or its proxy subclass. clazz.cast then turns the proxy's result back into
            // E.
            return clazz.cast(AppAuthorizationDataRealmProxy.copyOrUpdate(realm, (AppAuthorizationData) obj, update, cache));
        } else if (clazz.equals(DynamicAttributeSkeleton.class)) {
            return clazz.cast(DynamicAttributeSkeletonRealmProxy.copyOrUpdate(realm, (DynamicAttributeSkeleton) obj, update, cache));
        } else if (clazz.equals(PricePlan.class)) {
            return clazz.cast(PricePlanRealmProxy.copyOrUpdate(realm, (PricePlan) obj, update, cache));
        } else if (clazz.equals(RewardCategory.class)) {
            return clazz.cast(RewardCategoryRealmProxy.copyOrUpdate(realm, (RewardCategory) obj, update, cache));
        } else if (clazz.equals(Balance.class)) {
            return clazz.cast(BalanceRealmProxy.copyOrUpdate(realm, (Balance) obj, update, cache));
        } else if (clazz.equals(ValuesPreferences.class)) {
            return clazz.cast(ValuesPreferencesRealmProxy.copyOrUpdate(realm, (ValuesPreferences) obj, update, cache));
        } else if (clazz.equals(Answers.class)) {
            return clazz.cast(AnswersRealmProxy.copyOrUpdate(realm, (Answers) obj, update, cache));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(ProductRealmProxy.copyOrUpdate(realm, (Product) obj, update, cache));
        } else if (clazz.equals(Transaction.class)) {
            return clazz.cast(TransactionRealmProxy.copyOrUpdate(realm, (Transaction) obj, update, cache));
        } else if (clazz.equals(NearbyModelHelper.class)) {
            return clazz.cast(NearbyModelHelperRealmProxy.copyOrUpdate(realm, (NearbyModelHelper) obj, update, cache));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(QuestionRealmProxy.copyOrUpdate(realm, (Question) obj, update, cache));
        } else if (clazz.equals(Faq.class)) {
            return clazz.cast(FaqRealmProxy.copyOrUpdate(realm, (Faq) obj, update, cache));
        } else if (clazz.equals(Parameter.class)) {
            return clazz.cast(ParameterRealmProxy.copyOrUpdate(realm, (Parameter) obj, update, cache));
        } else if (clazz.equals(DigitalStampsRealm.class)) {
            return clazz.cast(DigitalStampsRealmRealmProxy.copyOrUpdate(realm, (DigitalStampsRealm) obj, update, cache));
        } else if (clazz.equals(Tag.class)) {
            return clazz.cast(TagRealmProxy.copyOrUpdate(realm, (Tag) obj, update, cache));
        } else if (clazz.equals(File.class)) {
            return clazz.cast(FileRealmProxy.copyOrUpdate(realm, (File) obj, update, cache));
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return clazz.cast(ShoppingCartItemRealmProxy.copyOrUpdate(realm, (ShoppingCartItem) obj, update, cache));
        } else if (clazz.equals(Recognition.class)) {
            return clazz.cast(RecognitionRealmProxy.copyOrUpdate(realm, (Recognition) obj, update, cache));
        } else if (clazz.equals(Coupon.class)) {
            return clazz.cast(CouponRealmProxy.copyOrUpdate(realm, (Coupon) obj, update, cache));
        } else if (clazz.equals(BasketItem.class)) {
            return clazz.cast(BasketItemRealmProxy.copyOrUpdate(realm, (BasketItem) obj, update, cache));
        } else if (clazz.equals(DynamicAttribute.class)) {
            return clazz.cast(DynamicAttributeRealmProxy.copyOrUpdate(realm, (DynamicAttribute) obj, update, cache));
        } else if (clazz.equals(PreOrderProducts.class)) {
            return clazz.cast(PreOrderProductsRealmProxy.copyOrUpdate(realm, (PreOrderProducts) obj, update, cache));
        } else if (clazz.equals(Customer.class)) {
            // The Customer case. Both a managed CustomerRealmProxy and a plain Customer arrive
            // here, since both resolve to Customer.class.
            return clazz.cast(CustomerRealmProxy.copyOrUpdate(realm, (Customer) obj, update, cache));
        } else if (clazz.equals(PreferencesCustomer.class)) {
            return clazz.cast(PreferencesCustomerRealmProxy.copyOrUpdate(realm, (PreferencesCustomer) obj, update, cache));
        } else if (clazz.equals(ImageCode.class)) {
            return clazz.cast(ImageCodeRealmProxy.copyOrUpdate(realm, (ImageCode) obj, update, cache));
        } else if (clazz.equals(Reward.class)) {
            return clazz.cast(RewardRealmProxy.copyOrUpdate(realm, (Reward) obj, update, cache));
        } else if (clazz.equals(Size.class)) {
            return clazz.cast(SizeRealmProxy.copyOrUpdate(realm, (Size) obj, update, cache));
        } else if (clazz.equals(Address.class)) {
            return clazz.cast(AddressRealmProxy.copyOrUpdate(realm, (Address) obj, update, cache));
        } else if (clazz.equals(RewardExt.class)) {
            return clazz.cast(RewardExtRealmProxy.copyOrUpdate(realm, (RewardExt) obj, update, cache));
        } else if (clazz.equals(AuthorizationData.class)) {
            return clazz.cast(AuthorizationDataRealmProxy.copyOrUpdate(realm, (AuthorizationData) obj, update, cache));
        } else if (clazz.equals(Identifier.class)) {
            return clazz.cast(IdentifierRealmProxy.copyOrUpdate(realm, (Identifier) obj, update, cache));
        } else if (clazz.equals(SettingsModel.class)) {
            return clazz.cast(SettingsModelRealmProxy.copyOrUpdate(realm, (SettingsModel) obj, update, cache));
        } else if (clazz.equals(NotificationData.class)) {
            return clazz.cast(NotificationDataRealmProxy.copyOrUpdate(realm, (NotificationData) obj, update, cache));
        } else if (clazz.equals(PreOrderCategory.class)) {
            return clazz.cast(PreOrderCategoryRealmProxy.copyOrUpdate(realm, (PreOrderCategory) obj, update, cache));
        } else if (clazz.equals(Partner.class)) {
            return clazz.cast(PartnerRealmProxy.copyOrUpdate(realm, (Partner) obj, update, cache));
        } else if (clazz.equals(LastUpdateTime.class)) {
            return clazz.cast(LastUpdateTimeRealmProxy.copyOrUpdate(realm, (LastUpdateTime) obj, update, cache));
        } else if (clazz.equals(Offer.class)) {
            return clazz.cast(OfferRealmProxy.copyOrUpdate(realm, (Offer) obj, update, cache));
        } else if (clazz.equals(Step1EnrollmentData.class)) {
            return clazz.cast(Step1EnrollmentDataRealmProxy.copyOrUpdate(realm, (Step1EnrollmentData) obj, update, cache));
        } else if (clazz.equals(LocalizedOffers.class)) {
            return clazz.cast(LocalizedOffersRealmProxy.copyOrUpdate(realm, (LocalizedOffers) obj, update, cache));
        } else if (clazz.equals(LookUpRewardModel.class)) {
            return clazz.cast(LookUpRewardModelRealmProxy.copyOrUpdate(realm, (LookUpRewardModel) obj, update, cache));
        } else if (clazz.equals(Expiry.class)) {
            return clazz.cast(ExpiryRealmProxy.copyOrUpdate(realm, (Expiry) obj, update, cache));
        } else if (clazz.equals(LoginData.class)) {
            return clazz.cast(LoginDataRealmProxy.copyOrUpdate(realm, (LoginData) obj, update, cache));
        } else if (clazz.equals(Dictionary.class)) {
            return clazz.cast(DictionaryRealmProxy.copyOrUpdate(realm, (Dictionary) obj, update, cache));
        } else if (clazz.equals(FilterModel.class)) {
            return clazz.cast(FilterModelRealmProxy.copyOrUpdate(realm, (FilterModel) obj, update, cache));
        } else if (clazz.equals(Questionarie.class)) {
            return clazz.cast(QuestionarieRealmProxy.copyOrUpdate(realm, (Questionarie) obj, update, cache));
        } else if (clazz.equals(CustomerDetails.class)) {
            return clazz.cast(CustomerDetailsRealmProxy.copyOrUpdate(realm, (CustomerDetails) obj, update, cache));
        } else if (clazz.equals(RewardComment.class)) {
            return clazz.cast(RewardCommentRealmProxy.copyOrUpdate(realm, (RewardComment) obj, update, cache));
        } else if (clazz.equals(ClmLocation.class)) {
            return clazz.cast(ClmLocationRealmProxy.copyOrUpdate(realm, (ClmLocation) obj, update, cache));
        } else if (clazz.equals(CustomerPreference.class)) {
            return clazz.cast(CustomerPreferenceRealmProxy.copyOrUpdate(realm, (CustomerPreference) obj, update, cache));
        } else if (clazz.equals(RewardVoting.class)) {
            return clazz.cast(RewardVotingRealmProxy.copyOrUpdate(realm, (RewardVoting) obj, update, cache));
        } else if (clazz.equals(CustomerPreferences.class)) {
            return clazz.cast(CustomerPreferencesRealmProxy.copyOrUpdate(realm, (CustomerPreferences) obj, update, cache));
        } else if (clazz.equals(QuestionarieDetails.class)) {
            return clazz.cast(QuestionarieDetailsRealmProxy.copyOrUpdate(realm, (QuestionarieDetails) obj, update, cache));
        } else if (clazz.equals(Audits.class)) {
            return clazz.cast(AuditsRealmProxy.copyOrUpdate(realm, (Audits) obj, update, cache));
        } else if (clazz.equals(Voucher.class)) {
            return clazz.cast(VoucherRealmProxy.copyOrUpdate(realm, (Voucher) obj, update, cache));
        } else if (clazz.equals(Color.class)) {
            return clazz.cast(ColorRealmProxy.copyOrUpdate(realm, (Color) obj, update, cache));
        } else if (clazz.equals(Questionaries.class)) {
            // The final branch, reached after 55 failed tests.
            return clazz.cast(QuestionariesRealmProxy.copyOrUpdate(realm, (Questionaries) obj, update, cache));
        } else {
            // A class with no branch, such as an unregistered subclass, ends here without calling
            // any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its proxy's static insert. Nothing is returned. The cache is the
     * caller's map and is handed on as is, so entries added by the proxy stay visible to the
     * caller afterwards.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The class is resolved the same way as in copyOrUpdate: a proxy object maps to its
        // superclass and anything else to its own class.
        if (clazz.equals(AppAuthorizationData.class)) {
            // The object is cast to the model type before the call; this cannot fail once clazz
            // has matched.
            AppAuthorizationDataRealmProxy.insert(realm, (AppAuthorizationData) object, cache);
        } else if (clazz.equals(DynamicAttributeSkeleton.class)) {
            DynamicAttributeSkeletonRealmProxy.insert(realm, (DynamicAttributeSkeleton) object, cache);
        } else if (clazz.equals(PricePlan.class)) {
            PricePlanRealmProxy.insert(realm, (PricePlan) object, cache);
        } else if (clazz.equals(RewardCategory.class)) {
            RewardCategoryRealmProxy.insert(realm, (RewardCategory) object, cache);
        } else if (clazz.equals(Balance.class)) {
            BalanceRealmProxy.insert(realm, (Balance) object, cache);
        } else if (clazz.equals(ValuesPreferences.class)) {
            ValuesPreferencesRealmProxy.insert(realm, (ValuesPreferences) object, cache);
        } else if (clazz.equals(Answers.class)) {
            AnswersRealmProxy.insert(realm, (Answers) object, cache);
        } else if (clazz.equals(Product.class)) {
            ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(Transaction.class)) {
            TransactionRealmProxy.insert(realm, (Transaction) object, cache);
        } else if (clazz.equals(NearbyModelHelper.class)) {
            NearbyModelHelperRealmProxy.insert(realm, (NearbyModelHelper) object, cache);
        } else if (clazz.equals(Question.class)) {
            QuestionRealmProxy.insert(realm, (Question) object, cache);
        } else if (clazz.equals(Faq.class)) {
            FaqRealmProxy.insert(realm, (Faq) object, cache);
        } else if (clazz.equals(Parameter.class)) {
            ParameterRealmProxy.insert(realm, (Parameter) object, cache);
        } else if (clazz.equals(DigitalStampsRealm.class)) {
            DigitalStampsRealmRealmProxy.insert(realm, (DigitalStampsRealm) object, cache);
        } else if (clazz.equals(Tag.class)) {
            TagRealmProxy.insert(realm, (Tag) object, cache);
        } else if (clazz.equals(File.class)) {
            FileRealmProxy.insert(realm, (File) object, cache);
        } else if (clazz.equals(ShoppingCartItem.class)) {
            ShoppingCartItemRealmProxy.insert(realm, (ShoppingCartItem) object, cache);
        } else if (clazz.equals(Recognition.class)) {
            RecognitionRealmProxy.insert(realm, (Recognition) object, cache);
        } else if (clazz.equals(Coupon.class)) {
            CouponRealmProxy.insert(realm, (Coupon) object, cache);
        } else if (clazz.equals(BasketItem.class)) {
            BasketItemRealmProxy.insert(realm, (BasketItem) object, cache);
        } else if (clazz.equals(DynamicAttribute.class)) {
            DynamicAttributeRealmProxy.insert(realm, (DynamicAttribute) object, cache);
        } else if (clazz.equals(PreOrderProducts.class)) {
            PreOrderProductsRealmProxy.insert(realm, (PreOrderProducts) object, cache);
        } else if (clazz.equals(Customer.class)) {
            // Customer objects, managed or not, reach CustomerRealmProxy.insert here after 22
            // failed tests.
            CustomerRealmProxy.insert(realm, (Customer) object, cache);
        } else if (clazz.equals(PreferencesCustomer.class)) {
            PreferencesCustomerRealmProxy.insert(realm, (PreferencesCustomer) object, cache);
        } else if (clazz.equals(ImageCode.class)) {
            ImageCodeRealmProxy.insert(realm, (ImageCode) object, cache);
        } else if (clazz.equals(Reward.class)) {
            RewardRealmProxy.insert(realm, (Reward) object, cache);
        } else if (clazz.equals(Size.class)) {
            SizeRealmProxy.insert(realm, (Size) object, cache);
        } else if (clazz.equals(Address.class)) {
            AddressRealmProxy.insert(realm, (Address) object, cache);
        } else if (clazz.equals(RewardExt.class)) {
            RewardExtRealmProxy.insert(realm, (RewardExt) object, cache);
        } else if (clazz.equals(AuthorizationData.class)) {
            AuthorizationDataRealmProxy.insert(realm, (AuthorizationData) object, cache);
        } else if (clazz.equals(Identifier.class)) {
            IdentifierRealmProxy.insert(realm, (Identifier) object, cache);
        } else if (clazz.equals(SettingsModel.class)) {
            SettingsModelRealmProxy.insert(realm, (SettingsModel) object, cache);
        } else if (clazz.equals(NotificationData.class)) {
            NotificationDataRealmProxy.insert(realm, (NotificationData) object, cache);
        } else if (clazz.equals(PreOrderCategory.class)) {
            PreOrderCategoryRealmProxy.insert(realm, (PreOrderCategory) object, cache);
        } else if (clazz.equals(Partner.class)) {
            PartnerRealmProxy.insert(realm, (Partner) object, cache);
        } else if (clazz.equals(LastUpdateTime.class)) {
            LastUpdateTimeRealmProxy.insert(realm, (LastUpdateTime) object, cache);
        } else if (clazz.equals(Offer.class)) {
            OfferRealmProxy.insert(realm, (Offer) object, cache);
        } else if (clazz.equals(Step1EnrollmentData.class)) {
            Step1EnrollmentDataRealmProxy.insert(realm, (Step1EnrollmentData) object, cache);
        } else if (clazz.equals(LocalizedOffers.class)) {
            LocalizedOffersRealmProxy.insert(realm, (LocalizedOffers) object, cache);
        } else if (clazz.equals(LookUpRewardModel.class)) {
            LookUpRewardModelRealmProxy.insert(realm, (LookUpRewardModel) object, cache);
        } else if (clazz.equals(Expiry.class)) {
            ExpiryRealmProxy.insert(realm, (Expiry) object, cache);
        } else if (clazz.equals(LoginData.class)) {
            LoginDataRealmProxy.insert(realm, (LoginData) object, cache);
        } else if (clazz.equals(Dictionary.class)) {
            DictionaryRealmProxy.insert(realm, (Dictionary) object, cache);
        } else if (clazz.equals(FilterModel.class)) {
            FilterModelRealmProxy.insert(realm, (FilterModel) object, cache);
        } else if (clazz.equals(Questionarie.class)) {
            QuestionarieRealmProxy.insert(realm, (Questionarie) object, cache);
        } else if (clazz.equals(CustomerDetails.class)) {
            CustomerDetailsRealmProxy.insert(realm, (CustomerDetails) object, cache);
        } else if (clazz.equals(RewardComment.class)) {
            RewardCommentRealmProxy.insert(realm, (RewardComment) object, cache);
        } else if (clazz.equals(ClmLocation.class)) {
            ClmLocationRealmProxy.insert(realm, (ClmLocation) object, cache);
        } else if (clazz.equals(CustomerPreference.class)) {
            CustomerPreferenceRealmProxy.insert(realm, (CustomerPreference) object, cache);
        } else if (clazz.equals(RewardVoting.class)) {
            RewardVotingRealmProxy.insert(realm, (RewardVoting) object, cache);
        } else if (clazz.equals(CustomerPreferences.class)) {
            CustomerPreferencesRealmProxy.insert(realm, (CustomerPreferences) object, cache);
        } else if (clazz.equals(QuestionarieDetails.class)) {
            QuestionarieDetailsRealmProxy.insert(realm, (QuestionarieDetails) object, cache);
        } else if (clazz.equals(Audits.class)) {
            AuditsRealmProxy.insert(realm, (Audits) object, cache);
        } else if (clazz.equals(Voucher.class)) {
            VoucherRealmProxy.insert(realm, (Voucher) object, cache);
        } else if (clazz.equals(Color.class)) {
            ColorRealmProxy.insert(realm, (Color) object, cache);
        } else if (clazz.equals(Questionaries.class)) {
            // The 56th branch; nothing matched before it.
            QuestionariesRealmProxy.insert(realm, (Questionaries) object, cache);
        } else {
            // An unknown class throws before any row is written for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection. The first element is inserted on its own, and the rest go as one
     * iterator to the same proxy. The class of the first element alone picks the proxy. One cache
     * map is created here and shared by both calls.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by both steps. Where the first step leaves it is
        // exactly where the second step starts.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // The collection size is only a starting capacity for the map; the map still grows if the
        // proxy adds more entries.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything. No proxy is called, and no exception is thrown,
        // whatever the declared element type.
        if (iterator.hasNext()) {
            //  This is the type used to dispatch to the correct `insert` method.
            //  Any of the objects can be used since they are all of the same type.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element goes through the single-object insert, with the same cache that
            // the iterator step will use.
            if (clazz.equals(AppAuthorizationData.class)) {
                AppAuthorizationDataRealmProxy.insert(realm, (AppAuthorizationData) object, cache);
            } else if (clazz.equals(DynamicAttributeSkeleton.class)) {
                DynamicAttributeSkeletonRealmProxy.insert(realm, (DynamicAttributeSkeleton) object, cache);
            } else if (clazz.equals(PricePlan.class)) {
                PricePlanRealmProxy.insert(realm, (PricePlan) object, cache);
            } else if (clazz.equals(RewardCategory.class)) {
                RewardCategoryRealmProxy.insert(realm, (RewardCategory) object, cache);
            } else if (clazz.equals(Balance.class)) {
                BalanceRealmProxy.insert(realm, (Balance) object, cache);
            } else if (clazz.equals(ValuesPreferences.class)) {
                ValuesPreferencesRealmProxy.insert(realm, (ValuesPreferences) object, cache);
            } else if (clazz.equals(Answers.class)) {
                AnswersRealmProxy.insert(realm, (Answers) object, cache);
            } else if (clazz.equals(Product.class)) {
                ProductRealmProxy.insert(realm, (Product) object, cache);
            } else if (clazz.equals(Transaction.class)) {
                TransactionRealmProxy.insert(realm, (Transaction) object, cache);
            } else if (clazz.equals(NearbyModelHelper.class)) {
                NearbyModelHelperRealmProxy.insert(realm, (NearbyModelHelper) object, cache);
            } else if (clazz.equals(Question.class)) {
                QuestionRealmProxy.insert(realm, (Question) object, cache);
            } else if (clazz.equals(Faq.class)) {
                FaqRealmProxy.insert(realm, (Faq) object, cache);
            } else if (clazz.equals(Parameter.class)) {
                ParameterRealmProxy.insert(realm, (Parameter) object, cache);
            } else if (clazz.equals(DigitalStampsRealm.class)) {
                DigitalStampsRealmRealmProxy.insert(realm, (DigitalStampsRealm) object, cache);
            } else if (clazz.equals(Tag.class)) {
                TagRealmProxy.insert(realm, (Tag) object, cache);
            } else if (clazz.equals(File.class)) {
                FileRealmProxy.insert(realm, (File) object, cache);
            } else if (clazz.equals(ShoppingCartItem.class)) {
                ShoppingCartItemRealmProxy.insert(realm, (ShoppingCartItem) object, cache);
            } else if (clazz.equals(Recognition.class)) {
                RecognitionRealmProxy.insert(realm, (Recognition) object, cache);
            } else if (clazz.equals(Coupon.class)) {
                CouponRealmProxy.insert(realm, (Coupon) object, cache);
            } else if (clazz.equals(BasketItem.class)) {
                BasketItemRealmProxy.insert(realm, (BasketItem) object, cache);
            } else if (clazz.equals(DynamicAttribute.class)) {
                DynamicAttributeRealmProxy.insert(realm, (DynamicAttribute) object, cache);
            } else if (clazz.equals(PreOrderProducts.class)) {
                PreOrderProductsRealmProxy.insert(realm, (PreOrderProducts) object, cache);
            } else if (clazz.equals(Customer.class)) {
                // For a Customer list, the first Customer is inserted here, and any remaining ones
                // are inserted in the matching branch of the second chain.
                CustomerRealmProxy.insert(realm, (Customer) object, cache);
            } else if (clazz.equals(PreferencesCustomer.class)) {
                PreferencesCustomerRealmProxy.insert(realm, (PreferencesCustomer) object, cache);
            } else if (clazz.equals(ImageCode.class)) {
                ImageCodeRealmProxy.insert(realm, (ImageCode) object, cache);
            } else if (clazz.equals(Reward.class)) {
                RewardRealmProxy.insert(realm, (Reward) object, cache);
            } else if (clazz.equals(Size.class)) {
                SizeRealmProxy.insert(realm, (Size) object, cache);
            } else if (clazz.equals(Address.class)) {
                AddressRealmProxy.insert(realm, (Address) object, cache);
            } else if (clazz.equals(RewardExt.class)) {
                RewardExtRealmProxy.insert(realm, (RewardExt) object, cache);
            } else if (clazz.equals(AuthorizationData.class)) {
                AuthorizationDataRealmProxy.insert(realm, (AuthorizationData) object, cache);
            } else if (clazz.equals(Identifier.class)) {
                IdentifierRealmProxy.insert(realm, (Identifier) object, cache);
            } else if (clazz.equals(SettingsModel.class)) {
                SettingsModelRealmProxy.insert(realm, (SettingsModel) object, cache);
            } else if (clazz.equals(NotificationData.class)) {
                NotificationDataRealmProxy.insert(realm, (NotificationData) object, cache);
            } else if (clazz.equals(PreOrderCategory.class)) {
                PreOrderCategoryRealmProxy.insert(realm, (PreOrderCategory) object, cache);
            } else if (clazz.equals(Partner.class)) {
                PartnerRealmProxy.insert(realm, (Partner) object, cache);
            } else if (clazz.equals(LastUpdateTime.class)) {
                LastUpdateTimeRealmProxy.insert(realm, (LastUpdateTime) object, cache);
            } else if (clazz.equals(Offer.class)) {
                OfferRealmProxy.insert(realm, (Offer) object, cache);
            } else if (clazz.equals(Step1EnrollmentData.class)) {
                Step1EnrollmentDataRealmProxy.insert(realm, (Step1EnrollmentData) object, cache);
            } else if (clazz.equals(LocalizedOffers.class)) {
                LocalizedOffersRealmProxy.insert(realm, (LocalizedOffers) object, cache);
            } else if (clazz.equals(LookUpRewardModel.class)) {
                LookUpRewardModelRealmProxy.insert(realm, (LookUpRewardModel) object, cache);
            } else if (clazz.equals(Expiry.class)) {
                ExpiryRealmProxy.insert(realm, (Expiry) object, cache);
            } else if (clazz.equals(LoginData.class)) {
                LoginDataRealmProxy.insert(realm, (LoginData) object, cache);
            } else if (clazz.equals(Dictionary.class)) {
                DictionaryRealmProxy.insert(realm, (Dictionary) object, cache);
            } else if (clazz.equals(FilterModel.class)) {
                FilterModelRealmProxy.insert(realm, (FilterModel) object, cache);
            } else if (clazz.equals(Questionarie.class)) {
                QuestionarieRealmProxy.insert(realm, (Questionarie) object, cache);
            } else if (clazz.equals(CustomerDetails.class)) {
                CustomerDetailsRealmProxy.insert(realm, (CustomerDetails) object, cache);
            } else if (clazz.equals(RewardComment.class)) {
                RewardCommentRealmProxy.insert(realm, (RewardComment) object, cache);
            } else if (clazz.equals(ClmLocation.class)) {
                ClmLocationRealmProxy.insert(realm, (ClmLocation) object, cache);
            } else if (clazz.equals(CustomerPreference.class)) {
                CustomerPreferenceRealmProxy.insert(realm, (CustomerPreference) object, cache);
            } else if (clazz.equals(RewardVoting.class)) {
                RewardVotingRealmProxy.insert(realm, (RewardVoting) object, cache);
            } else if (clazz.equals(CustomerPreferences.class)) {
                CustomerPreferencesRealmProxy.insert(realm, (CustomerPreferences) object, cache);
            } else if (clazz.equals(QuestionarieDetails.class)) {
                QuestionarieDetailsRealmProxy.insert(realm, (QuestionarieDetails) object, cache);
            } else if (clazz.equals(Audits.class)) {
                AuditsRealmProxy.insert(realm, (Audits) object, cache);
            } else if (clazz.equals(Voucher.class)) {
                VoucherRealmProxy.insert(realm, (Voucher) object, cache);
            } else if (clazz.equals(Color.class)) {
                ColorRealmProxy.insert(realm, (Color) object, cache);
            } else if (clazz.equals(Questionaries.class)) {
                QuestionariesRealmProxy.insert(realm, (Questionaries) object, cache);
            } else {
                // Throwing here happens before the iterator step, so an unknown first element
                // stops the whole collection.
                throw getMissingProxyClassException(clazz);
            }
            // Worked case: for three Coupons, the first is inserted above and the iterator now
            // points at the second. The Coupon branch below then receives that iterator and
            // handles the second and third. For a single Coupon this test is false, and the method
            // ends after one insert.
            if (iterator.hasNext()) {
                if (clazz.equals(AppAuthorizationData.class)) {
                    // The iterator overload continues from where the first step stopped, not from
                    // the start, and it receives the same cache map.
                    AppAuthorizationDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DynamicAttributeSkeleton.class)) {
                    DynamicAttributeSkeletonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PricePlan.class)) {
                    PricePlanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RewardCategory.class)) {
                    RewardCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Balance.class)) {
                    BalanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ValuesPreferences.class)) {
                    ValuesPreferencesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Answers.class)) {
                    AnswersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Transaction.class)) {
                    TransactionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NearbyModelHelper.class)) {
                    NearbyModelHelperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Question.class)) {
                    QuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Faq.class)) {
                    FaqRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Parameter.class)) {
                    ParameterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DigitalStampsRealm.class)) {
                    DigitalStampsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Tag.class)) {
                    TagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(File.class)) {
                    FileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShoppingCartItem.class)) {
                    ShoppingCartItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Recognition.class)) {
                    RecognitionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Coupon.class)) {
                    CouponRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BasketItem.class)) {
                    BasketItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DynamicAttribute.class)) {
                    DynamicAttributeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PreOrderProducts.class)) {
                    PreOrderProductsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    // Remaining Customer elements reach CustomerRealmProxy here. The elements
                    // after the first are not type-checked in this method.
                    CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PreferencesCustomer.class)) {
                    PreferencesCustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImageCode.class)) {
                    ImageCodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Reward.class)) {
                    RewardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Size.class)) {
                    SizeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Address.class)) {
                    AddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RewardExt.class)) {
                    RewardExtRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AuthorizationData.class)) {
                    AuthorizationDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Identifier.class)) {
                    IdentifierRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SettingsModel.class)) {
                    SettingsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationData.class)) {
                    NotificationDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PreOrderCategory.class)) {
                    PreOrderCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Partner.class)) {
                    PartnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LastUpdateTime.class)) {
                    LastUpdateTimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Offer.class)) {
                    OfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Step1EnrollmentData.class)) {
                    Step1EnrollmentDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocalizedOffers.class)) {
                    LocalizedOffersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LookUpRewardModel.class)) {
                    LookUpRewardModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Expiry.class)) {
                    ExpiryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoginData.class)) {
                    LoginDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Dictionary.class)) {
                    DictionaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FilterModel.class)) {
                    FilterModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Questionarie.class)) {
                    QuestionarieRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerDetails.class)) {
                    CustomerDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RewardComment.class)) {
                    RewardCommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClmLocation.class)) {
                    ClmLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerPreference.class)) {
                    CustomerPreferenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RewardVoting.class)) {
                    RewardVotingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomerPreferences.class)) {
                    CustomerPreferencesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuestionarieDetails.class)) {
                    QuestionarieDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Audits.class)) {
                    AuditsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Voucher.class)) {
                    VoucherRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Color.class)) {
                    ColorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Questionaries.class)) {
                    // The last branch of the second chain, chosen by the same clazz as the first
                    // chain.
                    QuestionariesRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object counterpart of insert that calls each proxy's insertOrUpdate instead. Class
     * resolution, casting and cache handling are identical; only the proxy method differs.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Same resolution as insert: a proxy object is mapped to its model superclass before the
        // chain.
        if (clazz.equals(AppAuthorizationData.class)) {
            // The cache belongs to the caller and reaches the proxy unchanged.
            AppAuthorizationDataRealmProxy.insertOrUpdate(realm, (AppAuthorizationData) obj, cache);
        } else if (clazz.equals(DynamicAttributeSkeleton.class)) {
            DynamicAttributeSkeletonRealmProxy.insertOrUpdate(realm, (DynamicAttributeSkeleton) obj, cache);
        } else if (clazz.equals(PricePlan.class)) {
            PricePlanRealmProxy.insertOrUpdate(realm, (PricePlan) obj, cache);
        } else if (clazz.equals(RewardCategory.class)) {
            RewardCategoryRealmProxy.insertOrUpdate(realm, (RewardCategory) obj, cache);
        } else if (clazz.equals(Balance.class)) {
            BalanceRealmProxy.insertOrUpdate(realm, (Balance) obj, cache);
        } else if (clazz.equals(ValuesPreferences.class)) {
            ValuesPreferencesRealmProxy.insertOrUpdate(realm, (ValuesPreferences) obj, cache);
        } else if (clazz.equals(Answers.class)) {
            AnswersRealmProxy.insertOrUpdate(realm, (Answers) obj, cache);
        } else if (clazz.equals(Product.class)) {
            ProductRealmProxy.insertOrUpdate(realm, (Product) obj, cache);
        } else if (clazz.equals(Transaction.class)) {
            TransactionRealmProxy.insertOrUpdate(realm, (Transaction) obj, cache);
        } else if (clazz.equals(NearbyModelHelper.class)) {
            NearbyModelHelperRealmProxy.insertOrUpdate(realm, (NearbyModelHelper) obj, cache);
        } else if (clazz.equals(Question.class)) {
            QuestionRealmProxy.insertOrUpdate(realm, (Question) obj, cache);
        } else if (clazz.equals(Faq.class)) {
            FaqRealmProxy.insertOrUpdate(realm, (Faq) obj, cache);
        } else if (clazz.equals(Parameter.class)) {
            ParameterRealmProxy.insertOrUpdate(realm, (Parameter) obj, cache);
        } else if (clazz.equals(DigitalStampsRealm.class)) {
            DigitalStampsRealmRealmProxy.insertOrUpdate(realm, (DigitalStampsRealm) obj, cache);
        } else if (clazz.equals(Tag.class)) {
            TagRealmProxy.insertOrUpdate(realm, (Tag) obj, cache);
        } else if (clazz.equals(File.class)) {
            FileRealmProxy.insertOrUpdate(realm, (File) obj, cache);
        } else if (clazz.equals(ShoppingCartItem.class)) {
            ShoppingCartItemRealmProxy.insertOrUpdate(realm, (ShoppingCartItem) obj, cache);
        } else if (clazz.equals(Recognition.class)) {
            RecognitionRealmProxy.insertOrUpdate(realm, (Recognition) obj, cache);
        } else if (clazz.equals(Coupon.class)) {
            CouponRealmProxy.insertOrUpdate(realm, (Coupon) obj, cache);
        } else if (clazz.equals(BasketItem.class)) {
            BasketItemRealmProxy.insertOrUpdate(realm, (BasketItem) obj, cache);
        } else if (clazz.equals(DynamicAttribute.class)) {
            DynamicAttributeRealmProxy.insertOrUpdate(realm, (DynamicAttribute) obj, cache);
        } else if (clazz.equals(PreOrderProducts.class)) {
            PreOrderProductsRealmProxy.insertOrUpdate(realm, (PreOrderProducts) obj, cache);
        } else if (clazz.equals(Customer.class)) {
            // Customer, managed or not, reaches CustomerRealmProxy.insertOrUpdate here.
            CustomerRealmProxy.insertOrUpdate(realm, (Customer) obj, cache);
        } else if (clazz.equals(PreferencesCustomer.class)) {
            PreferencesCustomerRealmProxy.insertOrUpdate(realm, (PreferencesCustomer) obj, cache);
        } else if (clazz.equals(ImageCode.class)) {
            ImageCodeRealmProxy.insertOrUpdate(realm, (ImageCode) obj, cache);
        } else if (clazz.equals(Reward.class)) {
            RewardRealmProxy.insertOrUpdate(realm, (Reward) obj, cache);
        } else if (clazz.equals(Size.class)) {
            SizeRealmProxy.insertOrUpdate(realm, (Size) obj, cache);
        } else if (clazz.equals(Address.class)) {
            AddressRealmProxy.insertOrUpdate(realm, (Address) obj, cache);
        } else if (clazz.equals(RewardExt.class)) {
            RewardExtRealmProxy.insertOrUpdate(realm, (RewardExt) obj, cache);
        } else if (clazz.equals(AuthorizationData.class)) {
            AuthorizationDataRealmProxy.insertOrUpdate(realm, (AuthorizationData) obj, cache);
        } else if (clazz.equals(Identifier.class)) {
            IdentifierRealmProxy.insertOrUpdate(realm, (Identifier) obj, cache);
        } else if (clazz.equals(SettingsModel.class)) {
            SettingsModelRealmProxy.insertOrUpdate(realm, (SettingsModel) obj, cache);
        } else if (clazz.equals(NotificationData.class)) {
            NotificationDataRealmProxy.insertOrUpdate(realm, (NotificationData) obj, cache);
        } else if (clazz.equals(PreOrderCategory.class)) {
            PreOrderCategoryRealmProxy.insertOrUpdate(realm, (PreOrderCategory) obj, cache);
        } else if (clazz.equals(Partner.class)) {
            PartnerRealmProxy.insertOrUpdate(realm, (Partner) obj, cache);
        } else if (clazz.equals(LastUpdateTime.class)) {
            LastUpdateTimeRealmProxy.insertOrUpdate(realm, (LastUpdateTime) obj, cache);
        } else if (clazz.equals(Offer.class)) {
            OfferRealmProxy.insertOrUpdate(realm, (Offer) obj, cache);
        } else if (clazz.equals(Step1EnrollmentData.class)) {
            Step1EnrollmentDataRealmProxy.insertOrUpdate(realm, (Step1EnrollmentData) obj, cache);
        } else if (clazz.equals(LocalizedOffers.class)) {
            LocalizedOffersRealmProxy.insertOrUpdate(realm, (LocalizedOffers) obj, cache);
        } else if (clazz.equals(LookUpRewardModel.class)) {
            LookUpRewardModelRealmProxy.insertOrUpdate(realm, (LookUpRewardModel) obj, cache);
        } else if (clazz.equals(Expiry.class)) {
            ExpiryRealmProxy.insertOrUpdate(realm, (Expiry) obj, cache);
        } else if (clazz.equals(LoginData.class)) {
            LoginDataRealmProxy.insertOrUpdate(realm, (LoginData) obj, cache);
        } else if (clazz.equals(Dictionary.class)) {
            DictionaryRealmProxy.insertOrUpdate(realm, (Dictionary) obj, cache);
        } else if (clazz.equals(FilterModel.class)) {
            FilterModelRealmProxy.insertOrUpdate(realm, (FilterModel) obj, cache);
        } else if (clazz.equals(Questionarie.class)) {
            QuestionarieRealmProxy.insertOrUpdate(realm, (Questionarie) obj, cache);
        } else if (clazz.equals(CustomerDetails.class)) {
            CustomerDetailsRealmProxy.insertOrUpdate(realm, (CustomerDetails) obj, cache);
        } else if (clazz.equals(RewardComment.class)) {
            RewardCommentRealmProxy.insertOrUpdate(realm, (RewardComment) obj, cache);
        } else if (clazz.equals(ClmLocation.class)) {
            ClmLocationRealmProxy.insertOrUpdate(realm, (ClmLocation) obj, cache);
        } else if (clazz.equals(CustomerPreference.class)) {
            CustomerPreferenceRealmProxy.insertOrUpdate(realm, (CustomerPreference) obj, cache);
        } else if (clazz.equals(RewardVoting.class)) {
            RewardVotingRealmProxy.insertOrUpdate(realm, (RewardVoting) obj, cache);
        } else if (clazz.equals(CustomerPreferences.class)) {
            CustomerPreferencesRealmProxy.insertOrUpdate(realm, (CustomerPreferences) obj, cache);
        } else if (clazz.equals(QuestionarieDetails.class)) {
            QuestionarieDetailsRealmProxy.insertOrUpdate(realm, (QuestionarieDetails) obj, cache);
        } else if (clazz.equals(Audits.class)) {
            AuditsRealmProxy.insertOrUpdate(realm, (Audits) obj, cache);
        } else if (clazz.equals(Voucher.class)) {
            VoucherRealmProxy.insertOrUpdate(realm, (Voucher) obj, cache);
        } else if (clazz.equals(Color.class)) {
            ColorRealmProxy.insertOrUpdate(realm, (Color) obj, cache);
        } else if (clazz.equals(Questionaries.class)) {
            QuestionariesRealmProxy.insertOrUpdate(realm, (Questionaries) obj, cache);
        } else {
            // An unregistered class throws before any write is attempted.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection counterpart of insert that calls insertOrUpdate. The flow is the same: an empty
     * collection does nothing, the first element is handled alone, the remaining iterator goes to
     * the same proxy, and one cache is shared by both steps.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Both steps use this one iterator; the second continues where the first stopped.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // Sized from the collection only as an initial capacity.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With an empty collection, no class is resolved and no proxy is called.
        if (iterator.hasNext()) {
            //  This is the type used to dispatch to the correct `insertOrUpdate` method. Any of the
            //  objects can be used because they are all of the same type.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>)((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(AppAuthorizationData.class)) {
                // The first element is written through the single-object insertOrUpdate with the
                // shared cache.
                AppAuthorizationDataRealmProxy.insertOrUpdate(realm, (AppAuthorizationData) object, cache);
            } else if (clazz.equals(DynamicAttributeSkeleton.class)) {
                DynamicAttributeSkeletonRealmProxy.insertOrUpdate(realm, (DynamicAttributeSkeleton) object, cache);
            } else if (clazz.equals(PricePlan.class)) {
                PricePlanRealmProxy.insertOrUpdate(realm, (PricePlan) object, cache);
            } else if (clazz.equals(RewardCategory.class)) {
                RewardCategoryRealmProxy.insertOrUpdate(realm, (RewardCategory) object, cache);
            } else if (clazz.equals(Balance.class)) {
                BalanceRealmProxy.insertOrUpdate(realm, (Balance) object, cache);
            } else if (clazz.equals(ValuesPreferences.class)) {
                ValuesPreferencesRealmProxy.insertOrUpdate(realm, (ValuesPreferences) object, cache);
            } else if (clazz.equals(Answers.class)) {
                AnswersRealmProxy.insertOrUpdate(realm, (Answers) object, cache);
            } else if (clazz.equals(Product.class)) {
                ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
            } else if (clazz.equals(Transaction.class)) {
                TransactionRealmProxy.insertOrUpdate(realm, (Transaction) object, cache);
            } else if (clazz.equals(NearbyModelHelper.class)) {
                NearbyModelHelperRealmProxy.insertOrUpdate(realm, (NearbyModelHelper) object, cache);
            } else if (clazz.equals(Question.class)) {
                QuestionRealmProxy.insertOrUpdate(realm, (Question) object, cache);
            } else if (clazz.equals(Faq.class)) {
                FaqRealmProxy.insertOrUpdate(realm, (Faq) object, cache);
            } else if (clazz.equals(Parameter.class)) {
                ParameterRealmProxy.insertOrUpdate(realm, (Parameter) object, cache);
            } else if (clazz.equals(DigitalStampsRealm.class)) {
                DigitalStampsRealmRealmProxy.insertOrUpdate(realm, (DigitalStampsRealm) object, cache);
            } else if (clazz.equals(Tag.class)) {
                TagRealmProxy.insertOrUpdate(realm, (Tag) object, cache);
            } else if (clazz.equals(File.class)) {
                FileRealmProxy.insertOrUpdate(realm, (File) object, cache);
            } else if (clazz.equals(ShoppingCartItem.class)) {
                ShoppingCartItemRealmProxy.insertOrUpdate(realm, (ShoppingCartItem) object, cache);
            } else if (clazz.equals(Recognition.class)) {
                RecognitionRealmProxy.insertOrUpdate(realm, (Recognition) object, cache);
            } else if (clazz.equals(Coupon.class)) {
                CouponRealmProxy.insertOrUpdate(realm, (Coupon) object, cache);
            } else if (clazz.equals(BasketItem.class)) {
                BasketItemRealmProxy.insertOrUpdate(realm, (BasketItem) object, cache);
            } else if (clazz.equals(DynamicAttribute.class)) {
                DynamicAttributeRealmProxy.insertOrUpdate(realm, (DynamicAttribute) object, cache);
            } else if (clazz.equals(PreOrderProducts.class)) {
                PreOrderProductsRealmProxy.insertOrUpdate(realm, (PreOrderProducts) object, cache);
            } else if (clazz.equals(Customer.class)) {
                CustomerRealmProxy.insertOrUpdate(realm, (Customer) object, cache);
            } else if (clazz.equals(PreferencesCustomer.class)) {
                PreferencesCustomerRealmProxy.insertOrUpdate(realm, (PreferencesCustomer) object, cache);
            } else if (clazz.equals(ImageCode.class)) {
                ImageCodeRealmProxy.insertOrUpdate(realm, (ImageCode) object, cache);
            } else if (clazz.equals(Reward.class)) {
                RewardRealmProxy.insertOrUpdate(realm, (Reward) object, cache);
            } else if (clazz.equals(Size.class)) {
                SizeRealmProxy.insertOrUpdate(realm, (Size) object, cache);
            } else if (clazz.equals(Address.class)) {
                AddressRealmProxy.insertOrUpdate(realm, (Address) object, cache);
            } else if (clazz.equals(RewardExt.class)) {
                RewardExtRealmProxy.insertOrUpdate(realm, (RewardExt) object, cache);
            } else if (clazz.equals(AuthorizationData.class)) {
                AuthorizationDataRealmProxy.insertOrUpdate(realm, (AuthorizationData) object, cache);
            } else if (clazz.equals(Identifier.class)) {
                IdentifierRealmProxy.insertOrUpdate(realm, (Identifier) object, cache);
            } else if (clazz.equals(SettingsModel.class)) {
                SettingsModelRealmProxy.insertOrUpdate(realm, (SettingsModel) object, cache);
            } else if (clazz.equals(NotificationData.class)) {
                NotificationDataRealmProxy.insertOrUpdate(realm, (NotificationData) object, cache);
            } else if (clazz.equals(PreOrderCategory.class)) {
                PreOrderCategoryRealmProxy.insertOrUpdate(realm, (PreOrderCategory) object, cache);
            } else if (clazz.equals(Partner.class)) {
                PartnerRealmProxy.insertOrUpdate(realm, (Partner) object, cache);
            } else if (clazz.equals(LastUpdateTime.class)) {
                LastUpdateTimeRealmProxy.insertOrUpdate(realm, (LastUpdateTime) object, cache);
            } else if (clazz.equals(Offer.class)) {
                OfferRealmProxy.insertOrUpdate(realm, (Offer) object, cache);
            } else if (clazz.equals(Step1EnrollmentData.class)) {
                Step1EnrollmentDataRealmProxy.insertOrUpdate(realm, (Step1EnrollmentData) object, cache);
            } else if (clazz.equals(LocalizedOffers.class)) {
                LocalizedOffersRealmProxy.insertOrUpdate(realm, (LocalizedOffers) object, cache);
            } else if (clazz.equals(LookUpRewardModel.class)) {
                LookUpRewardModelRealmProxy.insertOrUpdate(realm, (LookUpRewardModel) object, cache);
            } else if (clazz.equals(Expiry.class)) {
                ExpiryRealmProxy.insertOrUpdate(realm, (Expiry) object, cache);
            } else if (clazz.equals(LoginData.class)) {
                LoginDataRealmProxy.insertOrUpdate(realm, (LoginData) object, cache);
            } else if (clazz.equals(Dictionary.class)) {
                DictionaryRealmProxy.insertOrUpdate(realm, (Dictionary) object, cache);
            } else if (clazz.equals(FilterModel.class)) {
                FilterModelRealmProxy.insertOrUpdate(realm, (FilterModel) object, cache);
            } else if (clazz.equals(Questionarie.class)) {
                QuestionarieRealmProxy.insertOrUpdate(realm, (Questionarie) object, cache);
            } else if (clazz.equals(CustomerDetails.class)) {
                CustomerDetailsRealmProxy.insertOrUpdate(realm, (CustomerDetails) object, cache);
            } else if (clazz.equals(RewardComment.class)) {
                RewardCommentRealmProxy.insertOrUpdate(realm, (RewardComment) object, cache);
            } else if (clazz.equals(ClmLocation.class)) {
                ClmLocationRealmProxy.insertOrUpdate(realm, (ClmLocation) object, cache);
            } else if (clazz.equals(CustomerPreference.class)) {
                CustomerPreferenceRealmProxy.insertOrUpdate(realm, (CustomerPreference) object, cache);
            } else if (clazz.equals(RewardVoting.class)) {
                RewardVotingRealmProxy.insertOrUpdate(realm, (RewardVoting) object, cache);
            } else if (clazz.equals(CustomerPreferences.class)) {
                CustomerPreferencesRealmProxy.insertOrUpdate(realm, (CustomerPreferences) object, cache);
            } else if (clazz.equals(QuestionarieDetails.class)) {
                QuestionarieDetailsRealmProxy.insertOrUpdate(realm, (QuestionarieDetails) object, cache);
            } else if (clazz.equals(Audits.class)) {
                AuditsRealmProxy.insertOrUpdate(realm, (Audits) object, cache);
            } else if (clazz.equals(Voucher.class)) {
                VoucherRealmProxy.insertOrUpdate(realm, (Voucher) object, cache);
            } else if (clazz.equals(Color.class)) {
                ColorRealmProxy.insertOrUpdate(realm, (Color) object, cache);
            } else if (clazz.equals(Questionaries.class)) {
                QuestionariesRealmProxy.insertOrUpdate(realm, (Questionaries) object, cache);
            } else {
                // An unknown first element stops the call before any of the remaining elements are
                // touched.
                throw getMissingProxyClassException(clazz);
            }
            // Only true when the collection has more than one element. With two elements, the
            // second and last one is handled by the iterator call below.
            if (iterator.hasNext()) {
                if (clazz.equals(AppAuthorizationData.class)) {
                    // The proxy receives the iterator already advanced past the first element,
                    // along with the cache filled by the first step.
                    AppAuthorizationDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DynamicAttributeSkeleton.class)) {
                    DynamicAttributeSkeletonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PricePlan.class)) {
                    PricePlanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RewardCategory.class)) {
                    RewardCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Balance.class)) {
                    BalanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ValuesPreferences.class)) {
                    ValuesPreferencesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Answers.class)) {
                    AnswersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Transaction.class)) {
                    TransactionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NearbyModelHelper.class)) {
                    NearbyModelHelperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Question.class)) {
                    QuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Faq.class)) {
                    FaqRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Parameter.class)) {
                    ParameterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DigitalStampsRealm.class)) {
                    DigitalStampsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Tag.class)) {
                    TagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(File.class)) {
                    FileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShoppingCartItem.class)) {
                    ShoppingCartItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Recognition.class)) {
                    RecognitionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Coupon.class)) {
                    CouponRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BasketItem.class)) {
                    BasketItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DynamicAttribute.class)) {
                    DynamicAttributeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PreOrderProducts.class)) {
                    PreOrderProductsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    // Customer elements after the first are written here in one call.
                    CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PreferencesCustomer.class)) {
                    PreferencesCustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ImageCode.class)) {
                    ImageCodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Reward.class)) {
                    RewardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Size.class)) {
                    SizeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Address.class)) {
                    AddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RewardExt.class)) {
                    RewardExtRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AuthorizationData.class)) {
                    AuthorizationDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Identifier.class)) {
                    IdentifierRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SettingsModel.class)) {
                    SettingsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NotificationData.class)) {
                    NotificationDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PreOrderCategory.class)) {
                    PreOrderCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Partner.class)) {
                    PartnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LastUpdateTime.class)) {
                    LastUpdateTimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Offer.class)) {
                    OfferRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Step1EnrollmentData.class)) {
                    Step1EnrollmentDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocalizedOffers.class)) {
                    LocalizedOffersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LookUpRewardModel.class)) {
                    LookUpRewardModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Expiry.class)) {
                    ExpiryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LoginData.class)) {
                    LoginDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Dictionary.class)) {
                    DictionaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FilterModel.class)) {
                    FilterModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Questionarie.class)) {
                    QuestionarieRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerDetails.class)) {
                    CustomerDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RewardComment.class)) {
                    RewardCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ClmLocation.class)) {
                    ClmLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerPreference.class)) {
                    CustomerPreferenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RewardVoting.class)) {
                    RewardVotingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomerPreferences.class)) {
                    CustomerPreferencesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QuestionarieDetails.class)) {
                    QuestionarieDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Audits.class)) {
                    AuditsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Voucher.class)) {
                    VoucherRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Color.class)) {
                    ColorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Questionaries.class)) {
                    QuestionariesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Repeats the guard of the first chain for the same clazz value.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object from a JSONObject through the class's proxy and returns the
     * proxy's result cast to E. The class comes from the caller, not from an object, so no
     * superclass lookup is needed. A JSONException from the proxy passes straight through to the
     * caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The guard rejects a bad class before the chain compares it.
        checkClass(clazz);

        if (clazz.equals(AppAuthorizationData.class)) {
            // json and update are passed on unchanged. What the update flag changes is decided
            // inside the proxy.
            return clazz.cast(AppAuthorizationDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicAttributeSkeleton.class)) {
            return clazz.cast(DynamicAttributeSkeletonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PricePlan.class)) {
            return clazz.cast(PricePlanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RewardCategory.class)) {
            return clazz.cast(RewardCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Balance.class)) {
            return clazz.cast(BalanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ValuesPreferences.class)) {
            return clazz.cast(ValuesPreferencesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Answers.class)) {
            return clazz.cast(AnswersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Transaction.class)) {
            return clazz.cast(TransactionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NearbyModelHelper.class)) {
            return clazz.cast(NearbyModelHelperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Faq.class)) {
            return clazz.cast(FaqRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Parameter.class)) {
            return clazz.cast(ParameterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DigitalStampsRealm.class)) {
            return clazz.cast(DigitalStampsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Tag.class)) {
            return clazz.cast(TagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(File.class)) {
            return clazz.cast(FileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return clazz.cast(ShoppingCartItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Recognition.class)) {
            return clazz.cast(RecognitionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Coupon.class)) {
            return clazz.cast(CouponRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BasketItem.class)) {
            return clazz.cast(BasketItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicAttribute.class)) {
            return clazz.cast(DynamicAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PreOrderProducts.class)) {
            return clazz.cast(PreOrderProductsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Customer.class)) {
            // The Customer case: the JSON object goes to CustomerRealmProxy after 22 failed tests.
            return clazz.cast(CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PreferencesCustomer.class)) {
            return clazz.cast(PreferencesCustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageCode.class)) {
            return clazz.cast(ImageCodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Reward.class)) {
            return clazz.cast(RewardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Size.class)) {
            return clazz.cast(SizeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Address.class)) {
            return clazz.cast(AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RewardExt.class)) {
            return clazz.cast(RewardExtRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AuthorizationData.class)) {
            return clazz.cast(AuthorizationDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Identifier.class)) {
            return clazz.cast(IdentifierRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsModel.class)) {
            return clazz.cast(SettingsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationData.class)) {
            return clazz.cast(NotificationDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PreOrderCategory.class)) {
            return clazz.cast(PreOrderCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Partner.class)) {
            return clazz.cast(PartnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LastUpdateTime.class)) {
            return clazz.cast(LastUpdateTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Offer.class)) {
            return clazz.cast(OfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Step1EnrollmentData.class)) {
            return clazz.cast(Step1EnrollmentDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocalizedOffers.class)) {
            return clazz.cast(LocalizedOffersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LookUpRewardModel.class)) {
            return clazz.cast(LookUpRewardModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Expiry.class)) {
            return clazz.cast(ExpiryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoginData.class)) {
            return clazz.cast(LoginDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Dictionary.class)) {
            return clazz.cast(DictionaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FilterModel.class)) {
            return clazz.cast(FilterModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Questionarie.class)) {
            return clazz.cast(QuestionarieRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomerDetails.class)) {
            return clazz.cast(CustomerDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RewardComment.class)) {
            return clazz.cast(RewardCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ClmLocation.class)) {
            return clazz.cast(ClmLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomerPreference.class)) {
            return clazz.cast(CustomerPreferenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RewardVoting.class)) {
            return clazz.cast(RewardVotingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomerPreferences.class)) {
            return clazz.cast(CustomerPreferencesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuestionarieDetails.class)) {
            return clazz.cast(QuestionarieDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Audits.class)) {
            return clazz.cast(AuditsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Voucher.class)) {
            return clazz.cast(VoucherRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Color.class)) {
            return clazz.cast(ColorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Questionaries.class)) {
            return clazz.cast(QuestionariesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unregistered class throws before the JSON is read.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object from a streaming JsonReader through the class's proxy. Unlike the
     * JSONObject variant, this method takes no update flag. An IOException from the proxy passes
     * straight through to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is checked before the reader is passed to any proxy.
        checkClass(clazz);

        if (clazz.equals(AppAuthorizationData.class)) {
            // The proxy reads from the shared reader. After the call, the reader is wherever the
            // proxy left it, and this method does not reposition it.
            return clazz.cast(AppAuthorizationDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DynamicAttributeSkeleton.class)) {
            return clazz.cast(DynamicAttributeSkeletonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PricePlan.class)) {
            return clazz.cast(PricePlanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RewardCategory.class)) {
            return clazz.cast(RewardCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Balance.class)) {
            return clazz.cast(BalanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ValuesPreferences.class)) {
            return clazz.cast(ValuesPreferencesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Answers.class)) {
            return clazz.cast(AnswersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Transaction.class)) {
            return clazz.cast(TransactionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NearbyModelHelper.class)) {
            return clazz.cast(NearbyModelHelperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(QuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Faq.class)) {
            return clazz.cast(FaqRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Parameter.class)) {
            return clazz.cast(ParameterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DigitalStampsRealm.class)) {
            return clazz.cast(DigitalStampsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Tag.class)) {
            return clazz.cast(TagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(File.class)) {
            return clazz.cast(FileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return clazz.cast(ShoppingCartItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Recognition.class)) {
            return clazz.cast(RecognitionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Coupon.class)) {
            return clazz.cast(CouponRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BasketItem.class)) {
            return clazz.cast(BasketItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DynamicAttribute.class)) {
            return clazz.cast(DynamicAttributeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PreOrderProducts.class)) {
            return clazz.cast(PreOrderProductsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Customer.class)) {
            return clazz.cast(CustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PreferencesCustomer.class)) {
            return clazz.cast(PreferencesCustomerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImageCode.class)) {
            return clazz.cast(ImageCodeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Reward.class)) {
            return clazz.cast(RewardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Size.class)) {
            return clazz.cast(SizeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Address.class)) {
            return clazz.cast(AddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RewardExt.class)) {
            return clazz.cast(RewardExtRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AuthorizationData.class)) {
            return clazz.cast(AuthorizationDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Identifier.class)) {
            return clazz.cast(IdentifierRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsModel.class)) {
            return clazz.cast(SettingsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationData.class)) {
            return clazz.cast(NotificationDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PreOrderCategory.class)) {
            return clazz.cast(PreOrderCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Partner.class)) {
            return clazz.cast(PartnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LastUpdateTime.class)) {
            return clazz.cast(LastUpdateTimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Offer.class)) {
            return clazz.cast(OfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Step1EnrollmentData.class)) {
            return clazz.cast(Step1EnrollmentDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocalizedOffers.class)) {
            return clazz.cast(LocalizedOffersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LookUpRewardModel.class)) {
            return clazz.cast(LookUpRewardModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Expiry.class)) {
            return clazz.cast(ExpiryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LoginData.class)) {
            return clazz.cast(LoginDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Dictionary.class)) {
            return clazz.cast(DictionaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FilterModel.class)) {
            return clazz.cast(FilterModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Questionarie.class)) {
            return clazz.cast(QuestionarieRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerDetails.class)) {
            return clazz.cast(CustomerDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RewardComment.class)) {
            return clazz.cast(RewardCommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ClmLocation.class)) {
            return clazz.cast(ClmLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerPreference.class)) {
            return clazz.cast(CustomerPreferenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RewardVoting.class)) {
            return clazz.cast(RewardVotingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomerPreferences.class)) {
            return clazz.cast(CustomerPreferencesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuestionarieDetails.class)) {
            return clazz.cast(QuestionarieDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Audits.class)) {
            return clazz.cast(AuditsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Voucher.class)) {
            return clazz.cast(VoucherRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Color.class)) {
            return clazz.cast(ColorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Questionaries.class)) {
            return clazz.cast(QuestionariesRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unknown class throws without reading anything from the reader.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, built by the proxy down to maxDepth levels.
     * The cache of CacheData entries is handed through unchanged. The model class is found from
     * the object's superclass, so the input is expected to be a proxy instance.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate, there is no instanceof test here. A plain model object yields its
        // own superclass, such as RealmObject or Object, which matches no branch and ends in the
        // missing-proxy exception. A CouponRealmProxy instance yields Coupon and matches.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) realmObject.getClass().getSuperclass();

        if (clazz.equals(AppAuthorizationData.class)) {
            // The copy starts at depth 0 and uses the caller's maxDepth as the limit. clazz is
            // typed Class<RealmModel>, so clazz.cast returns RealmModel, and the unchecked (E)
            // cast restores the caller's type.
            return (E) clazz.cast(AppAuthorizationDataRealmProxy.createDetachedCopy((AppAuthorizationData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicAttributeSkeleton.class)) {
            return (E) clazz.cast(DynamicAttributeSkeletonRealmProxy.createDetachedCopy((DynamicAttributeSkeleton) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PricePlan.class)) {
            return (E) clazz.cast(PricePlanRealmProxy.createDetachedCopy((PricePlan) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RewardCategory.class)) {
            return (E) clazz.cast(RewardCategoryRealmProxy.createDetachedCopy((RewardCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Balance.class)) {
            return (E) clazz.cast(BalanceRealmProxy.createDetachedCopy((Balance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ValuesPreferences.class)) {
            return (E) clazz.cast(ValuesPreferencesRealmProxy.createDetachedCopy((ValuesPreferences) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Answers.class)) {
            return (E) clazz.cast(AnswersRealmProxy.createDetachedCopy((Answers) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            return (E) clazz.cast(ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Transaction.class)) {
            return (E) clazz.cast(TransactionRealmProxy.createDetachedCopy((Transaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NearbyModelHelper.class)) {
            return (E) clazz.cast(NearbyModelHelperRealmProxy.createDetachedCopy((NearbyModelHelper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Question.class)) {
            return (E) clazz.cast(QuestionRealmProxy.createDetachedCopy((Question) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Faq.class)) {
            return (E) clazz.cast(FaqRealmProxy.createDetachedCopy((Faq) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Parameter.class)) {
            return (E) clazz.cast(ParameterRealmProxy.createDetachedCopy((Parameter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DigitalStampsRealm.class)) {
            return (E) clazz.cast(DigitalStampsRealmRealmProxy.createDetachedCopy((DigitalStampsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Tag.class)) {
            return (E) clazz.cast(TagRealmProxy.createDetachedCopy((Tag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(File.class)) {
            return (E) clazz.cast(FileRealmProxy.createDetachedCopy((File) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return (E) clazz.cast(ShoppingCartItemRealmProxy.createDetachedCopy((ShoppingCartItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Recognition.class)) {
            return (E) clazz.cast(RecognitionRealmProxy.createDetachedCopy((Recognition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Coupon.class)) {
            return (E) clazz.cast(CouponRealmProxy.createDetachedCopy((Coupon) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BasketItem.class)) {
            return (E) clazz.cast(BasketItemRealmProxy.createDetachedCopy((BasketItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicAttribute.class)) {
            return (E) clazz.cast(DynamicAttributeRealmProxy.createDetachedCopy((DynamicAttribute) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PreOrderProducts.class)) {
            return (E) clazz.cast(PreOrderProductsRealmProxy.createDetachedCopy((PreOrderProducts) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Customer.class)) {
            // A managed Customer is copied here, starting at depth 0, like every other branch.
            return (E) clazz.cast(CustomerRealmProxy.createDetachedCopy((Customer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PreferencesCustomer.class)) {
            return (E) clazz.cast(PreferencesCustomerRealmProxy.createDetachedCopy((PreferencesCustomer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageCode.class)) {
            return (E) clazz.cast(ImageCodeRealmProxy.createDetachedCopy((ImageCode) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Reward.class)) {
            return (E) clazz.cast(RewardRealmProxy.createDetachedCopy((Reward) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Size.class)) {
            return (E) clazz.cast(SizeRealmProxy.createDetachedCopy((Size) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Address.class)) {
            return (E) clazz.cast(AddressRealmProxy.createDetachedCopy((Address) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RewardExt.class)) {
            return (E) clazz.cast(RewardExtRealmProxy.createDetachedCopy((RewardExt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AuthorizationData.class)) {
            return (E) clazz.cast(AuthorizationDataRealmProxy.createDetachedCopy((AuthorizationData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Identifier.class)) {
            return (E) clazz.cast(IdentifierRealmProxy.createDetachedCopy((Identifier) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SettingsModel.class)) {
            return (E) clazz.cast(SettingsModelRealmProxy.createDetachedCopy((SettingsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationData.class)) {
            return (E) clazz.cast(NotificationDataRealmProxy.createDetachedCopy((NotificationData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PreOrderCategory.class)) {
            return (E) clazz.cast(PreOrderCategoryRealmProxy.createDetachedCopy((PreOrderCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Partner.class)) {
            return (E) clazz.cast(PartnerRealmProxy.createDetachedCopy((Partner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LastUpdateTime.class)) {
            return (E) clazz.cast(LastUpdateTimeRealmProxy.createDetachedCopy((LastUpdateTime) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Offer.class)) {
            return (E) clazz.cast(OfferRealmProxy.createDetachedCopy((Offer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Step1EnrollmentData.class)) {
            return (E) clazz.cast(Step1EnrollmentDataRealmProxy.createDetachedCopy((Step1EnrollmentData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocalizedOffers.class)) {
            return (E) clazz.cast(LocalizedOffersRealmProxy.createDetachedCopy((LocalizedOffers) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LookUpRewardModel.class)) {
            return (E) clazz.cast(LookUpRewardModelRealmProxy.createDetachedCopy((LookUpRewardModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Expiry.class)) {
            return (E) clazz.cast(ExpiryRealmProxy.createDetachedCopy((Expiry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoginData.class)) {
            return (E) clazz.cast(LoginDataRealmProxy.createDetachedCopy((LoginData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Dictionary.class)) {
            return (E) clazz.cast(DictionaryRealmProxy.createDetachedCopy((Dictionary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FilterModel.class)) {
            return (E) clazz.cast(FilterModelRealmProxy.createDetachedCopy((FilterModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Questionarie.class)) {
            return (E) clazz.cast(QuestionarieRealmProxy.createDetachedCopy((Questionarie) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerDetails.class)) {
            return (E) clazz.cast(CustomerDetailsRealmProxy.createDetachedCopy((CustomerDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RewardComment.class)) {
            return (E) clazz.cast(RewardCommentRealmProxy.createDetachedCopy((RewardComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ClmLocation.class)) {
            return (E) clazz.cast(ClmLocationRealmProxy.createDetachedCopy((ClmLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerPreference.class)) {
            return (E) clazz.cast(CustomerPreferenceRealmProxy.createDetachedCopy((CustomerPreference) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RewardVoting.class)) {
            return (E) clazz.cast(RewardVotingRealmProxy.createDetachedCopy((RewardVoting) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomerPreferences.class)) {
            return (E) clazz.cast(CustomerPreferencesRealmProxy.createDetachedCopy((CustomerPreferences) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuestionarieDetails.class)) {
            return (E) clazz.cast(QuestionarieDetailsRealmProxy.createDetachedCopy((QuestionarieDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Audits.class)) {
            return (E) clazz.cast(AuditsRealmProxy.createDetachedCopy((Audits) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Voucher.class)) {
            return (E) clazz.cast(VoucherRealmProxy.createDetachedCopy((Voucher) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Color.class)) {
            return (E) clazz.cast(ColorRealmProxy.createDetachedCopy((Color) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Questionaries.class)) {
            // The last branch, reached after 55 failed tests.
            return (E) clazz.cast(QuestionariesRealmProxy.createDetachedCopy((Questionaries) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any input whose superclass is not one of the 56 model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers the base class's query with a constant. No field or argument affects the result.
     */
    @Override
    public boolean transformerApplied() {
        // Every call returns true.
        return true;
    }
}
