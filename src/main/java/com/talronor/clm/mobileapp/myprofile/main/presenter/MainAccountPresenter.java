/*
 * Drives the main account screen. It loads remote customer data when the view attaches and renders
 * locally stored customer, account-parameter and last-sync data whenever it becomes visible. It
 * turns camera or gallery results into a scaled avatar bitmap, and runs the remote close-account
 * call. The fragment calls editPhoto to choose a source, then forwards each activity result to
 * setCircleAccountImage, and ends in renderAvatar. Remote work goes through addRemoteSubscription
 * and local streams through addLocalSubscription; both are handled by the base presenter.
 */
package com.talronor.clm.mobileapp.myprofile.main.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.talronor.clm.data.model.AccountParameters;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.webservice.error.EnrollmentEmailConfirmException;
import com.talronor.clm.data.webservice.error.InternalErrorException;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseSubscriber;
import com.talronor.clm.mobileapp.base.ImageRenderer;
import com.talronor.clm.mobileapp.base.NavigationPresenter;
import com.talronor.clm.mobileapp.base.Navigator;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.SuccessSubscriber;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.error.ClmBaseError;
import com.talronor.clm.mobileapp.myprofile.main.usecase.MainAccountUseCase;
import com.talronor.clm.mobileapp.myprofile.main.view.MainAccountView;
import com.theartofdev.edmodo.cropper.CropImage;

public class MainAccountPresenter extends NavigationPresenter<MainAccountView> {

    /**
     * Kept as a field as well as passed to super, so the account-specific use case methods can be
     * called without a cast.
     */
    MainAccountUseCase useCase;
    /**
     * Matches the request code the fragment uses for the gallery pick and for the crop that
     * follows it.
     */
    private static int RESULT_LOAD_IMG = 1;
    /**
     * Left uninitialised, so it is 0, the request code the fragment passes when it starts the
     * camera.
     */
    private static int RESULT_TAKE_IMG;
    /**
     * Holds the string form of the last cropped image Uri; the out-of-memory fallback decodes from
     * this string.
     */
    String imgDecodableString;
    /**
     * Same value as Activity.RESULT_OK (-1), so results can be checked here without an Activity
     * reference.
     */
    static final int RESULT_OK = -1;

    public MainAccountPresenter(Navigator navigator, ImageRenderer imageRenderer, MainAccountUseCase useCase) {
        super(navigator, imageRenderer, useCase);
        this.useCase = useCase;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Refreshes the customer from the server once per attach; the local streams subscribed in
        // onViewVisible then emit the saved result.
        addRemoteSubscription(useCase.updateCustomer()
                .subscribe(new SuccessSubscriber(this)));

    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        addLocalSubscription(useCase.getAccountParameters().subscribe(new BaseSubscriber<AccountParameters, Presenter>(this) {
            @Override
            public void onNext(AccountParameters accountParameters) {
                super.onNext(accountParameters);
                // The close-account rows stay hidden unless the stored parameters enable them;
                // nothing here hides them again.
                if (accountParameters.isShowCloseAccount())
                    getView().showCloseAccount();
            }
        }));

        addLocalSubscription(useCase.getCustomer()
                .subscribe(new BaseSubscriber<CustomerDetails, Presenter>(this) {
                    @Override
                    public void onNext(CustomerDetails customerDetails) {
                        super.onNext(customerDetails);
                        getView().renderCustomer(customerDetails);
                    }
                }));
        addLocalSubscription(useCase.getLastSynchronization()
                .subscribe(new BaseSubscriber<Long, MainAccountPresenter>(this) {
                    @Override
                    public void onNext(Long timestamp) {
                        super.onNext(timestamp);
                        // The use case maps a missing sync record to -1, so that case leaves the
                        // last-update text untouched.
                        if (timestamp != -1)
                            getView().renderLastUpdate(Util.convertTimeStampToDateTime(
                                    timestamp,
                                    getActivity()));
                    }
                }));
    }

    public void navigateToAddress() {
        getNavigator().navigateToAccountAddress();
    }

    public void navigateToTransaction() {
        getNavigator().navigateToTransactions();
    }

    public void navigateToPreferences() {
        getNavigator().navigateToAccountPreferences();
    }

    public Dialog editPhoto() {
        // Item 0 starts the camera; any other index, which here can only be 1, opens the gallery.
        Dialog dialog = new AlertDialog.Builder(getView().getActivity())
                .setItems(new String[]{getStringFromId(R.string.account_photo_take), getStringFromId(R.string.account_photo_pick)},
                        (d, which) -> { if (which == 0) getView().startCameraIntent(); else getView().startGalleryIntent(); })
                .create();
        return dialog;
    }

    public void setCircleAccountImage (int requestCode, int resultCode, Intent data) {
        Matrix matrix = new Matrix();

        // Cancelled or empty results end here, before any request code is checked.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            // A gallery pick reaches this point only after cropping, so the image comes from the
            // crop library's result Uri rather than from data.getData().
            if (requestCode == RESULT_LOAD_IMG) {
                // When an Image is picked
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri selectedImage = result.getUri();
                imgDecodableString = selectedImage.toString();

                Bitmap bitmap = null;

                // The decode is tried at full size first; the catch below covers only
                // OutOfMemoryError.
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getView().getActivity().getContentResolver(), selectedImage);
                } catch (OutOfMemoryError error) {
                    Toast.makeText(getView().getActivity().getApplicationContext(), "Something went wrong" + error.getMessage(),
                            Toast.LENGTH_LONG).show();
                    try {
                        BitmapFactory.Options bmpFac = new BitmapFactory.Options();
                        // An inSampleSize of 2 halves each dimension, for example 4000x3000
                        // becomes 2000x1500, which needs about a quarter of the memory.
                        bmpFac.inSampleSize = 2;
                        bitmap = BitmapFactory.decodeFile(imgDecodableString, bmpFac);
                    } catch (Exception e) {
                        Log.e("ERROR: ", e.getMessage());
                        bitmap = null;
                    }
                }
                // The Matrix is new and so is the identity; the whole image is redrawn without any
                // rotation or scaling.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                setAccountPhoto(bitmap);
            } else
             if (requestCode == RESULT_TAKE_IMG) {
                // The camera branch reads the bitmap from the intent's "data" extra.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                 photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, false);
                setAccountPhoto(photo);
             } else {
                Toast.makeText(getView().getActivity().getApplicationContext(), "You haven't picked Image",
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Any exception in either branch is shown as a long toast instead of being passed on.
            Toast.makeText(getView().getActivity().getApplicationContext(), "Something went wrong" + e.getMessage(), Toast.LENGTH_LONG)
                    .show();
        }
    }

    private void setAccountPhoto(Bitmap photo) {
        // Every avatar is resized to 482x462 with filtering, whatever its source size or aspect
        // ratio, before it is handed to the view.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(photo, 482, 462, true);
        makeCircleImage(scaledBitmap);
    }

    private void makeCircleImage(Bitmap scaledBitmap){
        if (scaledBitmap != null) {
            int width = scaledBitmap.getWidth();
            int height = scaledBitmap.getHeight();
            Bitmap dstBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            BitmapShader shader = new BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Paint paint = new Paint();
            paint.setShader(shader);
            paint.setAntiAlias(true);

            // The view receives the scaled bitmap itself.
            getView().renderAvatar(scaledBitmap);
        }
    }

    public void navigateToDetails() {
        getNavigator().navigateToAccountDetails();
    }

    public void navigateToMedium() {
        getNavigator().navigateToMedium();
    }

    /**
     * The view is expected to show progress before this call; each of the three callbacks below
     * hides it.
     */
    public void closeAccount()
    {
        addRemoteSubscription(useCase.closeAccount()
                .subscribe(new BaseSubscriber<ClmBaseError, Presenter>(this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        getView().hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The two known server error types show their own message in the
                        // close-account dialog; any other error goes to the base subscriber's
                        // default handling.
                        if (e instanceof EnrollmentEmailConfirmException) {
                            EnrollmentEmailConfirmException exception = (EnrollmentEmailConfirmException) e;
                            getView().showCloseAccountErrorDialog(exception.getMsg());
                        } else if (e instanceof InternalErrorException){
                            InternalErrorException internalErrorException = (InternalErrorException) e;
                            getView().showCloseAccountErrorDialog(internalErrorException.getMsg());
                        } else {
                            super.onError(e);
                        }
                        getView().hideProgress();
                    }

                    @Override
                    public void onNext(ClmBaseError clmBaseError) {
                        super.onNext(clmBaseError);
                        getView().hideProgress();
                    }
                }));
    }
}
