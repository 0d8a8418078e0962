/*
 * Shows a header label beside a switch and checks the switch against a validation rule.
 * getViewBinding supplies the switch layout that binding casts _binding to, and initView sizes the
 * label, hooks up the switch and reads the initial checked state from XML. Afterwards, checked()
 * and switch toggles drive the state, and checked() always re-runs check(). Validation comes from
 * validationListener when set, otherwise from the isValid lambda. Toggles are forwarded to
 * listener and didEditChecker, and data binding reaches the view through the companion adapters.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter
import androidx.viewbinding.ViewBinding

import com.dorrodor.R
import com.dorrodor.databinding.HeaderSwitchBinding

class HeaderAndSwitchView :
    HeaderView,
    CompoundButton.OnCheckedChangeListener {

    interface HeaderAndSwitchListener {
        fun onChecked(isChecked: Boolean)
    }

    interface ValidationListener {
        fun isValid(): Boolean
        fun onShowValidationRules()
    }

    var isValid: (() -> Boolean)? = null

    var listener: HeaderAndSwitchListener? = null

    var validationListener: ValidationListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Cast of the base class's _binding. It only succeeds when that binding came from
     * getViewBinding, which returns a HeaderSwitchBinding.
     */
    val binding: HeaderSwitchBinding
        get() = _binding as HeaderSwitchBinding

    override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
        return HeaderSwitchBinding.inflate(inflater)
    }

    /**
     * Returns true when the value is invalid. A validationListener takes priority: it is queried
     * once, and its result also shows the rule icon on failure and hides it on success. Without
     * one, the isValid lambda is negated, and with neither the result is false.
     */
    override fun getCheckCondition(): Boolean {
        return validationListener?.let {
            val valid = it.isValid()
            if (!valid) {
                binding.validationRuleSwitch.visibility = View.VISIBLE
            } else {
                binding.validationRuleSwitch.visibility = View.GONE
            }
            !valid
        } ?: isValid?.invoke()?.not() ?: false
    }

    override fun initView(attrs: AttributeSet?) {
        (rootBinding.labelContainer.layoutParams as? LinearLayout.LayoutParams)?.apply {
            width = 0
            weight = 1.0f
        }
        binding.headerSwitch.setOnCheckedChangeListener(this)
        rootBinding.label.apply {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
        }

        // Without attrs the method returns here, so the rule-icon click handler and the initial
        // check() are not set up in that case.
        if (attrs == null) return

        val array = context.obtainStyledAttributes(attrs, R.styleable.inputField)

        // styleable index 2: initial checked state
        if (array.hasValue(2)) {
            val isChecked = array.getBoolean(2, false)
            // Uses the default notify = true, so onCheckedChanged fires if this changes the switch
            // state.
            checked(isChecked)
        }

        array.recycle()

        binding.validationRuleSwitch.setOnClickListener {
            validationListener?.onShowValidationRules()
        }

        check()
    }

    /**
     * Runs for user and programmatic toggles alike, except while checked() has detached it with
     * notify = false.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        listener?.onChecked(isChecked)
        didEditChecker?.onDidEdit()
    }

    fun notifyCheckConditionForError() {
        check()
    }

    /**
     * performClick toggles the switch, which then reaches onCheckedChanged through the registered
     * listener.
     */
    override fun onClick() {
        binding.headerSwitch.performClick()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.headerSwitch.alpha = if (enabled) 1f else 0.75f
        binding.headerSwitch.isEnabled = enabled
    }

    /**
     * With notify = false the listener is detached around the change so onCheckedChanged does not
     * fire. It is always reattached afterwards, and check() runs in both cases.
     */
    fun checked(isChecked: Boolean, notify: Boolean = true) {
        if (!notify) binding.headerSwitch.setOnCheckedChangeListener(null)

        binding.headerSwitch.isChecked = isChecked
        // Skips the toggle animation so the switch shows the new state at once.
        binding.headerSwitch.jumpDrawablesToCurrentState()

        binding.headerSwitch.setOnCheckedChangeListener(this)
        check()
    }

    val isChecked: Boolean
        get() = binding.headerSwitch.isChecked

    companion object {
        @BindingAdapter("value")
        @JvmStatic
        fun HeaderAndSwitchView.setValue(value: Boolean) {
            this.checked(value, false)
        }

        @BindingAdapter("value")
        @JvmStatic
        fun HeaderAndSwitchView.setValue(value: Any?) {
            this.checked((value as? Boolean) ?: false)
        }

        @BindingAdapter("onValueChangeListener")
        @JvmStatic
        fun HeaderAndSwitchView.setValueChangeListener(listener: HeaderAndSwitchListener) {
            this.listener = listener
        }

        @BindingAdapter("validationListener")
        @JvmStatic
        fun HeaderAndAutoCompleteTextView.setValidationListener(validationListener: HeaderAndAutoCompleteTextView.ValidationListener) {
            this.validationListener = validationListener
        }
    }
}
