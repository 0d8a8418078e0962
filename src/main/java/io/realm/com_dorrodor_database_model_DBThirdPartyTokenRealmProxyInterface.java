/*
 * Declares paired string accessors for a third-party token record: its id, a user id, a provider
 * name and the token value.
 */
package io.realm;

public interface com_dorrodor_database_model_DBThirdPartyTokenRealmProxyInterface {
    public String realmGet$dbId();
    public void realmSet$dbId(String value);
    public String realmGet$scUserId();
    public void realmSet$scUserId(String value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public String realmGet$tpToken();
    public void realmSet$tpToken(String value);
}
