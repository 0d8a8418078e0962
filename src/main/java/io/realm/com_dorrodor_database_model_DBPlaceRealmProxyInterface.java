/*
 * Declares paired accessors for a place: its name, type, image address and id, street address
 * parts, coordinates, a formatted address with country, and a list of access point strings
 * alongside a separate count.
 */
package io.realm;

public interface com_dorrodor_database_model_DBPlaceRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$backgroundImageUrl();
    public void realmSet$backgroundImageUrl(String value);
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
    /**
     * Latitude and longitude are boxed Double, so either may be null and must be checked before
     * use in distance or map calculations.
     */
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    /**
     * The count is stored as its own nullable property; nothing here keeps it equal to the size of
     * accessPointList below.
     */
    public Integer realmGet$accessPointListCount();
    public void realmSet$accessPointListCount(Integer value);
    public String realmGet$addressString();
    public void realmSet$addressString(String value);
    public String realmGet$addressCountry();
    public void realmSet$addressCountry(String value);
    public RealmList<String> realmGet$accessPointList();
    public void realmSet$accessPointList(RealmList<String> value);
}
