/*
 * Builds the marker layout that MarkerGenerator draws off-screen: a stroked rectangle, a down
 * arrow, a tinted icon and a selection indicator. Every setup overload funnels into the
 * four-argument setup, which takes the background colour, icon colour, optional drawable and
 * selection flag. The companion initAndSetup functions create a view, run that setup and then set
 * iconRes to a key chosen by the caller.
 */
package com.dorrodor.common.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.brivemex.common.whitelabel.model.style.WLColors.WLColorInterface
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint.RealTimeStatus
import com.dorrodor.common.view.components.ArrowView
import com.dorrodor.databinding.MarkerBinding
import com.dorrodor.utils.SCColor

class MarkerView : RelativeLayout {

    /**
     * Each constructor inflates the layout into this view, so binding is set however the view is
     * created.
     */
    constructor(context: Context) : super(context) {
        binding = MarkerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = MarkerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = MarkerBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun setup(
        realTimeStatus: RealTimeStatus,
        category: AccessPoint.Category,
        typology: AccessPoint.Typology,
        isSelected: Boolean
    ) {
        // An inversed status swaps the colours: white background with the status colour on the
        // stroke, arrow and icon. Otherwise the status colour fills the background and those parts
        // are white.
        setup(
            if (realTimeStatus.inversed) SCColor.scWhite else realTimeStatus.color,
            if (realTimeStatus.inversed) realTimeStatus.color else SCColor.scWhite,
            AccessPoint.getIconResId(category, typology),
            isSelected
        )
    }

    /**
     * Uses white for the icon and stroke, and picks the drawable from category and typology.
     */
    fun setup(
        backgroundColor: WLColorInterface,
        category: AccessPoint.Category,
        typology: AccessPoint.Typology,
        isSelected: Boolean
    ) {
        setup(
            backgroundColor,
            SCColor.scWhite,
            AccessPoint.getIconResId(category, typology),
            isSelected
        )
    }

    fun setup(
        backgroundColor: WLColorInterface,
        @DrawableRes iconResId: Int?,
        isSelected: Boolean
    ) {
        setup(
            backgroundColor,
            SCColor.scWhite,
            iconResId,
            isSelected
        )
    }

    fun setup(
        backgroundColor: WLColorInterface,
        iconColor: WLColorInterface,
        @DrawableRes iconResId: Int?,
        isSelected: Boolean
    ) {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(backgroundColor.get())
            // The stroke is twice divider_height in pixels and uses the icon colour.
            setStroke(
                resources.getDimensionPixelOffset(R.dimen.divider_height) * 2,
                iconColor.get()
            )
        }
        binding.viewContent.background = drawable

        binding.viewArrowDown.setArrow(ArrowView.Arrow.Down)
        binding.viewArrowDown.setColor(backgroundColor, iconColor)

        // apply returns the id itself, so iconRes holds the given drawable. A null id falls back
        // to place_work for both the image and iconRes.
        this.iconRes = iconResId?.apply {
            binding.imageView.setImageResource(this)
        } ?: run {
            binding.imageView.setImageResource(R.drawable.place_work)
            R.drawable.place_work
        }

        // SRC_ATOP tints only the icon's opaque pixels with the icon colour.
        binding.imageView.setColorFilter(iconColor.get(), PorterDuff.Mode.SRC_ATOP)

        // INVISIBLE rather than GONE keeps the indicator's space, so the measured marker size does
        // not depend on selection.
        binding.viewSelected.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        /**
         * Applies the same inversed colour rule as the RealTimeStatus setup.
         */
        fun initAndSetup(
            context: Context,
            realTimeStatus: RealTimeStatus,
            @DrawableRes iconResId: Int?,
            isSelected: Boolean,
            iconRes: Int?
        ): MarkerView = initAndSetup(
            context,
            if (realTimeStatus.inversed) SCColor.scWhite else realTimeStatus.color,
            if (realTimeStatus.inversed) realTimeStatus.color else SCColor.scWhite,
            iconResId,
            isSelected,
            iconRes
        )

        fun initAndSetup(
            context: Context,
            backgroundColor: WLColorInterface,
            @DrawableRes iconResId: Int?,
            isSelected: Boolean,
            iconRes: Int?
        ): MarkerView = initAndSetup(
            context,
            backgroundColor,
            SCColor.scWhite,
            iconResId,
            isSelected,
            iconRes
        )

        fun initAndSetup(
            context: Context,
            backgroundColor: WLColorInterface,
            iconColor: WLColorInterface,
            @DrawableRes iconResId: Int?,
            isSelected: Boolean,
            iconRes: Int?
        ): MarkerView = MarkerView(context).apply {
            setup(backgroundColor, iconColor, iconResId, isSelected)
            // Runs after setup and overwrites the drawable id stored there, so iconRes ends as the
            // caller's key, which may be null.
            this.iconRes = iconRes
        }
    }

    /**
     * Assigned in every constructor.
     */
    val binding: MarkerBinding
    /**
     * Cache key read by MarkerGenerator.getBitmapFromView. A null key never finds a cached
     * descriptor.
     */
    var iconRes: Int? = null
}
