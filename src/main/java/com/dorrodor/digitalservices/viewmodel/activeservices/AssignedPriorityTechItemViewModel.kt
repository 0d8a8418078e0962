/*
 * Exposes one assigned priority tech support entry to data binding. Icon color, switch, state
 * label and renew button are derived from the entry's substatus and recurring flag. Installer name
 * and picture come from the entry. Delete visibility compares the entry with the signed-in user
 * from the application settings. Every getter recomputes on each call from the constructor item
 * and the current user; nothing is cached.
 */
package com.dorrodor.digitalservices.viewmodel.activeservices

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import androidx.databinding.BaseObservable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.digitalservice.getSubstatusSpannableMessage
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import java.util.Locale

class AssignedPriorityTechItemViewModel(
    private val assignedItem: SCProductItem,
    private val parentItem: SCProductCommon
) : BaseObservable() {

    fun getIconColor(): SCColor {
        // Falls back to red when there is no substatus.
        return assignedItem.substatus?.textColor ?: SCColor.scRed
    }

    fun getIconBackgroundDrawable(context: Context): Drawable? {
        return BusinessUtils.createCircleOutlineDrawable(
            context,
            getIconColor().get()
        )
    }

    fun isSwitchVisible(): Boolean {
        // && binds tighter than ||, so the switch shows for VALID, or for EXPIRING only while
        // recurring is on.
        return assignedItem.substatus == ServiceSubStatus.VALID
                || assignedItem.substatus == ServiceSubStatus.EXPIRING && isRecurringEnabled()
    }

    fun isDeleteVisible(): Boolean {
        // The first matching case wins. Your own entry and an organization owner can always
        // delete. An installer admin entry is blocked before the viewer's own installer-admin
        // check. Example: an installer admin viewing another installer admin gets false.
        return when {
            isMe() -> true
            iAmOrganizationOwner() -> true
            isInstallerAdmin() -> false
            iAmInstallerAdmin() -> true
            else -> false
        }
    }

    fun getStateOfServiceLabel(): String? {
        return when (assignedItem.substatus) {
            ServiceSubStatus.VALID -> R.string.common_label_BUSINESS_stateOfService_recurring
            // EXPIRING with recurring on shows the same recurring label as VALID.
            ServiceSubStatus.EXPIRING -> if (!isRecurringEnabled()) R.string.common_label_BUSINESS_stateOfService_expiring else R.string.common_label_BUSINESS_stateOfService_recurring
            ServiceSubStatus.GRACE_TIME -> R.string.common_label_BUSINESS_stateOfService_graceTime
            ServiceSubStatus.EXPIRED -> R.string.common_label_BUSINESS_stateOfService_expired
            else -> null
        }?.let {
            JWLocalizer.get(
                it,
                SCApplication.staticInstance.applicationContext
            ).uppercase(Locale.ROOT)
        }
    }

    fun isContainerStateAndSwitchVisible(): Boolean {
        return isSwitchVisible() || getStateOfServiceLabel() != null
    }

    /**
     * A null recurringStatus counts as off.
     */
    fun isRecurringEnabled(): Boolean = assignedItem.recurringStatus == true

    fun getEmail(): String = assignedItem.email.orEmpty()

    fun getSpannableMessage(context: Context): SpannableString {
        return assignedItem.getSubstatusSpannableMessage(
            context
        )
    }

    /**
     * Missing name parts become empty, so with both null the result is a single space.
     */
    fun getInstallerName(): String =
        (assignedItem.installerFirstName ?: "") +
                " " +
                (assignedItem.installerLastName ?: "")

    /**
     * Shown for any substatus other than VALID, null included, when recurring is off. For example,
     * EXPIRING without recurring shows both this button and the "expiring" label.
     */
    fun isRenewVisible(): Boolean =
        assignedItem.substatus != ServiceSubStatus.VALID && !isRecurringEnabled()

    fun getDefaultPadding(context: Context): Int {
        return context.resources.getDimensionPixelSize(
            if (useBigPadding()) R.dimen.margin_big
            else R.dimen.margin_double
        )
    }

    private fun useBigPadding(): Boolean {
        // The bigger margin is used only in installer mode when not on a smartphone.
        return AvailableFeaturesChecker.isInstallerMode() && !AvailableFeaturesChecker.isInstallerForSmartphone()
    }

    fun getProfileImageDrawable(context: Context): Drawable? {
        return SCUtils.getDrawableFromResID(
            context,
            BusinessUtils.getInstallerImageRes(isOrganizationOwner(), isInstallerAdmin())
        )
    }

    fun isInstallerAdmin(): Boolean = assignedItem.role == UserRole.Role.installerAdmin

    fun isOrganizationOwner(): Boolean = assignedItem.isOrganizationOwner ?: false

    private fun isMe(): Boolean {
        return assignedItem.userId == SCApplication.staticInstance.settings.user?.userId
    }

    private fun iAmOrganizationOwner(): Boolean {
        // False when there is no user or no current role.
        return SCApplication.staticInstance.settings.user?.getCurrentRole()?.isOrganizationOwner == true
    }

    private fun iAmInstallerAdmin(): Boolean {
        // False when there is no user or no current role.
        return SCApplication.staticInstance.settings.user?.getCurrentRole()?.let { it.isInstallerAdmin() } == true
    }
}
