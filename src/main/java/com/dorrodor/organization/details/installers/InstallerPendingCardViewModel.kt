/*
 * Derives a pending-installer card's display values from an Organization's status and installer: a
 * background circle, a status color, an optional icon and an uppercased localized label. APPROVED
 * maps to the online circle and green, PENDING to primary, the two declined states and REVOKED to
 * the error circle and red. Any other status falls back to primary with no icon and an empty
 * label. All status-based values are computed once at construction, so a card keeps the status it
 * was built with, while title and email are getters read on each access.
 */
package com.dorrodor.organization.details.installers

import android.graphics.drawable.Drawable

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

class InstallerPendingCardViewModel(item: Organization) : CardViewModel<Organization>(item) {

    /**
     * Every resource here is resolved through SCApplication.staticInstance, so that instance must
     * exist before any card is built.
     */
    val iconBackgroundDrawable: Drawable? = when(item.status) {
            Organization.Status.APPROVED -> SCUtils.getDrawable(SCApplication.staticInstance.applicationContext, R.drawable.shape_circle_online)
            Organization.Status.PENDING -> SCUtils.getDrawable(SCApplication.staticInstance.applicationContext, R.drawable.shape_circle_primary)
            Organization.Status.DECLINED_BY_USER, Organization.Status.DECLINED_BY_ADMIN, Organization.Status.REVOKED -> SCUtils.getDrawable(SCApplication.staticInstance.applicationContext, R.drawable.shape_circle_in_error)
            else -> SCUtils.getDrawable(SCApplication.staticInstance.applicationContext, R.drawable.shape_circle_primary)
        }

    val colorStatus: SCColor = when(item.status) {
        Organization.Status.APPROVED -> SCColor.scGreen
        Organization.Status.PENDING -> SCColor.scPrimary
        Organization.Status.DECLINED_BY_USER, Organization.Status.DECLINED_BY_ADMIN, Organization.Status.REVOKED -> SCColor.scRed
        else -> SCColor.scPrimary
    }
    /**
     * PENDING and unknown statuses get no icon, leaving only the background circle.
     */
    val icon: Drawable? = when(item.status) {
            Organization.Status.APPROVED -> SCUtils.getDrawableFromResID(SCApplication.staticInstance.applicationContext, R.drawable.ic_check_white)
                Organization.Status.DECLINED_BY_USER, Organization.Status.DECLINED_BY_ADMIN, Organization.Status.REVOKED -> SCUtils.getDrawableFromResID(SCApplication.staticInstance.applicationContext, R.drawable.ic_ac_close_white)
            else -> null
        }

    /**
     * JWLocalizer picks the translated text first; Kotlin's uppercase() then applies
     * invariant-locale rules, not the device locale.
     */
    @Bindable
    val statusLocalized: String = when(item.status) {
            Organization.Status.APPROVED -> JWLocalizer.get(R.string.common_label_approved, SCApplication.staticInstance.applicationContext).uppercase()
            Organization.Status.DECLINED_BY_ADMIN -> JWLocalizer.get(R.string.common_label_declined_by_admin, SCApplication.staticInstance.applicationContext).uppercase()
            Organization.Status.DECLINED_BY_USER -> JWLocalizer.get(R.string.common_label_declined_by_user, SCApplication.staticInstance.applicationContext).uppercase()
            Organization.Status.REVOKED -> JWLocalizer.get(R.string.common_label_revoked, SCApplication.staticInstance.applicationContext).uppercase()
            Organization.Status.PENDING -> JWLocalizer.get(R.string.common_label_pending, SCApplication.staticInstance.applicationContext).uppercase()
            else -> ""
        }

    /**
     * True only for PENDING, the one status that has a label but no icon, e.g. text "PENDING" on a
     * primary circle.
     */
    @Bindable
    val showPendingLabel: Boolean = item.status == Organization.Status.PENDING

    /**
     * A missing installer or a null name or email yields an empty string rather than null.
     */
    val title: String
        @Bindable
        get() = item.installer?.name ?: ""

    val email: String
        @Bindable
        get() = item.installer?.email ?: ""
}
