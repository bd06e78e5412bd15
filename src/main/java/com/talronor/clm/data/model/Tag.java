/*
 * Stores a barcode string with its type, format type, status, id, default flag, name and
 * description as a Realm object. Accessors delegate to the realmGet$ and realmSet$ methods, which
 * read or write the fields directly, and the constructors inject the Realm context only when the
 * instance is a proxy. The string constants supply field names and a value for queries against
 * these fields, and the nested builder feeds the all-args constructor.
 */
package com.talronor.clm.data.model;

import io.realm.RealmObject;
import io.realm.TagRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Tag extends RealmObject implements TagRealmProxyInterface {

    /**
     * These hold field names, so renaming the type or isDefault field without updating them breaks
     * any lookup by these names.
     */
    public static final String VIRTUALCARD_FIELD_NAME = "type";
    /**
     * Paired with VIRTUALCARD_FIELD_NAME as the type value to match.
     */
    public static final String VIRTUALCARD_FIELD_VALUE = "CODE128";
    /**
     * Names the field isDefault, not the accessors isDefault() or setDefault().
     */
    public static final String DEFAULT_FIELD_NAME = "isDefault";

    /**
     * Further type strings; nothing in this class compares type or formattype against them.
     */
    public static final String TYPE_EAN = "EAN13";
    public static final String TYPE_QR = "QR";


    private String type;
    private String formattype;
    private String status;
    private String barcode;
    private String id;
    /**
     * Primitive, so it is false unless set, including on a Tag from a builder whose isDefault()
     * was never called.
     */
    private boolean isDefault;
    private String name;
    private String description;

    public void setBarcode(String barcode) {
        realmSet$barcode(barcode);
    }

    /**
     * The setter drops the is prefix while the getter keeps it as isDefault(), yet both reach the
     * same field.
     */
    public void setDefault(boolean aDefault) {
        realmSet$isDefault(aDefault);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setFormattype(String formattype) {
        realmSet$formattype(formattype);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public Tag() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Tag(String type, String formattype, String status, String barcode, String id, boolean isDefault, String name, String description) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Fields are written through realmSet$ after the context is injected, in the same order as
        // the parameters.
        realmSet$type(type);
        realmSet$formattype(formattype);
        realmSet$status(status);
        realmSet$barcode(barcode);
        realmSet$id(id);
        realmSet$isDefault(isDefault);
        realmSet$name(name);
        realmSet$description(description);
    }

    public static TagBuilder builder() {
        return new TagBuilder();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getFormattype() {
        return realmGet$formattype();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getBarcode() {
        return realmGet$barcode();
    }

    public String getId() {
        return realmGet$id();
    }

    public boolean isDefault() {
        return realmGet$isDefault();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getDescription() {
        return realmGet$description();
    }

    @Override
    public String realmGet$barcode() {
        return barcode;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$formattype() {
        return formattype;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$barcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$formattype(String formattype) {
        this.formattype = formattype;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * Each build() creates a new Tag from the current builder fields, so the builder can be
     * changed and reused between builds.
     */
    public static class TagBuilder {
        private String type;
        private String formattype;
        private String status;
        private String barcode;
        private String id;
        private boolean isDefault;
        private String name;
        private String description;

        TagBuilder() {
        }

        public TagBuilder barcode(String barcode) {
            this.barcode = barcode;
            return this;
        }

        public Tag build() {
            // type, formattype, status, barcode, id, name and description are all Strings, so a
            // positional mix-up here or in the constructor still compiles.
            return new Tag(this.type, this.formattype, this.status, this.barcode, this.id, this.isDefault, this.name, this.description);
        }

        public TagBuilder description(String description) {
            this.description = description;
            return this;
        }

        public TagBuilder formattype(String formattype) {
            this.formattype = formattype;
            return this;
        }

        public TagBuilder id(String id) {
            this.id = id;
            return this;
        }

        public TagBuilder isDefault(boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        public TagBuilder name(String name) {
            this.name = name;
            return this;
        }

        public TagBuilder status(String status) {
            this.status = status;
            return this;
        }

        public String toString() {
            // Shows the builder's state; unset strings print as null and isDefault as false.
            return "Tag.TagBuilder(type=" + this.type + ", formattype=" + this.formattype + ", status=" + this.status + ", barcode=" + this.barcode + ", id=" + this.id + ", isDefault=" + this.isDefault + ", name=" + this.name + ", description=" + this.description + ")";
        }

        public TagBuilder type(String type) {
            this.type = type;
            return this;
        }
    }
}
