/*
 * Carries one batch of reward category data: categories to keep, DeletionModel entries for what to
 * remove, and a lastUpdate string. It is a plain holder that Realm does not manage.
 * LAST_UPDATE_KEY gives a fixed name, built from the class name, under which a lastUpdate value
 * can be kept apart from this object.
 */
package com.talronor.clm.data.model;

import java.util.List;

public class RewardCategoryWrapper {

    /**
     * Built from the class's fully qualified name, giving
     * "com.talronor.clm.data.model.RewardCategoryWrapper_LAST_UPDATE_KEY". Moving or renaming the
     * class changes this key, so any value kept under the old key will no longer be found.
     */
    public static final String LAST_UPDATE_KEY = RewardCategoryWrapper.class.getName() + "_LAST_UPDATE_KEY";

    /**
     * List references are stored as given, not copied, so changes to the caller's list show
     * through getCategories and getToRemove.
     */
    private List<RewardCategory> categories;
    private List<DeletionModel> toRemove;
    /**
     * Kept as a plain string; nothing here parses or checks it.
     */
    private String lastUpdate;

    public RewardCategoryWrapper() {
    }

    public static RewardCategoryWrapperBuilder builder() {
        return new RewardCategoryWrapperBuilder();
    }

    public void setCategories(List<RewardCategory> categories) {
        this.categories = categories;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setToRemove(List<DeletionModel> toRemove) {
        this.toRemove = toRemove;
    }


    public RewardCategoryWrapper(List<RewardCategory> categories, List<DeletionModel> toRemove, String lastUpdate) {
        this.categories = categories;
        this.toRemove = toRemove;
        this.lastUpdate = lastUpdate;
    }

    public List<RewardCategory> getCategories() {
        return categories;
    }

    public List<DeletionModel> getToRemove() {
        return toRemove;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    /**
     * Declares lastUpdate before toRemove, but build() passes them in the constructor's order
     * (categories, toRemove, lastUpdate), which is what matters.
     */
    public static class RewardCategoryWrapperBuilder {
        private List<RewardCategory> categories;
        private String lastUpdate;
        private List<DeletionModel> toRemove;

        RewardCategoryWrapperBuilder() {
        }


        public RewardCategoryWrapper build() {
            return new RewardCategoryWrapper(this.categories, this.toRemove, this.lastUpdate);
        }

        public RewardCategoryWrapperBuilder categories(List<RewardCategory> categories) {
            this.categories = categories;
            return this;
        }

        public RewardCategoryWrapperBuilder lastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
            return this;
        }

        public RewardCategoryWrapperBuilder toRemove(List<DeletionModel> toRemove) {
            this.toRemove = toRemove;
            return this;
        }

        @Override
        public String toString() {
            return "RewardCategoryWrapper.RewardCategoryWrapperBuilder(categories=" + this.categories + ", toRemove="
                    + this.toRemove + ", lastUpdate=" + this.lastUpdate + ")";
        }
    }
}
