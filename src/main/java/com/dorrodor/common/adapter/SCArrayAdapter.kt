/*
 * Styles the items of a spinner. ArrayAdapter inflates the light or dark item layout picked by
 * lightBackground, getView shapes the closed spinner's label, and getDropDownView shapes each
 * entry of the open list through createItemView. Both read textSize, textGravity and the color
 * settings each time a view is built, so changes apply to views built afterwards. The attached
 * spinnerView or spinnerViewNumber only supply the selected index, and the dropdown entry at that
 * index is drawn bold.
 */
package com.dorrodor.common.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.common.view.components.HeaderAndSpinnerView
import com.dorrodor.common.view.components.NumberAndSpinnerView
import com.dorrodor.common.view.components.SCTextView
import com.dorrodor.utils.SCColor

open class SCArrayAdapter(
    context: Context,
    private val lightBackground: Boolean,
    items: Array<String>
) : ArrayAdapter<String>(
    context,
    if (lightBackground) R.layout.spinner_item_light_bkg else R.layout.spinner_item,
    items
)
{
    /**
     * Used only by getView while the spinner is enabled, and replaced there on light backgrounds.
     */
    private var textColor: Int = SCColor.scDarker.get()
    /**
     * Holds a dimension resource id, not a size; it is resolved to pixels each time a view is
     * built.
     */
    var textSize: Int = R.dimen.scTextSize16
    var textGravity: Int = Gravity.END

    var spinnerView: HeaderAndSpinnerView? = null
    var spinnerViewNumber: NumberAndSpinnerView? = null

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup)
            = createItemView(position, convertView, parent)

    // Dropdown item view.
    private fun createItemView(position:Int, convertView:View?, parent:ViewGroup):View {
        // The item layout must produce a TextView, or this cast throws.
        val view = super.getView(position, convertView, parent) as TextView

        val enabled = parent.isEnabled
        // Dropdown text uses the fixed scDarker or scDarker60 colors, not the value set through
        // setTextColor.
        val textColor = (if (enabled) SCColor.scDarker else SCColor.scDarker60).get()

        view.apply {
            setTextColor(textColor)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this@SCArrayAdapter.context.resources.getDimensionPixelSize(this@SCArrayAdapter.textSize).toFloat()
            )
            spinnerView?.let {
                // A null selectedIndex becomes -1, so no entry is bold. If both spinner views are
                // set, spinnerViewNumber's choice is applied last and wins.
                view.setTypeface (
                    if (position == (it.selectedIndex ?: -1)) WLFonts.Type.bold.typeface
                    else WLFonts.Type.regular.typeface
                )
            }
            spinnerViewNumber?.let {
                view.setTypeface (
                    if (position == (it.selectedIndex ?: -1)) WLFonts.Type.bold.typeface
                    else WLFonts.Type.regular.typeface
                )
            }
        }

        // --- set padding
        val default: Int = parent.resources.getDimensionPixelSize(R.dimen.margin)
        val border: Int = 2 * default
        // If margin resolves to 8 px, border is 16. The first entry gets padding 16,16,16,8,
        // middle entries 16,8,16,8, the last 16,8,16,16, and a lone entry 16 at top and bottom.
        val topMargin: Int = if (position == 0) border else default
        val bottomMargin: Int = if (position == count - 1) border else default
        view.setPadding(border, topMargin, border, bottomMargin)

        // --- set arrows
        if (position == 0) {
            view.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (lightBackground) R.drawable.ic_arrow_up else R.drawable.ic_spinner_up,
                0
            )
            // On light backgrounds the up arrow is tinted to the entry's text color.
            if (lightBackground) {
                view.setTextColor(textColor)
                view.compoundDrawablesRelative.forEach { drawable: Drawable? ->
                    drawable?.let {
                        DrawableCompat.setTint(drawable, textColor)
                    }
                }
            }
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (lightBackground) R.drawable.ic_arrow_down_transparent else R.drawable.ic_spinner_down_transparent,
                0
            )
        }

        view.gravity = textGravity
        return view
    }

    fun setTextColor(color: Int) {
        this.textColor = color
    }

    override fun getView(position:Int, convertView:View?, parent:ViewGroup):View {
        // The item layout must produce an SCTextView here, or the cast throws.
        val view = super.getView(position, convertView, parent) as SCTextView

        val enabled = parent.isEnabled
        val textColor = if (enabled) this.textColor else SCColor.scDarker60.get()
        view.apply {
            setTextColor(textColor)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this@SCArrayAdapter.context.resources.getDimensionPixelSize(this@SCArrayAdapter.textSize).toFloat()
            )

            // Keep only the part starting at the bracket, e.g. "(+xx)"
            if (text.contains("(+")) {
                // The cut starts at the first '(' in the text, so "A (b) (+1)" shows as "(b)
                // (+1)". Only the displayed text changes, not the adapter's item.
                text = text.subSequence(text.indexOf('('), text.length).toString()
            }
        }
        view.gravity = textGravity

        // A disabled spinner shows no arrow at all.
        if (enabled) {
            view.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (lightBackground) R.drawable.ic_arrow_down else R.drawable.ic_spinner_down,
                0
            )
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }

        if (lightBackground) {
            // On light backgrounds this color replaces the one set above, so the color from
            // setTextColor only shows on the dark layout. The arrow is tinted to match.
            val textColor = (if (enabled) SCColor.scDarker else SCColor.scDark70).get()
            view.setTextColor(textColor)
            view.compoundDrawablesRelative.filterNotNull().forEach {
                DrawableCompat.setTint(it, textColor)
            }
        }

        return view
    }
}
