/*
 * Stores one size entry as a Realm model: a size label, a sort order and a stock count, keyed by a
 * string id. The public getters and setters never touch the fields themselves but go through the
 * realmGet$ and realmSet$ pairs, which read and write the plain fields here, so a subclass
 * overriding those pairs sees each access. The nested builder collects the four values and passes
 * them to the all-args constructor.
 */
package com.talronor.clm.data.model;

import io.realm.annotations.PrimaryKey;
import com.talronor.clm.mobileapp.base.PrimaryKeyOwner;

import io.realm.RealmModel;
import io.realm.SizeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Size implements RealmModel, PrimaryKeyOwner, SizeRealmProxyInterface {
    /**
     * Primary key for the Realm table; getId returns it to satisfy PrimaryKeyOwner.
     */
    @PrimaryKey
    private String id;
    private String size;
    /**
     * Boxed, so order and stock stay null when neither a setter nor the builder supplies them.
     */
    private Integer order;
    private Integer stock;

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setOrder(Integer order) {
        realmSet$order(order);
    }

    public void setSize(String size) {
        realmSet$size(size);
    }

    public void setStock(Integer stock) {
        realmSet$stock(stock);
    }

    public Size() {
        // Only a Realm proxy subclass passes this check; a plain new Size() skips it and stays an
        // ordinary object.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Size(String id, String size, Integer order, Integer stock) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The context is injected before the first write, and each value goes through realmSet$ so
        // that a proxy override receives it.
        realmSet$id(id);
        realmSet$size(size);
        realmSet$order(order);
        realmSet$stock(stock);
    }

    public static SizeBuilder builder() {
        return new SizeBuilder();
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public String getSize() {
        return realmGet$size();
    }

    public Integer getOrder() {
        return realmGet$order();
    }

    public Integer getStock() {
        return realmGet$stock();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Integer realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$size() {
        return size;
    }

    @Override
    public Integer realmGet$stock() {
        return stock;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$order(Integer order) {
        this.order = order;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }

    @Override
    public void realmSet$stock(Integer stock) {
        this.stock = stock;
    }

    /**
     * Fields left unset are null in the built Size.
     */
    public static class SizeBuilder {
        private String id;
        private String size;
        private Integer order;
        private Integer stock;

        SizeBuilder() {
        }

        public Size build() {
            return new Size(id, size, order, stock);
        }

        public SizeBuilder id(String id) {
            this.id = id;
            return this;
        }

        public SizeBuilder order(Integer order) {
            this.order = order;
            return this;
        }

        public SizeBuilder size(String size) {
            this.size = size;
            return this;
        }

        public SizeBuilder stock(Integer stock) {
            this.stock = stock;
            return this;
        }

        public String toString() {
            return "Size.SizeBuilder(id=" + this.id + ", size=" + this.size + ", order=" + this.order + ", stock=" + this.stock + ")";
        }
    }
}
