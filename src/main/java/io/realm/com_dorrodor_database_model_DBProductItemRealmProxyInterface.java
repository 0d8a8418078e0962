/*
 * Declares paired accessors for a product item with subscription data: type, role, status and
 * substatus, sku, owner and installer details, and organization ids. It also holds recurrence and
 * trial settings, purchase, activation and expiry dates, and user and role configuration ids.
 * DBWhitelistUuidmAndPublicKey and DBWhitelistedUser link to it through scService.
 */
package io.realm;

public interface com_dorrodor_database_model_DBProductItemRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$role();
    public void realmSet$role(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$substatus();
    public void realmSet$substatus(String value);
    public String realmGet$sku();
    public void realmSet$sku(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$organizationId();
    public void realmSet$organizationId(String value);
    public String realmGet$installerFirstName();
    public void realmSet$installerFirstName(String value);
    public String realmGet$installerLastName();
    public void realmSet$installerLastName(String value);
    /**
     * The Boolean and Integer properties here are boxed, so each may be null and needs a check
     * before unboxing.
     */
    public Boolean realmGet$recurringStatus();
    public void realmSet$recurringStatus(Boolean value);
    public Integer realmGet$subscriptionTrialPeriod();
    public void realmSet$subscriptionTrialPeriod(Integer value);
    public Integer realmGet$subscriptionFrequency();
    public void realmSet$subscriptionFrequency(Integer value);
    public Boolean realmGet$isOrganizationOwner();
    public void realmSet$isOrganizationOwner(Boolean value);
    /**
     * The three dates are stored as strings, not Date values, so comparing or ordering them needs
     * parsing in a known format.
     */
    public String realmGet$purchaseDate();
    public void realmSet$purchaseDate(String value);
    public String realmGet$activationDate();
    public void realmSet$activationDate(String value);
    public String realmGet$expiringDate();
    public void realmSet$expiringDate(String value);
    /**
     * A plain string id property, separate from userId and roleConfigurationId below.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$roleConfigurationId();
    public void realmSet$roleConfigurationId(String value);
}
