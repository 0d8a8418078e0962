/*
 * Presents one access point as an observable row for assigning rights: its name, place label and
 * icon, role flags and a manager badge. The place and status getters read the wrapped AccessPoint
 * on every access, and real-time status comes from AccessPointStatusSynchronizer. Both drawable
 * builders tint with the same fixed dark color from textColor. The drawables need a Context, so
 * they are methods rather than bindable properties.
 */
package com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

class AccessPointForAssignViewModel(
	val accessPoint: AccessPoint,
) : BaseObservable() {

	private val place: Place?
		get() = accessPoint.place
	val installationStatus: AccessPointInstallationStatusDTO.InstallationStatus?
		get() = accessPoint.installationStatus
	val realTimeStatus: AccessPoint.RealTimeStatus?
		get() = AccessPointStatusSynchronizer.realTimeStatus(accessPoint)

	val accessPointName: String?
		get() = accessPoint.name
	val textColor: SCColor
		get() = SCColor.scDark
	val isNamePlaceVisible: Boolean
		get() = !place?.name.isNullOrEmpty()

	val namePlace: String?
		get() = place?.name

	fun getDrawableBorder(context: Context): Drawable? {
		val drawable = SCUtils.getDrawable(context, R.drawable.rounded_text_view_stroke_small)
		// mutate() stops the tint from spreading to other users of the same drawable resource.
		drawable?.mutate()?.setTint(textColor.get())
		drawable?.setBounds(0, 0, 0, 0)
		return drawable
	}

	fun getPlaceIconDrawable(context: Context): Drawable? {
		val drawableIcon = when (place?.type) {
			Place.Type.HOME -> SCUtils.getDrawable(context, R.drawable.place_home)
			Place.Type.WORK -> SCUtils.getDrawable(context, R.drawable.place_work)
			// A missing place falls back to the generic icon, the same as OTHER.
			null, Place.Type.OTHER -> SCUtils.getDrawable(context, R.drawable.place_other)
		}

		return drawableIcon?.let {
			val bitmap = SCUtils.drawableToBitmap(it)
			// The icon is rasterized and scaled to a fixed 70x70 pixel bitmap before tinting. If
			// the conversion yields null, the method returns null.
			val dr: Drawable? = bitmap?.let { BitmapDrawable(context.resources, Bitmap.createScaledBitmap(it, 70, 70, true)) }
			dr?.mutate()?.setTint(textColor.get())
			dr
		}
	}

	fun isOwner(): Boolean {
		return accessPoint.iAmEndUserOwnerOrInstallerManager()
	}
	val isEndUserOwner: Boolean
		get() = accessPoint.iAmEndUserOwner()

	val isEndUserFullManager: Boolean
		get() = accessPoint.iAmEndUserFullManager()

	val isInstallerManager: Boolean
		get() = accessPoint.iAmInstallerManager()

	@get:Bindable
	val managerIcon: Int
		get() = (
			if (isEndUserOwner) {
				R.drawable.ic_manager
			} else {
				R.drawable.
				ic_fullmanager
			}
			)


	@get:Bindable
	val isManagerIconVisible: Boolean
		get() = isEndUserOwner || isInstallerManager || isEndUserFullManager
}
