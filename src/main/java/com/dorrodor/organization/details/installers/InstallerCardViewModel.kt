/*
 * Exposes one User as bindable card fields, judged against the organization id passed in. The
 * phone number, both role checks, the image and the label all go through getCurrentRole. When no
 * role matches, the phone number is empty, both checks are false and the label is the
 * installer-enterprise string. The owner check wins over the admin check wherever both are used.
 */
package com.dorrodor.organization.details.installers

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.UserRole
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel
import com.dorrodor.utils.SCUtils

class InstallerCardViewModel(item : User, private val currentOrganizationId : String?): CardViewModel<User>(item) {
    @get:Bindable
    val title : String
     get () {
         // A missing full name becomes an empty string, so the title is never null.
         return  item.fullName ?: ""
     }

    @get:Bindable
    val email: String ?
        get () {
            return item.email
        }

    @get:Bindable
    val phoneNumber: String
        get () {
            return getCurrentRole()?.scPhoneNumber  ?: ""
        }

    fun isSettingsVisible (): Boolean {
        // The settings entry is hidden only for the organization owner; it shows when no role
        // matches.
        return !isOrganizationOwner()
    }

    fun getProfileImageDrawable(context: Context): Drawable? {
        // The resource is chosen from both flags; which image each pair gives is set by
        // BusinessUtils.
        return SCUtils.getDrawableFromResID(context,BusinessUtils.getInstallerImageRes(isOrganizationOwner(),isInstallerAdmin()))
    }

    fun isInstallerAdmin () : Boolean {
        return getCurrentRole()?.role === UserRole.Role.installerAdmin
    }

    fun isOrganizationOwner () : Boolean {
        // A null role gives null here, and comparing with true turns that into false.
        return getCurrentRole()?.isOrganizationOwner == true
    }

    fun getRoleLabel (context: Context) : String {
        // The owner is checked first, so a role that is both owner and installerAdmin gets the
        // owner label.
        val roleLabelRes: Int = if (isOrganizationOwner()) {
            R.string.common_label_OWNER_ENTERPRISE
        } else if (isInstallerAdmin()) {
            R.string.common_label_INSTALLER_ADMIN
        } else {
            R.string.common_label_INSTALLER_ENTERPRISE
        }
        // The localized string is returned in upper case.
        return JWLocalizer.get(roleLabelRes,context).uppercase()
    }

    // First role of the user that belongs to the current organization
    fun getCurrentRole () : UserRole?{
        // With a null organization id, only a role whose organizationId is also null matches; with
        // no match the result is null.
        return item.roles.firstOrNull { role -> role.organizationId == currentOrganizationId }
    }
}
