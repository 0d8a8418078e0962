/*
 * A labelled field that shows one string chosen from a list and opens a selection dialog when
 * tapped. setup, setupWithResIds or setupWithColors must run first, because they store the
 * localized items, optional color resources and the host fragment that openDialog needs. The
 * dialog answers through a fragment result under the key "result". The chosen index then goes
 * through setSelection, which stores it, refreshes the text and color swatch, and runs check().
 * With hasNullOption set, a "---" entry is placed at index 0, and that index counts as empty when
 * the field is mandatory.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter
import androidx.viewbinding.ViewBinding
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.adapter.SCArrayWithColorAdapterItem
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.headerAndSelect.SelectDialogFragment
import com.dorrodor.databinding.HeaderSpinnerBinding
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

open class HeaderAndSpinnerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int)  : HeaderView(context, attrs, defStyleAttr) {
    //constructor that only takes context
    constructor(context: Context) : this(context, null)
    //constructor that takes context and attribute
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    val binding get() = _binding as HeaderSpinnerBinding

    /**
     * items and colors are parallel lists, so colors[i] is the swatch for items[i].
     */
    private var items : List<String>? = emptyList()
    private var colors: List<Int>? = null
    var hasNullOption = false
    /**
     * Indexes into items, counting the "---" entry when hasNullOption is set.
     */
    var selectedIndex : Int? = null
    private var title : String? = null
    private var parentFragment: SCGenericFragment? = null
    var spinnerListener: SpinnerInterface? = null
    var listener : HeaderAndSpinnerListener? = null
    val spinnerTextView get() = binding.spinnerTextView

    override fun getViewBinding(inflater: LayoutInflater): ViewBinding = HeaderSpinnerBinding.inflate(inflater)

    companion object {
        @JvmStatic
        @BindingAdapter("value")
        fun HeaderAndSpinnerView.setValue(index: Int?) {
            // A null index leaves the current selection as it is rather than clearing it.
            index?.let { this.setSelection(it) }
        }

        @JvmStatic
        @BindingAdapter("onValueChangeListener")
        fun HeaderAndSpinnerView.setValueChangeListener(listener: HeaderAndSpinnerListener) {
            this.listener = listener
        }

        @JvmStatic
        @BindingAdapter("textSize")
        fun HeaderAndSpinnerView.setTextSize(@DimenRes sizeResId: Int) {
            this.spinnerTextView.textSize = SCUtils.getDimensionInDp(this.context, sizeResId).toFloat()
        }
    }

    fun interface HeaderAndSpinnerListener {
        fun onItemSelected(parent: View, view: View, index: Int)
    }

    interface SpinnerInterface {
        fun spinnerOnClick()
    }

    override fun setHeaderLabel(textLabel: String?) {
        super.setHeaderLabel(textLabel)
        title = textLabel
    }

    /**
     * Only empties the label text.
     */
    override fun hideHeader() {
        rootBinding.label.text = ""
    }

    /**
     * With mandatory and hasNullOption, index null or 0 ("---") gives true and index 2 gives
     * false. With mandatory alone, only null gives true. If the field is not mandatory, the result
     * is always false.
     */
    override fun getCheckCondition() = if(mandatory && hasNullOption) (selectedIndex == null || selectedIndex == 0) else  mandatory && selectedIndex == null


    override fun initView(attrs: AttributeSet?) {
        // When attrs is null nothing below runs, including the "---" text and the click listener.
        attrs ?: return
        spinnerTextView.text = "---"
        spinnerTextView.setOnClickListener { openDialog() }
        context.obtainStyledAttributes(attrs, R.styleable.inputField).apply {
            if (hasValue(R.styleable.inputField_mandatory)) mandatory =
                getBoolean(R.styleable.inputField_mandatory, false)
            // This attribute can only disable the view. A true value leaves isEnabled unchanged.
            if (hasValue(R.styleable.inputField_enabled)) if (!getBoolean(R.styleable.inputField_enabled, false)) isEnabled = false
            // 0 maps to start, 1 to center, and any other value to end.
            if(hasValue(R.styleable.inputField_alignment)) spinnerTextView.textAlignment = when(getInt(R.styleable.inputField_alignment, 0)){
                0-> View.TEXT_ALIGNMENT_TEXT_START
                1-> View.TEXT_ALIGNMENT_CENTER
                else-> View.TEXT_ALIGNMENT_TEXT_END
            }
            recycle()
        }

        // hasNullOption is read at init time, so setting it later does not force mandatory.
        if(hasNullOption) mandatory = true

        updateSelectedUI(selectedIndex)
        updateEnabledUI(isEnabled)
    }

    private fun openDialog() {
        // Nothing opens until a setup call has supplied items and a host fragment.
        if(items.isNullOrEmpty()) return
        val fragment = parentFragment ?: return
        val fragmentTag = SelectDialogFragment::class.java.name
        val ft = fragment.childFragmentManager
        val selectFragment = ft.findFragmentByTag(fragmentTag)

        // An already existing dialog is reused by tag, so repeated taps do not stack dialogs. A
        // reused dialog keeps the arguments it was created with.
        val dialogFragment = (selectFragment as? SCDialogFragment) ?: SelectDialogFragment.newInstance(
            title ?: "",
            items ?: emptyList(),
            colors,
            selectedIndex
        )
        if(!dialogFragment.isAdded) dialogFragment.show(ft, fragmentTag)

        // Registering again for "result" replaces the earlier listener, tied to the host
        // fragment's lifecycle.
        ft.setFragmentResultListener("result", fragment){  _, bundle ->
           val result = bundle.getSerializable("selectedIndex") as Int?
           result?.let {
               setSelection(it)
               // The text view is passed as parent and this view as view.
               listener?.onItemSelected(spinnerTextView, this, it)
           }
        }
    }

    override fun onClick() {
        openDialog()
    }

    fun setSelection(index: Int) {
        // -1 is ignored, so the stored index, text and check state stay unchanged.
        if(index == -1) return
        selectedIndex = index
        updateSelectedUI(index)
        check()
    }

    fun resetSelection() {
        selectedIndex = null
        updateSelectedUI(null)
        check()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        spinnerTextView.isEnabled = enabled
        updateEnabledUI(enabled)
    }

    fun setup(data: List<String>, fragment: SCGenericFragment) {
        // With data ["A","B"] and hasNullOption, the list becomes ["---","A","B"], so "A" is index
        // 1. Every entry, "---" included, then goes through JWLocalizer.
        val newData =
            if(hasNullOption) arrayListOf("---", *data.toTypedArray())
            else data
        items = newData.map { JWLocalizer.get(it, context) }
        this.parentFragment = fragment
        // Refreshes only the color and arrow; the shown text is not redrawn here.
        updateEnabledUI(isEnabled)
    }

    fun setupWithResIds(dataResIds: List<Int?>, fragment: SCGenericFragment) {
        // Null ids are dropped, which shifts the positions of later entries.
        val dataStr = dataResIds.mapNotNull { resId -> resId?.let { JWLocalizer.get(it, context) } }
        setup(dataStr, fragment)
    }

    fun setupWithColors(data: List<SCArrayWithColorAdapterItem>, fragment: SCGenericFragment) {
        items =
            if(hasNullOption) arrayListOf("---", *data.map { it.getLabel(context) }.toTypedArray())
            else data.map { it.getLabel(context) }
        // The transparent color at index 0 keeps colors aligned with the "---" item.
        colors =
            if(hasNullOption) arrayListOf( R.color.transparent, * data.map { it.colorResId }.toTypedArray())
            else data.map { it.colorResId }
        this.parentFragment = fragment
        updateEnabledUI(isEnabled)
    }

    private fun updateSelectedUI(index: Int?) {
        if (index != null) {
            // index must lie within items; if items is null, the text becomes "".
            val displayText = items?.get(index) ?: ""
            spinnerTextView.text = displayText
            if(! colors.isNullOrEmpty()) {
                binding.colorView.visibility = View.VISIBLE
                colors?.let { binding.colorView.setBackgroundColor(SCUtils.getColorFromResID(this.context, it[index])) }
            } else {
                binding.colorView.visibility = View.GONE
            }
        } else {
            // The "---" placeholder appears only when items exist.
            spinnerTextView.text = if(! items.isNullOrEmpty()) "---" else ""
            binding.colorView.visibility = View.GONE
        }
    }

    private fun updateEnabledUI(enabled: Boolean) {
        // scDarker when enabled, scDark70 when disabled.
        spinnerTextView.setTextColor((SCColor.scDarker.takeIf { enabled } ?: SCColor.scDark70).get())
        // The drop-down arrow shows only when the view is enabled and has items to pick.
        binding.dropDown.visibility =
            if(enabled && ! items.isNullOrEmpty()) View.VISIBLE
            else View.GONE
    }
}
