/*
 * Each renderImage overload first tries the copy stored on disk through showSaved. Only when that
 * fails does fetch subscribe to repository.getImage on the io scheduler, handling the result on
 * the main thread. A fetch that completes without an item falls back to polling the disk. The
 * optional loading view and Picasso Callback are settled in shown or failed, so the overloads
 * differ only in placeholder, loading view and callback handling.
 */
package com.talronor.clm.mobileapp.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Callback;
import com.talronor.clm.data.Repository;
import com.talronor.clm.data.model.File;
import com.talronor.clm.mobileapp.base.util.ImgPlaceholders;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Loads images by their file code. A code already saved under the files directory is shown at
 * once; any other is fetched through the Repository (GetImage), saved there, then shown.
 */
public class ClmImageRenderer implements ImageRenderer {

    private final Repository repository;
    private final Context context;

    public ClmImageRenderer(Repository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    /**
     * True when the image was on disk and is shown already; false when it is being fetched or
     * there is no code.
     */
    @Override
    public boolean renderImage(ImageView imageView, String id, ImgPlaceholders placeholder, Presenter.ImageState state) {
        // The scale type is set before any early return, so it also applies to the placeholder.
        imageView.setScaleType(scaleType(state));
        // With no code there is nothing to load. The placeholder, if any, is shown and false is
        // returned.
        if (id == null) {
            if (placeholder != null)
                imageView.setImageResource(placeholder.getId());
            return false;
        }
        // A stored copy avoids any repository call.
        if (showSaved(imageView, id))
            return true;
        // The placeholder stays until fetch replaces it with the loaded bitmap.
        if (placeholder != null)
            imageView.setImageResource(placeholder.getId());
        fetch(imageView, id, null, null);
        return false;
    }

    @Override
    public void renderImage(ImageView imageView, String id) {
        // No placeholder and no callback. A null code leaves the view as it is.
        if (id != null && !showSaved(imageView, id))
            fetch(imageView, id, null, null);
    }

    /**
     * The loading view shows until the image is there.
     */
    @Override
    public void renderImage(ImageView imageView, ImageView loadingImageView, String id) {
        // A null code leaves the loading view in whatever state it had.
        if (id == null)
            return;
        if (showSaved(imageView, id)) {
            loadingImageView.setVisibility(View.GONE);
            return;
        }
        loadingImageView.setVisibility(View.VISIBLE);
        fetch(imageView, id, loadingImageView, null);
    }

    @Override
    public void renderImage(PhotoView imageView, String id, Callback callback) {
        if (id == null)
            return;
        // A stored copy reports success at once, on the calling thread. A null code never calls
        // the callback.
        if (showSaved(imageView, id))
            callback.onSuccess();
        else
            fetch(imageView, id, null, callback);
    }

    private boolean showSaved(ImageView imageView, String id) {
        // The repository decides whether the file exists. A file that does not decode to a bitmap
        // counts as not stored, so it is fetched again.
        if (!repository.doFileExists(id))
            return false;
        Bitmap bitmap = BitmapFactory.decodeFile(new java.io.File(context.getFilesDir(), id).getPath());
        if (bitmap == null)
            return false;
        imageView.setImageBitmap(bitmap);
        return true;
    }

    private void fetch(ImageView imageView, String id, View loadingView, Callback callback) {
        // Held in a one-element array so the lambdas can set it. It tells a completion with an
        // item apart from one without.
        boolean[] received = {false};
        // Observing on the main thread keeps all view and callback work on the UI thread.
        repository.getImage(id, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    received[0] = true;
                    byte[] content = content(file);
                    // An item without content reports an error, and the loading view, if any,
                    // stays visible.
                    if (content == null) {
                        if (callback != null)
                            callback.onError(new IllegalStateException("No content for image " + id));
                        return;
                    }
                    // Saving first lets later renders of this code take the showSaved path.
                    repository.saveImageToFilesystem(file);
                    imageView.setImageBitmap(BitmapFactory.decodeByteArray(content, 0, content.length));
                    shown(loadingView, callback);
                }, e -> failed(id, callback, e), () -> {
                    // Completion without an item starts polling the disk instead.
                    if (!received[0])
                        showOnceSaved(imageView, id, loadingView, callback);
                });
    }

    /**
     * RepositoryService.getImage completes without a file while a download of the same code is
     * under way (within 25 s); the view shows the file once that download has saved it.
     */
    private void showOnceSaved(ImageView imageView, String id, View loadingView, Callback callback) {
        // Checks every 250 ms for up to 30 s, at most 120 checks, on the main thread. first()
        // takes the first successful check. If the window closes first, RxJava's first() signals
        // NoSuchElementException, which goes to failed.
        Observable.interval(250, TimeUnit.MILLISECONDS)
                .take(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(tick -> showSaved(imageView, id))
                .first()
                .subscribe(tick -> shown(loadingView, callback), e -> failed(id, callback, e));
    }

    private static void shown(View loadingView, Callback callback) {
        if (loadingView != null)
            loadingView.setVisibility(View.GONE);
        if (callback != null)
            callback.onSuccess();
    }

    private static void failed(String id, Callback callback, Throwable e) {
        // Failures are only logged. The view keeps whatever it showed before.
        Timber.d(e, "image %s not loaded", id);
        if (callback != null)
            callback.onError(e instanceof Exception ? (Exception) e : new Exception(e));
    }

    private static byte[] content(File file) {
        // Null for both a missing file and a file without content.
        return file == null || file.getFileContent() == null ? null : file.getFileContent().getContent();
    }

    private static ImageView.ScaleType scaleType(Presenter.ImageState state) {
        // A null state gets the same FIT_CENTER as any state not listed below.
        if (state == null)
            return ImageView.ScaleType.FIT_CENTER;
        switch (state) {
            // FIT stretches to the view's bounds. CROP and AVATAR fill the view and crop the
            // overflow.
            case FIT:
                return ImageView.ScaleType.FIT_XY;
            case CROP:
            case AVATAR:
                return ImageView.ScaleType.CENTER_CROP;
            default:
                return ImageView.ScaleType.FIT_CENTER;
        }
    }
}
