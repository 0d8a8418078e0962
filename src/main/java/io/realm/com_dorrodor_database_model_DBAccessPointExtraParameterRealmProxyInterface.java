/*
 * Declares the getter and setter pairs through which Realm reads and writes each stored field of
 * an extra-parameter record. Each pair shares one stored value, and all six fields are boxed or
 * reference types, so any of them may be null.
 */
package io.realm;

import com.dorrodor.database.model.DBAccessPointExtraParameterDetail;

public interface com_dorrodor_database_model_DBAccessPointExtraParameterRealmProxyInterface {
    public Integer realmGet$forceColumn();
    public void realmSet$forceColumn(Integer value);
    public Integer realmGet$positionInGroup();
    public void realmSet$positionInGroup(Integer value);
    public DBAccessPointExtraParameterDetail realmGet$extraParameter();
    public void realmSet$extraParameter(DBAccessPointExtraParameterDetail value);
    public String realmGet$firmwareVersion();
    public void realmSet$firmwareVersion(String value);
    public String realmGet$group();
    public void realmSet$group(String value);
    public String realmGet$boardType();
    public void realmSet$boardType(String value);
}
