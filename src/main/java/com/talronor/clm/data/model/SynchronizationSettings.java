/*
 * Holds only the parameter and dictionary lists as a plain object, built through the setters, the
 * two-argument constructor or the nested builder. Each path stores the list references unchanged,
 * and lists that are never set stay null.
 */
package com.talronor.clm.data.model;

import java.util.List;

public class SynchronizationSettings {
    private List<Parameter> parameters;
    private List<Dictionary> dictionaries;

    public void setDictionaries(List<Dictionary> dictionaries) {
        this.dictionaries = dictionaries;
    }

    public void setParameters(List<Parameter> parameters) {
        this.parameters = parameters;
    }

    public SynchronizationSettings() {
    }

    public static SynchronizationSettingsBuilder builder() {
        return new SynchronizationSettingsBuilder();
    }

    /**
     * Both parameters are lists with different element types, so swapping them fails to compile.
     */
    public SynchronizationSettings(List<Parameter> parameters, List<Dictionary> dictionaries) {
        this.parameters = parameters;
        this.dictionaries = dictionaries;
    }

    public List<Parameter> getParameters() {
        return this.parameters;
    }

    public List<Dictionary> getDictionaries() {
        return this.dictionaries;
    }

    /**
     * Lists set on the builder are shared with every SynchronizationSettings it builds.
     */
    public static class SynchronizationSettingsBuilder {
        private List<Parameter> parameters;
        private List<Dictionary> dictionaries;

        SynchronizationSettingsBuilder() {
        }

        public SynchronizationSettings build() {
            return new SynchronizationSettings(this.parameters, this.dictionaries);
        }

        public SynchronizationSettingsBuilder dictionaries(List<Dictionary> dictionaries) {
            this.dictionaries = dictionaries;
            return this;
        }

        public SynchronizationSettingsBuilder parameters(List<Parameter> parameters) {
            this.parameters = parameters;
            return this;
        }

        public String toString() {
            // Describes the builder's current lists, not a built object.
            return "SynchronizationSettings.SynchronizationSettingsBuilder(parameters=" + this.parameters + ", dictionaries=" + this.dictionaries + ")";
        }
    }
}
