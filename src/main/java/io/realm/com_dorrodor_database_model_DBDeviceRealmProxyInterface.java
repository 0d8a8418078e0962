/*
 * Declares the getter and setter pair for each property of the device model, which the model class
 * and its database-backed proxy both implement so that reads and writes go through these methods.
 * Each realmGet$ returns the same type its matching realmSet$ takes. Most properties are strings,
 * flags or numbers. The interface also exposes lists of strings and of bytes, a list of
 * DBAccessPointComponent objects, and single links to a SIM expiration record, a warranty
 * component and an installer user.
 */
package io.realm;

import com.dorrodor.database.model.DBAccessPointComponent;
import com.dorrodor.database.model.DBDeviceSimExpiration;
import com.dorrodor.database.model.DBUser;

/**
 * Both the model object and its proxy implement this interface, so each method name and type must
 * keep matching the model's field of the same name. Renaming or retyping one side alone breaks
 * that match.
 */
public interface com_dorrodor_database_model_DBDeviceRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Holds plain strings rather than linked objects, unlike components further down, which holds
     * DBAccessPointComponent objects.
     */
    public RealmList<String> realmGet$accessPointList();
    public void realmSet$accessPointList(RealmList<String> value);
    public String realmGet$scId();
    public void realmSet$scId(String value);
    public String realmGet$serialNumber();
    public void realmSet$serialNumber(String value);
    /**
     * The boxed Boolean can hold null, while primitive boolean properties such as isDeviceBlocked
     * cannot, so callers that unbox this value must check for null first.
     */
    public Boolean realmGet$hasSpecialKey();
    public void realmSet$hasSpecialKey(Boolean value);
    /**
     * A boxed Integer, so rssi may be null and needs a null check before arithmetic.
     */
    public Integer realmGet$rssi();
    public void realmSet$rssi(Integer value);
    public String realmGet$rev();
    public void realmSet$rev(String value);
    public String realmGet$macWiFi();
    public void realmSet$macWiFi(String value);
    public String realmGet$macEthernet();
    public void realmSet$macEthernet(String value);
    public String realmGet$macBLE();
    public void realmSet$macBLE(String value);
    public boolean realmGet$isDeviceBlocked();
    public void realmSet$isDeviceBlocked(boolean value);
    public boolean realmGet$isSim1nce();
    public void realmSet$isSim1nce(boolean value);
    public boolean realmGet$isSimVodafone();
    public void realmSet$isSimVodafone(boolean value);
    public String realmGet$iccid();
    public void realmSet$iccid(String value);
    public String realmGet$imsi();
    public void realmSet$imsi(String value);
    public String realmGet$imei();
    public void realmSet$imei(String value);
    /**
     * Single link to one DBDeviceSimExpiration object, whose accessors are declared in the next
     * interface; null when nothing is linked.
     */
    public DBDeviceSimExpiration realmGet$simExpiration();
    public void realmSet$simExpiration(DBDeviceSimExpiration value);
    public Boolean realmGet$networkDHCP();
    public void realmSet$networkDHCP(Boolean value);
    public RealmList<DBAccessPointComponent> realmGet$components();
    public void realmSet$components(RealmList<DBAccessPointComponent> value);
    /**
     * A single component link kept apart from the components list; nothing here ties it to an
     * entry of that list.
     */
    public DBAccessPointComponent realmGet$warrantyComponent();
    public void realmSet$warrantyComponent(DBAccessPointComponent value);
    public String realmGet$firmware();
    public void realmSet$firmware(String value);
    public String realmGet$networkWiFiSSID();
    public void realmSet$networkWiFiSSID(String value);
    public String realmGet$networkIp();
    public void realmSet$networkIp(String value);
    public String realmGet$networkMask();
    public void realmSet$networkMask(String value);
    public String realmGet$networkType();
    public void realmSet$networkType(String value);
    public String realmGet$networkName();
    public void realmSet$networkName(String value);
    public String realmGet$networkGateway();
    public void realmSet$networkGateway(String value);
    public String realmGet$networkDNS();
    public void realmSet$networkDNS(String value);
    public String realmGet$networkMode();
    public void realmSet$networkMode(String value);
    public String realmGet$mqttIp();
    public void realmSet$mqttIp(String value);
    /**
     * The port is kept as a String, not a number, so any numeric use needs parsing and handling of
     * non-numeric text.
     */
    public String realmGet$mqttPort();
    public void realmSet$mqttPort(String value);
    public boolean realmGet$newFirmwareAccessoryAvailable();
    public void realmSet$newFirmwareAccessoryAvailable(boolean value);
    public boolean realmGet$newFirmwareAvailable();
    public void realmSet$newFirmwareAvailable(boolean value);
    public String realmGet$timeZone();
    public void realmSet$timeZone(String value);
    /**
     * Key bytes are held as a RealmList of Byte, one element per byte, rather than as a byte
     * array; cryptoKey below uses the same form.
     */
    public RealmList<Byte> realmGet$publicKey();
    public void realmSet$publicKey(RealmList<Byte> value);
    public RealmList<Byte> realmGet$cryptoKey();
    public void realmSet$cryptoKey(RealmList<Byte> value);
    public String realmGet$pendingCommand();
    public void realmSet$pendingCommand(String value);
    public boolean realmGet$areTimerProfilesSupported();
    public void realmSet$areTimerProfilesSupported(boolean value);
    /**
     * A nullable Integer, unlike the primitive boolean flags around it.
     */
    public Integer realmGet$communicationMode();
    public void realmSet$communicationMode(Integer value);
    /**
     * Links a DBUser object, the type whose accessors are declared in the DBUser interface in this
     * package.
     */
    public DBUser realmGet$installer();
    public void realmSet$installer(DBUser value);
    public Boolean realmGet$toBeCleaned();
    public void realmSet$toBeCleaned(Boolean value);
    public String realmGet$manufacturer();
    public void realmSet$manufacturer(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$mqttUsername();
    public void realmSet$mqttUsername(String value);
}
