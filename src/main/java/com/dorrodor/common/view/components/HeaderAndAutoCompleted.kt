/*
 * Shows one picked model item as a card with a clear button, an optional arrow and an optional GPS
 * button, and checks whether that pick is valid. A tap goes through onClick to clickListener,
 * which setup() wires to open a search or result dialog. The dialog's pick comes back into
 * setSelected, which stores selectedItem, redraws the card, runs check() and can notify
 * onItemSelectedListener and didEditChecker. Styled attributes read in initView turn on
 * phone-prefix or address mode, and these flags change how setSelected and setEnabled draw the
 * card. Binding adapters in the companion set the selection and listeners from layouts.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.HeaderAutocompletedBinding
import com.dorrodor.search.common.ResultDialogFragment
import com.dorrodor.search.common.SearchDialogFragment
import com.dorrodor.search.common.SearchDialogListener
import com.dorrodor.search.common.SearchDialogListenerForAddress
import com.dorrodor.search.phonenumber.model.AutocompletePrefix
import java.io.Serializable
import kotlin.jvm.JvmStatic

class HeaderAndAutoCompleted : HeaderView {

	// main properties
	var clickListener: ((HeaderAndAutoCompleted) -> Unit)? = null

	var validationListener: ValidationListener? = null
	/**
	 * Only setSelected writes this, so the displayed card and the validation state always follow
	 * the same value.
	 */
	var selectedItem: SCGenericModel? = null
		private set
	var onItemSelectedListener: OnItemSelectedListener? = null
	/**
	 * The JVM name is renamed so it does not clash with the property setter generated for
	 * onItemSelectedListener.
	 */
	@JvmName("setOnItemSelectedListenerFun") fun setOnItemSelectedListener(listener: OnItemSelectedListener?) { onItemSelectedListener = listener }
	/**
	 * When true, the clear button asks restoreDefaultListener for a default item instead of
	 * clearing the selection to null.
	 */
	var selectDefaultValue = false
	var restoreDefaultListener: RestoreDefaultItemListener? = null
	/**
	 * In phone mode setSelected casts every non-null item to AutocompletePrefix and shows its
	 * prefix, so only that type may be passed.
	 */
	var phoneNumber = false

	/*
	Used to customize elements for address component
	 */
	var isAddress = false
	/**
	 * When true, the item's toString() is treated as a key and passed through JWLocalizer.get
	 * before it is shown.
	 */
	var isItemLocalizerKey = false

	/**
	 * Used only by the GPS button to reach a fragment that can resolve the user's location; if it
	 * is null, the button does nothing.
	 */
	var getParentFragment: (() -> SCGenericFragment?)? = null


	/**
	 * When true, a non-address item whose scId is null gets the viewIsNew badge.
	 */
	private var showNew = false

	constructor(context: Context) : super(context, null)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	// static

	companion object {
		@JvmStatic
		@BindingAdapter("selectedItem")
		fun HeaderAndAutoCompleted.setSelectedItem(item: SCGenericModel?) {
			// Passes notify = false, so a value bound from a layout does not fire
			// onItemSelectedListener or didEditChecker.
			setSelected(item, false)
		}

		@JvmStatic
		@BindingAdapter("showNew")
		fun HeaderAndAutoCompleted.setShowNew(showNew: Boolean) {
			this.showNew = showNew
		}

		@JvmStatic
		@BindingAdapter("selectedItem")
		fun HeaderAndAutoCompleted.setSelectedItem( item: Any?) {
			// Any value that is not an SCGenericModel becomes null here, which clears the
			// selection.
			setSelected(item as? SCGenericModel?, false)
		}

		@JvmStatic
		@BindingAdapter("onItemSelectedListener")
		fun HeaderAndAutoCompleted.setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
			this.onItemSelectedListener = onItemSelectedListener
		}

		@JvmStatic
		@BindingAdapter("validationListener")
		fun HeaderAndAutoCompleted.setValidationListener(validationListener: ValidationListener) {
			this.validationListener = validationListener
		}

	}

	// interfaces
	interface OnItemSelectedListener : Serializable {
		fun onItemSelected(selectedItem: SCGenericModel?)
	}

	interface ValidationListener {
		fun isValid(item: SCGenericModel?): Boolean
		fun onShowValidationRules()
	}

	interface RestoreDefaultItemListener {
		fun restoreDefaultItem()
	}


	// overrides

	override fun getCheckCondition(): Boolean{
		// Returns true when an error should be shown. For example, with mandatory on and no item
		// selected it is true; with an item selected and a validator that rejects it, it is also
		// true.
		var showError = false
		// check if item is selected
		if (mandatory) {
			showError = selectedItem == null
		}

		// Check that address is valid
		if(isAddress){
			(selectedItem as? AddressInformation)?.let {
				if(!it.isValidAddress){
					showError = true
				}
			}
		}

		// Show custom validator or not
		validationListener?.let {
			// The validator can only add an error, never clear one set by the earlier checks. It
			// also shows or hides validationRule.
			showError = if(it.isValid(selectedItem)){
				getBinding().validationRule.visibility = View.GONE
				showError
			} else {
				getBinding().validationRule.visibility = View.VISIBLE
				true
			}
		}
		return showError
	}

	override fun check() {
		super.check()
		// Runs after the base check so the arrow tint follows the enabled state.
		val color = if (isEnabled) colorNormal else colorDisabled
		getBinding().viewArrowDown.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
	}

	override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
		return HeaderAutocompletedBinding.inflate(inflater)
	}


	override fun initView(attrs: AttributeSet?) {
		attrs?.let {

			val ta = context.obtainStyledAttributes(it, R.styleable.HeaderAndAutoCompleted)
			// Phone mode uses a transparent card, hides the clear button and opens the picker from
			// the arrow.
			if (ta.hasValue(R.styleable.HeaderAndAutoCompleted_phone_number)) {
				phoneNumber = ta.getBoolean(R.styleable.HeaderAndAutoCompleted_phone_number, false)
				getBinding().viewSelectedItem.setCardBackgroundColor(Color.TRANSPARENT)
				getBinding().viewCloseSelectedItem.visibility = View.GONE
				getBinding().viewArrowDown.visibility = View.VISIBLE
				getBinding().viewArrowDown.setOnClickListener { onClick() }
			}

			// This must run before recycle(), because it reads the same TypedArray.
			setupForAddress(ta)

			ta.recycle()
		}

		getBinding().viewCloseSelectedItem.setOnClickListener {
			if (selectDefaultValue) {
				this.restoreDefaultListener?.restoreDefaultItem()
			} else {
				setSelected(null)
			}
		}

		getBinding().validationRule.setOnClickListener {
			this.validationListener?.onShowValidationRules()
		}
	}

	override fun setEnabled(enabled: Boolean) {
		super.setEnabled(enabled)

		if (phoneNumber) {
			// In phone mode the clear button stays hidden whether the view is enabled or not.
			getBinding().viewCloseSelectedItem.visibility = View.INVISIBLE
		} else {
			getBinding().viewCloseSelectedItem.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
		}

		getBinding().viewArrowDown.isEnabled = enabled

		if(isAddress){
			getBinding().buttonGps.visibility = if(enabled) View.VISIBLE else View.GONE
		}
	}

	override fun onClick() {
		clickListener?.invoke(this)
	}


	// views
	fun <T : SCGenericModel> setup(fragment: SearchDialogFragment<T>, isAddButtonVisible: Boolean, fragmentManager: FragmentManager, listener: ((hideMap: Boolean?, address: SCGenericModel?)->Unit)? = null) {
		// isAddress is copied into the fragment once, here. The click lambda reads isAddress again
		// on each tap to choose which listener type to attach.
		fragment.isAddress = isAddress
		clickListener = {
			fragment.isAddButtonVisible = isAddButtonVisible
			if(!isAddress){
				// Inside the lambda, it is this header, passed in by onClick. The listener is cast
				// unchecked to the fragment's type T.
				fragment.searchListener = (object : SearchDialogListener<SCGenericModel>{
					override fun onItemSelected(selectedItem: SCGenericModel) {
						fragment.dismiss()
						// Notifies onItemSelectedListener and didEditChecker, as the pickers' owners read the pick there.
						it.setSelected(selectedItem)
						listener?.invoke(null, null)
					}
				} as SearchDialogListener<T>)
			} else {
				fragment.searchListener = (object: SearchDialogListenerForAddress<SCGenericModel>{
					override fun onItemSelected(selectedItem: SCGenericModel) { }

					override fun onItemSelected(selectedItem: SCGenericModel, hideMap: Boolean) {
						val item = selectedItem as AddressInformation
						fragment.dismiss()
						// Address picks skip notification, so onItemSelectedListener and
						// didEditChecker are not called. Only the caller's listener receives
						// hideMap and the address.
						it.setSelected(item, notify = false)
						listener?.invoke(hideMap, item)
					}

				} as SearchDialogListener<T>)
			}
			if (!fragment.isAdded) {
				// The isAdded check stops repeated taps from showing the same dialog fragment
				// twice.
				fragment.show(fragmentManager, "searchDialogFragment")
			}
		}
	}

	fun setup(fragment: ResultDialogFragment, fragmentManager: FragmentManager) {
		clickListener = {
			if (!fragment.isAdded) {
				fragment.show(fragmentManager, "resultDialogFragment")
			}
		}
	}


	// methods
	fun setSelected(item: SCGenericModel?, notify: Boolean = true) {
		selectedItem = item

		// The badge is reset on every call and is shown again only in the non-address text branch.
		getBinding().viewIsNew.visibility = View.GONE

		run selection@{
			if (item == null) {
				getBinding().viewSelectedItem.visibility = View.GONE
			} else {
				if(phoneNumber) {
					getBinding().textViewSelectedItem.text = (item as AutocompletePrefix).prefix
					getBinding().viewSelectedItem.visibility = View.VISIBLE
					getBinding().textViewSelectedItem.invalidate()
					getBinding().textViewSelectedItem.requestLayout()
				} else {
					if(isAddress && item is AddressInformation) {
						// An address with an empty addressString hides the card, but it is still
						// kept as selectedItem.
						if (item.addressString.isNullOrEmpty()) {
							getBinding().viewSelectedItem.visibility = View.GONE
							getBinding().viewSelectedItem.visibility = View.GONE
							return@selection
						}
					}
					if(item is AddressInformation && isAddress) {
						getBinding().textViewSelectedItem.text = item.addressString
					} else {
						getBinding().textViewSelectedItem.text = if(isItemLocalizerKey)
							JWLocalizer.get(item.toString(), getBinding().textViewSelectedItem.context)
						else item.toString()

						getBinding().viewIsNew.visibility = if(showNew && item.scId == null) View.VISIBLE else View.GONE
					}
					getBinding().textViewSelectedItem.visibility = View.VISIBLE
					getBinding().textViewSelectedItem.invalidate()
					getBinding().textViewSelectedItem.requestLayout()
					getBinding().viewSelectedItem.visibility = View.VISIBLE
				}
			}
		}
		// return@selection leaves only the run block, so check() and notification still happen on
		// that early exit.
		check()

		if (notify) {
			onItemSelectedListener?.onItemSelected(item)
			didEditChecker?.onDidEdit()
		}
	}


	private fun setupForAddress(typedArray: TypedArray){

		if(typedArray.hasValue(R.styleable.HeaderAndAutoCompleted_is_address)) {
			isAddress = typedArray.getBoolean(R.styleable.HeaderAndAutoCompleted_is_address, false)
		}

		// Outside address mode, the GPS button keeps its layout state and gets no click handler.
		if(!isAddress) return


		getBinding().buttonGps.visibility = VISIBLE
		getBinding().buttonGps.setOnClickListener{
			getParentFragment?.let {
				// A location result that is not an SCGenericModel clears the selection. This call
				// notifies listeners, because notify defaults to true.
				it()?.getAddressFromUserLocation { setSelected(it as? SCGenericModel) }
			}
		}
	}

	/**
	 * The cast holds because getViewBinding always inflates HeaderAutocompletedBinding.
	 */
	fun getBinding(): HeaderAutocompletedBinding = (_binding as HeaderAutocompletedBinding)
}
