/*
 * Getter and setter pairs for a password record holding two nullable strings, scId and password.
 */
package io.realm;

public interface com_dorrodor_database_model_DBAccessPointPasswordRealmProxyInterface {
    public String realmGet$scId();
    public void realmSet$scId(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
}
