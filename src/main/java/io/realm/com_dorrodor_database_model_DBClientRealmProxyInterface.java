/*
 * Getter and setter pairs for a client record made of strings plus one nullable Boolean; no field
 * links to another object, and every field may be null.
 */
package io.realm;

public interface com_dorrodor_database_model_DBClientRealmProxyInterface {
    public String realmGet$scId();
    public void realmSet$scId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$referentName();
    public void realmSet$referentName(String value);
    public String realmGet$referentLastName();
    public void realmSet$referentLastName(String value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$SDI();
    public void realmSet$SDI(String value);
    public String realmGet$rsa();
    public void realmSet$rsa(String value);
    /**
     * installer is a plain String here, while the access-point record holds installer as a link to
     * a user object.
     */
    public String realmGet$installer();
    public void realmSet$installer(String value);
    /**
     * Boxed Boolean, so it has three states: true, false and null.
     */
    public Boolean realmGet$isEditable();
    public void realmSet$isEditable(Boolean value);
}
