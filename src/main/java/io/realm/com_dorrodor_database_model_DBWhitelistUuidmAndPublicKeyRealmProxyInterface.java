/*
 * Declares paired accessors for one whitelist entry: a uuidm string, system type, mobile and
 * browser details, an id, an authorization flag and service status fields. It holds both a service
 * id string and a direct link to a DBProductItem. DBWhitelistedUser holds a list of these entries.
 */
package io.realm;

import com.dorrodor.database.model.DBProductItem;

public interface com_dorrodor_database_model_DBWhitelistUuidmAndPublicKeyRealmProxyInterface {
    public String realmGet$uuidm();
    public void realmSet$uuidm(String value);
    public String realmGet$systemType();
    public void realmSet$systemType(String value);
    public String realmGet$mobileId();
    public void realmSet$mobileId(String value);
    public String realmGet$mobileName();
    public void realmSet$mobileName(String value);
    /**
     * mobileDate is a string rather than a Date, so ordering by it depends on its text format.
     */
    public String realmGet$mobileDate();
    public void realmSet$mobileDate(String value);
    public String realmGet$browserId();
    public void realmSet$browserId(String value);
    public String realmGet$browserName();
    public void realmSet$browserName(String value);
    public String realmGet$scId();
    public void realmSet$scId(String value);
    /**
     * isAuthorized is a boxed Boolean and may be null, so unboxing without a check can throw.
     */
    public Boolean realmGet$isAuthorized();
    public void realmSet$isAuthorized(Boolean value);
    public String realmGet$scServicesId();
    public void realmSet$scServicesId(String value);
    public String realmGet$scServiceSubstatus();
    public void realmSet$scServiceSubstatus(String value);
    /**
     * A direct link to a DBProductItem, kept next to the scServicesId string; nothing here keeps
     * the id and the linked item consistent.
     */
    public DBProductItem realmGet$scService();
    public void realmSet$scService(DBProductItem value);
    public String realmGet$scServiceStatus();
    public void realmSet$scServiceStatus(String value);
    public String realmGet$dbId();
    public void realmSet$dbId(String value);
}
