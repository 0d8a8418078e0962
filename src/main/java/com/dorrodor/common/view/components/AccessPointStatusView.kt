/*
 * Draws an access point icon inside a circle, with the icon tinted and the circle either filled or
 * drawn as an outline, as chosen by data binding attributes in layouts. Each public binding
 * adapter in the companion turns its attribute set into a drawable resource plus background, icon
 * and border colours. All adapters then pass these to the private instance method. A null
 * category, access point or real-time status ends the adapter early, so the view keeps whatever it
 * last showed. Every accepted call builds a fresh oval background, so repeated binding never
 * stacks drawables.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import com.brivemex.common.whitelabel.model.style.WLColors
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.getIconResId
import com.dorrodor.utils.SCColor

import kotlin.jvm.JvmStatic

class AccessPointStatusView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Shared renderer for every adapter. It sets the icon, tints it, and builds an oval background
     * whose fill and stroke depend on which colours are present.
     */
    private fun setDrawableAndColor(
        drawableRes: Int,
        backgroundColor: WLColors.WLColorInterface?,
        iconColor: WLColors.WLColorInterface?,
        borderColor: WLColors.WLColorInterface?
    ) {
        // Without an icon colour nothing is touched, not even the image resource, so a null here
        // leaves the previous icon and circle in place.
        iconColor ?: return
        setImageResource(drawableRes)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        // SRC_ATOP tints only the opaque pixels of the icon, so its shape is kept while its colour
        // is replaced.
        setColorFilter(iconColor.get(), PorterDuff.Mode.SRC_ATOP)

        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL

        // The same pixel width is used for both the optional border and the outline ring below.
        val borderWidth = resources.getDimensionPixelSize(R.dimen.divider_height)

        // A fill colour gives a solid circle, with a stroke only if a border colour was given.
        // With no fill the circle is transparent and ringed in the icon colour. For example,
        // transparentBackground = true with color X gives an X icon inside an X ring.
        if (backgroundColor != null) {
            shape.setColor(backgroundColor.get())
            if (borderColor != null) {
                shape.setStroke(borderWidth, borderColor.get())
            }
        } else {
            shape.setColor(Color.TRANSPARENT)
            shape.setStroke(borderWidth, iconColor.get())
        }

        // Assigning a new drawable replaces the previous background entirely instead of changing
        // it.
        background = shape
    }

    companion object {
        /**
         * Data binding picks an overload by which attribute names are set on the view, so each
         * annotation's attribute list must stay distinct from the others.
         */
        @JvmStatic
        @BindingAdapter("accessPointCategory", "color", "transparentBackground")
        fun setTypeAndStatus(
            view: AccessPointStatusView,
            accessPointCategory: AccessPoint.Category?,
            color: WLColors.WLColorInterface,
            transparentBackground: Boolean
        ) {
            accessPointCategory ?: return
            // The icon comes from the category alone, with null as the second lookup argument.
            // With transparentBackground the fill is dropped and an outline in the same colour is
            // drawn.
            view.setDrawableAndColor(
                drawableRes = AccessPoint.getIconResId(accessPointCategory, null),
                backgroundColor = if (transparentBackground) null else color,
                iconColor = color,
                borderColor = null
            )
        }

        @JvmStatic
        @BindingAdapter("accessPoint", "color", "transparentBackground")
        fun setTypeAndStatus(
            view: AccessPointStatusView,
            accessPoint: AccessPoint?,
            color: WLColors.WLColorInterface,
            transparentBackground: Boolean
        ) {
            accessPoint ?: return
            // Unlike the category variant, a filled circle here gets a white icon. Only the
            // transparent case uses the given colour for the icon.
            view.setDrawableAndColor(
                drawableRes = accessPoint.getIconResId(),
                backgroundColor = if (transparentBackground) null else color,
                iconColor = if (transparentBackground) color else SCColor.scWhite,
                borderColor = null
            )
        }

        /**
         * Status colouring: when the status is inversed the circle is white and the icon takes the
         * status colour. Otherwise the circle takes the status colour and the icon is white.
         */
        @JvmStatic
        @BindingAdapter("accessPointCategory", "realTimeStatus", "installationStatus")
        fun setTypeAndStatus(
            view: AccessPointStatusView,
            accessPointCategory: AccessPoint.Category?,
            realTimeStatus: AccessPoint.RealTimeStatus?,
            installationStatus: AccessPointInstallationStatusDTO.InstallationStatus?
        ) {
            accessPointCategory ?: return
            realTimeStatus ?: return
            view.setDrawableAndColor(
                drawableRes = AccessPoint.getIconResId(accessPointCategory, null),
                backgroundColor = if (realTimeStatus.inversed) SCColor.scWhite else realTimeStatus.color,
                iconColor = if (realTimeStatus.inversed) realTimeStatus.color else SCColor.scWhite,
                borderColor = null
            )
        }

        /**
         * Same status colouring as the category variant, but the icon is resolved from the access
         * point instance itself.
         */
        @JvmStatic
        @BindingAdapter("accessPoint", "realTimeStatus", "installationStatus")
        fun setTypeAndStatus(
            view: AccessPointStatusView,
            accessPoint: AccessPoint?,
            realTimeStatus: AccessPoint.RealTimeStatus?,
            installationStatus: AccessPointInstallationStatusDTO.InstallationStatus?
        ) {
            accessPoint ?: return
            realTimeStatus ?: return
            view.setDrawableAndColor(
                drawableRes = accessPoint.getIconResId(),
                backgroundColor = if (realTimeStatus.inversed) SCColor.scWhite else realTimeStatus.color,
                iconColor = if (realTimeStatus.inversed) realTimeStatus.color else SCColor.scWhite,
                borderColor = null
            )
        }

        /**
         * Adds a border colour on top of the status colouring. setDrawableAndColor draws it only
         * when the chosen fill colour is non-null.
         */
        @JvmStatic
        @BindingAdapter("accessPoint", "realTimeStatus", "installationStatus", "borderColor")
        fun setTypeAndStatus(
            view: AccessPointStatusView,
            accessPoint: AccessPoint?,
            realTimeStatus: AccessPoint.RealTimeStatus?,
            installationStatus: AccessPointInstallationStatusDTO.InstallationStatus?,
            borderColor: WLColors.WLColorInterface?
        ) {
            accessPoint ?: return
            realTimeStatus ?: return
            view.setDrawableAndColor(
                drawableRes = accessPoint.getIconResId(),
                backgroundColor = if (realTimeStatus.inversed) SCColor.scWhite else realTimeStatus.color,
                iconColor = if (realTimeStatus.inversed) realTimeStatus.color else SCColor.scWhite,
                borderColor = borderColor
            )
        }

        /**
         * Direct adapter for layouts that already know the drawable and both colours. It always
         * produces a filled circle with no border.
         */
        @BindingAdapter("drawableRes", "backgroundColor", "iconColor")
        @JvmStatic
        fun setDrawableAndColor(
            view: AccessPointStatusView,
            drawableRes: Int,
            backgroundColor: WLColors.WLColorInterface,
            iconColor: WLColors.WLColorInterface
        ) {
            view.setDrawableAndColor(
                drawableRes = drawableRes,
                backgroundColor = backgroundColor,
                iconColor = iconColor,
                borderColor = null
            )
        }
    }
}
