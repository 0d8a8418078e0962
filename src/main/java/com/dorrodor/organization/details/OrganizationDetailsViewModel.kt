/*
 * Backs an organization detail screen by wrapping one Organization as `item` in InfoViewModel,
 * exposing display fields read from it and launching Android intents for email, dialing and
 * navigation. Server operations go through organizationService with handleCall, replacing or
 * patching `item` on success and calling notifyChange so bound views refresh. `user` must be
 * assigned before getItem, the permission checks or leaveOrganization can return anything but
 * their fallbacks. Each server operation reports back through the constructor listener or a
 * per-call completion on both success and failure.
 */
package com.dorrodor.organization.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.business.mappers.toOrganization
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.business.model.user.User
import com.dorrodor.common.view.components.toFormattedPhoneNumber
import com.dorrodor.installer.automationsystems.listview.common.details.InfoViewModel
import com.dorrodor.utils.UploadLimitUtils
import com.dorrodor.utils.handleCall
import java.io.File

/**
 * A null organization is replaced by a default Organization(), so `item` is never null; no extra
 * list entries are passed to the base class.
 */
class OrganizationDetailsViewModel(organization : Organization?, listener: () -> Unit) : InfoViewModel<Organization>(organization ?: Organization(), emptyList(), listener) {

    var user: User? = null
    private val organizationService = JWServicesFactory.AccessAutomation.organizationService

    // Loads the organization of the user's current role; the listener is always invoked
    fun getItem(listener: () -> Unit) {
        // The id comes from the user's current role rather than item.scId, so this can load an
        // organization the view model was built without.
        user?.let {user ->
            user.getCurrentRole()?.let { role ->
                role.organizationId?.let { value ->
                    organizationService.getOrganization(value).handleCall({ organizationResponse ->
                        item = organizationResponse.item.toOrganization()
                        // Bound views are notified of the new item before the listener runs.
                        notifyChange()
                        listener()
                    }) {
                        listener()
                    }
                } ?: listener()
            } ?: listener()
        } ?: listener()
    }

    @Bindable
    fun getPicture(): String? = item.scLogoUrl

    override val name: String?
        get() = item.name

    val subsidiary: String?
        get() = item.subsidiary?.name

    val piva: String?
        get() = item.pIva

    val emailAddress: String?
        get() = item.email

    /**
     * Only the displayed value is formatted; call() dials the raw stored number.
     */
    val phoneNumber: String?
        get() = item.phoneNumber.toFormattedPhoneNumber()

    override val detailType: Int
        get() = R.string.common_label_ORGANIZATIONS

    override fun updateItem() {
        // Without an id there is nothing to fetch, but the listener is still invoked so the caller
        // is not left waiting.
        if (item.scId == null) {
            listener?.invoke()
            return
        }
        organizationService.getOrganization(item.scId!!).handleCall({ organizationResponse ->
            item = organizationResponse.item.toOrganization()
            notifyChange()
            listener?.invoke()
        }) {
            listener?.invoke()
        }
    }

    fun sendEmail(context: Context) {
        item.email?.let {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/html"
            // EXTRA_EMAIL expects an array of addresses, hence the single-element array; the
            // chooser has no title.
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
            context.startActivity(Intent.createChooser(intent, null))
        }
    }

    fun call(context: Context) {
        item.phoneNumber?.let {
                val uri = Uri.fromParts("tel", it, null)
                val intent = Intent(Intent.ACTION_DIAL, uri)
                context.startActivity(intent)
            }
    }

    fun navigate(context: Context) {
        val uri = Uri.parse("google.navigation:q=${item.addressString ?: ""}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Restricting the package means only the Google Maps app is asked to handle the navigation
        // URI.
        intent.setPackage("com.google.android.apps.maps")
        context.startActivity(intent)
    }

    fun deleteOrganization(completion: (success: Boolean, throwable: Throwable?) -> Unit) {
        val scId = item.scId
        if (scId != null) {
            organizationService.deleteOrganization(scId).handleCall({
                completion(true, null)
            }) { throwable ->
                completion(false, throwable)
            }
        } else {
            // A missing id is reported as failure with no throwable, unlike a server error, which
            // passes its throwable.
            completion(false, null)
        }
    }

    fun uploadPicture(file: File, completion: ((throwable: Throwable?) -> Unit)) {
        // The upload runs inside the resize callback, so it always sends the image already limited
        // to the organization logo size.
        UploadLimitUtils.resize(file, UploadLimitUtils.MaxSizes.OrganizationLogo) { resizedImage ->
            val call = organizationService.uploadLogoPicture(item?.scId ?: "", resizedImage)
            call.handleCall({ response ->
                item.scLogoUrl = response.item
                completion(null)
                notifyChange()
            }) { throwable ->
                notifyChange()
                completion(throwable)
            }
        }
    }

    fun deletePicture(completion: (throwable: Throwable?) -> Unit) {
        // On success the logo URL is cleared locally instead of reloading the organization.
        organizationService.deleteLogoPicture(item.scId ?: "").handleCall({
            item.scLogoUrl = null
            completion(null)
            notifyChange()
        }) { throwable ->
            completion(throwable)
        }
    }

    fun canLeaveOrganization(): Boolean {
        // With no user or no current role the comparison is null != true, so leaving is allowed;
        // only an owner is refused.
        return user?.getCurrentRole()?.isOrganizationOwner != true
    }

    fun canDeleteOrganization(): Boolean {
        // Deletion requires an explicit owner flag; no user or role yields false.
        user?.getCurrentRole()?.let {
            return it.isOrganizationOwner == true
        }
        return false
    }

    fun canModifyOrganization() : Boolean {
        user?.getCurrentRole()?.let {
            return it.isOrganizationOwner == true
        }
        return false
    }

    fun leaveOrganization(completion: (success: Boolean, throwable: Throwable?) -> Unit) {
        val organizationScId = item.scId
        val userScId = user?.scId
        // Both the organization id and the user id are required to remove this user from the
        // organization.
        if (organizationScId != null && userScId != null) {
            organizationService.deleteInstaller(organizationScId, userScId).handleCall({
                completion(true, null)
            }) { throwable ->
                completion(false, throwable)
            }
        } else {
            completion(false, null)
        }
    }

    fun updateUser(completion: (user: User?) -> Unit) {
        // The fetched user is only handed to the completion; `user` on this view model is not
        // updated here.
        JWServicesFactory.userService.getUserProfile().handleCall({ response ->
            val user = response.item.toUser()
            completion(user)
        }) {
            completion(null)
        }
    }
}
