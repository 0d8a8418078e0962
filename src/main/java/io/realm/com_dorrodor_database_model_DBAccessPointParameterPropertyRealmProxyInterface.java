/*
 * Getter and setter pairs for a parameter-property record; every field is a boxed type or String,
 * so each can be null, including extended, which is Boolean here but a primitive boolean in the
 * parameter record.
 */
package io.realm;

public interface com_dorrodor_database_model_DBAccessPointParameterPropertyRealmProxyInterface {
    public String realmGet$clazz();
    public void realmSet$clazz(String value);
    public String realmGet$visibilityValue();
    public void realmSet$visibilityValue(String value);
    public Integer realmGet$position();
    public void realmSet$position(Integer value);
    public Integer realmGet$forceColumn();
    public void realmSet$forceColumn(Integer value);
    public Boolean realmGet$extended();
    public void realmSet$extended(Boolean value);
}
