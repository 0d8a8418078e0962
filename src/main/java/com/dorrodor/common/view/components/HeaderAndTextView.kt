/*
 * Shows a label together with a value text, styled from XML attributes and filled through data
 * binding. Every constructor funnels into the three-argument one. Its setup() is the first code to
 * touch the lazy binding, which inflates the layout into this view, and it then applies the
 * colours and the font weight. The companion adapters later set the localized label, the value and
 * optional multiline wrapping.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.databinding.HeaderTextViewBinding
import com.dorrodor.utils.SCColor

class HeaderAndTextView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(attrs)
    }

    /**
     * Although lazy, it is first accessed in setup() during construction, so the layout is
     * attached before any adapter can run on the view.
     */
    val binding by lazy {
        HeaderTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    companion object {
        @BindingAdapter("label", "value")
        @JvmStatic
        fun HeaderAndTextView.setLabelAndValue(labelResId: Int, value: String?) {
            initText(labelResId, value)
        }

        @BindingAdapter(value = ["multiline"])
        @JvmStatic
        fun HeaderAndTextView.setMultiline(multiline: Boolean?) {
            // Resolves to the private member setMultiline, because a member wins over an extension
            // with the same signature, so this call does not recurse.
            setMultiline(multiline)
        }
    }

    private fun initText(labelResId: Int, stringValue: String?) {
        binding.label.text = JWLocalizer.get(labelResId, context)
        // A null value is displayed as the literal text N/A.
        binding.value.text = stringValue ?: "N/A"
    }

    private fun setMultiline(multiline: Boolean?) {
        // Only switches multiline on; false or null leaves the current single-line setting
        // unchanged.
        if (multiline == true) {
            binding.value.isSingleLine = false
        }
    }

    private fun setup(attrs: AttributeSet?) {
        binding.label.setTextColor(SCColor.scDarker.get())
        binding.value.setTextColor(SCColor.scDarker.get())

        val array = context.obtainStyledAttributes(attrs, R.styleable.inputField)
        var typeface = WLFonts.Type.regular.typeface

        // styleable index 0: font weight
        if (array.hasValue(0)) {
            // Maps 1 to regular, 2 to semibold and 3 to bold. Any other number keeps the regular
            // default set above.
            when (array.getInt(0, 1)) {
                1 -> {
                    typeface = WLFonts.Type.regular.typeface
                }
                2 -> {
                    typeface = WLFonts.Type.semibold.typeface
                }
                3 -> {
                    typeface = WLFonts.Type.bold.typeface
                }
            }
        }

        array.recycle()

        // The same typeface goes to both the label and the value.
        binding.label.typeface = typeface
        binding.value.typeface = typeface
    }
}
