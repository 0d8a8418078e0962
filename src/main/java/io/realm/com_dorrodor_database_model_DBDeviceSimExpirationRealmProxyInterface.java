/*
 * Declares paired accessors for a SIM expiration record: a string id, two Date values named date
 * and deadDate, and status and substatus strings. The device interface links one such record
 * through simExpiration.
 */
package io.realm;

import java.util.Date;

public interface com_dorrodor_database_model_DBDeviceSimExpirationRealmProxyInterface {
    public String realmGet$dbId();
    public void realmSet$dbId(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public Date realmGet$deadDate();
    public void realmSet$deadDate(Date value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$substatus();
    public void realmSet$substatus(String value);
}
