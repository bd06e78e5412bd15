/*
 * Displays the customer's card as a barcode or QR image with its number, point balance and
 * last-update text, and forces the window to full brightness while shown. Dagger fills the
 * presenter in initInjection; onViewCreated raises brightness, sets up the toolbar and asks the
 * presenter to render the customer, and details arrive through renderCustomer and
 * showVirtualCardDetails. The fullBrightness flag and saved defaultScreenBrightness are shared by
 * the lifecycle callbacks: onStart reapplies full brightness, onStop restores the saved value,
 * onDestroyView switches the flag off.
 */
package com.talronor.clm.mobileapp.virtualcard.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.talronor.clm.data.model.ActivityList;
import com.talronor.clm.data.model.CustomerDetails;
import com.talronor.clm.data.model.Tag;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.BaseFragment;
import com.talronor.clm.mobileapp.base.BaseFragmentSingleActivity;
import com.talronor.clm.mobileapp.virtualcard.di.DaggerVirtualCardComponent;
import com.talronor.clm.mobileapp.virtualcard.di.VirtualCardModule;
import com.talronor.clm.mobileapp.virtualcard.presenter.VirtualCardPresenter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import io.realm.RealmObject;

import java.util.EnumMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment showing QR codes and single barcodes.
 */
public class VirtualCardFragment extends BaseFragmentSingleActivity<VirtualCardPresenter, VirtualCardView> implements VirtualCardView {
    public static final String TAG = VirtualCardFragment.class.getSimpleName();

    @Inject
    VirtualCardPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.customer_img_code)
    ImageView mCustomerImgCode;

    @BindView(R.id.last_update)
    TextView lastUpdate;

    @BindView(R.id.cardNumber)
    TextView mCustomerCode;

    @BindView(R.id.points)
    TextView points;

    /**
     * Brightness captured before forcing full; null until makeFullBrightness first runs, which
     * keeps changeToDefaultBrightness a no-op until then.
     */
    public Float defaultScreenBrightness;

    /**
     * Set on view creation and cleared on view destruction, each through toggleBrightness.
     */
    private boolean fullBrightness;

    @Override
    public ActivityList getActivityName() {
        return ActivityList.CARD;
    }

    @Override
    public void renderCustomer(CustomerDetails customerDetails) {
        super.renderCustomer(customerDetails);
        // Only the first balance is shown, its points narrowed to int by the cast.
        if (customerDetails.getBalances().size() > 0) {
            int pointsNumber = (int) customerDetails.getBalances().get(0).getPoints();
            points.setText(getResources().getString(R.string.common_points, pointsNumber));
        }
        // The first identifier is the card drawn; with none, the image and number stay unchanged.
        if (customerDetails.getIdentifiers() != null && !customerDetails.getIdentifiers().isEmpty()) {
            showVirtualCardDetails(customerDetails.getIdentifiers().get(0));
        }
    }

    @Override
    public void renderLastUpdate(String timestamp) {
        // The field is nulled when bindings are cleared, so a late update is dropped.
        if (lastUpdate != null) {
            lastUpdate.setText(timestamp);
        }
    }

    @Override
    protected void initInjection() {
        // The activity component serves as the application component dependency; inject fills the
        // presenter field that getPresenter returns.
        DaggerVirtualCardComponent.builder()
                .applicationComponent(getActivityComponent())
                .virtualCardModule(new VirtualCardModule())
                .build()
                .inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public BaseFragment.SetMenu getMenuSettings() {
        return BaseFragment.SetMenu.BOTH;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toggleBrightness();

        drawerManager.inflateToolbar(toolbar, R.layout.hbc_toolbar_content_text_back, getActivity());

        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(getString(R.string.omv_nav_card));

        getPresenter().renderCustomer();
    }

    public void setTagToView(ImageView imageView, Tag tag) {
        imageView.setImageBitmap(getBitmap(imageView, tag));
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the tag into a bitmap the size of the ImageView, so the view must already be laid out,
     * as Bitmap.createBitmap rejects a zero width or height. "EAN13" selects EAN-13, "QR" selects
     * QR, and any other value, null included, falls back to Code 128.
     */
    public static Bitmap getBitmap(ImageView imageView, Tag tag) {
        Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(),
                Bitmap.Config.ARGB_8888);

        Map<EncodeHintType, String> hintType = new EnumMap<>(EncodeHintType.class);
        hintType.put(EncodeHintType.CHARACTER_SET, "UTF-8");

        // A null barcode falls back to the tag id.
        String encodedBarcode = tag.getBarcode();
        if (encodedBarcode == null) {
            encodedBarcode = tag.getId();
        }

        int width = imageView.getWidth();
        int height = imageView.getHeight();
        int[] pixels = new int[width * height];

        try {
            BitMatrix bitMatrix;

            if ("EAN13".equals(tag.getFormattype())) {
                bitMatrix = new EAN13Writer().encode(encodedBarcode,
                        BarcodeFormat.EAN_13, imageView.getWidth(), imageView.getHeight(), hintType);
            } else if ("QR".equals(tag.getFormattype())) {
                bitMatrix = new QRCodeWriter().encode(encodedBarcode,
                        BarcodeFormat.QR_CODE, imageView.getWidth(), imageView.getHeight(), hintType);
            } else {
                bitMatrix = new Code128Writer().encode(encodedBarcode,
                        BarcodeFormat.CODE_128, imageView.getWidth(), imageView.getHeight(), hintType);
            }
            // Copies the matrix into a flat row-major array; with width 300, cell (5, 2) lands at
            // index 2 * 300 + 5 = 605.
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ?
                            Color.BLACK : Color.WHITE;
                }
            }
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        } catch (WriterException | IllegalArgumentException e) {
            // Content the chosen format rejects is only logged, and the bitmap is returned with
            // its pixels as created.
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected VirtualCardPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showVirtualCardDetails(Tag tag) {
        // Skips tags whose Realm object is no longer valid, such as deleted ones, since reading
        // their fields would throw.
        if (RealmObject.isValid(tag)) {
            setTagToView(mCustomerImgCode, tag);
            // Same barcode-or-id fallback as getBitmap, so the printed number matches the image.
            if (tag.getBarcode() != null) {
                mCustomerCode.setText(tag.getBarcode());
            } else {
                mCustomerCode.setText(tag.getId());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is true from view creation, so this toggle clears it and restores the saved
        // brightness.
        toggleBrightness();
    }

    public void toggleBrightness() {
        if (!fullBrightness) {
            fullBrightness = true;
            makeFullBrightness();
        } else {
            fullBrightness = false;
            changeToDefaultBrightness();
        }
    }

    public void makeFullBrightness() {
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        // Saved on every call, so the value later restored is the one present just before this
        // call; 1.0f is the window maximum.
        defaultScreenBrightness = layoutParams.screenBrightness;
        layoutParams.screenBrightness = 1.0f;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Raises brightness again on return to the foreground after onStop restored it.
        if (fullBrightness) {
            makeFullBrightness();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores brightness without clearing the flag, so onStart can raise it again.
        changeToDefaultBrightness();
    }

    public void changeToDefaultBrightness() {
        if (defaultScreenBrightness != null) {
            WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
            // Writes the window attributes only when the value actually differs.
            if (layoutParams.screenBrightness != defaultScreenBrightness) {
                layoutParams.screenBrightness = defaultScreenBrightness;
                getActivity().getWindow().setAttributes(layoutParams);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hbc_fragment_virtual_card;
    }
}
