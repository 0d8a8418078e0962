/*
 * Abstract observable view model behind a map marker preview for an item of type T. Subclasses
 * supply its identity, contact data, position, status flags and gallery, and data binding reads
 * the @Bindable getters. The button actions turn the phone number, email and coordinates into
 * intents started on the given context, and do nothing when the value they need is null. The
 * preview fragment calls updateItem on resume and refreshes its gallery in the completion.
 */
package com.dorrodor.installer.automationsystems.mapview.common.preview

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.android.gms.maps.model.LatLng
import com.brivemex.common.whitelabel.model.style.WLColors
import com.dorrodor.R
import com.dorrodor.gallery.models.GalleryModel
import com.dorrodor.utils.SCColor

abstract class MapPreviewViewModel<T : Any>(var item: T) : BaseObservable() {

    abstract val id : String?
    abstract val referenceName : String?
    abstract val name : String?
    @get:Bindable abstract val address : String?
    abstract val latLng : LatLng?
    abstract val description : String?
    @get:Bindable abstract val email : String?
    abstract val phoneNumber : String?

    @get:Bindable
    abstract val drawableRes : Int
    @get:Bindable
    abstract val onlineMessage : Int

    open val drawableIconColor : WLColors.WLColorInterface get() = SCColor.scWhite
    open val drawableBackgroundColor : WLColors.WLColorInterface get() = SCColor.scPrimary

    @Bindable
    fun getBadgeDrawable(): Int = when {
        isDisabled -> R.drawable.ic_badge_disabled
        isInMaintenance -> R.drawable.ic_badge_maintenance
        isInError -> R.drawable.ic_badge_error
        isNewFirmwareAvailable -> R.drawable.ic_badge_update
        else -> 0
    }

    /**
     * All four flags default to false, so a subclass that overrides none of them never gets a
     * badge.
     */
    open val isDisabled: Boolean get() = false
    open val isInMaintenance: Boolean get() = false
    open val isInError: Boolean get() = false
    open val isNewFirmwareAvailable: Boolean get() = false

    abstract val galleryModel: GalleryModel

    abstract fun updateItem(completion: () -> Unit)

    // region Buttons actions

    fun call(context: Context) {
        val phoneNumber = phoneNumber ?: return
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        val uri = Uri.fromParts("tel", phoneNumber, null)
        val intent = Intent(Intent.ACTION_DIAL, uri)
        context.startActivity(intent)
    }

    fun sendEmail(context: Context) {
        val email = email ?: return
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/html"
        // EXTRA_EMAIL expects a String array, so the single address is wrapped in one.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        context.startActivity(Intent.createChooser(emailIntent, null))
    }

    fun navigate(context: Context) {
        val latLng = latLng ?: return
        // Coordinates go in as decimal degrees, e.g. latitude 48.85 and longitude 2.35 give
        // google.navigation:q=48.85,2.35.
        val uri = Uri.parse("google.navigation:q=${latLng.latitude},${latLng.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
        // setPackage limits the intent to the Google Maps app rather than any map handler.
        mapIntent.setPackage("com.google.android.apps.maps")
        context.startActivity(mapIntent)
    }
    // endregion
}
