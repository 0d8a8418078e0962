/*
 * Shows a header with a single text value from the HeaderButtonBinding layout, drawn in the normal
 * or disabled color depending on whether the view is enabled. The parent HeaderView uses
 * getViewBinding to create the binding, then calls initView, onClick and getCheckCondition.
 * setTextValue writes the text and then runs the inherited check().
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.viewbinding.ViewBinding
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.databinding.HeaderButtonBinding
import kotlin.jvm.JvmStatic

class HeaderAndButtonView : HeaderView {
    /**
     * Casts the binding held by the parent, so it is usable only once the parent has stored the
     * result of getViewBinding.
     */
    val binding: HeaderButtonBinding get() = _binding as HeaderButtonBinding

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
        return HeaderButtonBinding.inflate(inflater)
    }

    override fun initView(attrs: AttributeSet?) {
        binding.inputValue.setTextColor(colorNormal)
        binding.inputValue.typeface = WLFonts.Type.regular.typeface
        // Shows an indicator drawable only when indicatorImage is set in the XML, and recycles the
        // typed array after reading it.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.inputField)
        if (arr.hasValue(R.styleable.inputField_indicatorImage)) {
            val image = arr.getResourceId(R.styleable.inputField_indicatorImage, 0)
            showImageIndicator(image)
        }
        arr.recycle()
    }

    /**
     * Restyles first so the colors match the enabled state. Returns true only for a mandatory
     * field whose text is null or blank, so a value of "  " counts as empty.
     */
    override fun getCheckCondition(): Boolean {
        reloadStyle()
        if(mandatory) {
            val text = binding.inputValue.text
            return text == null || text.isBlank()
        }
        return false
    }

    fun showImageIndicator(@DrawableRes res: Int) {
        // Places the drawable at the right and clears the other three positions.
        binding.inputValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0)
        binding.inputValue.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.margin_double)
    }

    fun setTextValue(value: String) {
        binding.inputValue.text = value
        check()
    }

    companion object {
        @BindingAdapter("value")
        @JvmStatic
        fun HeaderAndButtonView.setValue(value: String?) {
            // Null becomes "", so a null value on a mandatory field makes the check fail.
            setTextValue(value ?: "")
        }
    }

    override fun onClick() {
        binding.inputValue.performClick()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Runs after super so isEnabled already holds the new state.
        reloadStyle()
    }

    //region Private methods

    private fun reloadStyle() {
        val color: Int = if (this.isEnabled) colorNormal else colorDisabled
        binding.inputValue.setTextColor(color)
        // Tints every compound drawable, including the indicator, with the text color.
        binding.inputValue.compoundDrawables
            .filterNotNull()
            .forEach { DrawableCompat.setTint(it, color) }
    }
//endregion

    fun setValueTypeface(typeface: Typeface) {
        binding.inputValue.typeface = typeface
    }
}
