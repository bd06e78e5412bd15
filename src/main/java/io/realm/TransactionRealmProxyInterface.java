/*
 * Declares a get and set pair, in Realm's proxy accessor naming, for each stored field of a
 * transaction record: id, date, location id and type as text, value and points as numbers, a
 * points summary, linked location and dictionary objects, a long timestamp, and a list of shopping
 * cart items.
 */
package io.realm;

import com.talronor.clm.data.model.ClmLocation;
import com.talronor.clm.data.model.Dictionary;
import com.talronor.clm.data.model.ShoppingCartItem;

public interface TransactionRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$locationId();
    public void realmSet$locationId(String value);
    public ClmLocation realmGet$cLocation();
    public void realmSet$cLocation(ClmLocation value);
    /**
     * Value and points use boxed Double, so these getters may return null, unlike the primitive
     * long timestamp.
     */
    public Double realmGet$value();
    public void realmSet$value(Double value);
    public Double realmGet$points();
    public void realmSet$points(Double value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$pointsSummary();
    public void realmSet$pointsSummary(String value);
    public Dictionary realmGet$cDictionary();
    public void realmSet$cDictionary(Dictionary value);
    public long realmGet$cTimestamp();
    public void realmSet$cTimestamp(long value);
    public RealmList<ShoppingCartItem> realmGet$shoppingCartItems();
    public void realmSet$shoppingCartItems(RealmList<ShoppingCartItem> value);
}
