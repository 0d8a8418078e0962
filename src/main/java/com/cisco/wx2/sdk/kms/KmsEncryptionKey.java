package com.cisco.wx2.sdk.kms;

/**
 * Plain bean for KMS key metadata. It has no equals override, so two instances are equal only if
 * they are the same object.
 */
public class KmsEncryptionKey {

    private String kekKid;
    /**
     * @return the kek key id
     */
    public String getKekKid() {
        return kekKid;
    }

    /**
     * @param kekKid the kek key id
     */
    public void setKekKid(String kekKid) {
        this.kekKid = kekKid;
    }

    private String cmkKid;

    /**
     * @return cmk key id
     */
    public String getCmkKid() {
        return cmkKid;
    }

    /**
     * @param cmkKid cmk key id
     */
    public void setCmkKid(String cmkKid) {
        this.cmkKid = cmkKid;
    }

    private KmsKeyState usageState;

    /**
     * @return Key Usage State
     */
    public KmsKeyState getUsageState() {
        return usageState;
    }

    /**
     * @param usageState Key Usage State
     */
    public void setUsageState(KmsKeyState usageState) {
        this.usageState = usageState;
    }

    /**
     * Held as a Long, though documented as a date. The unit is not set by this class, and null
     * means the value was not provided.
     */
    private Long activatedOn;

    /**
     * @return Date when this key was activated.
     */
    public Long getActivatedOn() {
        return activatedOn;
    }

    /**
     * @param activatedOn Date when this key was activated.
     */
    public void setActivatedOn(Long activatedOn) {
        this.activatedOn = activatedOn;
    }

    /**
     * Same rules as activatedOn: a Long of unstated unit, null when absent.
     */
    private Long deactivatedOn;

    /**
     * @return Date when this key was deactivated.
     */
    public Long getDeactivatedOn() {
        return deactivatedOn;
    }

    /**
     * @param deactivatedOn Date when this key was deactivated.
     */
    public void setDeactivatedOn(Long deactivatedOn) {
        this.deactivatedOn = deactivatedOn;
    }

    /**
     * Same rules as activatedOn: a Long of unstated unit, null when absent.
     */
    private Long revokedOn;

    /**
     * @return Date when this key was revoked.
     */
    public Long getRevokedOn() {
        return revokedOn;
    }

    /**
     * @param revokedOn Date when this key was revoked.
     */
    public void setRevokedOn(Long revokedOn) {
        this.revokedOn = revokedOn;
    }

    /**
     * Same rules as activatedOn: a Long of unstated unit, null when absent.
     */
    private Long deletedOn;

    /**
     * @return Date when this key was deleted.
     */
    public Long getDeletedOn() {
        return deletedOn;
    }

    /**
     * @param deletedOn Date when this key was deleted.
     */
    public void setDeletedOn(Long deletedOn) {
        this.deletedOn = deletedOn;
    }

    private String assignedOrgId;

    /**
     * @return OrgID
     */
    public String getAssignedOrgId() {
        return assignedOrgId;
    }

    /**
     * @param assignedOrgId OrgID
     */
    public void setAssignedOrgId(String assignedOrgId) {
        this.assignedOrgId = assignedOrgId;
    }

    /**
     * Lists every field. Nulls print as "null", and usageState prints through its own toString.
     */
    @Override
    public String toString() {
        return "KmsEncryptionKey{" +
                "kekKid='" + kekKid + '\'' +
                ", cmkKid='" + cmkKid + '\'' +
                ", usageState=" + usageState +
                ", activatedOn=" + activatedOn +
                ", deactivatedOn=" + deactivatedOn +
                ", revokedOn=" + revokedOn +
                ", deletedOn=" + deletedOn +
                ", assignedOrgId='" + assignedOrgId + '\'' +
                '}';
    }
}
