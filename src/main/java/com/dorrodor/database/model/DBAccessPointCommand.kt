/*
 * Realm model keyed by the String primary key scId, holding text, integer, boolean and string-list
 * fields in private vars. Each field is read or written only through explicit accessor methods.
 * DataBaseDAO queries these objects by the literal field names "scId", "boardType" and "firmware",
 * so renaming those properties breaks its queries. Until set, booleans are false, code is 0, and
 * every other field is null.
 */
package com.dorrodor.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class DBAccessPointCommand : RealmObject() {
    @PrimaryKey
    @Required
    private var scId: String? = null
    /**
     * boardType and firmware are the fields the DAO's board-type queries filter on; configuration
     * is null-checked there but never filtered.
     */
    private var boardType: String? = null
    private var firmware: String? = null
    private var configuration: String? = null
    /**
     * A plain Int, so an unset code is stored as 0, not null.
     */
    private var code: Int = 0
    private var description: String? = null
    private var userDescription: String? = null
    private var remoteChangeable = false
    private var isPersistent = false
    private var special = false
    private var passwordRequired = false
    private var clazz: String? = null
    /**
     * These boxed Int? fields store null as-is, which stays distinct from 0.
     */
    private var installerPosition: Int? = null
    private var userPosition: Int? = null
    private var programming = false
    private var confirmationDescription: String? = null
    private var confirmationRequired = false
    private var visibilityValue: String? = null
    private var visibilityConcat: String? = null
    private var scEditableValue: String? = null
    /**
     * The list itself may be null; a list read from a managed object is live, and changes to it
     * must happen inside a transaction.
     */
    private var permissions: RealmList<String>? = null
    private var icon: String? = null
    private var autoCloseSuccessPopup = false

    fun getScId(): String? {
        return scId
    }

    /**
     * Realm does not allow changing the primary key of an already managed object, so set this only
     * before the first insert.
     */
    fun setScId(scId: String?) {
        this.scId = scId
    }

    fun getBoardType(): String? {
        return boardType
    }

    fun setBoardType(boardType: String?) {
        this.boardType = boardType
    }

    fun getFirmware(): String? {
        return firmware
    }

    fun setFirmware(firmware: String?) {
        this.firmware = firmware
    }

    fun getConfiguration(): String? {
        return configuration
    }

    fun setConfiguration(configuration: String?) {
        this.configuration = configuration
    }

    fun getCode(): Int {
        return code
    }

    fun setCode(code: Int) {
        this.code = code
    }

    fun getDescription(): String? {
        return description
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    fun getUserDescription(): String? {
        return userDescription
    }

    fun setUserDescription(userDescription: String?) {
        this.userDescription = userDescription
    }

    fun getRemoteChangeable(): Boolean {
        return remoteChangeable
    }

    fun setRemoteChangeable(remoteChangeable: Boolean) {
        this.remoteChangeable = remoteChangeable
    }

    /**
     * The getter keeps the is- prefix while its setter is setPersistent, unlike the get/set naming
     * of the other fields.
     */
    fun isPersistent(): Boolean {
        return isPersistent
    }

    fun setPersistent(isPersistent: Boolean) {
        this.isPersistent = isPersistent
    }

    fun getSpecial(): Boolean {
        return special
    }

    fun setSpecial(special: Boolean) {
        this.special = special
    }

    fun getPasswordRequired(): Boolean {
        return passwordRequired
    }

    fun setPasswordRequired(passwordRequired: Boolean) {
        this.passwordRequired = passwordRequired
    }

    fun getClazz(): String? {
        return clazz
    }

    fun setClazz(clazz: String?) {
        this.clazz = clazz
    }

    fun getInstallerPosition(): Int? {
        return installerPosition
    }

    fun setInstallerPosition(installerPosition: Int?) {
        this.installerPosition = installerPosition
    }

    fun getUserPosition(): Int? {
        return userPosition
    }

    fun setUserPosition(userPosition: Int?) {
        this.userPosition = userPosition
    }

    fun getProgramming(): Boolean {
        return programming
    }

    fun setProgramming(programming: Boolean) {
        this.programming = programming
    }

    fun getConfirmationDescription(): String? {
        return confirmationDescription
    }

    fun setConfirmationDescription(confirmationDescription: String?) {
        this.confirmationDescription = confirmationDescription
    }

    fun getConfirmationRequired(): Boolean {
        return confirmationRequired
    }

    fun setConfirmationRequired(confirmationRequired: Boolean) {
        this.confirmationRequired = confirmationRequired
    }

    fun getVisibilityValue(): String? {
        return visibilityValue
    }

    fun setVisibilityValue(visibilityValue: String?) {
        this.visibilityValue = visibilityValue
    }

    fun getVisibilityConcat(): String? {
        return visibilityConcat
    }

    fun setVisibilityConcat(visibilityConcat: String?) {
        this.visibilityConcat = visibilityConcat
    }

    fun getScEditableValue(): String? {
        return scEditableValue
    }

    fun setScEditableValue(scEditableValue: String?) {
        this.scEditableValue = scEditableValue
    }

    fun getPermissions(): RealmList<String>? {
        return permissions
    }

    fun setPermissions(permissions: RealmList<String>?) {
        this.permissions = permissions
    }

    fun getIcon(): String? {
        return icon
    }

    fun setIcon(icon: String?) {
        this.icon = icon
    }

    fun getAutoCloseSuccessPopup(): Boolean {
        return autoCloseSuccessPopup
    }

    /**
     * As with every setter here, calling this on a managed instance must happen inside a
     * transaction, such as the update callback of DataBaseDAO.insertOrUpdate, or Realm throws.
     */
    fun setAutoCloseSuccessPopup(autoCloseSuccessPopup: Boolean) {
        this.autoCloseSuccessPopup = autoCloseSuccessPopup
    }
}
