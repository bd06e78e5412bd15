package com.talronor.clm.pointshub.ui.banner_list.model;

/**
 * One banner of the list: the digital stamp's id, reported back on click, and the id of its promo
 * image, which the image renderer loads.
 */
public class BannerModel {

    private final String id;
    private final String image;

    public BannerModel(String id, String image) {
        this.id = id;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
