/*
 * Getter and setter pairs for a stored parameter value: a dbId and a required int idx, a nullable
 * Long value, the owning access point named by the scAccessPointId string rather than by an object
 * link, a checksum and two update timestamps.
 */
package io.realm;

public interface com_dorrodor_database_model_DBAccessPointParameterValueRealmProxyInterface {
    public String realmGet$dbId();
    public void realmSet$dbId(String value);
    public int realmGet$idx();
    public void realmSet$idx(int value);
    public Long realmGet$value();
    public void realmSet$value(Long value);
    public String realmGet$scAccessPointId();
    public void realmSet$scAccessPointId(String value);
    public String realmGet$editableRelatedCommands();
    public void realmSet$editableRelatedCommands(String value);
    public String realmGet$editableRelatedNotifications();
    public void realmSet$editableRelatedNotifications(String value);
    public Integer realmGet$checksum();
    public void realmSet$checksum(Integer value);
    /**
     * Both timestamps are nullable Longs, so an unset one reads as null, not 0.
     */
    public Long realmGet$lastUpdateTimestamp();
    public void realmSet$lastUpdateTimestamp(Long value);
    public Long realmGet$lastUpdateTimestampId();
    public void realmSet$lastUpdateTimestampId(Long value);
    public String realmGet$scEditableValue();
    public void realmSet$scEditableValue(String value);
}
