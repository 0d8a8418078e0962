/*
 * Binds each ModelItem of an editable form model to a list row, choosing a view holder from the
 * item's type. Each holder gets a per-item ModelItemViewModel from getItemViewModel. That call
 * caches view models by item name, so a recycled row picks up the same state. User edits flow back
 * to the parent ModelEditItemListViewModel through setValue, either from an onChanged callback or
 * from a widget listener. Most rows also receive the view model's didEditChecker so edits can be
 * tracked. The host must assign getParentFragment and getActivity before rows bind; while they are
 * null, spinner setup and most dialogs are skipped.
 */
package com.dorrodor.editmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentManager
import com.google.gson.internal.LinkedTreeMap
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.ModelItem
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.common.view.components.HeaderAndSpinnerView
import com.dorrodor.databinding.SignupModelAddressViewBinding
import com.dorrodor.databinding.SignupModelAutoCompletedViewBinding
import com.dorrodor.databinding.SignupModelCountryViewBinding
import com.dorrodor.databinding.SignupModelSpinnerViewBinding
import com.dorrodor.databinding.SignupModelTextViewBinding
import com.dorrodor.databinding.SignupModelTextViewPhoneNumberBinding
import com.dorrodor.databinding.SignupModelVatNumberViewBinding
import com.dorrodor.databinding.SwitchViewCardBinding
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.search.address.AddressSearchDialogFragment
import com.dorrodor.search.common.ResultDialogFragment
import com.dorrodor.search.common.SearchDialogListener
import com.dorrodor.search.common.results.model.ResultItem

/**
 * The view model supplies the rows (viewModel.model) and, through viewModel.map keyed by item
 * name, the current values. editListener is passed to every ModelItemViewModel created here and
 * also receives country reloads.
 */
class ModelEditItemAdapter(
    val viewModel: ModelEditItemListViewModel<*>,
    val fragmentManager: FragmentManager,
    private val editListener: ModelEditItemAdapterListener
) : ListAdapter<ModelItem>(viewModel.model, null) {

    /**
     * Main-looper handler used to post startUpdatingItems after a selection change. The post makes
     * it run after the current callback and setValue have returned, rather than inside them.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * These are suppliers rather than stored references, so the current fragment or activity is
     * looked up at bind or callback time. When a supplier is null, the code depending on it is
     * skipped without error.
     */
    var getParentFragment: (() -> SCGenericFragment)? = null
    var getActivity: (() -> SCActivity)? = null

    /**
     * Cache of row view models keyed by item.name, so items with the same name share one instance.
     * Nothing in this adapter removes entries.
     */
    private val mapItemViewModels: MutableMap<String, ModelItemViewModel> = mutableMapOf()

    private fun getItemViewModel(
        context: Context,
        item: ModelItem
    ): ModelItemViewModel {
        // The raw stored value can be of any type. A JSON object read through Gson arrives here as
        // a LinkedTreeMap rather than a typed object.
        var value = viewModel.map[item.name]

        // Only API_CALL_SELECT values are converted. For example, a map holding id "42" and name
        // "Main" becomes ResultItem(id = "42", name = "Main"), with the whole map copied into item
        // under string keys. Values of other types, and other item types, pass through unchanged.
        if (value is LinkedTreeMap<*, *> && item.type == ModelItem.Type.API_CALL_SELECT) {
            value = with(value) {
                ResultItem(
                    id = get("id")?.toString(),
                    name = get("name")?.toString(),
                    item = entries.associate { it.key.toString() to it.value }
                )
            }
        }

        // A cached instance is refreshed with the current item and value so that rebinding
        // reflects the latest model. Without a cached instance, a new one is created, linked to
        // the parent view model, stored and returned.
        return mapItemViewModels[item.name]?.apply {
            this.item = item
            this.value = value
        } ?: run {
            val instance = ModelItemViewModel(
                context,
                value,
                item,
                editListener
            ).apply {
                // parentViewModel is set only when the instance is created; reuse keeps the link
                // made then.
                parentViewModel = viewModel
            }
            mapItemViewModels[item.name] = instance
            instance
        }
    }

    init {
        // Rows are not identified by stable ids, so the list relies on positions and item
        // callbacks for updates.
        setHasStableIds(false)

        // Refresh the row of the item whose one-of validation changed
        viewModel.notifyValidateOneOf = { name ->
            data.firstOrNull { it.name == name }?.let {
                // The matched ModelItem itself is passed for refresh. If no row has that name,
                // nothing is refreshed.
                notifyItemChanged(it)
            }
        }
    }

    /**
     * Maps each model type to a view-type constant from the companion object. The when has no else
     * branch, so adding a Type value fails to compile until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position].type) {
            ModelItem.Type.TEXT -> TEXT
            ModelItem.Type.SELECT -> SELECT
            ModelItem.Type.COUNTRY -> COUNTRY
            ModelItem.Type.API_CALL_SELECT -> API_CALL_SELECT
            ModelItem.Type.BOOLEAN -> CHECK_BOX
            ModelItem.Type.TELEPHONE -> TELEPHONE
            ModelItem.Type.ADDRESS -> ADDRESS
            ModelItem.Type.APP_CHECKBOX -> APP_CHECKBOX
            ModelItem.Type.VAT_NUMBER -> VAT_NUMBER
        }
    }

    override fun onCreateSpecificViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListViewHolder {
        // APP_CHECKBOX and CHECK_BOX share the same switch holder. Any view type not listed here
        // falls back to a plain text row.
        return when (viewType) {
            TEXT -> SignupModelTextViewHolder(parent)
            COUNTRY -> SignupModelCountryViewHolder(parent)
            API_CALL_SELECT -> SignupModelApiCallSelectViewHolder(parent)
            SELECT -> SignupModelSpinnerViewHolder(parent)
            TELEPHONE -> SignupModelTextPhoneNumberViewHolder(parent)
            ADDRESS -> SignupModelAddressViewHolder(parent)
            APP_CHECKBOX -> SignupModelCheckBoxViewHolder(parent)
            CHECK_BOX -> SignupModelCheckBoxViewHolder(parent)
            VAT_NUMBER -> SignupModelVatNumberViewHolder(parent)
            else -> SignupModelTextViewHolder(parent)
        }
    }

    inner class SignupModelTextViewHolder(
        parent: ViewGroup
    ) : ListViewHolder(parent, R.layout.signup_model_text_view) {
        val binding = SignupModelTextViewBinding.bind(itemView)
        override fun bind(item: ModelItem) {
            super.bind(item)

            // onChanged is reassigned on every bind so that the callback writes to the item this
            // recycled holder currently shows, not the item from an earlier bind.
            val model = getItemViewModel(itemView.context, item).apply {
                onChanged = {
                    viewModel.setValue(item, it)
                }
            }

            // Read-only items stay visible but cannot be edited.
            binding.editText.isEnabled = !item.readonly
            binding.viewModel = model
            binding.editText.didEditChecker = viewModel.didEditChecker
        }
    }

    inner class SignupModelVatNumberViewHolder(
        parent: ViewGroup
    ) : ListViewHolder(parent, R.layout.signup_model_vat_number_view) {
        val binding = SignupModelVatNumberViewBinding.bind(itemView)
        override fun bind(item: ModelItem) {
            super.bind(item)

            val model = getItemViewModel(itemView.context, item).apply {
                onChanged = {
                    viewModel.setValue(item, it)
                }
            }
            // The prefix comes from getCountry(false) and is applied before the binding and
            // validation settings below.
            binding.editText.setPrefix(viewModel.getCountry(false))
            binding.editText.isEnabled = !item.readonly
            binding.viewModel = model

            binding.editText.didEditChecker = viewModel.didEditChecker
            binding.editText.hasBeenValidated = item.hasBeenValidated
            // Validation runs as follows: show progress, call validateVatNumber, raise warnings,
            // report the result to the field, then hide progress. The progress dialog and the
            // first warning need getActivity. The connection warning instead casts the row's
            // context to SCActivity.
            binding.editText.onValidate = {
                getActivity?.invoke()?.showProgressDialog()

                viewModel.validateVatNumber(false, completion = { isConnectionError, isViesError ->
                    viewModel.getItemVatNumber()?.let {
                        // The two warnings are checked independently. If the VAT item reports the
                        // service as unavailable and the call also had a connection error without
                        // a VIES error, both dialogs are shown.
                        if (it.isVatServiceUnavailable) {
                            getActivity?.invoke()
                                ?.showOkAlertDialog(
                                    R.string.general_vat_validation_incomplete,
                                    R.string.generic_warning
                                )
                        }
                    }

                    if (isConnectionError && !isViesError) {
                        (binding.root.context as? SCActivity)?.showOkAlertDialog(
                            R.string.general_vat_validation_vies_warning,
                            R.string.generic_warning
                        )
                    }

                    binding.editText.onDidValidate(isConnectionError, isViesError)
                    getActivity?.invoke()?.hideProgressDialog()
                })
            }

            // Sets whether this field offers VAT validation at all, taken from the item.
            binding.editText.setHasVatValidation(item.hasVatValidation)

            // check runs last so that it sees the prefix, validation state and flags set above.
            binding.editText.check()
        }
    }

    inner class SignupModelTextPhoneNumberViewHolder(
        parent: ViewGroup
    ) : ListViewHolder(parent, R.layout.signup_model_text_view_phone_number) {
        val binding = SignupModelTextViewPhoneNumberBinding.bind(itemView)
        override fun bind(item: ModelItem) {
            super.bind(item)

            val model = getItemViewModel(itemView.context, item).apply {
                onChanged = {
                    viewModel.setValue(item, it)
                }
            }

            binding.viewModel = model
            // The stored value is shown as a string together with getCountry(true). A null value
            // passes null through.
            binding.textViewPhoneNumber.setTextValue(
                model.value?.toString(),
                viewModel.getCountry(true)
            )

            // Enabled state and edit tracking are set after the text so they apply to the freshly
            // set number.
            binding.textViewPhoneNumber.isEnabled = !item.readonly
            binding.textViewPhoneNumber.didEditChecker = viewModel.didEditChecker
        }
    }

    inner class SignupModelCountryViewHolder(
        parent: ViewGroup
    ) : ListViewHolder(parent, R.layout.signup_model_country_view) {
        val binding = SignupModelCountryViewBinding.bind(itemView)
        override fun bind(item: ModelItem) {
            super.bind(item)

            // Labels are replaced in place on the option objects held by the item. The list is
            // then sorted by the localized label and stored back on the item, so spinner positions
            // follow that sorted order.
            item.spinnerOptions?.forEach {
                it.label = JWLocalizer.get(it.label, itemView.context)
            }
            item.spinnerOptions = item.spinnerOptions?.sortedBy { it.label }

            // A country change does not call setValue. It asks editListener to reload the model
            // with the selected value as a string, or null when nothing is selected.
            val model = getItemViewModel(itemView.context, item).apply {
                onChanged = {
                    editListener.reloadModel(it?.toString())
                }
            }

            binding.viewModel = model

            binding.viewSpinner.didEditChecker = viewModel.didEditChecker

            // The spinner is filled only when a parent fragment is available. Missing options give
            // an empty list.
            getParentFragment?.invoke()?.let {
                binding.viewSpinner.setup(
                    data = item.spinnerOptions?.map { it.toString() } ?: listOf(),
                    fragment = it
                )
            }

            // The selection is restored from the view model before the listener is attached, so
            // restoring it does not go through the listener below.
            binding.viewSpinner.setSelection(model.getSelected())

            binding.viewSpinner.listener = object : HeaderAndSpinnerView.HeaderAndSpinnerListener {
                override fun onItemSelected(
                    parent: View,
                    view: View,
                    position: Int
                ) {
                    // A position outside model.items yields null, which clears the value.
                    val selectedItem = model.items.getOrNull(position)

                    model.value = selectedItem?.value
                }
            }

            // Read-only country rows keep their selection but cannot be changed.
            binding.viewSpinner.isEnabled = !item.readonly
        }
    }

    inner class SignupModelSpinnerViewHolder(
        parent: ViewGroup
    ) : ListViewHolder(parent, R.layout.signup_model_spinner_view) {
        val binding = SignupModelSpinnerViewBinding.bind(itemView)
        override fun bind(item: ModelItem) {
            super.bind(item)

            // Unlike the country row, options are localized but not sorted, so positions keep the
            // order the model gives.
            item.spinnerOptions?.forEach {
                it.label = JWLocalizer.get(it.label, itemView.context)
            }

            val model = getItemViewModel(itemView.context, item).apply {
                onChanged = {
                    viewModel.setValue(item, it)
                    handler.post {
                        // Posted rather than called directly, so the item update starts after
                        // setValue and the spinner callback have finished.
                        viewModel.startUpdatingItems(1)
                    }
                }
            }

            binding.viewModel = model

            binding.viewSpinner.didEditChecker = viewModel.didEditChecker

            getParentFragment?.invoke()?.let {
                binding.viewSpinner.setup(
                    data = item.spinnerOptions?.map { it.toString() } ?: listOf(),
                    fragment = it
                )
            }

            binding.viewSpinner.setSelection(model.getSelected())

            binding.viewSpinner.listener = object : HeaderAndSpinnerView.HeaderAndSpinnerListener {
                override fun onItemSelected(
                    parent: View,
                    view: View,
                    position: Int
                ) {
                    // An out-of-range position gives a null selection and therefore a null value.
                    val selectedItem = model.items.getOrNull(position)

                    model.value = selectedItem?.value
                }
            }

            // This row type marks the spinner as mandatory from item.isRequired.
            binding.viewSpinner.setMandatory(item.isRequired)
            binding.viewSpinner.isEnabled = !item.readonly
        }
    }

    inner class SignupModelApiCallSelectViewHolder(
        parent: ViewGroup
    ) : ListViewHolder(parent, R.layout.signup_model_auto_completed_view) {
        val binding = SignupModelAutoCompletedViewBinding.bind(itemView)
        override fun bind(item: ModelItem) {
            // The row's root view must itself be a HeaderAndAutoCompleted; the cast throws
            // otherwise.
            val headerAndAutoCompleted: HeaderAndAutoCompleted = itemView as HeaderAndAutoCompleted
            // This repeats the LinkedTreeMap-to-ResultItem conversion for display. It yields null
            // when the stored value is not such a map.
            val value = (viewModel.map[item.name] as? LinkedTreeMap<*, *>)?.let {
                ResultItem(
                    id = it["id"]?.toString(),
                    name = it["name"]?.toString(),
                    item = it.entries.associate { entry -> entry.key.toString() to entry.value }
                )
            }

            val model = getItemViewModel(itemView.context, item).apply {
                onChanged = {
                    viewModel.setValue(item, it)
                    handler.post {
                        viewModel.startUpdatingItems(1)
                    }
                }
            }

            // A new search dialog fragment is built on every bind. A pick updates the widget and
            // stores selectedItem.item through viewModel.setValue directly, not through
            // model.onChanged.
            val searchDialogFragment = ResultDialogFragment.instance(
                item,
                object : SearchDialogListener<ResultItem> {
                    override fun onItemSelected(selectedItem: ResultItem) {
                        headerAndAutoCompleted.setSelected(selectedItem)
                        viewModel.setValue(item, selectedItem.item)
                    }
                })

            // The dialog is attached before the stored selection is shown, then the enabled state
            // and edit tracking are applied.
            headerAndAutoCompleted.setup(searchDialogFragment, fragmentManager)
            headerAndAutoCompleted.setSelected(value, false)
            headerAndAutoCompleted.isEnabled = !item.readonly
            headerAndAutoCompleted.didEditChecker = viewModel.didEditChecker
            // binding.viewModel is assigned last, after the widget has been set up.
            binding.viewModel = model
        }
    }

    inner class SignupModelAddressViewHolder(
        parent: ViewGroup
    ) : ListViewHolder(parent, R.layout.signup_model_address_view) {
        val binding = SignupModelAddressViewBinding.bind(itemView)
        override fun bind(item: ModelItem) {
            // The stored address is null when the map holds nothing or a value of another type.
            val addressInformation: AddressInformation? =
                viewModel.map[item.name] as? AddressInformation

            val model = getItemViewModel(itemView.context, item).apply {
                onChanged = {
                    viewModel.setValue(item, it)
                }
            }

            // One country value serves two purposes: the header label and the forced search
            // country. For example, with "IE" the label gets the localized OR_EIRCODE text
            // appended after a space.
            var country: String? = viewModel.getCountry(true)

            if (country == "IE") {
                binding.autoCompleteAddress.setHeaderLabel(
                    item.getLabel(itemView.context) + " " + JWLocalizer.get("common.label.OR_EIRCODE", itemView.context)
                )
            } else {
                binding.autoCompleteAddress.setHeaderLabel(item.getLabel(itemView.context))
            }

            // When country is not forced, country becomes null. The search dialog then receives no
            // forced country.
            if (!viewModel.forceAddressCountry) {
                country = null
            }

            // The selection callback forwards to onItemSelectedListener, which is read when the
            // callback fires. This works even though that listener is assigned further down. The
            // callback then marks the form as edited.
            binding.autoCompleteAddress.setup(
                AddressSearchDialogFragment.getInstance(addressInformation, country),
                false,
                fragmentManager = fragmentManager
            ) { _, selected ->
                binding.autoCompleteAddress.onItemSelectedListener?.onItemSelected(selected)
                binding.autoCompleteAddress.didEditChecker?.onDidEdit()
            }

            binding.autoCompleteAddress.getParentFragment = getParentFragment
            binding.autoCompleteAddress.onItemSelectedListener =
                object : HeaderAndAutoCompleted.OnItemSelectedListener {
                    override fun onItemSelected(selectedItem: SCGenericModel?) {
                        val address = selectedItem as? AddressInformation
                        // With a forced country, an address from another country is rejected. For
                        // example, with "IE" forced, an address whose isoCountry is "FR" gets an
                        // error dialog. The widget is then reset to the value still in the map,
                        // and the return leaves model.value untouched.
                        if (address != null && viewModel.forceAddressCountry) {
                            if (address.selectCountry?.isoCountry != country) {
                                getActivity?.invoke()?.showOkAlertDialog(
                                    JWLocalizer.get(
                                        R.string.generic_invalidAddressCountry,
                                        itemView.context,
                                        mapOf("address" to "$address")
                                    ),
                                    JWLocalizer.get(R.string.generic_error, itemView.context)
                                )
                                val savedAddress = viewModel.map[item.name] as? AddressInformation
                                binding.autoCompleteAddress.setSelected(
                                    savedAddress,
                                    false
                                )
                                return
                            }
                        }

                        // An accepted address, including null, becomes the row's value. The dialog
                        // is then rebuilt, seeded with this address and the same forced country.
                        model.value = address

                        binding.autoCompleteAddress
                            .setup(
                                AddressSearchDialogFragment.getInstance(
                                    addressInformation = address,
                                    forcedCountry = country
                                ),
                                false,
                                fragmentManager = fragmentManager
                            ) { _, selected ->
                                binding.autoCompleteAddress.onItemSelectedListener?.onItemSelected(
                                    selected
                                )
                                binding.autoCompleteAddress.didEditChecker?.onDidEdit()
                            }
                    }
                }

            // Unlike the other setters here, the mandatory flag is read from the row view model
            // rather than from item.
            binding.autoCompleteAddress.setMandatory(model.isRequired)
            binding.autoCompleteAddress.setSelected(addressInformation, false)
            binding.autoCompleteAddress.isEnabled = !item.readonly
            binding.autoCompleteAddress.didEditChecker = viewModel.didEditChecker
            binding.viewModel = model
        }
    }

    inner class SignupModelCheckBoxViewHolder(
        parent: ViewGroup
    ) : ListViewHolder(parent, R.layout.switch_view_card) {
        val binding = SwitchViewCardBinding.bind(itemView)
        override fun bind(item: ModelItem) {
            // This holder sets no onChanged callback. Switch changes go straight to
            // viewModel.setValue below.
            val model = getItemViewModel(itemView.context, item)

            // The switch container's width is changed to wrap its content before the listener is
            // attached.
            val layoutParams = binding.switchView.root.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.switchView.root.layoutParams = layoutParams

            val switch = binding.switchView.root.findViewById<SwitchCompat>(R.id.header_switch)
            // The listener is replaced on every bind, so it always refers to the current item. For
            // the two import items, turning the switch on asks for confirmation, while turning it
            // off applies at once. For every other item, each change is stored and marked as
            // edited immediately.
            switch.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (item.name == ModelEditItemListViewModel.organizationImportDataCheckBoxItem.name) {
                    // warning message
                    getActivity?.invoke()?.let {
                        if (isChecked) {
                            it.showOkAlertDialog(
                                JWLocalizer.get(R.string.common_message_IMPORT_AUTOMATIONS, binding.root.context),
                                JWLocalizer.get(R.string.generic_warning, binding.root.context),
                                object :
                                    SCActivity.DialogCallBack {
                                    override fun dialogCallBackNegative() {
                                        // Assigning isChecked re-enters this listener with the
                                        // reverted state. Since that state is false, the unchecked
                                        // branch then stores false again and marks another edit.
                                        switch.isChecked = isChecked.not()
                                        viewModel.setValue(
                                            item = item,
                                            value = isChecked.not()
                                        )
                                        viewModel.didEditChecker.onDidEdit()
                                    }

                                    override fun dialogCallBackPositive() {
                                        // On confirmation the value is written both into
                                        // viewModel.map and through setValue.
                                        viewModel.map[item.name] = isChecked
                                        viewModel.setValue(item, isChecked)
                                        viewModel.didEditChecker.onDidEdit()
                                    }
                                },
                                true
                            )
                        } else {
                            // Assigning the state the switch already has is repeated here before
                            // storing it.
                            switch.isChecked = isChecked
                            viewModel.setValue(
                                item = item,
                                value = isChecked
                            )
                            viewModel.didEditChecker.onDidEdit()
                        }
                    }
                } else if (item.name == ModelEditItemListViewModel.organizationImportBusinessModelDataCheckBoxItem.name) {
                    // warning message
                    getActivity?.invoke()?.let {
                        // Works the same way as the automation import above, but shows the
                        // business-services message.
                        if (isChecked) {
                            it.showOkAlertDialog(
                                JWLocalizer.get(
                                    R.string.common_label_BUSINESS_IMPORT_SERVICES_message,
                                    binding.root.context
                                ),
                                JWLocalizer.get(R.string.generic_warning, binding.root.context),
                                object :
                                    SCActivity.DialogCallBack {
                                    override fun dialogCallBackNegative() {
                                        switch.isChecked = isChecked.not()
                                        viewModel.setValue(
                                            item = item,
                                            value = isChecked.not()
                                        )
                                        viewModel.didEditChecker.onDidEdit()
                                    }

                                    override fun dialogCallBackPositive() {
                                        viewModel.map[item.name] = isChecked
                                        viewModel.setValue(item, isChecked)
                                        viewModel.didEditChecker.onDidEdit()
                                    }
                                },
                                true
                            )
                        } else {
                            switch.isChecked = isChecked
                            viewModel.setValue(
                                item = item,
                                value = isChecked
                            )
                            viewModel.didEditChecker.onDidEdit()
                        }
                    }
                } else {
                    viewModel.setValue(
                        item = item,
                        value = isChecked
                    )
                    viewModel.didEditChecker.onDidEdit()
                }
            }
            // The binding gets the row view model last, after the listener is attached.
            binding.viewModel = model
        }
    }

    /**
     * View-type ids returned by getItemViewType and read in onCreateSpecificViewHolder. Their
     * values only need to be distinct from each other.
     */
    companion object {
        private const val TEXT = 1
        private const val SELECT = 2
        private const val COUNTRY = 3
        private const val API_CALL_SELECT = 4
        private const val CHECK_BOX = 5
        private const val TELEPHONE = 6
        private const val ADDRESS = 7
        private const val APP_CHECKBOX = 8
        private const val VAT_NUMBER = 9
    }
}
