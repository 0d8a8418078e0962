/*
 * An uppercase-only VAT number input field built on HeaderView, with an optional EU country
 * prefix, a check button and icons for rule and VIES results. Each user edit goes through
 * afterTextChanged, which clears any earlier validation result, re-runs check() and notifies
 * listener and didEditChecker. Rule checks come from validationListener in getCheckCondition,
 * while an outside check result arrives through onDidValidate, is kept in hasBeenValidated, and is
 * then re-applied by check(). setTextValue writes text with the watcher detached, so programmatic
 * changes notify nobody. The companion binding adapters connect these setters to data-binding
 * attributes.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.viewbinding.ViewBinding
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity
import com.dorrodor.databinding.HeaderVatNumberBinding
import com.dorrodor.search.address.Country
import com.dorrodor.utils.SCColor
import java.util.Locale

class HeaderAndVatNumberView : HeaderView, TextWatcher {

    private var hasVatValidation: Boolean = false
    /**
     * Three states: null means no result since the last edit, and true or false is the last result
     * passed to onDidValidate. check() only reacts to false.
     */
    internal var hasBeenValidated: Boolean? = null

    var listener: HeaderListener? = null
    var validationListener: HeaderAndEditTextView.ValidationListener? = null
    var onValidate: (() -> Unit)? = null

    /**
     * Holds the edit text's focus state for showAsFocused.
     */
    private var hasFocus = false

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {

        // A result belongs to the text it was computed for, so any edit drops it along with the OK
        // and VIES icons.
        hasBeenValidated = null
        binding.validationRuleOk.visibility = View.GONE
        binding.validationValidViesNotValid.visibility = View.GONE

        check()

        listener?.onValueChanged(value)
        didEditChecker?.onDidEdit()
    }

    override fun getCheckCondition(): Boolean {

        val value = value
        // Worked case: with mandatory set and value "   ", error starts true. If a
        // validationListener exists, the fail icon then shows even when isValid accepts the value.
        // Without a listener, only the blank test decides and the icons stay as they are.
        var error = mandatory && value.isBlank()

        validationListener?.let {
            if (it.isValid(value) && !error) {
                binding.validationRuleFail.visibility = View.GONE
            } else {
                binding.validationRuleFail.visibility = View.VISIBLE
                binding.validationRuleOk.visibility = View.GONE
                error = true
            }
        }

        return error
    }

    override fun onClick() {
        binding.editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun getViewBinding(inflater: LayoutInflater) : ViewBinding {
        return HeaderVatNumberBinding.inflate(inflater)
    }

    /**
     * Casts the base binding to the type that getViewBinding inflates; any other binding type
     * throws ClassCastException.
     */
    val binding: HeaderVatNumberBinding
        get() = _binding as HeaderVatNumberBinding

    override fun initView(attrs: AttributeSet?) {

        binding.editText.apply {
            setTextColor(SCColor.scDarker.get())
            typeface = WLFonts.Type.regular.typeface
            imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN
        }

        // Returning false leaves the default editor action handling in place. The DONE action also
        // hides the keyboard.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    val imm =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
                }
            }
            false
        }

        binding.editText.addTextChangedListener(this)
        // The new focus is stored before check() runs, so showAsFocused already reports it during
        // that check.
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            this.hasFocus = hasFocus
            check()
        }

        binding.validationRuleFail.setOnClickListener {
            validationListener?.onShowValidationRules()
        }

        binding.validationValidViesNotValid.setOnClickListener {
            (it.context as? SCActivity)?.showOkAlertDialog(R.string.general_vat_validation_vies_warning, R.string.generic_warning)
        }

        // Each attribute is applied only when present in the XML. Unset attributes keep the
        // defaults set above.
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.inputField)

            if (a.hasValue(R.styleable.inputField_editTextBigSize) && a.getBoolean(R.styleable.inputField_editTextBigSize, false)) {
                binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.scTextSize24).toFloat())
            }

            if (a.hasValue(R.styleable.inputField_singleLine)) {
                binding.editText.setSingleLine(a.getBoolean(R.styleable.inputField_singleLine, true))
            }

            if (a.hasValue(R.styleable.inputField_id)) {
                binding.editText.id = a.getResourceId(R.styleable.inputField_id, 0)
            }

            if (a.hasValue(R.styleable.inputField_nextFocusDownId)) {
                binding.editText.nextFocusDownId = a.getResourceId(R.styleable.inputField_nextFocusDownId, 0)
                // A next-focus target switches the keyboard action to NEXT and keeps the
                // no-fullscreen flag, replacing the imeOptions set above.
                binding.editText.imeOptions = EditorInfo.IME_ACTION_NEXT or EditorInfo.IME_FLAG_NO_FULLSCREEN
            }

            if (a.hasValue(R.styleable.inputField_textAlignment)) {
                binding.editText.textAlignment = a.getInt(R.styleable.inputField_textAlignment, View.TEXT_ALIGNMENT_TEXT_END)
            }

            if (a.hasValue(R.styleable.inputField_maxCharacter)) {
                // Replaces every existing input filter with this single length limit.
                binding.editText.filters = Array(1) {
                    InputFilter.LengthFilter(
                        a.getInt(
                            R.styleable.inputField_maxCharacter,
                            144
                        )
                    )
                }
            }

            a.recycle()
        }

        // This reads hasVatValidation as it is at init time. setHasVatValidation updates the
        // button later.
        binding.buttonCheck.visibility = if (hasVatValidation) View.VISIBLE else View.GONE
        binding.buttonCheck.setOnClickListener {
            onValidate?.invoke()
        }
    }

    fun setTextValue(value: String?) {
        (value?.uppercase(Locale.ROOT) ?: "").run {

            // With the watcher detached, afterTextChanged does not fire, so listeners are not
            // notified and hasBeenValidated survives. check() is called explicitly at the end
            // instead.
            binding.editText.removeTextChangedListener(this@HeaderAndVatNumberView)
            val sizeBefore = binding.editText.text.length
            binding.editText.setText(this, TextView.BufferType.EDITABLE)

            // Reset cursor position
            val offset = (this.length - sizeBefore) + binding.editText.currentPositionCursor
            if (offset < 0) {
                binding.editText.currentPositionCursor = 0
            } else {
                binding.editText.currentPositionCursor = offset
            }
            binding.editText.setSelection(binding.editText.currentPositionCursor)

            binding.editText.addTextChangedListener(this@HeaderAndVatNumberView)
            check()
        }
    }

    fun setPrefix(prefix: String?) {
        binding.textViewPrefix.text = prefix
        // The prefix text is always set, but it is shown only when Country.isEUCountryCde accepts
        // it.
        binding.textViewPrefix.visibility =
            if (Country.isEUCountryCde(prefix)) View.VISIBLE else View.GONE
    }

    val value: String
        get() = binding.editText.text.toString().uppercase(Locale.ROOT)

    fun setHasVatValidation(hasVatValidation: Boolean) {
        this.hasVatValidation = hasVatValidation
        binding.buttonCheck.visibility = if (hasVatValidation) View.VISIBLE else View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.editText.isEnabled = enabled
        binding.buttonCheck.isEnabled = enabled
        // A disabled field also dims its text color.
        binding.editText.setTextColor((if (enabled) SCColor.scDarker else SCColor.scDark70).get())
    }

    fun setInputType(inputType: Int) {
        binding.editText.inputType = inputType
    }

    fun isValid(): Boolean {
        // With no validationListener, every value counts as valid.
        return validationListener?.isValid(value) ?: true
    }

    override fun showAsFocused(): Boolean = hasFocus

    /**
     * Example: hasBeenValidated true and isValidVies false hides the fail and OK icons and shows
     * the VIES warning, which opens an alert on click. With hasBeenValidated false, only the fail
     * icon shows.
     */
    fun onDidValidate(hasBeenValidated: Boolean, isValidVies: Boolean) {
        this.hasBeenValidated = hasBeenValidated

        binding.validationRuleFail.visibility = if (hasBeenValidated) { View.GONE } else { View.VISIBLE }
        binding.validationRuleOk.visibility = if (hasBeenValidated && isValidVies) { View.VISIBLE } else { View.GONE }
        binding.validationValidViesNotValid.visibility = if (!isValidVies && hasBeenValidated) { View.VISIBLE } else { View.GONE }

        check()
    }

    override fun check() {
        // The base check runs first, so the failed-result styling below is applied last and
        // overrides the label and underline colors the base set.
        super.check()

        hasBeenValidated?.let {

            // If the EU VAT rule has been validated but failed then display in red
            if (!it) {
                binding.validationRuleFail.visibility = View.VISIBLE
                rootBinding.label.setTextColor(colorError)
                rootBinding.viewUnderline.setBackgroundColor(colorError)
            }
        }
    }

    companion object {

        /**
         * Two adapters share "value". This String one ignores null and keeps the current text,
         * while the Any one below turns null into empty text.
         */
        @JvmStatic
        @BindingAdapter("value")
        fun setValue(view: HeaderAndVatNumberView, value: String?) {
            if (value == null) return

            view.setTextValue(value)
        }

        @JvmStatic
        @BindingAdapter("value")
        fun setValue(view: HeaderAndVatNumberView, value: Any?) {
            view.setTextValue(value?.toString() ?: "")
        }

        @JvmStatic
        @BindingAdapter("onValueChangeListener")
        fun setValueChangeListener(view: HeaderAndVatNumberView, listener: HeaderListener) {
            view.listener = listener
        }

        /**
         * The size is read as a dimension resource id and converted to pixels, not used as a raw
         * pixel value.
         */
        @JvmStatic
        @BindingAdapter("textSize")
        fun setTextSize(view: HeaderAndVatNumberView, size: Int) {
            view.binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimensionPixelSize(size).toFloat())
        }

        @JvmStatic
        @BindingAdapter("validationListener")
        fun setValidationListener(view: HeaderAndVatNumberView, validationListener: HeaderAndEditTextView.ValidationListener) {
            view.validationListener = validationListener
        }
    }
}
