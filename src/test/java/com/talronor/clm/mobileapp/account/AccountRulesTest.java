/*
 * Robolectric tests that drive the account screen opened by openAccount through its rules.
 * Choosing a photo from the gallery or from the camera must end with a drawable in the avatar.
 * Closing the account must later make a login show the closed-account message. The details,
 * address and card forms must flag empty or wrong fields without changing what stored() returns.
 * Each test starts its own activity. chooseInPhotoDialog grants the storage and camera permissions
 * before tapping the photo control, and avatar reads the image view of whatever screen is current.
 */
package com.talronor.clm.mobileapp.account;

import static com.talronor.clm.mobileapp.AppDriver.*;
import static com.talronor.clm.mobileapp.account.AccountJobTest.ANNA;
import static com.talronor.clm.mobileapp.account.AccountJobTest.openAccount;
import static com.talronor.clm.mobileapp.account.AccountJobTest.set;
import static com.talronor.clm.mobileapp.account.AccountJobTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.authorization.authenticate.view.AuthenticateFragment;
import com.talronor.clm.mobileapp.base.MainActivity;
import com.talronor.clm.mobileapp.myprofile.address.view.AccountAddressFragment;
import com.talronor.clm.mobileapp.myprofile.attachmedium.view.AttachMediumFragment;
import com.talronor.clm.mobileapp.myprofile.details.view.AccountDetailsFragment;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The rules the account rests on: the photo's two ways in, closing, the field checks, a card's errors. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /**
     * Gallery path: item 1 of the photo dialog must start an ACTION_PICK intent. The test writes a
     * real 300 by 200 PNG into the cache so that the file URI it returns points at readable image
     * data.
     */
    @Test
    public void pickedPhotoIsCroppedIntoTheAvatar() throws Exception {
        MainActivity activity = openAccount();
        chooseInPhotoDialog(activity, 1);
        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The pick intent is taken from the started-for-result queue first, because receiveResult
        // delivers the answer against that same intent.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The app answers the pick by starting a crop request. Building the cropper activity from
        // that exact intent and passing its result code and result intent back plays the user's
        // confirmation of the crop.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The avatar is polled for a drawable, with 5 as the wait's limit, rather than checked
        // once right after the result.
        waitUntil(() -> avatar(activity).getDrawable() != null, 5);
    }

    /**
     * Camera path: item 0 of the dialog must start a capture intent whose output URI uses the
     * app's own provider authority. The result then carries a 160 by 120 bitmap under the "data"
     * extra, and the avatar must show a drawable.
     */
    @Test
    public void takenPhotoBecomesTheAvatar() throws Exception {
        MainActivity activity = openAccount();
        // As on a device: the public folders lie under external storage, and DCIM/Camera exists.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // mkdirs returns false when the folder already exists; the result is ignored because only
        // the folder's presence matters.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").mkdirs();
        chooseInPhotoDialog(activity, 0);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.talronor.clm.mobileapp.provider", output.getAuthority());
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)));
        waitUntil(() -> avatar(activity).getDrawable() != null, 5);
    }

    /**
     * Closing is confirmed in its dialog and waited on until the stored JSON shows the CLOSED
     * status. Only after that is the old activity dropped, so the close is complete before the
     * later login is tried.
     */
    @Test
    public void closedAccountCannotLogInAgain() throws Exception {
        MainActivity activity = openAccount();
        screen(activity).getView().findViewById(R.id.text_close_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_button).performClick();
        waitUntil(() -> stored().contains("\"status\":\"CLOSED\""), 10);

        // The old activity is finished and clearStore runs before the new activity is built.
        // Waiting for the login screen on it shows the earlier session is not carried over.
        activity.finish();
        clearStore();
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        View login = waitForScreen(later, AuthenticateFragment.class).getView();
        set(login, R.id.email, ANNA);
        set(login, R.id.password, "Anna#2024");
        login.findViewById(R.id.login).performClick();
        // The login first shows the terms dialog, which must be accepted. The next wait needs both
        // a showing dialog and the closed-account text, because the terms dialog alone already
        // satisfies the first half.
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing(), 10);
        ShadowDialog.getLatestDialog().findViewById(R.id.tac_button_accept).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("This account has been closed."), 20);
        // The user is still on the login fragment, so the refusal kept them out of the app.
        assertTrue(screen(later) instanceof AuthenticateFragment);
    }

    /**
     * Emptying both names and saving must set an error on each field. The first-name wait makes
     * sure the saved details were loaded before the edits, so the final check sees the original
     * last name and not an empty form.
     */
    @Test
    public void detailsNeedBothNames() throws Exception {
        MainActivity activity = openAccount();
        screen(activity).getView().findViewById(R.id.data_contact_layout).performClick();
        View details = waitForScreen(activity, AccountDetailsFragment.class).getView();
        waitUntil(() -> AccountJobTest.text(details, R.id.first_name).equals("Anna"), 10);
        set(details, R.id.first_name, "");
        set(details, R.id.last_name, "");
        details.findViewById(R.id.button_save).performClick();
        assertNotNull(((EditText) details.findViewById(R.id.first_name)).getError());
        assertNotNull(((EditText) details.findViewById(R.id.last_name)).getError());
        // The wait's condition is always true. The stored record is read only after that call
        // returns, and it must still hold the last name it had before the refused save.
        waitUntil(() -> true, 1);
        assertTrue(stored().contains("\"lastName\":\"Berger\""));
    }

    /**
     * Two mandatory fields are emptied while the postal code gets a new value. The save must flag
     * the house number and the city, leave the untouched street without an error, and keep the new
     * postal code out of the store, so a partly valid form is not saved.
     */
    @Test
    public void addressNeedsEveryMandatoryField() throws Exception {
        MainActivity activity = openAccount();
        screen(activity).getView().findViewById(R.id.location_arrow).performClick();
        View address = waitForScreen(activity, AccountAddressFragment.class).getView();
        // Waiting for the loaded city means the edits are made to the loaded address, not to
        // fields still waiting for data.
        waitUntil(() -> AccountJobTest.text(address, R.id.city).equals("Bratislava"), 10);
        set(address, R.id.number_address, "");
        set(address, R.id.city, "");
        set(address, R.id.zipCode, "99999");
        address.findViewById(R.id.button_save).performClick();
        assertNotNull(((EditText) address.findViewById(R.id.number_address)).getError());
        assertNotNull(((EditText) address.findViewById(R.id.city)).getError());
        assertEquals(null, ((EditText) address.findViewById(R.id.street)).getError());
        waitUntil(() -> true, 1);
        assertFalse(stored().contains("99999"));
    }

    /**
     * An empty save must first flag both the card number and the security code. Then a number and
     * code the back end does not accept must show its message in a dialog, keep the user on the
     * card screen and store nothing of the number.
     */
    @Test
    public void cardNeedsNumberAndCodeAndTheRightCode() throws Exception {
        MainActivity activity = openAccount();
        screen(activity).getView().findViewById(R.id.text_attach_medium).performClick();
        View medium = waitForScreen(activity, AttachMediumFragment.class).getView();
        medium.findViewById(R.id.button_save).performClick();
        assertNotNull(((EditText) medium.findViewById(R.id.credit_card)).getError());
        assertNotNull(((EditText) medium.findViewById(R.id.ccv)).getError());

        waitUntil(() -> true, 1);
        set(medium, R.id.credit_card, "2900000099982");
        set(medium, R.id.ccv, "123");
        medium.findViewById(R.id.button_save).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Unknown card number or wrong security code."), 10);
        assertTrue(screen(activity) instanceof AttachMediumFragment);
        assertFalse(stored().contains("2900000099982"));
    }

    /**
     * Permissions are granted before the tap because the dialog's list is used at once. item is
     * the list position, with 0 for the camera and 1 for the gallery above. It is passed as both
     * position and id, with no row view.
     */
    static void chooseInPhotoDialog(MainActivity activity, int item) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        screen(activity).getView().findViewById(R.id.edit_photo).performClick();
        ListView items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, item, item);
    }

    /**
     * The view is looked up on the screen current at call time, so each poll through it reads
     * whatever fragment is showing then.
     */
    static ImageView avatar(MainActivity activity) {
        return screen(activity).getView().findViewById(R.id.account_photo);
    }
}
