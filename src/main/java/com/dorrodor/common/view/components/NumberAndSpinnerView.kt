/*
 * A header input that pairs a number field with a tappable text showing one choice from a list,
 * and checks both as mandatory input. initView wires the field's watcher, focus and click handlers
 * from the layout attributes. setup(data, fragment) must then supply the choices and the host
 * fragment, because the picker dialog opens only once a fragment is known. A picked index comes
 * back through a fragment result, goes through setSelection and is reported to listener. Text
 * edits run the check and are reported to listenerValue.
 */
package com.dorrodor.common.view.components

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.viewbinding.ViewBinding

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.headerAndSelect.SelectDialogFragment
import com.dorrodor.databinding.HeaderNumberSpinnerBinding
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

import kotlin.jvm.JvmStatic

@SuppressLint("SetTextI18n")
open class NumberAndSpinnerView : HeaderView, TextWatcher {

    /**
     * Host whose child fragment manager shows the picker. It stays null until setup, and while it
     * is null openDialog does nothing.
     */
    private var parentFragment: SCGenericFragment? = null
    private var hasFocus = false
    private var items = listOf<String>()
    /**
     * Index into items. It can stay set even when setup later supplies a list too short for it.
     */
    var selectedIndex: Int? = null
    /**
     * The label passed to setHeaderLabel, reused as the picker title.
     */
    private var title: String? = null

    interface HeaderAndSpinnerListener {
        fun onItemSelected(parent: View, view: View, index: Int)
    }

    var listener: HeaderAndSpinnerListener? = null
    var listenerValue: HeaderListener? = null
    var validationListener: ValidationListener? = null

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )


    override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
        return HeaderNumberSpinnerBinding.inflate(inflater)
    }

    override fun setHeaderLabel(label: String?) {
        super.setHeaderLabel(label)

        this.title = label
    }

    val binding: HeaderNumberSpinnerBinding
        get() = _binding as HeaderNumberSpinnerBinding

    val spinnerTextView get() = binding.spinnerTextView

    override fun hideHeader() {
        // Clears the label text instead of changing the view's visibility.
        rootBinding.label.text = ""
    }

    /**
     * Returns true when there is an error, and shows the validation rule view only in that case.
     * For example, a mandatory field with text 12 but no choice gives true.
     */
    override fun getCheckCondition(): Boolean {
        val emptyEditText = mandatory && binding.numberEditText.text.toString().isBlank()
        val emptySelectedIndex = mandatory && selectedIndex == null
        val hasError = emptyEditText || emptySelectedIndex
        if (!hasError) {
            binding.validationRuleEditText.visibility = GONE
        } else {
            binding.validationRuleEditText.visibility = VISIBLE
        }
        return hasError
    }


    /**
     * Validation runs before listenerValue, so listeners see the rule view already updated.
     * Changes made through setTextValue never reach this method.
     */
    override fun afterTextChanged(s: Editable?) {
        check()
        listenerValue?.onValueChanged(binding.numberEditText.text.toString())
        (didEditChecker as? DidEditChecker)?.onDidEdit()
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun initView(attrs: AttributeSet?) {

        // Views created without attributes skip all of the wiring below, so they get no watcher,
        // focus or click handlers.
        if (attrs == null) return

        binding.numberEditText.setTextColor(SCColor.scDarker.get())
        binding.numberEditText.typeface = WLFonts.Type.regular.typeface
        binding.numberEditText.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN

        binding.numberEditText.addTextChangedListener(this)

        binding.numberEditText.setOnFocusChangeListener { _, hasFocus ->
            this.hasFocus = hasFocus
            check()
        }

        spinnerTextView.text = "---"

        spinnerTextView.setOnClickListener {
            openDialog()
        }

        val a = context.obtainStyledAttributes(attrs, R.styleable.inputField)

        if (a.hasValue(R.styleable.inputField_mandatory)) {
            setMandatory(a.getBoolean(R.styleable.inputField_mandatory, false))
        }
        // Only an explicit false disables the view; a missing attribute leaves it enabled.
        if (a.hasValue(R.styleable.inputField_controlEnabled)
            && !a.getBoolean(R.styleable.inputField_controlEnabled, false)
        ) {
            isEnabled = false
        }

        a.recycle()

        updateSelectedUI(selectedIndex)
        updateEnabledUI(this.isEnabled)

        binding.validationRuleEditText.setOnClickListener {
            validationListener?.onShowValidationRules()
        }
    }

    override fun setMandatory(value: Boolean) {
        mandatory = value
        check()
    }

    companion object {

        @BindingAdapter("value")
        @JvmStatic
        fun setValue(view: NumberAndSpinnerView, selectedIndex: Int?) {
            // A null binding value leaves the current selection unchanged instead of clearing it.
            if (selectedIndex == null) {
                return
            }
            view.setSelection(selectedIndex)
        }

        @BindingAdapter("onValueChangeListener")
        @JvmStatic
        fun setValueChangeListener(
            view: NumberAndSpinnerView,
            listener: HeaderAndSpinnerListener
        ) {
            view.listener = listener
        }

        @BindingAdapter("textSize")
        @JvmStatic
        fun setTextSize(
            view: NumberAndSpinnerView, textDimension: Int
        ) {
            // The dimension is converted to a dp number and applied through textSize, which treats
            // it as scaled pixels.
            val textSize = SCUtils.getDimensionInDp(view.context, textDimension)
            view.spinnerTextView.textSize = textSize.toFloat()
        }
    }


    private fun openDialog() {
        val parentFragment = parentFragment ?: return
        val className = SelectDialogFragment::class.java.name
        // A dialog already registered under the class-name tag is reused. Otherwise a new one is
        // built from the title, the items and the current index.
        val currentDialogFragment = parentFragment.childFragmentManager.findFragmentByTag(
            className
        ) as? SCDialogFragment
            ?: SelectDialogFragment.newInstance(
                title ?: "", items, null, selectedIndex
            )
        if (!currentDialogFragment.isAdded) {
            currentDialogFragment.show(parentFragment.childFragmentManager, className)
        }
        // Registered again on every open under the shared key "result". A later registration for
        // that key, from this view or another one in the same fragment, replaces this one.
        parentFragment.childFragmentManager.setFragmentResultListener(
            "result", parentFragment
        ) { _, bundle ->
            val selectedIndex = bundle.getSerializable("selectedIndex") as Int?
            if (selectedIndex != null) {
                setSelection(selectedIndex)
                listener?.onItemSelected(spinnerTextView, this, selectedIndex)
            }
        }
    }

    override fun onClick() {
        openDialog()
    }

    fun setSelection(index: Int) {
        // -1 is ignored, so it cannot clear an existing selection.
        if (index == -1) return
        selectedIndex = index
        updateSelectedUI(index)
        check()
    }

    fun setTextValue(value: String?) {

        // The watcher is detached so that a programmatic value triggers no check, no listenerValue
        // call and no did-edit notice. It is reattached once the text and cursor are set.
        binding.numberEditText.removeTextChangedListener(this)
        binding.numberEditText.setText(value, TextView.BufferType.EDITABLE)

        // Set the cursor to the last character position
        binding.numberEditText.setSelection(value?.length ?: 0)

        binding.numberEditText.addTextChangedListener(this)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        spinnerTextView.isEnabled = enabled
        updateEnabledUI(enabled)
    }

    fun setup(data: List<Any>, fragment: SCGenericFragment) {
        this.items = data.map { it.toString() }
            .map { JWLocalizer.get(it, this.context) }
        this.parentFragment = fragment
        // An index outside the new list shows ---. For example, selectedIndex 5 with three items
        // displays --- while selectedIndex stays 5.
        updateSelectedUI(selectedIndex?.takeIf { it in items.indices })
    }

    private fun updateSelectedUI(position: Int?) {
        // A non-null position must lie within items unless items is empty, in which case --- is
        // shown.
        if (position != null) spinnerTextView.text = if (items.isNotEmpty()) {
            items[position]
        } else {
            "---"
        } else {
            spinnerTextView.text = "---"
        }
    }

    private fun updateEnabledUI(isEnabled: Boolean) {
        // Disabled views use the dimmer color and hide the dropDown view.
        spinnerTextView.setTextColor(if (isEnabled) SCColor.scDarker.get() else SCColor.scDark70.get())
        binding.dropDown.visibility = if (isEnabled) VISIBLE else GONE
    }

    interface ValidationListener {
        fun isValid(value: String): Boolean
        fun onShowValidationRules()
    }
}
