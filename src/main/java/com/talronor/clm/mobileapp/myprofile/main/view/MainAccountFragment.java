/*
 * Implements the account screen view. It binds the profile fields, routes taps to the presenter's
 * navigation methods, and runs the photo flow. The photo flow checks permissions, shows the
 * presenter's source dialog, starts a camera or gallery intent, crops gallery picks, and hands the
 * result back to the presenter. Request code 1 marks gallery and crop results and 0 marks camera
 * results. The presenter relies on these values. The injected presenter must be set by
 * initInjection before any click or result handler runs.
 */
package com.talronor.clm.mobileapp.myprofile.main.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.util.ImgPlaceholders;
import com.talronor.clm.mobileapp.base.util.Util;
import com.talronor.clm.mobileapp.base.view.dialogs.MessageDialogFragment;
import com.talronor.clm.mobileapp.myprofile.di.AccountModule;
import com.talronor.clm.mobileapp.myprofile.di.DaggerAccountComponent;
import com.talronor.clm.mobileapp.myprofile.main.presenter.MainAccountPresenter;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MainAccountFragment extends BaseFragmentSingleActivity<MainAccountPresenter, MainAccountView> implements MainAccountView {

    @Inject
    MainAccountPresenter presenter;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.address_account)
    TextView address_account;
    @BindView(R.id.account_photo)
    ImageView profilePicture;
    @BindView(R.id.last_update)
    TextView lastUpdate;
    @BindView(R.id.ver_number)
    TextView versionNumber;
    @BindView(R.id.ic_close_account)
    ImageView closeAccountImage;
    @BindView(R.id.text_close_account)
    TextView closeAccountText;
    @BindView(R.id.close_account_arrow)
    ImageView closeAccountArrowImage;
    @BindView(R.id.divider6)
    View closeAccountDivider;

    /**
     * Keeps the latest customer passed to renderCustomer; it is replaced on every emission.
     */
    CustomerDetails customerDetails;


    @OnClick(R.id.address)
    void onAddressClick() {
        presenter.navigateToAddress();
    }

    @OnClick(R.id.address_account)
    void onAddressAccClick() {
        presenter.navigateToAddress();
    }

    @OnClick(R.id.transactionHistory)
    void onTransactionClick() {
        presenter.navigateToTransaction();
    }

    @OnClick(R.id.transactions_text)
    void onTransactionTextClick(){ presenter.navigateToTransaction();}

    @OnClick(R.id.edit_photo)
    void onEditPhotoClicked(){
        checkPerm();
    }

    @OnClick(R.id.account_details)
    void onInfoClicked() {
        presenter.navigateToDetails();
    }

    @OnClick(R.id.preferences)
    void onPreferencesClick(){presenter.navigateToPreferences();}

    @OnClick(R.id.preferences_accounts)
    void onPreferencesTextClick(){presenter.navigateToPreferences();}

    @OnClick({R.id.medium, R.id.medium_image})
    void onMediumClick(){ presenter.navigateToMedium();}

    @OnClick(R.id.close_account_text)
    void onCloseAccountClick() {
        showConfirmationDialog();
    }

    @OnClick(R.id.close_account_arrow)
    void onCloseAccountArrowClick() {
        showConfirmationDialog();
    }

    /**
     * Without a context, for example after the fragment is detached, no dialog is shown and
     * nothing happens.
     */
    private void showConfirmationDialog() {
        Context context = getContext();

        if (context != null) {
            AlertDialog.Builder myBuild = new AlertDialog.Builder(context, R.style.HBCAlertDialogBlackTitle);

            LayoutInflater inflater = LayoutInflater.from(context);
            final View customLayout = inflater.inflate(R.layout.dialog_box_checkout, null);
            // The views are looked up in the inflated customLayout, because that instance is the
            // one passed to setView and displayed.
            TextView textView = customLayout.findViewById(R.id.textView8);
            TextView posButton = customLayout.findViewById(R.id.positive_button);
            TextView negButton = customLayout.findViewById(R.id.negative_button);

            textView.setText(getString(R.string.close_account_label));
            myBuild.setView(customLayout);
            // Not cancelable, so back presses and outside touches do nothing; only the two buttons
            // close the dialog.
            myBuild.setCancelable(false);
            AlertDialog dialog = myBuild.create();
            dialog.setContentView(R.layout.dialog_box_checkout);
            posButton.setOnClickListener(positive -> {
                // The close request starts before the dialog is dismissed; its outcome comes back
                // through the presenter's subscriber.
                presenter.closeAccount();
                dialog.dismiss();
            });
            negButton.setOnClickListener(negative -> dialog.dismiss());

            dialog.show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getAppVerionAndLastUpdate();
        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        textView.setText(getString(R.string.screenTitle_myProfile));
    }

    private void getAppVerionAndLastUpdate() {
        PackageManager manager = getContext().getPackageManager();
        PackageInfo info = null;
        try {
            // Flag 0 asks only for basic package information; versionName comes from the app's own
            // package.
            info = manager.getPackageInfo(
                    getContext().getPackageName(), 0);
            versionNumber.setText("ver. " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package cannot be found, the version label is hidden instead of showing an
            // empty value.
            versionNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public ActivityList getActivityName() {
        return ActivityList.PROFILE;
    }

    @Override
    protected void initInjection() {
        // Builds the account component on the activity component and injects this fragment,
        // filling presenter and the drawer manager.
        DaggerAccountComponent.builder()
                .applicationComponent(getActivityComponent())
                .accountModule(new AccountModule())
                .build()
                .inject(this);
    }

    @Override
    protected MainAccountPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.omv_fragment_main_accout;
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings()
    {
        return BaseFragment.SetMenu.BOTH;
    }

    @Override
    public void renderCustomer(CustomerDetails customerDetails) {
        super.renderCustomer(customerDetails);
        this.customerDetails = customerDetails;

        // Name, email, login and address are written only when an address exists; a customer
        // without one leaves these views as they were.
        if (customerDetails.getAddress() != null) {
            this.name.setText(customerDetails.getFirstName() + " " + customerDetails.getLastName());
            this.email.setText(customerDetails.getAddress().getEmail());

            // The login line uses the first identifier only: its barcode if present, otherwise its
            // id. An empty list skips the line.
            if (customerDetails.getIdentifiers().size() != 0 && customerDetails.getIdentifiers().get(0) != null) {
                if(customerDetails.getIdentifiers().get(0).getBarcode()!=null) {
                    this.login.setText(getResources().getString(R.string.customer_login) + " " + customerDetails.getIdentifiers().get(0).getBarcode());
                } else {
                    this.login.setText(getResources().getString(R.string.customer_login) + " " + customerDetails.getIdentifiers().get(0).getId());
                }
            }
            this.address_account.setText(customerDetails.getAddress().getPostAddress() + "\n" +customerDetails.getAddress().getZipCode() + " " + customerDetails.getAddress().getCity());
        }

        // Once a photo was chosen on the device, isLocalPhoto stops later customer emissions from
        // replacing it with the server image.
        if(customerDetails.getImage()!=null && !isLocalPhoto && customerDetails.getImage().getId() != null) {
            presenter.renderImage(profilePicture, customerDetails.getImage().getId(), ImgPlaceholders.NO_PLACEHOLDER, Presenter.ImageState.FIT);
        }
    }

    /**
     * Each photo edit checks both storage-read and camera permissions, even though the user picks
     * only one source.
     */
    String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Filled by hasPermissions with the permissions still missing; checkPerm requests exactly this
     * list.
     */
    List<String> permList = new ArrayList<>();
    int PERMISSION_ALL = 1;

    private void checkPerm() {
        // hasPermissions must run first, because it rebuilds permList. The request then asks only
        // for what is missing, for example just CAMERA when storage is already granted.
        if (!hasPermissions(getContext(), PERMISSIONS)) {
            ActivityCompat.requestPermissions(
                    getActivity(), permList.toArray(new String[0]), PERMISSION_ALL
            );
        } else {
            // The dialog opens only when nothing is missing; after a permission grant the user has
            // to tap edit again.
            presenter.editPhoto().show();
        }
    }

    public boolean hasPermissions(Context context, String... permissions) {
        permList.clear();
        // Below API 23, or with a null context or array, the list stays empty and the method
        // returns true.
        if (Build.VERSION.SDK_INT >= 23 && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    permList.add(permission);
                }
            }
        }
        return permList.size() == 0;
    }

    /**
     * Set after the first activity result reaches the presenter, and never reset in this class.
     */
    boolean isLocalPhoto = false;
    private void checkWriteReadPerm(int requestCode, int resultCode, Intent data) {
        // The presenter returns early on cancelled or empty results, but isLocalPhoto is still set
        // below.
        presenter.setCircleAccountImage(requestCode, resultCode, data);
        isLocalPhoto = true;
    }

    /**
     * A picked image is cropped first; the crop's result comes back under the same request code,
     * without data uri, and goes on to the presenter like the camera's.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a raw gallery pick carries a data Uri; it is sent to the crop screen under the same
        // code 1. Every other result, including camera results and cancellations, goes to the
        // presenter.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            startActivityForResult(CropImage.activity(data.getData()).getIntent(getContext()), 1);
        } else {
            checkWriteReadPerm(requestCode, resultCode, data);
        }
    }

    @Override
    public void startGalleryIntent() {
        // Code 1 is the presenter's RESULT_LOAD_IMG, so the pick, and then the crop, is handled as
        // a gallery image.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }

    @Override
    public void startCameraIntent() {
        // Code 0 is what the presenter's RESULT_TAKE_IMG defaults to.
        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoURI = null;
        File pickImageResult = new File(getContext().getExternalCacheDir().getPath(), "pickImageResult.jpeg");
        // From API 24 (N) the camera receives a FileProvider content Uri for a new file in
        // DCIM/Camera; earlier versions get a plain file Uri in the external cache directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                photoURI = FileProvider.getUriForFile(getActivity(),
                        getActivity().getPackageName() + ".provider",
                        createImageFile());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            photoURI = Uri.fromFile(pickImageResult);
        }
        // If the file could not be created, the Uri stays null and the camera is not started.
        if (photoURI != null) {
            takePicture.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePicture, 0);
        }
    }

    String mCurrentPhotoPath;
    private File createImageFile() throws IOException {
        String timePhoto = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The timestamp, for example 20240101_120000, gives the prefix JPEG_20240101_120000_;
        // createTempFile adds a unique part and the .jpg suffix.
        String imageFileName = "JPEG_" + timePhoto + "_";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),"Camera");
        File file = File.createTempFile(imageFileName,  ".jpg", storageDir);
        // The path is stored with a file: prefix, in Uri form.
        mCurrentPhotoPath = "file:" + file.getAbsolutePath();
        return file;
    }

    @Override
    public void renderAvatar(Bitmap bitmap) {
        int width = getResources().getDimensionPixelSize(R.dimen.picture_width);
        int height = getResources().getDimensionPixelSize(R.dimen.picture_height);
        float density = Resources.getSystem().getDisplayMetrics().density;
        // The displayed bitmap is always 400x400, on top of the presenter's 482x462 scaling.
        profilePicture.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 400, 400, true));
    }

    @Override
    public void renderLastUpdate(String lastTimeUpdate) {
        lastUpdate.setText(lastTimeUpdate);
    }

    @Override
    public void showCloseAccount() {
        closeAccountImage.setVisibility(View.VISIBLE);
        closeAccountText.setVisibility(View.VISIBLE);
        closeAccountArrowImage.setVisibility(View.VISIBLE);
        closeAccountDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCloseAccountErrorDialog(String msg){
        // Both the title and the server message pass through Util.multiLangString before the
        // dialog is shown.
        Util.showDialog(getFragmentManager(),
                MessageDialogFragment.newInstance(Util.multiLangString(getActivity(), getString(R.string.close_account_title)),
                        Util.multiLangString(getActivity(), msg)));
    }
}
