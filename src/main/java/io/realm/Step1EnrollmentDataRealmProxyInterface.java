/*
 * Declares a realmGet$/realmSet$ pair for each of the seven stored fields of the step-one
 * enrollment data: an int key, five strings and a nested CustomerDetails. Realm reads and writes
 * that object through these accessors.
 */
package io.realm;

import com.talronor.clm.data.model.CustomerDetails;

public interface Step1EnrollmentDataRealmProxyInterface {
    public int realmGet$PK();
    public void realmSet$PK(int value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$primaryStore();
    public void realmSet$primaryStore(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$zipCode();
    public void realmSet$zipCode(String value);
    public String realmGet$authType();
    public void realmSet$authType(String value);
    public CustomerDetails realmGet$details();
    public void realmSet$details(CustomerDetails value);
}
