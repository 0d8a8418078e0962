/*
 * Declares paired string accessors for a user: username, email, phone number, id and first and
 * last name. The device interface links a DBUser as its installer.
 */
package io.realm;

public interface com_dorrodor_database_model_DBUserRealmProxyInterface {
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$scId();
    public void realmSet$scId(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
}
