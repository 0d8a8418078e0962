/*
 * Getter and setter pairs for a parameter-group record, combining strings, three required
 * booleans, a nullable Integer position and two to-many links: one to related command entries and
 * one to extra-parameter entries. Each setter writes the value that its matching getter later
 * returns.
 */
package io.realm;

import com.dorrodor.database.model.DBAccessPointCommandForParameterGroup;
import com.dorrodor.database.model.DBAccessPointExtraParameter;

public interface com_dorrodor_database_model_DBAccessPointParameterGroupRealmProxyInterface {
    public String realmGet$scId();
    public void realmSet$scId(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * On a managed object the returned list is live and keeps insertion order; editing it changes
     * the stored links and, as with every setter here, needs an open write transaction.
     */
    public RealmList<DBAccessPointCommandForParameterGroup> realmGet$relatedCommands();
    public void realmSet$relatedCommands(RealmList<DBAccessPointCommandForParameterGroup> value);
    public RealmList<DBAccessPointExtraParameter> realmGet$extraParameters();
    public void realmSet$extraParameters(RealmList<DBAccessPointExtraParameter> value);
    public boolean realmGet$isWizard();
    public void realmSet$isWizard(boolean value);
    public boolean realmGet$isSubClass();
    public void realmSet$isSubClass(boolean value);
    public String realmGet$brand();
    public void realmSet$brand(String value);
    public String realmGet$clazz();
    public void realmSet$clazz(String value);
    public boolean realmGet$addBoardType();
    public void realmSet$addBoardType(boolean value);
    public String realmGet$categoryValue();
    public void realmSet$categoryValue(String value);
    public Integer realmGet$position();
    public void realmSet$position(Integer value);
}
