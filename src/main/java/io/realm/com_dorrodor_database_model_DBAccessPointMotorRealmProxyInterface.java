/*
 * Getter and setter pairs for a motor record's three nullable Double dimensions and its String
 * dbId; every field here may hold null.
 */
package io.realm;

public interface com_dorrodor_database_model_DBAccessPointMotorRealmProxyInterface {
    public Double realmGet$doorWeight();
    public void realmSet$doorWeight(Double value);
    public Double realmGet$doorHeight();
    public void realmSet$doorHeight(Double value);
    public Double realmGet$doorWidth();
    public void realmSet$doorWidth(Double value);
    public String realmGet$dbId();
    public void realmSet$dbId(String value);
}
