/*
 * Drives one data-binding row for a whitelist entry: a mobile or browser key on an access point,
 * the user it belongs to, and an optional access right. Bindable getters and context-taking
 * methods compute flags, tags and localized texts afresh on every read from the constructor
 * values, with no caching. Most access-right logic goes through getArSubstatus, which yields
 * ENDLESS for endless rows that carry no substatus. Action buttons are gated by the authorization
 * flag, the feature checks captured in canManageAccessRight, and whether an access right exists.
 */
package com.dorrodor.users.viewmodel

import android.content.Context
import android.text.SpannableString

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.user.User
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCSecKeysManager

/**
 * The when in getDescriptionLabel has several branches of the same shape that differ only in the
 * string resource.
 */
@Suppress("DuplicateBranchesInSwitch")
class WhitelistUserItemViewModel(
    private val item: WhitelistUuidmAndPublicKey,
    private var accessPoint: AccessPoint,
    private var accessRight: SCProductItem?,
    private val myUser: User?,
    private val whitelistedUser: WhitelistedUser,
    private val canManageAccessRight: Boolean,
    private val endlessAccessRight: Boolean
) : BaseObservable() {

    /**
     * Works out canManageAccessRight from the global feature state: true only outside installer
     * mode when the business model is available. The endless flag is copied from the whitelisted
     * user.
     */
    constructor(
        item: WhitelistUuidmAndPublicKey,
        accessPoint: AccessPoint,
        accessRight: SCProductItem?,
        myUser: User?,
        whitelistedUser: WhitelistedUser
    ) :
            this(
                item,
                accessPoint,
                accessRight,
                myUser,
                whitelistedUser,
                AvailableFeaturesChecker.isInstallerMode().not() &&
                        AvailableFeaturesChecker.isBusinessModelAvailable(),
                whitelistedUser.endlessAccessRight
            )

    /**
     * The access right is the entry's scService, so it can be null, and the feature flags then
     * come from the five-argument constructor.
     */
    constructor(
        item: WhitelistViewModel.WhitelistItem,
        accessPoint: AccessPoint,
        myUser: User?
    ) :
            this(item.uuidmAndPublicKey,
                accessPoint,
                item.uuidmAndPublicKey.scService,
                myUser,
                item.whitelistedUser)

    /**
     * The authorization flag that gates the delete button, the substatus label, the description
     * texts and every action button.
     */
    private fun isInWhitelist() = item.isAuthorized

    /**
     * The row type is decided by which id is set; nothing here stops both ids being set at once.
     */
    val isMobile: Boolean
        @Bindable get() = item.mobileId != null

    val isBrowser: Boolean
        @Bindable get() = item.browserId != null

    /**
     * A row with a browser id always shows the browser name, even when it also has a mobile id.
     */
    val name: String?
        @Bindable get() = if (isBrowser) item.browserName else item.mobileName

    /**
     * Tracks the same mobileDate that getDate formats, so a browser-only row shows no date.
     */
    val dateVisible: Boolean
        @Bindable get() = item.mobileDate != null

    /**
     * Returns null when mobileDate is absent or any conversion step yields null.
     */
    fun getDate(context: Context): String? = item.mobileDate?.toDateTime()?.getLocalizedDateTime(context)

    /**
     * Visibility depends only on the tag text, so every case where getOwnerTagText returns ""
     * hides the tag.
     */
    fun isOwnerTagVisible(context: Context) = getOwnerTagText(context).isNotEmpty()

    /**
     * Compares the signed-in user (me), the whitelisted user and the access-right owner. For
     * example, me=A, whitelisted=B, owner=A gives the byMe label; me=A, whitelisted=A, owner=B
     * gives byOwner; whitelisted and owner both A, or both other than A, gives "".
     */
    fun getOwnerTagText(context: Context) : String {
        myUser?.userId?.let { me ->
            val whitelistedUserId = whitelistedUser.scUserId ?: return ""
            accessRight?.userId?.let { owner ->
                return when {
                    whitelistedUserId != me && owner == me ->
                        JWLocalizer.get(R.string.common_label_whitelist_byMe, context)
                    whitelistedUserId == me && owner != me ->
                        JWLocalizer.get(R.string.common_label_whitelist_byOwner, context)
                    else -> ""
                }
            }
        }
        // Reached when the signed-in user or the access-right owner is unknown.
        return ""
    }

    /**
     * Checks run in order and the first failing one hides the button.
     */
    val isDeleteButtonVisible: Boolean
        @Bindable get() {
            if (isInWhitelist().not())
                return false

            // The entry for this device's own mobile key, with no browser id, cannot be deleted
            // from here.
            if (item.mobileId == SCSecKeysManager.mobileId
                && item.browserId == null) {
                return false
            }

            // Only the signed-in user's own entries are deletable; this compares against
            // SCSecKeysManager, not against myUser.
            if (whitelistedUser.scUserId != SCSecKeysManager.userId) {
                return false
            }

            return true
        }

    // Without a substatus on the access right, an endless access right counts as ENDLESS
    private fun getArSubstatus() : ServiceSubStatus? =
        accessRight?.substatus ?: if (endlessAccessRight) {
            ServiceSubStatus.ENDLESS
        } else {
            accessRight?.substatus
        }

    /**
     * Shown only for authorized entries whose substatus is known and is neither VALID nor ENDLESS,
     * for example EXPIRING, GRACE_TIME or EXPIRED.
     */
    val isSubstatusLabelVisible: Boolean
        @Bindable get() {
            val authorized = isInWhitelist()
            if (authorized.not()) {
                return false
            }

            val subStatus = getArSubstatus();
            return subStatus != null && subStatus != ServiceSubStatus.VALID && subStatus != ServiceSubStatus.ENDLESS
        }

    /**
     * Falls back to scRed both when no substatus can be resolved and when the substatus defines no
     * textColor.
     */
    val substatusLabelColor: SCColor
        @Bindable get() {
            val subStatus : ServiceSubStatus? = getArSubstatus()

            return if (subStatus == null) {
                SCColor.scRed
            } else {
                subStatus.textColor ?: SCColor.scRed
            }
        }

    /**
     * Empty string when BusinessUtils returns no label for the substatus, including a null one.
     */
    fun getSubstatusLabel(context: Context) : String {
        return BusinessUtils.getExpirationLabel(context, getArSubstatus()) ?: ""
    }

    /**
     * Has two modes. Managers viewing a mobile row get texts chosen by authorization and
     * substatus. Everyone else, and every browser row, gets a generic authorized or not-authorized
     * text with the expiry date.
     */
    fun getDescriptionLabel(context: Context): SpannableString? {
        return if (canManageAccessRight && isBrowser.not()) {
            if (isInWhitelist()) {
                // An authorized entry with no access right that is not endless gets the
                // no-access-right text before any substatus is looked at.
                if (accessRight == null && endlessAccessRight.not()) {
                    BusinessUtils.formatString(
                        JWLocalizer.get(
                            R.string.common_label_whitelist_message_authorized_no_access_right,
                            context
                        )!!,
                        emptyList()
                    )
                } else {
                    (accessRight
                        ?.expiringDate
                        ?.toDateTime()
                        ?.getLocalizedDate(context) ?: "")
                        .let { expirationDate ->
                            when (getArSubstatus()) {
                                // The localized date goes both into the "expiringDate" placeholder
                                // of the resource and, as a second argument, to formatString.
                                ServiceSubStatus.VALID -> {
                                    BusinessUtils.formatString(
                                        JWLocalizer.get(
                                            R.string.common_label_whitelist_message_authorized_valid,
                                            context,
                                            mapOf(
                                                "expiringDate" to expirationDate
                                            )
                                        )!!,
                                        expirationDate
                                    )
                                }

                                // The endless text takes no date, so the empty fallback date is
                                // not used here.
                                ServiceSubStatus.ENDLESS -> {
                                    BusinessUtils.formatString(
                                        JWLocalizer.get(
                                            R.string.common_label_whitelist_message_authorized_endless,
                                            context
                                        )!!,
                                        emptyList()
                                    )
                                }

                                // Same pattern as VALID: the date is put into the placeholder and
                                // also passed to formatString.
                                ServiceSubStatus.EXPIRING -> {
                                    BusinessUtils.formatString(
                                        JWLocalizer.get(
                                            R.string.common_label_whitelist_message_authorized_expiring,
                                            context,
                                            mapOf(
                                                "expiringDate" to expirationDate
                                            )
                                        )!!,
                                        expirationDate
                                    )
                                }

                                // Grace-time text, built with the date in the same way as the
                                // other dated branches.
                                ServiceSubStatus.GRACE_TIME -> {
                                    BusinessUtils.formatString(
                                        JWLocalizer.get(
                                            R.string.common_label_whitelist_message_authorized_grace_time,
                                            context,
                                            mapOf(
                                                "expiringDate" to expirationDate
                                            )
                                        )!!,
                                        expirationDate
                                    )
                                }

                                // Expired text, using the same date handling as the other dated
                                // branches.
                                ServiceSubStatus.EXPIRED -> {
                                    BusinessUtils.formatString(
                                        JWLocalizer.get(
                                            R.string.common_label_whitelist_message_authorized_expired,
                                            context,
                                            mapOf(
                                                "expiringDate" to expirationDate
                                            )
                                        )!!,
                                        expirationDate
                                    )
                                }

                                else -> {
                                    // Also reached when an access right exists but has no
                                    // substatus and the row is not endless, so the binding gets no
                                    // description.
                                    null
                                }
                            }
                        }
                }
            } else {
                // Unauthorized entries in manager mode get the not-authorized text with no
                // arguments.
                BusinessUtils.formatString(
                    JWLocalizer.get(R.string.common_label_whitelist_message_not_authorized, context)!!,
                    emptyList()
                )
            }
        } else {
            // The date defaults to "" so formatString always gets a non-null value; for example,
            // an authorized entry with no access right gets the authorized text with an empty
            // date.
            var date: String? = null

            if (accessRight != null) {
                date = accessRight?.expiringDate?.toDateTime()?.getLocalizedDate(context)
            }

            if (date == null) {
                date = ""
            }

            val text = JWLocalizer.get(
                if (isInWhitelist()) {
                    R.string.common_label_whitelist_message_authorized
                } else {
                    R.string.common_label_whitelist_message_not_authorized
                },
                context
            )

            BusinessUtils.formatString(text!!, date)
        }
    }

    /**
     * Browser rows never show the button bar. A mobile row shows it if any of the four button
     * flags is true, so every unauthorized mobile row shows it because of the authorize button.
     */
    val isLinearLayoutButtonsVisible: Boolean
        @Bindable get() {
            return isBrowser.not() &&
                    listOf(
                        isButtonAuthorizeVisible,
                        isButtonAssignVisible,
                        isButtonRemoveVisible,
                        isButtonRenewVisible
                    )
                        .any { it }
        }

    /**
     * Only authorization is checked, with no feature or management gate.
     */
    val isButtonAuthorizeVisible: Boolean
        @Bindable get() = isInWhitelist().not()

    /**
     * Assign and remove share the same four gates and differ only in whether an access right is
     * present, so they are never both visible.
     */
    val isButtonAssignVisible: Boolean
        @Bindable get() {
            return AvailableFeaturesChecker.isBusinessModelAvailable() &&
                    endlessAccessRight.not() &&
                    canManageAccessRight &&
                    isInWhitelist() &&
                    accessRight == null
        }

    val isButtonRemoveVisible: Boolean
        @Bindable get() {
            return AvailableFeaturesChecker.isBusinessModelAvailable() &&
                    endlessAccessRight.not() &&
                    canManageAccessRight &&
                    isInWhitelist() &&
                    accessRight != null
        }

    /**
     * With endlessAccessRight false at this point, the substatus is just the access right's own
     * substatus. A row without an access right therefore never shows renew.
     */
    val isButtonRenewVisible: Boolean
        @Bindable get() {
            val authorized = AvailableFeaturesChecker.isBusinessModelAvailable() &&
                    endlessAccessRight.not() &&
                    canManageAccessRight &&
                    isInWhitelist()

            if (authorized.not())
                return false

            val subStatus = getArSubstatus()

            return subStatus == ServiceSubStatus.EXPIRING
                    || subStatus == ServiceSubStatus.GRACE_TIME
                    || subStatus == ServiceSubStatus.EXPIRED
        }
}
