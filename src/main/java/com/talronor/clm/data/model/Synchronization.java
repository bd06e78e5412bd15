/*
 * Carries ten lists of model objects (parameters, dictionaries, offers, rewards, reward
 * categories, reward votings, questionaries, partners, locations and digital stamps) plus a
 * lastUpdate string, as a plain object with no Realm base. Setters, the all-args constructor and
 * the builder store each reference as given, and the getters return that same reference, so the
 * object shares its lists with whoever supplied or read them. The builder collects values one at a
 * time, and build() passes them to the all-args constructor in field order.
 */
package com.talronor.clm.data.model;

import java.util.List;

public class Synchronization {
    /**
     * Every list field starts as null, not empty, so callers of the getters must handle null for
     * any section that was never set.
     */
    private List<Parameter> parameters;
    private List<Dictionary> dictionaries;
    private List<Offer> offers;
    private List<Reward> rewards;
    private List<RewardCategory> rewardCategories;
    private List<RewardVoting> rewardVotings;
    private List<Questionarie> questionaries;
    private List<Partner> partners;
    private List<ClmLocation> locations;
    /**
     * Kept as raw text; nothing here parses or validates it.
     */
    private String lastUpdate;
    /**
     * Declared after lastUpdate, and the constructor and toString keep this same order.
     */
    private List<DigitalStampsRealm> digitalStamps;

    /**
     * Stores the caller's list itself, so later changes to that list show through getDictionaries.
     */
    public void setDictionaries(List<Dictionary> dictionaries) {
        this.dictionaries = dictionaries;
    }

    public void setDigitalStamps(List<DigitalStampsRealm> digitalStamps) {
        this.digitalStamps = digitalStamps;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setLocations(List<ClmLocation> locations) {
        this.locations = locations;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public void setParameters(List<Parameter> parameters) {
        this.parameters = parameters;
    }

    public void setPartners(List<Partner> partners) {
        this.partners = partners;
    }

    public void setQuestionaries(List<Questionarie> questionaries) {
        this.questionaries = questionaries;
    }

    public void setRewardCategories(List<RewardCategory> rewardCategories) {
        this.rewardCategories = rewardCategories;
    }

    public void setRewardVotings(List<RewardVoting> rewardVotings) {
        this.rewardVotings = rewardVotings;
    }

    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
    }

    /**
     * Leaves all eleven fields null; only the setters fill them afterwards.
     */
    public Synchronization() {
    }

    public static SynchronizationBuilder builder() {
        return new SynchronizationBuilder();
    }

    /**
     * Each list parameter has a distinct element type, so passing two lists in the wrong order
     * fails to compile; lastUpdate is the only String.
     */
    public Synchronization(List<Parameter> parameters, List<Dictionary> dictionaries, List<Offer> offers, List<Reward> rewards, List<RewardCategory> rewardCategories, List<RewardVoting> rewardVotings, List<Questionarie> questionaries, List<Partner> partners, List<ClmLocation> locations, String lastUpdate, List<DigitalStampsRealm> digitalStamps) {
        this.parameters = parameters;
        this.dictionaries = dictionaries;
        this.offers = offers;
        this.rewards = rewards;
        this.rewardCategories = rewardCategories;
        this.rewardVotings = rewardVotings;
        this.questionaries = questionaries;
        this.partners = partners;
        this.locations = locations;
        this.lastUpdate = lastUpdate;
        this.digitalStamps = digitalStamps;
    }

    /**
     * Returns the stored list, not a copy, so callers can change the object's contents through it.
     */
    public List<Parameter> getParameters() {
        return this.parameters;
    }

    public List<Dictionary> getDictionaries() {
        return this.dictionaries;
    }

    public List<Offer> getOffers() {
        return this.offers;
    }

    public List<Reward> getRewards() {
        return this.rewards;
    }

    public List<RewardCategory> getRewardCategories() {
        return this.rewardCategories;
    }

    public List<RewardVoting> getRewardVotings() {
        return this.rewardVotings;
    }

    public List<Questionarie> getQuestionaries() {
        return this.questionaries;
    }

    public List<Partner> getPartners() {
        return this.partners;
    }

    public List<ClmLocation> getLocations() {
        return this.locations;
    }

    public String getLastUpdate() {
        return this.lastUpdate;
    }


    public List<DigitalStampsRealm> getDigitalStamps() {
        return this.digitalStamps;
    }

    /**
     * Holds its own fields until build() runs, so one builder can produce several Synchronization
     * objects that share the same lists.
     */
    public static class SynchronizationBuilder {
        private List<Parameter> parameters;
        private List<Dictionary> dictionaries;
        private List<Offer> offers;
        private List<Reward> rewards;
        private List<RewardCategory> rewardCategories;
        private List<RewardVoting> rewardVotings;
        private List<Questionarie> questionaries;
        private List<Partner> partners;
        private List<ClmLocation> locations;
        private String lastUpdate;
        private List<DigitalStampsRealm> digitalStamps;

        SynchronizationBuilder() {
        }

        public Synchronization build() {
            // Arguments follow the field order; any field never set on the builder is passed as
            // null.
            return new Synchronization(this.parameters, this.dictionaries, this.offers, this.rewards, this.rewardCategories, this.rewardVotings, this.questionaries, this.partners, this.locations, this.lastUpdate, this.digitalStamps);
        }

        public SynchronizationBuilder dictionaries(List<Dictionary> dictionaries) {
            this.dictionaries = dictionaries;
            return this;
        }

        public SynchronizationBuilder digitalStamps(List<DigitalStampsRealm> digitalStamps) {
            this.digitalStamps = digitalStamps;
            return this;
        }

        public SynchronizationBuilder lastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
            return this;
        }

        public SynchronizationBuilder locations(List<ClmLocation> locations) {
            this.locations = locations;
            return this;
        }

        public SynchronizationBuilder offers(List<Offer> offers) {
            this.offers = offers;
            return this;
        }

        public SynchronizationBuilder parameters(List<Parameter> parameters) {
            this.parameters = parameters;
            return this;
        }

        public SynchronizationBuilder partners(List<Partner> partners) {
            this.partners = partners;
            return this;
        }

        public SynchronizationBuilder questionaries(List<Questionarie> questionaries) {
            this.questionaries = questionaries;
            return this;
        }

        public SynchronizationBuilder rewardCategories(List<RewardCategory> rewardCategories) {
            this.rewardCategories = rewardCategories;
            return this;
        }

        public SynchronizationBuilder rewardVotings(List<RewardVoting> rewardVotings) {
            this.rewardVotings = rewardVotings;
            return this;
        }

        public SynchronizationBuilder rewards(List<Reward> rewards) {
            this.rewards = rewards;
            return this;
        }

        public String toString() {
            // Renders each list through the list's own toString, and null for sections never set.
            return "Synchronization.SynchronizationBuilder(parameters=" + this.parameters + ", dictionaries=" + this.dictionaries + ", offers=" + this.offers + ", rewards=" + this.rewards + ", rewardCategories=" + this.rewardCategories + ", rewardVotings=" + this.rewardVotings + ", questionaries=" + this.questionaries + ", partners=" + this.partners + ", locations=" + this.locations + ", lastUpdate=" + this.lastUpdate + ", digitalStamps=" + this.digitalStamps + ")";
        }
    }
}
