/*
 * Declares paired accessors for a whitelisted user on an access point: user and access point ids,
 * name and email, string lists of roles and permissions, and a picture. It also carries a list of
 * linked DBWhitelistUuidmAndPublicKey entries, several nullable flags, organization details, a
 * system type, a linked DBProductItem and a pending user email.
 */
package io.realm;

import com.dorrodor.database.model.DBProductItem;
import com.dorrodor.database.model.DBWhitelistUuidmAndPublicKey;

public interface com_dorrodor_database_model_DBWhitelistedUserRealmProxyInterface {
    public String realmGet$scId();
    public void realmSet$scId(String value);
    public String realmGet$scAccessPointId();
    public void realmSet$scAccessPointId(String value);
    public String realmGet$scUserId();
    public void realmSet$scUserId(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * Roles and permissions are both plain string lists; their meaning is left to the code that
     * reads them.
     */
    public RealmList<String> realmGet$userRoles();
    public void realmSet$userRoles(RealmList<String> value);
    public RealmList<String> realmGet$permissions();
    public void realmSet$permissions(RealmList<String> value);
    public String realmGet$picture();
    public void realmSet$picture(String value);
    /**
     * A list of linked DBWhitelistUuidmAndPublicKey objects, whose accessors are declared in the
     * previous interface.
     */
    public RealmList<DBWhitelistUuidmAndPublicKey> realmGet$uuidmAndPublicKeys();
    public void realmSet$uuidmAndPublicKeys(RealmList<DBWhitelistUuidmAndPublicKey> value);
    /**
     * The four flags here are boxed Boolean values and may each be null, so callers must handle
     * null separately from false.
     */
    public Boolean realmGet$endlessAccessRight();
    public void realmSet$endlessAccessRight(Boolean value);
    public Boolean realmGet$hasAllAccessRight();
    public void realmSet$hasAllAccessRight(Boolean value);
    public Boolean realmGet$isEnterpriseOwner();
    public void realmSet$isEnterpriseOwner(Boolean value);
    public Boolean realmGet$isPendingInstallerManagerRequest();
    public void realmSet$isPendingInstallerManagerRequest(Boolean value);
    /**
     * Organization id, logo, name and email are independent strings; nothing here links a
     * DBProductItem or organization object to them.
     */
    public String realmGet$scOrganizationId();
    public void realmSet$scOrganizationId(String value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public String realmGet$organizationName();
    public void realmSet$organizationName(String value);
    public String realmGet$organizationEmail();
    public void realmSet$organizationEmail(String value);
    public String realmGet$systemType();
    public void realmSet$systemType(String value);
    /**
     * The same DBProductItem type is also linked from each DBWhitelistUuidmAndPublicKey entry
     * through its own scService accessor.
     */
    public DBProductItem realmGet$scService();
    public void realmSet$scService(DBProductItem value);
    public String realmGet$pendingUserEmail();
    public void realmSet$pendingUserEmail(String value);
}
