/*
 * Pager adapter whose pages are the keys of the current GalleryViewState map, in map order. A page
 * shows a zoomable PhotoView loaded through the presenter when its id is true, and a progress
 * layout otherwise. setModel swaps the state and notifies the pager, and getItemPosition then
 * keeps only views tagged with an id still in the map. Page 0's load callback tags that view and
 * signals the presenter that the first view is ready.
 */
package com.talronor.clm.mobileapp.gallery.view;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.talronor.clm.mobileapp.R;
import com.talronor.clm.mobileapp.gallery.model.GalleryViewState;
import com.talronor.clm.mobileapp.gallery.presenter.GalleryPresenter;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends PagerAdapter {
    private GalleryViewState galleryViewState = null;
    private final GalleryPresenter presenter;
    /**
     * Only the first successful page-0 load tags its view; later page-0 views stay untagged and
     * are rebuilt on the next model change.
     */
    private boolean firstTransition = true;


    public GalleryAdapter(GalleryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        // Untagged views, which include the progress layout, return POSITION_NONE, so the pager
        // destroys and recreates them on each notifyDataSetChanged.
        String name = (String) ((View) object).getTag();
        if(name==null)
        return POSITION_NONE;
        else{
            List<String> keys = new ArrayList<>(galleryViewState.getIdStateMap().keySet());
            int position = POSITION_NONE;
            // A linear scan over the ordered keys: with keys [a, b, c], a view tagged b keeps
            // position 1.
            for (int i =0;i<keys.size();i++){
                if(keys.get(i).equals(name)){
                    position=i;
                }
            }
            return position;
        }
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        List<String> keys = new ArrayList<>(galleryViewState.getIdStateMap().keySet());
        View view;
        String id = keys.get(position);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        presenter.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // A true flag means the file is on disk, so a PhotoView is rendered; false shows the
        // progress layout until a later render flips it.
        if (galleryViewState.getIdStateMap().get(id)) {
            PhotoView imageView = new PhotoView(container.getContext());
            view = imageView;
            // Only page 0 gets a callback, and it signals the presenter on success and on error
            // alike.
            if(position==0) {
                presenter.renderImage(imageView, id, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (firstTransition) {
                            imageView.setTag(id);
                            firstTransition = false;
                        }
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        presenter.firstViewReady();
                    }

                    @Override
                    public void onError(Exception e) {
                        presenter.firstViewReady();
                    }
                });
            }else{
                presenter.renderImage(imageView,id);
            }



        } else {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.animation_progress, container, false);
        }


        container.addView(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object item) {
        container.removeView((View) item);
    }

    @Override
    public int getCount() {
        // No pages until the first render supplies a state.
        return galleryViewState == null ? 0 : galleryViewState.getIdStateMap().size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    public void setModel(GalleryViewState model) {
        this.galleryViewState =model;
        notifyDataSetChanged();
    }
}
