/*
 * Holds a single version string, set once in the constructor, for MvpView.showUpdateAlert.
 */
package com.talronor.clm.pointshub.base.model;

public class VersionModel {

    private String version;

    public VersionModel(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }
}
