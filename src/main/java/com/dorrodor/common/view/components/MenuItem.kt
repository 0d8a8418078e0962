/*
 * Adds styling extensions for menu items and toolbars that color titles and icons from the app
 * palette. Enabled items use primary or dark colors and disabled ones use lighter or grey shades.
 * The `transparent` flag switches icons to a light color for use on transparent bars.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MenuItem

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

/**
 * Rebuilds the title as bold text, colored primary when enabled or primary-lighter when disabled.
 */
fun MenuItem.setupStyle(enabled: Boolean = true) {
    title =
        SCUtils.applyColor( SCUtils.applyTypeface(title.toString(), WLFonts.Type.bold.typeface),
                            if (enabled) SCColor.scPrimary.get() else SCColor.scPrimaryLighter.get())
}

fun MenuItem.setupIcon(context: Context?, @DrawableRes iconResId: Int, enabled: Boolean = true, transparent: Boolean = false) {
    val icon = SCUtils.getDrawable(context, iconResId)
    setupIcon(icon, enabled, transparent)
}

/**
 * Icons are recolored with `SRC_IN`, so only their shape is kept. They are grey when disabled, and
 * light or darker by `transparent` when enabled.
 */
fun MenuItem.setupIcon(drawable: Drawable?, enabled: Boolean = true, transparent: Boolean = false) {
    if (transparent)
        drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(if (enabled) SCColor.scLight.get() else SCColor.scGrey.get(), BlendModeCompat.SRC_IN)
    else
        drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(if (enabled) SCColor.scDarker.get() else SCColor.scGrey.get(), BlendModeCompat.SRC_IN)

    icon = drawable
}

fun Toolbar.setupOverflowIconStyle(transparent: Boolean = false) {
    overflowIcon?.let {
        // The drawable is wrapped and mutated so the tint does not spread to other users of the
        // same overflow icon.
        val wrapDrawable = DrawableCompat.wrap(it)
        DrawableCompat.setTint(wrapDrawable.mutate(), if (transparent) SCColor.scLight.get() else SCColor.scDarker.get())
        overflowIcon = wrapDrawable
    }
}
