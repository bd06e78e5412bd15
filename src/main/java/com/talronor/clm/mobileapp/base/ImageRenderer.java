/*
 * Contract for loading images by id into views, with four overloads: placeholder and state, plain,
 * separate loading view, and PhotoView with a Picasso callback.
 */
package com.talronor.clm.mobileapp.base;

import android.widget.ImageView;

import com.talronor.clm.mobileapp.base.util.ImgPlaceholders;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Callback;

public interface ImageRenderer {

    boolean renderImage(ImageView imageView, String id, ImgPlaceholders placeholder, Presenter.ImageState state);

    void renderImage(ImageView imageView, String id);

    void renderImage(ImageView imageView, ImageView loadingImageView, String id);

    void renderImage(PhotoView imageView, String id, Callback callback);
}
