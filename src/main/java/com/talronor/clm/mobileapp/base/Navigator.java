/*
 * Drives all screen changes for one host activity. Each navigateTo method builds a fragment,
 * either directly or through its newInstance factory, and hands it to changeFragment or
 * changeFragmentEnrollment. Those two replace the content of android.R.id.content with fade
 * animations and apply a BackstackOption. Some screen types that already exist under their
 * class-name tag are reused instead of the fresh instance, and enrollment steps get their step
 * model pushed into the reused fragment. The remaining methods start other activities: a browser,
 * the gallery, an installed app or its store page, or a restarted MainActivity on logout after
 * stored data is cleared through NavigatorUseCase.
 */
package com.talronor.clm.mobileapp.base;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.FirstStepModel;
import com.talronor.clm.data.model.NotificationData;
import com.talronor.clm.data.model.SecondStepModel;
import com.talronor.clm.data.model.ThirdStepModel;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.authenticate.view.AuthenticateFragment;
import com.talronor.clm.mobileapp.authorization.enrollment.finish_step.view.EnrollmentFinishStepFragment;
import com.talronor.clm.mobileapp.authorization.enrollment.first_step.view.EnrollmentFirstStepFragment;
import com.talronor.clm.mobileapp.authorization.enrollment.fourth_step.view.EnrollmentFourthStepFragment;
import com.talronor.clm.mobileapp.authorization.enrollment.second_step.view.EnrollmentSecondStepFragment;
import com.talronor.clm.mobileapp.authorization.resetpassword.view.ForgotPasswordFragment;
import com.talronor.clm.mobileapp.changepassword.view.ChangePasswordFragment;
import com.talronor.clm.mobileapp.contact.view.ContactFragment;
import com.talronor.clm.mobileapp.coupon.view.CouponFragment;
import com.talronor.clm.mobileapp.gallery.model.GalleryModel;
import com.talronor.clm.mobileapp.gallery.view.GalleryActivity;
import com.talronor.clm.mobileapp.menu.more.view.MoreFragment;
import com.talronor.clm.mobileapp.message.view.MessageBoardDetailsFragment;
import com.talronor.clm.mobileapp.message.view.MessageBoardFragment;
import com.talronor.clm.mobileapp.myprofile.address.view.AccountAddressFragment;
import com.talronor.clm.mobileapp.myprofile.attachmedium.view.AttachMediumFragment;
import com.talronor.clm.mobileapp.myprofile.commonchannel.view.CommonChannelFragment;
import com.talronor.clm.mobileapp.myprofile.details.view.AccountDetailsFragment;
import com.talronor.clm.mobileapp.myprofile.main.view.MainAccountFragment;
import com.talronor.clm.mobileapp.myprofile.preferences.view.PreferencesAccountFragment;
import com.talronor.clm.mobileapp.offer.details.view.OfferDetailsFragment;
import com.talronor.clm.mobileapp.offer.mainscreen.view.MainOfferListFragment;
import com.talronor.clm.mobileapp.preferences.view.PreferencesFragment;
import com.talronor.clm.mobileapp.preorder.categories.list.view.OffersFragment;
import com.talronor.clm.mobileapp.preorder.product.details.view.PreOrderProductFragment;
import com.talronor.clm.mobileapp.preorder.product.list.view.PreOrderProductsListFragment;
import com.talronor.clm.mobileapp.rewards.detail.view.RewardDetailsFragment;
import com.talronor.clm.mobileapp.rewards.list.view.RewardsFragment;
import com.talronor.clm.mobileapp.rewards.order.view.OrderRewardFragment;
import com.talronor.clm.mobileapp.survey.details.view.SurveyQuestionsFragment;
import com.talronor.clm.mobileapp.survey.mainscreen.view.SurveyMainFragment;
import com.talronor.clm.mobileapp.termsconditions.omv.OmvTermsFragment;
import com.talronor.clm.mobileapp.termsconditions.view.TermsConditionsFragment;
import com.talronor.clm.mobileapp.transaction.view.TransactionFragment;
import com.talronor.clm.mobileapp.virtualcard.view.VirtualCardFragment;
import com.talronor.clm.pointshub.base.util.LogUtils;
import com.talronor.clm.pointshub.ui.banner_list.BannerListFragment;
import com.talronor.clm.pointshub.ui.bonus_card.BonusCardFragment;

import io.realm.RealmModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class Navigator {

    /**
     * Held through a WeakReference so the navigator does not keep the activity alive. Most methods
     * call get() without checking for null, so they expect the activity to still be reachable when
     * called.
     */
    private WeakReference<AppCompatActivity> activity;
    /**
     * True only while navigateToBonusCard runs for a notification. changeFragment reads it to
     * stack the more menu and the banner list under the bonus card.
     */
    private boolean isNotification = false;

    private final NavigatorUseCase useCase;

    public Navigator(AppCompatActivity activity, NavigatorUseCase useCase) {
        this.activity = new WeakReference<>(activity);
        this.useCase = useCase;
    }

    /**
     * Does nothing for a null url. Otherwise it hands the parsed Uri to whichever app handles
     * ACTION_VIEW for it.
     */
    public void openUrlInBrowser(String url) {
        if (url != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.get().startActivity(intent);
        }
    }

    /**
     * Replaces whatever sits in android.R.id.content with the fragment and tags it with its
     * class's toString(), for example "class ...MoreFragment", so a later call for the same class
     * can find it with findFragmentByTag. WITH adds an unnamed back stack entry. WITHOUT commits
     * with no entry. CLEAR first pops the whole stack and then commits with no entry.
     */
    private void changeFragment(Fragment fragment, BackstackOption option) {

        FragmentManager fragmentManager = activity.get().getSupportFragmentManager();

        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is queued, so it
        // runs ahead of the replace committed below.
        if (option == BackstackOption.CLEAR) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        String fragmentName = fragment.getClass().toString();

        // For these screen types an existing instance found by tag is reused, keeping its state.
        // The freshly built fragment, and any arguments given to it, is dropped.
        if (fragment instanceof MainOfferListFragment
                || fragment instanceof OffersFragment
                || fragment instanceof MoreFragment
                || fragment instanceof EnrollmentFirstStepFragment
                || fragment instanceof EnrollmentSecondStepFragment
                || fragment instanceof EnrollmentFinishStepFragment
                || fragment instanceof EnrollmentFourthStepFragment) {
            Fragment currentFragment = fragmentManager.findFragmentByTag(fragmentName);
            if (currentFragment != null) {
                fragment = currentFragment;
            }
        }

        // Coming from a notification, two extra transactions first put the more menu and then the
        // banner list on the back stack, each under an entry named by its simple class name. Both
        // commit before the bonus card replace below, so back from the bonus card walks through
        // the banner list and the more menu before reaching home. These tags are simple names,
        // unlike the toString() tags used by the reuse lookup above, so that lookup does not match
        // them.
        if (isNotification && fragment instanceof BonusCardFragment) {
            String moreFragmentName = MoreFragment.class.getSimpleName();

            Fragment moreFragment = new MoreFragment();

            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                    .replace(android.R.id.content, moreFragment, moreFragmentName)
                    .addToBackStack(moreFragmentName)
                    .setReorderingAllowed(true)
                    .commit();

            String fragmentBannerList = BannerListFragment.class.getSimpleName();
            Fragment bannerListFragment = new BannerListFragment();

            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                    .replace(android.R.id.content, bannerListFragment, fragmentBannerList)
                    .addToBackStack(fragmentBannerList)
                    .setReorderingAllowed(true)
                    .commit();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .replace(android.R.id.content, fragment, fragmentName);

        // Only WITH records a back stack entry; WITHOUT and CLEAR leave the new screen with
        // nothing to pop back to.
        if (option == BackstackOption.WITH)
            transaction.addToBackStack(null);

        commitTransaction(transaction);
    }

    /**
     * Follows the same replace-and-tag flow as changeFragment, for enrollment and login screens.
     * When a step fragment with the same class tag already exists, it is reused and given the
     * model passed for its step, because the reused instance never sees the arguments of the new
     * one. Callers pass only the model of the target step and null for the others. For example,
     * navigateToEnrollSecondStep passes firstStepModel, which reaches a reused
     * EnrollmentSecondStepFragment through setFirstStepModel.
     */
    private void changeFragmentEnrollment(Fragment fragment, BackstackOption option, FirstStepModel firstStepModel, SecondStepModel secondStepModel, ThirdStepModel thirdStepModel) {

        FragmentManager fragmentManager = activity.get().getSupportFragmentManager();

        if (option == BackstackOption.CLEAR) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        String fragmentName = fragment.getClass().toString();

        // The checks run one after another, but once fragment is swapped for a reused instance of
        // the same class, no later check of a different type can match.
        if (fragment instanceof EnrollmentFirstStepFragment) {
            Fragment currentFragment = fragmentManager.findFragmentByTag(fragmentName);
            if (currentFragment != null) {
                fragment = currentFragment;
            }
        }

        if (fragment instanceof EnrollmentSecondStepFragment) {
            Fragment currentFragment = fragmentManager.findFragmentByTag(fragmentName);
            if (currentFragment != null) {
                ((EnrollmentSecondStepFragment) currentFragment).setFirstStepModel(firstStepModel);
                fragment = currentFragment;
            }
        }

        if (fragment instanceof EnrollmentFinishStepFragment) {
            Fragment currentFragment = fragmentManager.findFragmentByTag(fragmentName);
            if (currentFragment != null) {
                ((EnrollmentFinishStepFragment) currentFragment).setSecondStepModel(secondStepModel);
                fragment = currentFragment;
            }
        }

        if (fragment instanceof EnrollmentFourthStepFragment) {
            Fragment currentFragment = fragmentManager.findFragmentByTag(fragmentName);
            if (currentFragment != null) {
                ((EnrollmentFourthStepFragment) currentFragment).setThirdStepModel(thirdStepModel);
                fragment = currentFragment;
            }
        }

        if (fragment instanceof AuthenticateFragment) {
            Fragment currentFragment = fragmentManager.findFragmentByTag(fragmentName);
            if (currentFragment != null) {
                fragment = currentFragment;
            }
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .replace(android.R.id.content, fragment, fragmentName);

        if (option == BackstackOption.WITH)
            transaction.addToBackStack(null);

        commitTransaction(transaction);
    }

    /**
     * commitAllowingStateLoss lets the commit go through even after the activity has saved its
     * state, at the cost of the change possibly being lost on restore. An IllegalStateException
     * that still escapes is only logged at debug level, so the navigation simply does not happen.
     */
    private void commitTransaction(FragmentTransaction transaction) {
        try {
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException ex) {
            Timber.d(ex);
        }
    }

    /**
     * Returns true when any back stack entry's name equals the tag, and false for a null tag.
     * Entries added with addToBackStack(null) have null names and never match, so only named
     * entries, such as those from the notification path, can be found.
     */
    private static boolean isFragmentInBackstack(final FragmentManager fragmentManager, final String fragmentTagName) {
        if (fragmentTagName == null) {
            return false;
        }

        for (int entry = 0; entry < fragmentManager.getBackStackEntryCount(); entry++) {
            if (fragmentTagName.equals(fragmentManager.getBackStackEntryAt(entry).getName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Shows a dialog built from dialog_box_checkout with a bold logout title. The positive button
     * runs logout(presenter) and the negative one only dismisses. Nothing is shown once the
     * activity is gone.
     */
    public void showDialogAboutLogout(Presenter presenter){
        final AlertDialog dialog;
        final AppCompatActivity managedActivity;
        managedActivity = this.activity.get();
        if (managedActivity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(managedActivity, R.style.HBCAlertDialogBlackTitle);
            builder.setTitle(Html.fromHtml("<b>" + this.activity.get().getString(R.string.omv_nav_logout) + "</b>"));
            LayoutInflater inflater = LayoutInflater.from(this.activity.get());
            final View updateVersion = inflater.inflate(R.layout.dialog_box_checkout, null);
            TextView buttonOk = updateVersion.findViewById(R.id.positive_button);
            TextView buttonCancel = updateVersion.findViewById(R.id.negative_button);
            builder.setView(updateVersion);
            // Back presses and outside touches cannot close the dialog, so the user must pick one
            // of the two buttons.
            builder.setCancelable(false);
            dialog = builder.create();
            dialog.setContentView(R.layout.dialog_box_checkout);
            buttonOk.setOnClickListener(v -> {
                logout(presenter);
                dialog.dismiss();
            });

            buttonCancel.setOnClickListener(v -> dialog.dismiss());

            dialog.show();
        }
    }

    /**
     * Adds the fragment on top of the current content instead of replacing it, with no animation
     * and no back stack entry.
     */
    private void changeDialogFragment(Fragment fragment) {

        FragmentManager fragmentManager = activity.get().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .add(android.R.id.content, fragment);

        commitTransaction(transaction);
    }

    public void navigateToLogin() {
        // Login replaces the current screen with no back entry, so back does not return to the
        // previous screen.
        changeFragment(new AuthenticateFragment(), BackstackOption.WITHOUT);
    }

    /**
     * Same as navigateToLogin, but the login screen is built with the given email through
     * newInstance.
     */
    public void navigateToLoginwithEnrollFinish(String email) {
        changeFragment(AuthenticateFragment.newInstance(email), BackstackOption.WITHOUT);
    }

    /**
     * Keeps a back entry, so back returns to the screen that opened login.
     */
    public void navigateToLoginWithMenu() {
        changeFragment(new AuthenticateFragment(), BackstackOption.WITH);
    }

    /**
     * When isExpired is true, stored data is cleared first, and the clearDb callback opens the
     * finish step with no back entry. EnrollmentFinishStepFragment is in changeFragment's reuse
     * list, so an existing instance may be shown instead of a fresh one. Otherwise this delegates
     * to the overload that passes secondStepModel and keeps a back entry.
     */
    public void navigateToFinishEnroll(boolean isExpired, SecondStepModel secondStepModel) {
        if (isExpired) {
            useCase.clearDb(activity.get(), () -> changeFragment(new EnrollmentFinishStepFragment(), BackstackOption.WITHOUT));
        } else {
            navigateToFinishEnroll(secondStepModel);
        }
    }

    public void navigateToEnrollFirstStep() {
        changeFragment(new EnrollmentFirstStepFragment(), BackstackOption.WITH);
    }

    public void navigateToEnrollSecondStep(FirstStepModel firstStepModel) {
        // The model goes both into the new fragment's arguments and to changeFragmentEnrollment,
        // so a reused instance gets it as well.
        changeFragmentEnrollment(EnrollmentSecondStepFragment.newInstance(firstStepModel), BackstackOption.WITH, firstStepModel, null, null);
    }

    public void navigateToFinishEnroll(SecondStepModel secondStepModel) {
        changeFragmentEnrollment(EnrollmentFinishStepFragment.newInstance(secondStepModel), BackstackOption.WITH, null, secondStepModel, null);
    }

    public void navigateToForgotPassword(String email) {
        changeFragment(ForgotPasswordFragment.newInstance(email), BackstackOption.WITH);
    }

    public void navigateToHome() {
        changeFragment(MainOfferListFragment.newInstance(false), BackstackOption.WITH);
    }

    /**
     * Used with CLEAR by the notification paths to reset the stack to home before a detail screen
     * is pushed.
     */
    public void navigateToHome(BackstackOption option) {
        changeFragment(MainOfferListFragment.newInstance(false), option);
    }

    public void navigateToOfferDetails(String offerId, boolean hasUserToken) {
        changeFragment(OfferDetailsFragment.newInstance(offerId, hasUserToken), BackstackOption.WITH);
    }

    public void navigateToVirtualCard() {
        changeFragment(new VirtualCardFragment(), BackstackOption.WITH);
    }

    public void navigateToMoreMenu() {
        changeFragment(new MoreFragment(), BackstackOption.WITH);
    }

    public void navigateToMessages() {
        changeFragment(new MessageBoardFragment(), BackstackOption.WITH);
    }

    /**
     * Resets the stack to home first, so back from the details lands on home rather than on
     * whatever was showing before.
     */
    public void navigateToMessageDetails(String fragmentTitle, String msgId) {
        navigateToHome(BackstackOption.CLEAR);
        changeFragment(MessageBoardDetailsFragment.newInstance(fragmentTitle, msgId), BackstackOption.WITH);
    }

    /**
     * Opens CommonChannelFragment with no back entry, so back skips it.
     */
    public void navigateToCommandChannel() {
        changeFragment(new CommonChannelFragment(), BackstackOption.WITHOUT);
    }

    /**
     * Unlike the overload that takes a message id, this one keeps the current stack and pushes the
     * details on top.
     */
    public void navigateToMessageDetails(NotificationData message, String fragmentTitle) {
        changeFragment(MessageBoardDetailsFragment.newInstance(message, fragmentTitle), BackstackOption.WITH);
    }

    public void navigateToSurveyList() {
        changeFragment(new SurveyMainFragment(), BackstackOption.WITH);
    }

    public void navigateToVouchers() {
        changeFragment(new CouponFragment(), BackstackOption.WITH);
    }

    /**
     * The activity parameter here is an ActivityList for the fragment and shadows the activity
     * field inside this method.
     */
    public void navigateToTermsConditions(boolean showButtons, String version, ActivityList activity) {
        changeFragment(TermsConditionsFragment.newInstance(showButtons, version, activity), BackstackOption.WITH);
    }

    /**
     * The no-argument overload opens OmvTermsFragment instead of TermsConditionsFragment.
     */
    public void navigateToTermsConditions() {
        changeFragment(new OmvTermsFragment(), BackstackOption.WITH);
    }

    public void navigateToChangePassword() {
        changeFragment(new ChangePasswordFragment(), BackstackOption.WITH);
    }

    public void navigateToSurveyDetails(String surveyId) {
        changeFragment(SurveyQuestionsFragment.newInstance(surveyId), BackstackOption.WITH);
    }

    public void navigateToContact() {
        changeFragment(new ContactFragment(), BackstackOption.WITH);
    }

    /**
     * Differs from navigateToHome only in passing true to MainOfferListFragment.newInstance.
     */
    public void navigateToGuest() {
        changeFragment(MainOfferListFragment.newInstance(true), BackstackOption.WITH);
    }

    public void navigateToOffers() {
        changeFragment(OffersFragment.newInstance(), BackstackOption.WITH);
    }

    public void navigateToBannerList() {
        changeFragment(new BannerListFragment(), BackstackOption.WITH);
    }

    /**
     * From a notification, the stack is reset to home and the flag makes changeFragment put the
     * more menu and the banner list beneath the bonus card. Otherwise the card goes on top of the
     * current stack. In both cases the stamp id is logged together with "BACKGROUND" or
     * "FOREGROUND".
     */
    public void navigateToBonusCard(String digitalStampId, boolean isNotification) {
        this.isNotification = isNotification;
        if (isNotification) {
            navigateToHome(BackstackOption.CLEAR);
            logNotificationActions(digitalStampId, "BACKGROUND");
        } else {
            logNotificationActions(digitalStampId, "FOREGROUND");
        }
        changeFragment(BonusCardFragment.newInstance(digitalStampId), BackstackOption.WITH);
        // Reset right after the transition so that later changeFragment calls do not insert the
        // extra screens.
        this.isNotification = false;
    }

    /**
     * Records two actions under the NOTIFICATIONS category: the stamp id, then the shown type.
     */
    private void logNotificationActions(String digitalStampId, String shownType) {
        LogUtils.logAction("NOTIFICATIONS", LogUtils.ActionType.NOTIFICATION_DIGITAL_STAMP_ID, digitalStampId);
        LogUtils.logAction("NOTIFICATIONS", LogUtils.ActionType.NOTIFICATION_SHOWN_TYPE, shownType);
    }

    /**
     * WITH adds a back stack entry, WITHOUT replaces the screen without one, and CLEAR pops the
     * entire stack first and adds none.
     */
    public enum BackstackOption {
        WITH,
        WITHOUT,
        CLEAR
    }

    /**
     * An expired session asks the user through the dialog before logging out; otherwise logout
     * happens at once.
     */
    public void logout(boolean isExpired, Presenter presenter) {
        if (isExpired) {
            showDialogAboutLogout(presenter);
        } else {
            logout(presenter);
        }
    }

    /**
     * Stops the presenter, drops its remote subscriptions, and starts clearing data with an empty
     * callback. It then restarts MainActivity in a new, cleared task and ends the process with
     * System.exit(0). Nothing here waits for the clearDb callback before the exit.
     */
    public void logout(Presenter presenter) {
        presenter.onViewHidden();

        if (presenter.remoteSubscriptions.hasSubscriptions()) {
            presenter.remoteSubscriptions.clear();
        }
        useCase.clearDb(activity.get(), () -> {
        });
        Intent intent = new Intent(activity.get(), MainActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes every activity of the existing task, so
        // MainActivity starts as the only one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.get().startActivity(intent);
        System.exit(0);
    }

    public void navigateToRewards() {
        changeFragment(new RewardsFragment(), BackstackOption.WITH);
    }

    public void navigateToAccountPreferences() {
        changeFragment(new PreferencesAccountFragment(), BackstackOption.WITH);
    }

    public void navigateToAccountAddress() {
        changeFragment(new AccountAddressFragment(), BackstackOption.WITH);
    }

    public void navigateToAccountDetails() {
        changeFragment(new AccountDetailsFragment(), BackstackOption.WITH);
    }

    public void navigateToAccount() {
        changeFragment(new MainAccountFragment(), BackstackOption.WITH);
    }

    public void navigateToPreferences() {
        changeFragment(new PreferencesFragment(), BackstackOption.WITH);
    }

    public void navigateToTransactions() {
        changeFragment(new TransactionFragment(), BackstackOption.WITH);
    }

    public void navigateToRewardDetails(String rewardId, String rewardVoteId) {
        changeFragment(RewardDetailsFragment.newInstance(rewardId, rewardVoteId), BackstackOption.WITH);
    }

    public void navigateToPreOrderProducts(int categoryId, String imageId) {
        changeFragment(PreOrderProductsListFragment.newInstance(categoryId, imageId), BackstackOption.WITH);
    }

    public void navigateToPreOrderProduct(String categoryId) {
        changeFragment(PreOrderProductFragment.newInstance(categoryId), BackstackOption.WITH);
    }

    public void navigateToOrderReward(String rewardId, String rewardVoteId) {
        changeFragment(OrderRewardFragment.newInstance(rewardId, rewardVoteId), BackstackOption.WITH);
    }

    public void navigateToMedium() {
        changeFragment(new AttachMediumFragment(), BackstackOption.WITH);
    }

    /**
     * Scans the installed applications for the shop package. If it is found, the app is started
     * through its launch intent; otherwise its store listing is opened through a market: URI. Does
     * nothing once the activity is gone.
     */
    public void navigateToShop() {

        final String SHOP_APP_PACKAGE = "nl.hudsonsbay.shop.android";

        AppCompatActivity managedActivity = activity.get();

        if (managedActivity != null) {
            boolean isAppInstalled = false;
            PackageManager manager = managedActivity.getPackageManager();
            List<ApplicationInfo> packages =
                    manager.getInstalledApplications(0);

            for (ApplicationInfo packageInfo : packages) {
                if (packageInfo.packageName.equals(SHOP_APP_PACKAGE)) {
                    isAppInstalled = true;
                    break;
                }
            }
            if (isAppInstalled) {
                Intent thisInt = manager.getLaunchIntentForPackage(SHOP_APP_PACKAGE);
                managedActivity.startActivity(thisInt);
            } else {
                managedActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SHOP_APP_PACKAGE)));
            }
        }
    }

    /**
     * The type bound requires the Realm class to also implement ImagesOwner. The URLs and the
     * class travel inside a GalleryModel under the extra key MODEL_KEY, which GalleryActivity has
     * to read with the same key.
     */
    public <T extends RealmModel & ImagesOwner> void navigateToImageGallery(ImageView imgView, ArrayList<String> imgsUrl, final Class<T> realmClass) {
        AppCompatActivity managedActivity = activity.get();
        GalleryModel imageGalleryToStart = new GalleryModel<>(imgsUrl, realmClass);
        Intent galleryActivity = new Intent(managedActivity, GalleryActivity.class);
        galleryActivity.putExtra("MODEL_KEY", imageGalleryToStart);
        managedActivity.startActivity(galleryActivity);
    }

    /**
     * Same pattern as navigateToShop for the station finder package: it launches the app when
     * installed and opens its store listing otherwise.
     */
    public void navigateToLocation() {

        final String STATION_APP_PACKAGE = "com.omv.stationfinder";

        AppCompatActivity managedActivity = activity.get();

        if (managedActivity != null) {
            boolean isAppInstalled = false;
            PackageManager manager = managedActivity.getPackageManager();
            List<ApplicationInfo> packages =
                    manager.getInstalledApplications(0);

            for (ApplicationInfo packageInfo : packages) {
                if (packageInfo.packageName.equals(STATION_APP_PACKAGE)) {
                    isAppInstalled = true;
                    break;
                }
            }
            if (isAppInstalled) {
                Intent thisInt = manager.getLaunchIntentForPackage(STATION_APP_PACKAGE);
                managedActivity.startActivity(thisInt);
            } else {
                managedActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + STATION_APP_PACKAGE)));
            }
        }
    }

    /**
     * thirdStepModel goes both into the new fragment and to changeFragmentEnrollment, so a reused
     * fourth step also receives it.
     */
    public void navigateToFourthStep(ThirdStepModel thirdStepModel) {
        changeFragmentEnrollment(EnrollmentFourthStepFragment.newInstance(thirdStepModel), BackstackOption.WITH, null, null, thirdStepModel);
    }

}
