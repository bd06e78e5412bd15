/*
 * Snapshot handed to the pager adapter on each render: a map from image id to a ready flag, plus a
 * transition name.
 */
package com.talronor.clm.mobileapp.gallery.model;

import java.util.Map;

public class GalleryViewState {
    /**
     * Key order sets page order in the adapter, and a true value means that image can be drawn.
     */
    private Map<String,Boolean> idStateMap;
    private String transitionName;

    public GalleryViewState(Map<String,Boolean> idStateMap, String transitionName) {
        this.idStateMap = idStateMap;
        this.transitionName = transitionName;
    }

    public Map<String,Boolean> getIdStateMap() {
        return idStateMap;
    }

    public String getTransitionName() {
        return transitionName;
    }
}
