/*
 * A labelled text input that can also act as an international phone field with a country prefix
 * picker, plus two string helpers for phone numbers. In prefix mode the text box holds the
 * national part and binding.autoCompletePrefix holds the country. getValue joins the two without
 * spaces, setTextValue splits an incoming number back into prefix and formatted rest, and
 * afterTextChanged reformats the text as the user types. Each internal setText detaches the
 * TextWatcher and re-attaches it afterwards, so those rewrites do not re-enter afterTextChanged or
 * notify listeners. getCheckCondition decides the error state, and an external ValidationListener
 * takes precedence over the phone and mandatory checks.
 */
package com.dorrodor.common.view.components

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.viewbinding.ViewBinding
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.calendar.viewmodel.getAppLocale
import com.dorrodor.common.view.SCActivity
import com.dorrodor.databinding.HeaderInputBinding
import com.dorrodor.search.phonenumber.PhoneNumberSearchDialogFragment
import com.dorrodor.search.phonenumber.model.AutocompletePrefix
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.Settings
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Returns the input unchanged when it cannot be parsed or is not a valid number. A valid number
 * comes back in international format. With removePrefix, only "+" and the country code are cut
 * off, so the remaining text keeps its leading space.
 */
fun String?.toFormattedPhoneNumber(removePrefix: Boolean = false): String? {
    if (this == null) return null
    var result: String? = this
    try {
        val phoneNumber = PhoneNumberUtil.getInstance().parse(this, "")
        if (PhoneNumberUtil.getInstance().isValidNumber(phoneNumber)) {
            val formatted = PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            result = if (removePrefix) {
                formatted.removePrefix("+${phoneNumber.countryCode}")
            } else formatted
        }
    } catch (ignore: Exception) {}
    return result
}

/**
 * Only "BE-WAL" and "BE-VLG" are shortened, to "BE". Every other string, including other
 * hyphenated codes, is returned as is.
 */
fun String.removeIsoCountryPart(): String {
    val regionAllowedCodesToClear = listOf("BE-WAL", "BE-VLG")
    return if (regionAllowedCodesToClear.contains(this)) {
        this.substringBefore("-")
    } else this
}

class HeaderAndEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : HeaderView(context, attrs, defStyle), TextWatcher {
    /**
     * Set only by the prefix styleable attribute in initView. It switches getValue, setTextValue,
     * afterTextChanged and getCheckCondition into phone mode.
     */
    private var havePrefix: Boolean = false
    val binding: HeaderInputBinding get() = _binding as HeaderInputBinding
    var listener: HeaderView.HeaderListener? = null

    /**
     * Stays -1, meaning no limit, unless setMaxLength is called. The length set through the
     * styleable attribute adds a filter but does not update this field, so setTextValue's cursor
     * clamp ignores it.
     */
    private var maxLength: Int = -1

    /**
     * Returns true when the field is in error. A set validationListener decides alone and toggles
     * the rule hint. Otherwise, in prefix mode, an empty prefix or text is an error only when
     * mandatory, and any other value must parse as a valid number. Without a prefix, only a blank
     * mandatory field fails.
     */
    override fun getCheckCondition(): Boolean {
        val text: String = getValue()
        // external validation
        if (validationListener != null) {
            if (!validationListener!!.isValid(text)) {
                binding.validationRuleEditText.visibility = View.VISIBLE
                return true
            } else {
                binding.validationRuleEditText.visibility = View.GONE
            }
        } else {
            // default validation (phone number with prefix)
            if (havePrefix) {
                // Requires the picker's selected item to be an AutocompletePrefix; anything else
                // throws here, outside the try below.
                val selectedItem: AutocompletePrefix = binding.autoCompletePrefix.selectedItem as AutocompletePrefix
                // if is empty and is mandatory -> error
                if (selectedItem.prefix.isNullOrBlank() || text.isBlank()) {return this.mandatory}
                // Parses getValue(), which already holds the prefix and the digits with no spaces.
                // A parse exception counts as invalid.
                try {
                    val number = PhoneNumberUtil.getInstance().parse(text, "")
                    return !PhoneNumberUtil.getInstance().isValidNumber(number)
                } catch (e: Exception) {
                    return true
                }
            } else if (this.mandatory && text.isBlank()) {// default validation for editTExt
                return true
            }
        }
        return false
    }

    /**
     * Wires the prefix picker. The default country is taken from the region of the default Locale,
     * for example "IT" for it_IT, with names in the app locale. The same default is restored when
     * the picker asks for it.
     */
    private fun initSpinner() {
        val countryPrefix: String = Locale.getDefault().country
        val application: SCApplication = SCApplication.getStaticInstance()
        val settings: Settings = application.settings
        val appLocale: Locale = settings.getAppLocale()
        val defaultPrefix = AutocompletePrefix(countryPrefix, appLocale)
        binding.autoCompletePrefix.setMandatory(false)
        binding.autoCompletePrefix.selectDefaultValue = true
        binding.autoCompletePrefix.restoreDefaultListener = object : HeaderAndAutoCompleted.RestoreDefaultItemListener {
            override fun restoreDefaultItem() {
                binding.autoCompletePrefix.setSelected(defaultPrefix)
            }
        }

        // Rejects any item that is not an AutocompletePrefix, has a null prefix, or has a prefix
        // containing a hyphen.
        binding.autoCompletePrefix.validationListener = object : HeaderAndAutoCompleted.ValidationListener {
            override fun isValid(item: SCGenericModel?): Boolean {
                val actual =(item as? AutocompletePrefix)
                if (actual != null) {
                    val prefixNumber = actual.prefix
                    if(prefixNumber != null) {
                        return !prefixNumber.contains("-")
                    }
                }
                return false
            }
            override fun onShowValidationRules() {
            }

        }
        // After a country change, reformats the current number when it parses as valid, with the
        // new prefix's text stripped from its international form. It then rechecks and notifies
        // listener and didEditChecker, even when the number could not be reformatted.
        binding.autoCompletePrefix.setOnItemSelectedListener(object : HeaderAndAutoCompleted.OnItemSelectedListener {
            override fun onItemSelected(selectedItem: SCGenericModel?) {
                val selectedPrefix: String? = (selectedItem as? AutocompletePrefix)?.prefix
                if (selectedPrefix != null) {
                    try {
                        val number = PhoneNumberUtil.getInstance().parse(getValue(), "")
                        if (PhoneNumberUtil.getInstance().isValidNumber(number)) {
                            val internationalString = PhoneNumberUtil.getInstance().format(number, PhoneNumberFormat.INTERNATIONAL)
                            val text = internationalString.replace(selectedPrefix, "").trim()
                            // The watcher is detached so this setText does not run
                            // afterTextChanged and send a second notification.
                            binding.editText.removeTextChangedListener(this@HeaderAndEditTextView)
                            binding.editText.setText(text, TextView.BufferType.EDITABLE)
                            binding.editText.setSelection(text.length)
                            binding.editText.addTextChangedListener(this@HeaderAndEditTextView)
                        }
                    } catch (e: Exception) {
                    }
                }

                check()
                this@HeaderAndEditTextView.listener?.onValueChanged(getValue())
                this@HeaderAndEditTextView.didEditChecker?.onDidEdit()
            }
        })

        // Selects the default prefix before setup runs. The second argument is false here, as in
        // the other programmatic selections in this class.
        binding.autoCompletePrefix.setSelected(defaultPrefix, false)

        // The cast requires the view to live in an SCActivity, whose fragment manager hosts the
        // phone-number search dialog.
        binding.autoCompletePrefix.setup(PhoneNumberSearchDialogFragment(), false, (context as SCActivity).supportFragmentManager) { _, item ->
            check()
        }
    }
    /**
     * A null transformation shows the plain text and a PasswordTransformationMethod masks it. The
     * selection is put back at the end, since swapping the method can move the cursor.
     */
    private fun showPassword(show: Boolean) {
        val text = binding.editText.text.toString()

        val method = if (show) {
            null
        } else {
            PasswordTransformationMethod()
        }

        binding.editText.transformationMethod = method
        binding.editText.setSelection(text.length)
    }

    /**
     * Focuses the text box and asks for the soft keyboard, so a tap anywhere on the field starts
     * editing.
     */
    override fun onClick() {
        binding.editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)

    }
    override fun getViewBinding(inflater: LayoutInflater): ViewBinding = HeaderInputBinding.inflate(inflater)

    /**
     * The editor, watcher and focus listeners are set before the attrs check, so they apply even
     * when the view is built from code without attributes.
     */
    override fun initView(attrs: AttributeSet?) {
        binding.editText.setTextColor(SCColor.scDarker.get())
        binding.editText.typeface = WLFonts.Type.regular.typeface
        binding.editText.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN

        // Returning false lets the default handling of the editor action continue after the
        // keyboard is hidden.
        binding.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
            }
            false
        }
        binding.editText.addTextChangedListener(this)
        // The focus state feeds showAsFocused, and each focus change reruns the check.
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            this.hasFocus = hasFocus
            check()
        }
        binding.validationRuleEditText.setOnClickListener{
            validationListener?.onShowValidationRules()
        }

        if (attrs == null) return
        // The attributes are read by raw index, so these numbers must stay in step with the
        // attribute order declared for R.styleable.inputField.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.inputField)
        if (typedArray.hasValue(12)) {
            val isBigText = typedArray.getBoolean(12, false)
            if (isBigText) {
                binding.editText.setTextSize(0, resources.getDimensionPixelSize(R.dimen.scTextSize24).toFloat())
            }
        }
        if (typedArray.hasValue(21)) {
            binding.editText.isSingleLine = typedArray.getBoolean(21, true)
        }
        if (typedArray.hasValue(6)) {
            val idResource: Int = typedArray.getResourceId(6, 0)
            binding.editText.id = idResource
        }
        if (typedArray.hasValue(7)) {
            val idResource: Int = typedArray.getResourceId(7, 0)
            binding.editText.nextFocusDownId = idResource
            binding.editText.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN or EditorInfo.IME_ACTION_NEXT
        }
        if (typedArray.hasValue(23)) {
            binding.editText.textAlignment = typedArray.getInt(23, View.TEXT_ALIGNMENT_TEXT_END)
        }
        // If the attribute is present and true, prefix mode is turned on, the box shrinks to wrap
        // its content, and the picker is set up. If it is present and false, nothing changes. If
        // it is absent, the picker's children are removed.
        if (typedArray.hasValue(5)) {
            val havePrefix = typedArray.getBoolean(5, false)
            if (havePrefix) {
                this.havePrefix = true
                binding.editText.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                binding.editText.setMinEms(3)
                binding.autoCompletePrefix.visibility = View.VISIBLE
                binding.autoCompletePrefix.setIdViewUnderline(R.id.view_underline_2)
                initSpinner()
            }
        } else {
            binding.autoCompletePrefix.removeAllViews()
        }
        // This attribute gives a numeric password field with show and hide buttons that swap
        // visibility and call showPassword.
        if (typedArray.hasValue(24)) {
            val havePassword = typedArray.getBoolean(24, false)
            if (havePassword) {
                binding.editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                binding.showPsw.visibility =  View.VISIBLE

                binding.showPsw.setOnClickListener{
                    it.visibility = View.GONE
                    binding.hidePsw.visibility =  View.VISIBLE
                    showPassword(true)
                }
                binding.hidePsw.setOnClickListener {
                    it.visibility = View.GONE
                    binding.showPsw.visibility =  View.VISIBLE
                    showPassword(false)
                }
            }
        }
        // Replaces all filters with one length filter, falling back to 144 only if the value
        // cannot be read.
        if (typedArray.hasValue(15)) {
            val maxLengths = typedArray.getInt(15, 144)
            binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLengths))
        }
        typedArray.recycle()
    }

    /**
     * Sets the shown text from a full value and, in prefix mode, selects the matching country.
     * With countrySelect given and a value that cannot be parsed, it only selects that country and
     * returns, leaving the text untouched. The second setSelected argument is true only for a
     * non-empty value.
     */
    @JvmOverloads
    fun setTextValue(value: String?, countrySelect:String? = null) {
        val newValue: String = value ?: ""
        var finalText: String = ""

        if (countrySelect != null) {
            try {
                PhoneNumberUtil.getInstance().parse(newValue, "")
            } catch (e: Exception) {
                binding.autoCompletePrefix.setSelected(AutocompletePrefix(countrySelect.removeIsoCountryPart(), SCApplication.getStaticInstance().settings.getAppLocale()), (newValue.isNotEmpty()))
                return
            }
        }

        // A valid number selects its country and keeps the international format without "+CC". An
        // invalid number that still has a country code selects that country and strips "+CC"
        // unformatted. Anything else is shown raw, and any exception, including a failed parse,
        // also falls back to the raw value.
        if (havePrefix) {
            try {
                val selectedItem: AutocompletePrefix = binding.autoCompletePrefix.selectedItem as AutocompletePrefix
                // A value equal to the selected prefix leaves finalText empty, so the box is
                // cleared.
                if (newValue != selectedItem.prefix) {
                    val number = PhoneNumberUtil.getInstance().parse(newValue, "")
                    //phoneverrà visualizzato con la corretta formattazione internazionale, mentre il prefisso sarà "uniformizzato"
                    if (PhoneNumberUtil.getInstance().isValidNumber(number)) {
                        val prefixNumber = "+" + number.countryCode
                        val isoPrefix = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(number.countryCode)
                        binding.autoCompletePrefix.setSelected(AutocompletePrefix(isoPrefix, SCApplication.getStaticInstance().settings.getAppLocale()), false)
                        val internationalString = PhoneNumberUtil.getInstance().format(number, PhoneNumberFormat.INTERNATIONAL)
                        finalText = internationalString.replace(prefixNumber, "").trim()
                    } else {
                        //se il prefixNumber è valido, anche se la cifra non è precisissima lo metto per far partire la select corretta sul prefisso
                        if (number.hasCountryCode()) {
                            val prefixNumber = "+" + number.countryCode
                            val isoPrefix = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(number.countryCode)
                            binding.autoCompletePrefix.setSelected(AutocompletePrefix(isoPrefix, SCApplication.getStaticInstance().settings.getAppLocale()), false)
                            finalText = newValue.removePrefix(prefixNumber)
                        } else {
                            finalText = newValue
                        }
                    }
                }
            } catch (e: Exception) {
                finalText = newValue
            }
        } else {
            finalText = newValue
        }
        // Detached so this setText neither reformats nor notifies listener; only check() runs at
        // the end.
        binding.editText.removeTextChangedListener(this@HeaderAndEditTextView)

        // --- Current cursor position management
        val previousSize = binding.editText.text.length

        // The cursor is shifted by the change in length. With 10 characters before, the cursor at
        // 4 and 12 characters after, newPos is 12 - 10 + 4 = 6.
        binding.editText.setText(finalText, TextView.BufferType.EDITABLE)

        // Update the current position of the cursor with respect to the difference in the size of the
        // new value compared to the previous one
        var newPos = (finalText.length - previousSize + binding.editText.currentPositionCursor)
            .let { if (it < 0) {
                // Negative results clamp to 0. The maxLength clamp tests the previous cursor, not
                // newPos, and applies only when a limit of 0 or more is set.
                0
            } else if (binding.editText.currentPositionCursor > maxLength && maxLength >= 0) {
                // Keep the cursor within the length limit (maxLength)
                maxLength
            } else {
                it
            }
            }
        // Updating the position of the cursor
        binding.editText.currentPositionCursor = newPos

        // Update the position of the cursor within the current text
        if(finalText.isNotEmpty() && finalText.indices.last < binding.editText.currentPositionCursor) {
            // A cursor past the last index lands at the end of the text. For example, with 12
            // characters and cursor 12, the selection becomes 12.
            binding.editText.setSelection(finalText.indices.last + 1)
        } else if (finalText.indices.contains(binding.editText.currentPositionCursor)) {
            binding.editText.setSelection(binding.editText.currentPositionCursor)
        } else {
            // Also reached when finalText is empty, since it then has no indices.
            binding.editText.setSelection(0)
        }
        // -- End of update of the cursor

        binding.editText.addTextChangedListener(this@HeaderAndEditTextView)
        check()
    }


    /**
     * When set, it replaces the default checks in getCheckCondition and is what isValid consults.
     */
    var validationListener: ValidationListener? = null
    /**
     * The JVM name avoids clashing with the setter generated for validationListener.
     */
    @JvmName("setValidationListenerFun") fun setValidationListener(listener: ValidationListener?) { validationListener = listener }
    /**
     * Renamed on the JVM so the getter does not clash with the explicit getValue() function.
     */
    val value: String @JvmName("valueProp") get() = getValue()
    /**
     * In prefix mode, a blank text returns as is without the prefix. Otherwise the prefix and text
     * are joined and every space is removed. For example, prefix "+44" and text "20 7946" give
     * "+44207946".
     */
    fun getValue(): String {
        var resultValue: String = binding.editText.text.toString()
        if (havePrefix) {
            if (resultValue.isBlank()) return resultValue
            val selectedItem: AutocompletePrefix = binding.autoCompletePrefix.selectedItem as AutocompletePrefix
            resultValue = (selectedItem.prefix + resultValue).trim().replace(" ", "")
        }
        return resultValue
    }

    /**
     * The prefix picker and the text box follow the enabled state, and the text colour switches
     * between colorNormal and colorDisabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.autoCompletePrefix.isEnabled = enabled
        binding.editText.isEnabled = enabled
        binding.editText.setTextColor(if (enabled) colorNormal else colorDisabled)
    }

    fun getEditText() = binding.editText

    fun setInputType(type: Int) {
        binding.editText.inputType = type
    }

    /**
     * Records the limit for setTextValue's cursor clamp and installs a length filter.
     */
    fun setMaxLength(length: Int) {
        maxLength = length
        getEditText().setMaxLength(length)
    }

    /**
     * Replaces any existing filters, including one set from the styleable attribute, with this
     * single limit.
     */
    fun EditText.setMaxLength(length: Int) {
        this.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    /**
     * Masks the field as text input, not numeric. The toggles also swap inputType, so the shown
     * text drops the password variation and the hidden text restores it.
     */
    fun setPasswordTransformationMethod() {
        binding.editText.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.showPsw.visibility = View.VISIBLE
        binding.showPsw.setOnClickListener{
            it.visibility = View.GONE
            binding.hidePsw.visibility =  View.VISIBLE
            binding.editText.inputType = InputType.TYPE_CLASS_TEXT
            showPassword(true)
        }
        binding.hidePsw.setOnClickListener {
            it.visibility = View.GONE
            binding.showPsw.visibility =  View.VISIBLE
            binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            showPassword(false)
        }
    }

    fun setEms(ems: Int) {
        binding.editText.setEms(ems)
    }

    /**
     * The no-fullscreen flag is always kept, whatever option is passed.
     */
    fun setImeOption(option: Int) {
        binding.editText.imeOptions = option or EditorInfo.IME_FLAG_NO_FULLSCREEN
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * In prefix mode, the typed text is parsed together with the prefix, as "prefix text". When
     * that forms a valid number, the box is rewritten as the international format with the prefix
     * removed, for example "+44 2079461234" becoming "20 7946 1234", with the cursor at the end.
     * Invalid or unparseable input is left as typed. It always rechecks and notifies listener and
     * didEditChecker.
     */
    override fun afterTextChanged(s: Editable?) {
        if (havePrefix) {
            try {
                val selectedItem: AutocompletePrefix = binding.autoCompletePrefix.selectedItem as AutocompletePrefix
                val selectedPrefix = selectedItem.prefix
                val value = s?.toString() ?: ""
                val newValue = "$selectedPrefix $value"
                val number = PhoneNumberUtil.getInstance().parse(newValue, "")
                if (PhoneNumberUtil.getInstance().isValidNumber(number)) {
                    val internationalString = PhoneNumberUtil.getInstance().format(number, PhoneNumberFormat.INTERNATIONAL)
                    val text = internationalString.replace(selectedPrefix, "").trim()
                    // Detached so the rewrite does not call this method again.
                    binding.editText.removeTextChangedListener(this@HeaderAndEditTextView)
                    binding.editText.setText(text, TextView.BufferType.EDITABLE)
                    binding.editText.setSelection(text.length)
                    binding.editText.addTextChangedListener(this@HeaderAndEditTextView)
                }
            } catch (e: Exception) {
            }
        }
        check()
        listener?.onValueChanged(getValue())
        didEditChecker?.onDidEdit()
    }

    /**
     * Mirrors the focus state of the text box, not of this view.
     */
    private var hasFocus = false
    override fun showAsFocused(): Boolean = hasFocus
    /**
     * Reports true when no validationListener is set.
     */
    fun isValid(): Boolean {
        return this.validationListener?.isValid(getValue()) ?: true
    }

    interface ValidationListener {
        fun isValid(value: String): Boolean
        fun onShowValidationRules()

    }

    fun setEditTextId(id: Int) {
        this.binding.editText.id = id
    }
    /**
     * Binding adapters for the value, the listeners and the text size.
     */
    companion object {
        @JvmStatic
        @BindingAdapter("value")
        fun HeaderAndEditTextView.setValue(value: String?) {
            // A null String keeps the current text instead of clearing it.
            value?.let { setTextValue(value) }
        }

        @JvmStatic
        @BindingAdapter("value")
        fun HeaderAndEditTextView.setValue(value: Any?) {
            // Any other type is shown through toString, and null clears the field.
            setTextValue(value?.toString() ?: "")
        }
        @JvmStatic
        @BindingAdapter("onValueChangeListener")
        fun HeaderAndEditTextView.setValueChangeListener(listener: HeaderView.HeaderListener) {
            this.listener = listener
        }
        @JvmStatic
        @BindingAdapter("textSize")
        fun HeaderAndEditTextView.setTextSize(textSize: Int) {
            // Takes a dimension resource id and applies its pixel size in pixel units.
            binding.editText.setTextSize(0, resources.getDimensionPixelSize(textSize).toFloat())
        }
        @JvmStatic
        @BindingAdapter("validationListener")
        fun HeaderAndEditTextView.setValidationListener(validationListener: ValidationListener) {
            this.validationListener = validationListener
        }

    }
}
