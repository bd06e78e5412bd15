/*
 * Declares the Realm accessor pairs for one stored RewardComment.
 */
package io.realm;

import com.talronor.clm.data.model.File;

public interface RewardCommentRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$author();
    public void realmSet$author(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    /**
     * authorImage is a single linked File object and may be left null.
     */
    public File realmGet$authorImage();
    public void realmSet$authorImage(File value);
}
