/*
 * Wraps a HeaderView around a text field. Every edit turns on the progress bar and passes the new
 * text to a HeaderListener set through the onValueChangeListener binding adapter. The isLoading
 * adapter switches the bar off again. initView wires the editor, text and focus listeners first
 * and reads styled attributes only afterwards, so the listeners exist even without XML attributes.
 * Focus changes store hasFocus for showAsFocused and show or hide the soft keyboard, and a tap on
 * the header moves focus into the field.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.BindingAdapter
import androidx.viewbinding.ViewBinding
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.databinding.HeaderSearchResultBinding
import com.dorrodor.utils.SCColor

//Custom Header with a search text input and a loading indicator.
class HeaderAndSearchResult : HeaderView {
  /**
   * Casts the inherited binding to the search layout type; a binding of any other type makes this
   * getter throw ClassCastException.
   */
  val binding: HeaderSearchResultBinding get() = _binding as HeaderSearchResultBinding
  /**
   * Written only by the field's focus listener and read by showAsFocused.
   */
  private var hasFocus: Boolean = false

  companion object {
    @BindingAdapter("onValueChangeListener")
    @JvmStatic
    fun setValueChangeListener(view: HeaderAndSearchResult, listener: HeaderListener) {
      view.listener = listener
    }

    @BindingAdapter("isLoading")
    @JvmStatic
    fun isLoading(view: HeaderAndSearchResult, isLoading: Boolean) {
      view.setLoading(isLoading)
    }
  }

  var listener: HeaderListener? = null

  constructor(context: Context) : super(context, null)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context, attrs, defStyleAttr
  )

  /**
   * Moves focus into the field and requests the keyboard; the focus listener then also calls
   * showSoftInput on the focus change.
   */
  override fun onClick() {
    binding.editText.requestFocus()
    val imm =
      context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
  }

  override fun getCheckCondition(): Boolean {
    return false
  }

  override fun showAsFocused(): Boolean = hasFocus

  override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
    return HeaderSearchResultBinding.inflate(inflater)
  }

  override fun initView(attrs: AttributeSet?) {
    binding.editText.setTextColor(SCColor.scDarker.get())
    binding.editText.typeface = WLFonts.Type.regular.getTypeface()
    binding.editText.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN
    binding.editText.setOnEditorActionListener { v, actionId, keyEvent ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        val imm =
          context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
      }
      // Returning false leaves the action unconsumed, so the field's default handling still runs
      // after the keyboard is hidden.
      false
    }

    binding.editText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }

      override fun afterTextChanged(s: Editable?) {
        // Runs for programmatic and user edits alike, and the bar stays visible until
        // setLoading(false) is called, for example through the isLoading adapter.
        setLoading(true)
        // A null Editable is passed on as an empty string.
        this@HeaderAndSearchResult.listener?.onValueChanged(s?.toString() ?: "")
        didEditChecker?.onDidEdit()
      }
    })

    binding.editText.setOnFocusChangeListener { v, hasFocus ->
      this@HeaderAndSearchResult.hasFocus = hasFocus

      val imm =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      if (hasFocus) {
        imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
      } else {
        imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
      }
    }

    // Listeners above are already attached, so returning here only skips the styled attribute
    // lookup.
    if (attrs == null) return

    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.inputField)

    // Optional text alignment attribute of the inputField styleable
    if (typedArray.hasValue(23)) {
      binding.editText.textAlignment =
        typedArray.getInt(23, View.TEXT_ALIGNMENT_TEXT_END)
    }
    typedArray.recycle()
  }

  fun setLoading(loading: Boolean) {
    binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
  }

  fun getValue(): String = binding.editText.text.toString()

  interface ValidationListener {
    fun isValid(value: String): Boolean
    fun onShowValidationRules()
  }
}
