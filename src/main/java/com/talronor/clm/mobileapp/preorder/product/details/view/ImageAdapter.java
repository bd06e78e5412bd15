/*
 * Pages through the images of one product color in a ViewPager, inflating one image per page and
 * letting the callback render it. wrapperFiles sets the page count and order, and each wrapper
 * records whether its image rendered. files is the plain list handed back when an image is
 * clicked.
 */
package com.talronor.clm.mobileapp.preorder.product.details.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.talronor.clm.data.model.File;
import com.talronor.clm.data.model.Offer;
import com.talronor.clm.data.model.WrapperFile;
import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.base.Presenter;
import com.talronor.clm.mobileapp.base.util.ImgPlaceholders;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends PagerAdapter {

    private final ImageCallback presenter;
    public List<WrapperFile> wrapperFiles = new ArrayList<>();
    public List<File> files;

    public interface ImageCallback {
        boolean renderImage(ImageView image, String imageId, ImgPlaceholders placeholder, Presenter.ImageState roundedCorners);
        void onImageClicked(ImageView view, File file, List<File> files);
        void onImageOfferClicked(Offer offer);
        void onViewHidden();
    }

    public ImageAdapter(ImageCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * A page keeps its place only if its wrapper is still in wrapperFiles and its image rendered.
     * Otherwise POSITION_NONE makes the ViewPager remove the page and instantiate it again after
     * notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        View view = (View) object;
        WrapperFile wrapper = (WrapperFile) view.getTag();
        int position = wrapperFiles.indexOf(wrapper);
        if (wrapper.getFileExists() && position >= 0) {
            return position;
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        WrapperFile file = wrapperFiles.get(position);
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.product_image_view, container, false);
        ImageView image = view.findViewById(R.id.image);
        // onViewHidden runs first on every click. Then a wrapper with an offer reports that offer,
        // and any other wrapper reports its file along with the full files list, so files must be
        // set before a click.
        view.setOnClickListener((v) -> {
            presenter.onViewHidden();
            if (file.getOffer() != null) {
                presenter.onImageOfferClicked(file.getOffer());
            } else {
                presenter.onImageClicked(image, file.getFile(), files);
            }
        });
        boolean isImageRendered = presenter.renderImage(image, file.getFile().getId(), ImgPlaceholders.NO_PLACEHOLDER, Presenter.ImageState.FIT_PRESERVE_SCALE);
        // The render result is saved on the wrapper so getItemPosition can later pick out pages
        // whose image failed.
        wrapperFiles.get(position).setFileExists(isImageRendered);
        // The wrapper is stored as the tag because getItemPosition reads it back from the page.
        view.setTag(file);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return wrapperFiles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }
}
