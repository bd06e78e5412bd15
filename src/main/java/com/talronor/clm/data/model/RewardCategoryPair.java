/*
 * Pairs one Reward with one RewardCategory in a plain object that Realm does not manage. It stores
 * the two references it is given, through the constructor, setters or builder, and never checks
 * that the reward belongs to the category.
 */
package com.talronor.clm.data.model;

import lombok.ToString;

public class RewardCategoryPair {
    private Reward reward;
    private RewardCategory rewardCategory;

    public RewardCategoryPair() {
    }

    public static RewardCategoryPairBuilder builder() {
        return new RewardCategoryPairBuilder();
    }

    public void setReward(Reward reward) {
        this.reward = reward;
    }

    public void setRewardCategory(RewardCategory rewardCategory) {
        this.rewardCategory = rewardCategory;
    }

    public RewardCategoryPair(Reward reward, RewardCategory rewardCategory) {
        this.reward = reward;
        this.rewardCategory = rewardCategory;
    }

    public Reward getReward() {
        return reward;
    }

    public RewardCategory getRewardCategory() {
        return rewardCategory;
    }

    @ToString
    public static class RewardCategoryPairBuilder {
        private Reward reward;
        private RewardCategory rewardCategory;

        RewardCategoryPairBuilder() {
        }


        /**
         * Either side stays null if its builder method was never called.
         */
        public RewardCategoryPair build() {
            return new RewardCategoryPair(this.reward, this.rewardCategory);
        }

        public RewardCategoryPairBuilder reward(Reward reward) {
            this.reward = reward;
            return this;
        }

        public RewardCategoryPairBuilder rewardCategory(RewardCategory rewardCategory) {
            this.rewardCategory = rewardCategory;
            return this;
        }
    }
}
