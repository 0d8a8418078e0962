/*
 * Declares paired accessors for a site: name and id, street address parts, picture, a read-only
 * flag, description, coordinates, and a formatted address with country. It also holds a link to
 * one DBClient and a list of access point strings.
 */
package io.realm;

import com.dorrodor.database.model.DBClient;

public interface com_dorrodor_database_model_DBSiteRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$scId();
    public void realmSet$scId(String value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$civicNumber();
    public void realmSet$civicNumber(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$zipCode();
    public void realmSet$zipCode(String value);
    public String realmGet$picture();
    public void realmSet$picture(String value);
    /**
     * A primitive boolean, so it always reads true or false, never null.
     */
    public boolean realmGet$amIReadOnly();
    public void realmSet$amIReadOnly(boolean value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * Boxed Double coordinates may be null and need a check before use.
     */
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    /**
     * Single link to one DBClient object; null when no client is linked.
     */
    public DBClient realmGet$client();
    public void realmSet$client(DBClient value);
    public String realmGet$addressString();
    public void realmSet$addressString(String value);
    public String realmGet$addressCountry();
    public void realmSet$addressCountry(String value);
    /**
     * Access points are held as plain strings, the same form used by the device and place
     * interfaces.
     */
    public RealmList<String> realmGet$accessPointList();
    public void realmSet$accessPointList(RealmList<String> value);
}
