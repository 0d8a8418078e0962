/*
 * Declares paired accessors for radio information: an id, radio type, a presence flag, a data
 * status, three integer counters and a list of site code strings.
 */
package io.realm;

public interface com_dorrodor_database_model_DBRadioInfoRealmProxyInterface {
    public String realmGet$dbId();
    public void realmSet$dbId(String value);
    public String realmGet$radioType();
    public void realmSet$radioType(String value);
    /**
     * hasRadio is a primitive boolean and can never be null. The Integer counters below are boxed
     * and may be null.
     */
    public boolean realmGet$hasRadio();
    public void realmSet$hasRadio(boolean value);
    public String realmGet$dataStatus();
    public void realmSet$dataStatus(String value);
    public Integer realmGet$maxIdxOnAp();
    public void realmSet$maxIdxOnAp(Integer value);
    public Integer realmGet$maxRtx();
    public void realmSet$maxRtx(Integer value);
    public Integer realmGet$lastRtxReceived();
    public void realmSet$lastRtxReceived(Integer value);
    public RealmList<String> realmGet$sitecodes();
    public void realmSet$sitecodes(RealmList<String> value);
}
