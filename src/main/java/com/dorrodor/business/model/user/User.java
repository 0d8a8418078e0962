/*
 * Holds the app-side profile of a user, built either from a few plain fields or from a UserDTO
 * returned by the authentication API. The DTO constructor copies scalar fields and converts the
 * DTO's phone-status and purchase enums to local ones, with null or unmapped values becoming null.
 * It wraps each role and identity, then takes the VAT-verified flag from the role whose id matches
 * roleConfigurationId. Most other members are getters and setters. getFullName, getUserRole and
 * Identity.getLastLoginUnixTime derive their values.
 */
package com.dorrodor.business.model.user;

import com.google.gson.annotations.SerializedName;
import com.brivemex.sdk.api.services.authentication.response.UserDTO;
import com.dorrodor.business.mappers.UserMapperKt;
import com.dorrodor.business.model.SCGenericModel;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

public class User extends SCGenericModel {
	
	// Constructors and custom method
	public User() {
	}
	
	/**
	 * Sets only the id, contact and name fields. Roles and identities stay empty lists, and the
	 * flags keep their defaults.
	 */
	public User(String id, String email, String firstName, String lastName, String username, String pnumber) {
		setScId(id);
		this.email = email;
		this.firstName = firstName;
		this.lastName = lastName;
		this.username = username;
		this.phoneNumber = pnumber;
	}
	
	private List<String> otherEmails;
	private String email;
	private String firstName;
	private String lastName;
	private String username;
	private boolean emailVerified;
	private String phoneNumber;
	private PhoneNumberStatus phoneNumberStatus;
	private String role;
	private String roleConfigurationId;
	/**
	 * Starts empty so the DTO constructor can append to it directly.
	 */
	private List<UserRole> roles = new LinkedList<>();
	private String type;
	private String pinCode;
	private String address;
	private String city;
	private String zipCode;
	/**
	 * Not filled from the DTO; it changes only through setConfigured.
	 */
	private boolean isConfigured = false;
	private boolean hasPassword;
	private String picture;
	private List<Identity> identities = new LinkedList<>();
	private String countryConfig;
	private String country;
	private String language;
	private boolean directFaacClient = false;
	private boolean isVatVerified = false;
	private boolean isAllowedToSeeAutomations = false;
	private boolean dataToConfirm = false;
	private String street;
	private String civicNumber;
	private boolean hasEnduserRoles = false;
	private boolean hasInstallerRoles = false;
	/**
	 * Boxed so that it can be null. getWillBeDeleted treats null the same as false.
	 */
	private Boolean willBeDeleted;
	private SmartHomeValidationSettings smartHomeValidationSettings;
	private PurchaseEnabled purchaseEnabled;
	private String pIva;
	private String sdi;
	private String pec;
	private String rsa;
	/**
	 * Stored as received from the DTO, and the getter returns this same map.
	 */
	private Map<String, Object> lastPurchaseRights;
	
	public User(UserDTO userTDO) {
		setScId(userTDO.getSafeUserId());
		this.email = userTDO.getEmail();
		this.otherEmails = userTDO.getOtherEmails();
		this.firstName = userTDO.getFirstName();
		this.lastName = userTDO.getLastName();
		this.username = userTDO.getUsername();
		this.emailVerified = userTDO.getEmailVerified();
		this.phoneNumber = userTDO.getScPhoneNumber();
		this.phoneNumberStatus = fromUserTDOPhoneNumberStatus(userTDO.getPhoneNumberStatus());
		this.role = userTDO.getRole();
		this.roleConfigurationId = userTDO.getRoleConfigurationId();
		this.type = userTDO.getType();
		this.pinCode = userTDO.getPinCode();
		this.address = userTDO.getAddress();
		this.city = userTDO.getCity();
		this.zipCode = userTDO.getZipCode();
		this.hasPassword = userTDO.getHasPassword();
		this.picture = userTDO.getPicture();
		this.countryConfig = userTDO.getCountryConfig();
		this.country = userTDO.getCountry();
		
		// A null role list from the DTO leaves roles empty instead of failing.
		if (userTDO.getRoles() != null) {
			for (UserDTO.RoleDTO roleTDO : userTDO.getRoles()) {
				this.roles.add(new UserRole(roleTDO));
			}
		}
		
		// A null identity list likewise leaves identities empty.
		if (userTDO.getIdentities() != null) {
			for (UserDTO.Identity iden : userTDO.getIdentities()) {
				this.identities.add(new Identity(iden));
			}
		}
		
		this.language = userTDO.getLanguage();
		this.willBeDeleted = userTDO.getWillBeDeleted();
		this.directFaacClient = userTDO.getDirectFaacClient();
		// Runs after roles are filled, because it reads them. Every role is checked, so if several
		// match, the last one wins; if none match, isVatVerified stays false. Example:
		// roleConfigurationId "r2" with roles r1 and r2 takes the flag from r2.
		for (int i = 0; i < getRoles().size(); i++) {
			if (getRoles().get(i).getScId().equals(roleConfigurationId)){
				this.setVatVerified(getRoles().get(i).getVatValidationDone());
			}
		}
		this.smartHomeValidationSettings = UserMapperKt.toSmartHomeValidationSettings(userTDO.getSmartHomeValidationSettings());
		this.isAllowedToSeeAutomations = userTDO.isAllowedToSeeAutomations();
		this.dataToConfirm = userTDO.getDataToConfirm();
		this.purchaseEnabled = fromUserTDOPurchaseEnabled(userTDO.getPurchaseEnabled());
		this.rsa = userTDO.getRsa();
		this.sdi = userTDO.getSDI();
		this.pIva = userTDO.getPIva();
		this.pec = userTDO.getPec();
		this.hasEnduserRoles = userTDO.getHasEnduserRoles();
		this.hasInstallerRoles = userTDO.getHasInstallerRoles();
		this.lastPurchaseRights = userTDO.getLastPurchaseRights();
	}
	
	/**
	 * A null input returns null, and any DTO value not listed here also returns null.
	 */
	private PhoneNumberStatus fromUserTDOPhoneNumberStatus(UserDTO.PhoneNumberStatus phoneNumberStatus) {
		if (phoneNumberStatus == null) return null;
		
		switch (phoneNumberStatus) {
			case DISABLED:
				return PhoneNumberStatus.DISABLED;
			case PENDING:
				return PhoneNumberStatus.PENDING;
			case ENABLED:
				return PhoneNumberStatus.ENABLED;
			default:
				return null;
		}
	}
	
	/**
	 * Same mapping rule as the phone status: null or unlisted values give null.
	 */
	private PurchaseEnabled fromUserTDOPurchaseEnabled(UserDTO.PurchaseEnabled purchaseEnabled) {
		if (purchaseEnabled == null) return null;
		
		switch (purchaseEnabled) {
			case TO_BE_ACTIVATED:
				return PurchaseEnabled.TO_BE_ACTIVATED;
			case ENABLED:
				return PurchaseEnabled.ENABLED;
			case PENDING:
				return PurchaseEnabled.PENDING;
			default:
				return null;
		}
	}
	
	/**
	 * The locale getter and setter read and write the language field.
	 */
	public String getLocale() {
		return this.language;
	}
	
	public void setLocale(String locale) {
		this.language = locale;
	}
	
	/**
	 * The user id is the scId set through setScId.
	 */
	public String getUserId() {
		return getScId();
	}
	
	public List<String> getOtherEmails() {
		return otherEmails;
	}
	
	public String getEmail() {
		return email;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public String getUsername() {
		return this.username;
	}
	
	public void setUsername(String username) {
		this.username = username;
	}
	
	public boolean isEmailVerified() {
		return this.emailVerified;
	}
	
	public void setEmailVerified(boolean emailVerified) {
		this.emailVerified = emailVerified;
	}
	
	public String getPhoneNumber() {
		return this.phoneNumber;
	}
	
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	
	public PhoneNumberStatus getPhoneNumberStatus() {
		return this.phoneNumberStatus;
	}
	
	public void setPhoneNumberStatus(PhoneNumberStatus phoneNumberStatus) {
		this.phoneNumberStatus = phoneNumberStatus;
	}
	
	public void setOtherEmails(List<String> emails) {
		this.otherEmails = emails;
	}
	
	public String getAddress() {
		return address;
	}
	
	public void setAddress(String address) {
		this.address = address;
	}
	
	public String getCity() {
		return city;
	}
	
	public void setCity(String city) {
		this.city = city;
	}
	
	public String getZipCode() {
		return zipCode;
	}
	
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
	
	public String getCountry() {
		return country;
	}
	
	public void setCountry(String country) {
		this.country = country;
	}
	
	public String getRole() {
		return role;
	}
	
	public String getRoleConfigurationId() {
		return roleConfigurationId;
	}
	
	public List<UserRole> getRoles() {
		return roles;
	}
	
	public String getType() {
		return type;
	}
	
	public String getPinCode() {
		return this.pinCode;
	}
	
	public String getFirstName() {
		return firstName;
	}
	
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	
	public String getLastName() {
		return lastName;
	}
	
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	
	public List<Identity> getIdentities() {
		return identities;
	}
	
	public boolean hasPassword() {
		return this.hasPassword;
	}
	
	public String getPicture() {
		return this.picture;
	}
	
	public void setPicture(String picture) {
		this.picture = picture;
	}
	
	public boolean isConfigured() {
		return this.isConfigured;
	}
	
	public void setConfigured(boolean configured) {
		isConfigured = configured;
	}
	
	public boolean getWillBeDeleted() {
		// A null flag and a false flag both give false.
		return this.willBeDeleted == Boolean.TRUE;
	}
	
	public void setWillBeDeleted(Boolean markedToBeDeleted) {
		this.willBeDeleted = markedToBeDeleted;
	}
	
	public boolean isDirectFaacClient() {
		return directFaacClient;
	}
	
	public void setDirectFaacClient(boolean directFaacClient) {
		this.directFaacClient = directFaacClient;
	}
	
	public boolean isVatVerified() {
		return isVatVerified;
	}
	
	public void setVatVerified(boolean vatVerified) {
		isVatVerified = vatVerified;
	}
	
	public PurchaseEnabled getPurchaseEnabled() {
		return this.purchaseEnabled;
	}
	
	/**
	 * Gson uses these lowercase names when it reads or writes the status.
	 */
	public enum PhoneNumberStatus {
		@SerializedName("disabled")
		DISABLED,
		@SerializedName("pending")
		PENDING,
		@SerializedName("enabled")
		ENABLED
	}
	
	public UserRole.Role getUserRole() {
		try {
			// valueOf throws when role is null or matches no constant, and both cases return null
			// here.
			return UserRole.Role.valueOf(role);
		} catch (Exception e) {
			return null;
		}
	}
	
	public String getFullName() {
		// A null first name becomes "", so the isEmpty checks and append below are safe.
		String fn = this.firstName;
		if (fn == null || fn.isEmpty()) fn = "";
		String ln = this.lastName;
		
		StringBuilder builder = new StringBuilder();
		builder.append(fn);
		// The space is added only when both parts are present. For example, "X" and "Y" give "X
		// Y", null and "Y" give "Y", and "X" and null give "X".
		if (ln != null && !ln.isEmpty()) {
			if (!fn.isEmpty()) builder.append(" ");
			builder.append(ln);
		}
		
		return builder.toString();
	}
	
	/**
	 * An inner class, so each instance belongs to an enclosing User. It is built only by the DTO
	 * constructor.
	 */
	public class Identity implements Serializable {
		// Section: Fields, enums and subclasses
		private String userId;
		private SocialUser.Provider provider;
		private String picture;
		private String lastLogin;
		
		// Section: Constructors
		Identity(UserDTO.Identity userIdentityTDO) {
			this.userId = userIdentityTDO.getUserId();
			// Only four providers are mapped. Any other value, GOOGLE included, falls to default
			// and leaves provider null.
			switch (userIdentityTDO.getProvider()) {
				case FACEBOOK:
					this.provider = SocialUser.Provider.FACEBOOK;
					break;
				case TWITTER:
					this.provider = SocialUser.Provider.TWITTER;
					break;
				case LINKEDIN:
					this.provider = SocialUser.Provider.LINKEDIN;
					break;
				case APPLE:
					this.provider = SocialUser.Provider.APPLE;
					break;
				default:
					break;
			}
			this.picture = userIdentityTDO.getPictureUrl();
			this.lastLogin = userIdentityTDO.getLastLogin();
		}
		
		// Section: Methods
		// Getters and setters
		public String getPictureUrl() {
			return picture;
		}
		
		public SocialUser.Provider getProvider() {
			return provider;
		}
		
		public void setProvider(SocialUser.Provider provider) {
			this.provider = provider;
		}
		
		/**
		 * Returns -1 when there is no last-login string.
		 */
		public long getLastLoginUnixTime() {
			long result = -1;
			if (lastLogin != null) {
				// Joda parses the string as an ISO-8601 date-time, and the result is in epoch
				// milliseconds. For example, "1970-01-01T00:00:01Z" gives 1000.
				result = new DateTime(lastLogin).getMillis();
			}
			return result;
		}
	}
	
	public boolean isAllowedToSeeAutomations() {
		return isAllowedToSeeAutomations;
	}
	
	public boolean isDataToConfirm() {
		return dataToConfirm;
	}
	
	public void setDataToConfirm(boolean dataToConfirm) {
		this.dataToConfirm = dataToConfirm;
	}
	
	public String getpIva() {
		return pIva;
	}
	
	public void setpIva(String pIva) {
		this.pIva = pIva;
	}
	
	public String getRsa() {
		return rsa;
	}
	
	public void setRsa(String rsa) {
		this.rsa = rsa;
	}
	
	public String getSdi() {
		return sdi;
	}
	
	public void setSdi(String sdi) {
		this.sdi = sdi;
	}
	
	public String getPec() {
		return pec;
	}
	
	public void setPec(String pec) {
		this.pec = pec;
	}
	
	public String getCivicNumber() {
		return civicNumber;
	}
	
	public void setCivicNumber(String civicNumber) {
		this.civicNumber = civicNumber;
	}
	
	public String getStreet() {
		return street;
	}
	
	public void setStreet(String street) {
		this.street = street;
	}
	
	public String getCountryConfig() {
		return countryConfig;
	}
	
	public void setCountryConfig(String countryConfig) {
		this.countryConfig = countryConfig;
	}
	
	/**
	 * The hyphenated and lowercase names are the ones Gson reads and writes.
	 */
	public enum PurchaseEnabled {
		@SerializedName("to-be-activated")
		TO_BE_ACTIVATED,
		@SerializedName("pending")
		PENDING,
		@SerializedName("enabled")
		ENABLED
	}
	
	@NotNull
	@Override
	public String toString() {
		// Returns the email, so string concatenation and logging show the email address.
		return this.email;
	}
	
	public SmartHomeValidationSettings getSmartHomeValidationSettings() {
		return this.smartHomeValidationSettings;
	}
	
	public boolean hasEnduserRoles() {
		return this.hasEnduserRoles;
	}
	
	public boolean hasInstallerRoles() {
		return this.hasInstallerRoles;
	}
	
	public Map<String, Object> getLastPurchaseRights() {
		return lastPurchaseRights;
	}
}
