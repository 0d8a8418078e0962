/*
 * A form field that pairs the header from HeaderView with a text box whose typing opens a popup of
 * suggestions, and turns a picked suggestion into one selected item shown in place of the text
 * box. Typed text goes through the AutocompletePolicy to SCAutocompletePresenter.onQuery, which
 * asks onLoadItemsListener for items and hands them to the inner Adapter. A tapped row comes back
 * through the AutocompleteCallback to setSelected and the listeners. The field selectedItem is the
 * shared state that setSelected writes and that setEnabled and getCheckCondition read. The binding
 * adapters in the companion let layouts set the selection and the listeners.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Spannable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.BindingAdapter
import androidx.viewbinding.ViewBinding
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.otaliastudios.autocomplete.Autocomplete
import com.otaliastudios.autocomplete.AutocompleteCallback
import com.otaliastudios.autocomplete.AutocompletePolicy
import com.otaliastudios.autocomplete.RecyclerViewPresenter
import com.dorrodor.R
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.databinding.HeaderAutocompleteBinding
import com.dorrodor.utils.SCColor
import kotlin.jvm.JvmStatic

class HeaderAndAutoCompleteTextView : HeaderView {

    private var hasFocus: Boolean = false

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun getCheckCondition(): Boolean
        {
            // A true result flags the field: it starts true only when the field is mandatory and
            // nothing is selected.
            var res = mandatory && selectedItem == null
            // The listener runs even if the mandatory test already failed, and it can only raise
            // the flag, never clear it. For example, with mandatory false and isValid returning
            // false, the result becomes true and the rule view is shown.
            validationListener?.run {
                if (this.isValid(selectedItem)) {
                    binding.validationRule.visibility = View.GONE
                } else {
                    binding.validationRule.visibility = View.VISIBLE
                    res = true
                }
            }
            return res
        }

    /**
     * SHOW_IMPLICIT is only a request, so the system may still keep the keyboard hidden.
     */
    override fun onClick() {
        binding.editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
        return HeaderAutocompleteBinding.inflate(inflater)
    }

    /**
     * Casts the base class's binding, which getViewBinding produces as a
     * HeaderAutocompleteBinding.
     */
    val binding: HeaderAutocompleteBinding
        get() = _binding as HeaderAutocompleteBinding

    override fun initView(attrs: AttributeSet?) {
        binding.editText.setTextColor(SCColor.scDarker.get())
        binding.editText.setTypeface(WLFonts.Type.regular.typeface)
        // Later replaced by NO_FULLSCREEN plus ACTION_NEXT when a next-focus target is set in
        // attrs.
        binding.editText.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN
        // Returning false lets the default handling of the action go on after the keyboard is
        // hidden.
        binding.editText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
            }
            false
        }
        // Stores the focus state before re-running check, so the check sees the new state.
        binding.editText.setOnFocusChangeListener { v, hasFocus ->
            this.hasFocus = hasFocus
            this.check()
        }
        // Clearing the selection follows the same order as a popup click: update the view, then
        // notify the selection listener with null, then the edit checker.
        binding.viewCloseSelectedItem.setOnClickListener {
            this.setSelected(null)
            onItemSelectedListener?.onItemSelected(null)
            didEditChecker?.onDidEdit()
        }
        binding.validationRule.setOnClickListener {
            validationListener?.onShowValidationRules()
        }
        // With no attribute set, this returns before the suggestion popup is built, so a view made
        // with the single-argument constructor gets no popup.
        attrs ?: return

        // Attributes are read by their position in the inputField styleable, and each one is
        // applied only if it is present.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.inputField)
        if (arr.hasValue(12) && arr.getBoolean(12, false)) { // custom texty size
            binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.scTextSize24).toFloat())
        }
        if (arr.hasValue(21)) {
            binding.editText.setSingleLine(arr.getBoolean(21, true))
        }
        if (arr.hasValue(6)) {
            binding.editText.id = arr.getResourceId(6, 0)
        }
        if (arr.hasValue(7)) {
            binding.editText.nextFocusDownId = arr.getResourceId(7, 0)
            // A next-focus target also switches the keyboard's action key to Next.
            binding.editText.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN or EditorInfo.IME_ACTION_NEXT
        }
        if (arr.hasValue(23)) {
            binding.editText.textAlignment = arr.getInt(23, 3)
        }
        // Recycling must come after every read from arr.
        arr.recycle()
        Autocomplete.on(binding.editText)
                .with(object : AutocompletePolicy {
                    // Any text that is not just whitespace opens the popup; for example "  " does
                    // not open it, and clearing the text back to blank dismisses it.
                    override fun shouldShowPopup(text: Spannable?, cursorPos: Int): Boolean {
                        return text.isNullOrBlank().not()
                    }

                    override fun shouldDismissPopup(text: Spannable?, cursorPos: Int): Boolean {
                        return text.isNullOrBlank()
                    }

                    override fun onDismiss(text: Spannable?) {}
                    // The whole text is the query, and null text becomes an empty string.
                    override fun getQuery(text: Spannable?): String = text?.toString().orEmpty()
                })
                .with(resources.getDimension(R.dimen.elevation))
                .with(ColorDrawable(SCColor.scWhite.get()))
                .with(object : AutocompleteCallback<SCGenericModel> {
                    override fun onPopupItemClicked(editable: Editable?, item: SCGenericModel?): Boolean {
                        setSelected(item)
                        onItemSelectedListener?.onItemSelected(item)
                        didEditChecker?.onDidEdit()
                        return true
                    }

                    override fun onPopupVisibilityChanged(shown: Boolean) {}
                })
                .with(SCAutocompletePresenter(context))
                .build()
    }

    /**
     * The typed text is cleared on every call, so a search query never stays next to a shown
     * selection.
     */
    fun setSelected(item: SCGenericModel?) {
        selectedItem = item
        binding.editText.setText(null as String?)
        if (item == null) {
            // With no selection, the text box follows the view's own enabled state, the same rule
            // that setEnabled applies.
            binding.editText.isEnabled = isEnabled
            binding.editText.visibility = View.VISIBLE
            binding.viewSelectedItem.visibility = View.GONE
        } else {
            // The label is the item's toString, looked up as a localization key when
            // isItemLocalizerKey is set.
            binding.textViewSelectedItem.text = if (isItemLocalizerKey) {
                JWLocalizer.get(item.toString(), binding.textViewSelectedItem.context)
            } else {
                item.toString()
            }
            binding.editText.visibility = View.GONE
            binding.viewSelectedItem.visibility = View.VISIBLE
        }
        this.check()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The text box is editable only while the view is enabled and nothing is selected.
        binding.editText.isEnabled = enabled && selectedItem == null
        // Hiding the close button while disabled stops the selection from being cleared.
        binding.viewCloseSelectedItem.visibility = if (enabled) View.VISIBLE else View.GONE
        if (enabled) {
            binding.editText.setTextColor(SCColor.scDarker.get())
        } else {
            binding.editText.setTextColor(colorDisabled)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    var onItemSelectedListener: OnItemSelectedListener? = null
    var onLoadItemsListener: OnLoadItemsListener? = null
    var validationListener: ValidationListener? = null
    private var selectedItem: SCGenericModel? = null
    var isItemLocalizerKey = false

    interface OnItemSelectedListener {
        fun onItemSelected(selectedItem: SCGenericModel?)
    }

    interface ValidationListener {
        fun isValid(item: SCGenericModel?): Boolean
        fun onShowValidationRules()
    }

    interface OnLoadItemsListener {
        fun onLoadItemsListener(query: String, completion: (List<SCGenericModel>) -> Unit)

        companion object {
            const val PAGE_SIZE = 5
        }
    }

    inner class SCAutocompletePresenter(context: Context) : RecyclerViewPresenter<SCGenericModel>(context) {
        private val adapter: Adapter = Adapter()

        override fun instantiateAdapter(): androidx.recyclerview.widget.RecyclerView.Adapter<*> {
            return adapter
        }

        /**
         * A blank query empties the list without calling the loader.
         */
        override fun onQuery(query: CharSequence?) {
            if (query.isNullOrBlank()) {
                adapter.items = emptyList()
            } else {
                // The progress bar shows only if there is a loader to call; the completion hides
                // it again.
                setLoading(onLoadItemsListener != null)
                // Each completion replaces the whole list. If replies for "ab" and "abc" arrive
                // out of order, whichever arrives last is what the list shows.
                onLoadItemsListener?.onLoadItemsListener(query.toString()) { items ->
                    adapter.items = items
                    setLoading(false)
                }
            }
        }

        inner class Adapter : androidx.recyclerview.widget.RecyclerView.Adapter<Adapter.ViewHolder>() {
            /**
             * Every assignment triggers a full refresh of the list.
             */
            internal var items: List<SCGenericModel> = emptyList()
                set(value) {
                    field = value
                    notifyDataSetChanged()
                }

            override fun getItemCount(): Int = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return ViewHolder()
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                // The cast relies on the row view built in ViewHolder being a FlatButton, used
                // here as a Button.
                val item: SCGenericModel = items[position]
                (holder.itemView as android.widget.Button).text = item.toString()
                // dispatchClick hands the item back to the Autocomplete callback, which ends in
                // onPopupItemClicked.
                holder.itemView.setOnClickListener { dispatchClick(item) }
            }

            /**
             * Each holder builds its own styled FlatButton. The layout params -1 and -2 are
             * MATCH_PARENT width and WRAP_CONTENT height, so each row fills the popup's width.
             */
            inner class ViewHolder : androidx.recyclerview.widget.RecyclerView.ViewHolder(
                    FlatButton(this@SCAutocompletePresenter.context).apply {
                        setTextColor(SCColor.scDarker.get())
                        setTypeface(WLFonts.Type.regular.typeface)
                        val padding = resources.getDimensionPixelSize(R.dimen.margin_double)
                        setPadding(padding, padding, padding, padding)
                        layoutParams = ViewGroup.LayoutParams(-1, -2)
                    }
            )
        }
    }

    companion object {
        /**
         * Each binding adapter forwards a layout attribute to the matching setter or property on
         * the view.
         */
        @BindingAdapter("selectedItem")
        @JvmStatic
        fun HeaderAndAutoCompleteTextView.setSelectedItem(item: SCGenericModel?) {
            setSelected(item)
        }
        @BindingAdapter("onItemSelectedListener")
        @JvmStatic
        fun HeaderAndAutoCompleteTextView.setOnItemSelectedListener(onItemSelectedListener: HeaderAndAutoCompleteTextView.OnItemSelectedListener) {
            this.onItemSelectedListener = onItemSelectedListener
        }
        @BindingAdapter("onLoadItemsListener")
        @JvmStatic
        fun HeaderAndAutoCompleteTextView.setOnLoadItemsListener(onLoadItemsListener: HeaderAndAutoCompleteTextView.OnLoadItemsListener) {
            this.onLoadItemsListener = onLoadItemsListener
        }
        @BindingAdapter("validationListener")
        @JvmStatic
        fun HeaderAndAutoCompleteTextView.setValidationListener(validationListener: HeaderAndAutoCompleteTextView.ValidationListener) {
            this.validationListener = validationListener
        }
    }
}
