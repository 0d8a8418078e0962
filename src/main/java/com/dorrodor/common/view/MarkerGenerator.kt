/*
 * Pre-renders map marker icons from off-screen MarkerView layouts into Google Maps bitmap
 * descriptors and returns them by access point state. setup must run first. It renders every
 * collected access point icon in four status colours into per-status maps keyed by drawable id,
 * and renders the contact, device and site markers into fields. getBitmapDescriptor only reads
 * those maps and fields, so it yields null for anything setup has not rendered.
 */
package com.dorrodor.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint.RealTimeStatus
import com.dorrodor.business.model.accesspoint.getIconResId
import com.dorrodor.business.model.installer.Site
import com.dorrodor.common.view.MarkerView.Companion.initAndSetup
import com.dorrodor.utils.SCColor
import kotlin.math.max

object MarkerGenerator {
    /**
     * Stays null until setup has rendered it, and the getters below pass that null through.
     */
    private var contactMarker: BitmapDescriptor? = null
    private var deviceImage: BitmapDescriptor? = null
    private var siteImage: BitmapDescriptor? = null

    /**
     * Keyed by drawable resource id; filled by setup and read by getBitmapDescriptor.
     */
    private val mapOnline = mutableMapOf<Int, BitmapDescriptor>()
    private val mapInError = mutableMapOf<Int, BitmapDescriptor>()
    private val mapOffline = mutableMapOf<Int, BitmapDescriptor>()
    private val mapNonSmart = mutableMapOf<Int, BitmapDescriptor>()

    fun setup(context: Context) {

        // Must come before the BitmapDescriptorFactory calls made while rendering below.
        MapsInitializer.initialize(context)

        var i = 0
        val allIconResId: MutableSet<Int> = mutableSetOf(
            R.drawable. ic_industrialdoor_folding,
            R.drawable. ic_industrialdoor_sliding,
            R.drawable. ic_industrialdoor_swing)

        // Null is added at the front of both enum lists so icons for a missing category or
        // typology are collected too. The set drops duplicate ids.
        for (category: AccessPoint.Category? in listOf(null) + AccessPoint.Category.values()) {
            for (typology: AccessPoint.Typology? in listOf(null) + AccessPoint.Typology.values()) {
                allIconResId.add(AccessPoint.getIconResId(category, typology))
            }
        }

        // Every rendered marker gets its own running index as cache key
        for (iconResId in allIconResId) {

            if (!mapOnline.containsKey(iconResId)) {

                initAndSetup(context, RealTimeStatus.ONLINE, iconResId, false, i++).getBitmapFromView {
                    mapOnline[iconResId] = it
                }

                // The error marker uses a fixed red background rather than a RealTimeStatus
                // colour.
                initAndSetup(context, SCColor.scRed, iconResId, false, i++).getBitmapFromView {
                    mapInError[iconResId] = it
                }

                initAndSetup(context, RealTimeStatus.OFFLINE, iconResId, false, i++).getBitmapFromView {
                    mapOffline[iconResId] = it
                }

                initAndSetup(context, RealTimeStatus.NON_SMART, iconResId, false, i++).getBitmapFromView {
                    mapNonSmart[iconResId] = it
                }
            } else {
                // On a repeated call, adding four keeps every later index the same as on the first
                // call. With N icons, the contact, device and site markers keep the keys 4N, 4N+1
                // and 4N+2.
                i += 4
            }
        }

        initAndSetup(context, SCColor.scPrimaryDarker, SCColor.scWhite, R.drawable.ic_mn_contacts, false, i++).getBitmapFromView {
            contactMarker = it
        }

        initAndSetup(context, SCColor.scPrimary, SCColor.scWhite, R.drawable.ic_device, false, i++).getBitmapFromView {
            deviceImage = it
        }

        initAndSetup(context, SCColor.scPrimary, SCColor.scWhite, R.drawable.ic_site, false, i++).getBitmapFromView {
            siteImage = it
        }
    }

    /**
     * Stores only when the key is absent, so the first descriptor stored under a key stays.
     */
    private fun addBitmapToMemoryCache(key: Int?, bitmap: BitmapDescriptor) {
        if (getBitmapFromMemCache(key) == null) {
            SCApplication.cache.put(key, bitmap)
        }
    }

    private fun getBitmapFromMemCache(key: Int?): BitmapDescriptor? =
        key?.let { SCApplication.cache.get(it) }

    private fun View.getBitmapFromView(completion: (BitmapDescriptor) -> Unit) {
        // A cache hit under the view's iconRes index skips drawing and returns the stored
        // descriptor.
        getBitmapFromMemCache((this as MarkerView).iconRes)?.let { completion(it) } ?: run {

            // UNSPECIFIED in both directions lets the unparented view take its natural content
            // size.
            measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED)
            )
            // Uses the larger of the view's and the binding root's measurements so the bitmap
            // covers both.
            val h = max(this.measuredHeight, binding.root.measuredHeight)
            val w = max(this.measuredWidth, binding.root.measuredWidth)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val c = Canvas(bitmap) // What we draw with
            // The view is never attached to a window, so it is laid out by hand at the bitmap size
            // before draw places its children.
            layout(0, 0, w, h)
            draw(c)

            val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)

            addBitmapToMemoryCache(this.iconRes, descriptor)
            // Completion runs synchronously on both paths, so setup's maps and fields are filled
            // when it returns.
            completion(descriptor)
        }
    }

    fun getContactMarker() = contactMarker

    fun getDeviceImage() = deviceImage

    fun getSiteImage() = siteImage

    /**
     * Picks the map by status: NON_SMART uses the non-smart map, ONLINE uses the error map when
     * isInError is true, and any other status uses the offline map. A Site gets the site image,
     * and any other or null marker type gets the device image. For example, an ONLINE access point
     * with isInError true reads mapInError at its icon id.
     */
    fun getBitmapDescriptor(customMarker: CustomMarker<*>?, selected: Boolean): BitmapDescriptor? =
        when (val data = customMarker?.type) {
            is AccessPoint -> {
                when (AccessPointStatusSynchronizer.realTimeStatus(data)) {
                    RealTimeStatus.NON_SMART -> {
                        mapNonSmart[data.getIconResId()]
                    }
                    RealTimeStatus.ONLINE -> {
                        if (data.isInError) {
                            mapInError[data.getIconResId()]
                        } else {
                            mapOnline[data.getIconResId()]
                        }
                    }
                    else -> {
                        mapOffline[data.getIconResId()]
                    }
                }
            }

            is Site -> {
                MarkerGenerator.getSiteImage()
            }

            else -> {
                MarkerGenerator.getDeviceImage()
            }
        }

}
