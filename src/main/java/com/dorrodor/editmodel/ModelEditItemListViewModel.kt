/*
 * Drives an editable form whose fields are described by a server model chosen per country, and
 * keeps the values being edited in `map`. `load` fetches the country list, then the item's values,
 * then picks a country and calls `loadModel`. `loadModel` rebuilds `fullModel` with the country
 * field first, lets subclasses adjust it, and filters it through the visibility rules into
 * `model`. `setValue` writes edits into `map`, which the visibility, validation and save code all
 * read. `saveAndPrepare` copies the visible fields into a fresh map, runs a remote VAT check if an
 * editable VAT field is filled, and then hands that map to the subclass `save`.
 */
package com.dorrodor.editmodel

import android.content.Context
import androidx.databinding.Bindable
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.CountryConfigDao
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao
import com.brivemex.sdk.api.services.i18n.I18nServiceDao
import com.brivemex.sdk.api.services.i18n.response.CountryDTO
import com.brivemex.sdk.api.services.i18n.response.ModelItemDTO
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.mappers.toModelItem
import com.dorrodor.business.model.ModelItem
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.common.view.components.DidEditChecker
import com.dorrodor.digitalservices.viewmodel.purchaseform.PurchaseFormListViewModel
import com.dorrodor.editmodel.user.UserEditItemListViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.Settings
import com.dorrodor.utils.SupportedCountriesManager
import com.dorrodor.utils.handleCall

abstract class ModelEditItemListViewModel<T : SCGenericModel>(
    var item: T,
    listener: (List<ModelItem>) -> Unit,
    private val fatalErrorListener: () -> Unit
) : PaginatedListViewModel<ModelItem>(null, listener, null) {
    init {
        // Set in `init` so that this edit list never shows the paginated list's floating button.
        forceHideFabButton = true
    }
    /**
     * Invoked by `setValue` with the name of each other field in the edited field's
     * `validateOneOf` group, so the UI can recheck those fields.
     */
    var notifyValidateOneOf: ((String) -> Unit)? = null
    /**
     * Called after every `setValue` with the field name and its new value.
     */
    var onSetValue: ((String,Any?) -> Unit)? = null
    protected val i18nService: I18nServiceDao = JWServicesFactory.i18nService
    protected val businessModelService: BusinessModelServiceDao = JWServicesFactory.AccessAutomation.businessModelService
    private val countryConfigService: CountryConfigDao = JWServicesFactory.AccessAutomation.countryConfigService
    @Bindable
    var countries: List<CountryDTO> = emptyList()
    /**
     * Current field values keyed by `ModelItem.name`. `load` replaces the whole map, and
     * `setValue` and `loadModel` write into it. Under "address" it may hold either a raw map or an
     * `AddressInformation`.
     */
    internal var map: MutableMap<String, Any?> = mutableMapOf()
    var didEditChecker = DidEditChecker()
    /**
     * The field whose name keys the selected country in `map`. It defaults to the companion's
     * `countryItem`, named "country", and subclasses can override it.
     */
    open val itemCountry: ModelItem
        get() = countryItem
    /**
     * When true, `loadModel` drops a stored address whose country differs from the newly selected
     * one.
     */
    open val forceAddressCountry: Boolean
        get() = true
    /**
     * True only when every visible field passes `isValid` with its current value, so an empty
     * `model` counts as valid.
     */
    fun isValid(): Boolean {
        return !model.map { isValid(it, map[it.name]) }.contains(false)
    }
    /**
     * Fields shown after visibility filtering; `fullModel` holds every field for the current
     * country.
     */
    var model: List<ModelItem> = emptyList()
    var fullModel: MutableList<ModelItem> = mutableListOf()
    override fun checkPageIndex(): Boolean {
        return false
    }
    abstract fun loadCountries(proceed: (MutableList<CountryDTO>) -> (Unit?), onError: () -> (Unit?))
    abstract fun loadItem(completion: (Map<String, Any?>) -> (Unit?))
    abstract fun loadFullModel(country: String?, completion: (List<ModelItemDTO>?) -> (Unit?))
    abstract fun save(context: Context?, filteredMap: Map<String, Any?>, onSuccess: (T?) -> (Unit?), onError: (Throwable?) -> (Unit?))

    /**
     * Choosing the country: a value already stored in the item wins, then a non-empty
     * `defaultCountry`, then the first loaded country's isoCode. For example, with no stored
     * value, `defaultCountry` "" and countries [ES, FR], the result is "ES". The result may be
     * null if the list is empty.
     */
    fun load(defaultCountry: String) {
        loadCountries({ l ->
            countries = l
            itemCountry.spinnerOptions = l.map { ModelItem.SpinnerOption(it.isoCode ?: "", it.label ?: "") }.toMutableList()
            loadItem { map ->
                this.map = map.toMutableMap()
                // The flat item values are turned into an address, which is stored under "address"
                // only if it is valid and non-blank; otherwise whatever `loadItem` put there
                // stays.
                var addressInformation = AddressInformation.fromMap(this.map)
                addressInformation?.takeIf { it.isValidAddress() && it.toString().isNotBlank() }?.let {
                    this.map["address"] = it
                }

                loadModel(
                    if (this.map[itemCountry.name] == null) {
                        defaultCountry.takeIf { it.isNotEmpty() } ?: l.firstOrNull()?.isoCode
                    } else {
                        this.map[itemCountry.name]?.toString()
                    }
                )
            }
        }, {
            // Failing to load countries is treated as fatal: the list is cleared and
            // `fatalErrorListener` fires.
            countries = emptyList()
            fatalErrorListener()
        })
    }

    fun loadModel(country: String?) {
        // The country is written into `map` first, so that visibility rules and saving see it.
        map[itemCountry.name] = country
        if (forceAddressCountry) {
            (map["address"] as? Map<String, Any?>)?.let {
                if (it["addressCountry"] != country) {
                    map["address"] = null
                }
            } ?: (map["address"] as? AddressInformation)?.let {
                if (it.selectCountry?.isoCountry != country) {
                    map["address"] = null
                }
            }
        }
        // The list is rebuilt from scratch: the country field goes first, then the mapped DTOs. A
        // null result leaves only the country field, which `updateItems` still reloads because of
        // its size check.
        loadFullModel(country) {
            fullModel.clear()
            fullModel.add(itemCountry)
            it?.let { modelItemDTO ->
                fullModel.addAll(modelItemDTO.map { it.toModelItem() })
            }
            customizeModel()
            updateItems(1)
        }
    }

    open fun customizeModel() {
        // This default only makes the country field editable. Overrides run before visibility
        // filtering, so any items they add are filtered too.
        fullModel.firstOrNull { it.name == itemCountry.name }?.let { it.readonly = false }
    }

    override fun updateItems(page: Int) {
        // The page is reloaded only if the set of visible fields changed, checked with
        // `containsAll` both ways so order and duplicates are ignored, or if only the country
        // field exists. Otherwise the listener just gets the current items again, for example
        // after typing in a field that no rule depends on.
        val oldModel = ArrayList(model)
        val newModel = checkVisibility(fullModel)
        if (!(oldModel.containsAll(newModel) && newModel.containsAll(oldModel)) || fullModel.size == 1) {
            model = newModel
            loadItems(page, newModel)
        } else {
            listener?.invoke(items)
        }
    }

    fun setValue(item: ModelItem, value: Any?) {
        map[item.name] = value
        onSetValue?.invoke(item.name, value)
        // For a group [email, phone], setting email notifies "phone" but never "email" itself.
        item.validateOneOf?.let {
            list -> list.filter { it != item.name }.map {
                notifyValidateOneOf?.invoke(it)
            }
        }
    }

    private fun checkVisibility(modelToCheck: MutableList<ModelItem>): MutableList<ModelItem> {
        // A field is dependant if at least one of its visibility rules names a field present in
        // the list; a field whose rules all name absent fields stays visible.
        val model = modelToCheck.toMutableList()
        val dependant = modelToCheck.map { modelFromCheck ->
            modelFromCheck.visibility.any { visibility ->
                modelToCheck.contains(it@modelToCheck.firstOrNull { it.name == visibility.name })
            }.takeIf { it }?.let { modelFromCheck }
        }.filterNotNull()
        dependant.forEach { dep ->
            var result: Boolean? = null
            // Every rule of a dependant field is evaluated, comparing the `toString` of the
            // current value (a missing value becomes "null") with the rule value. The results are
            // folded left to right with `visibilityConcat`, the first result seeding the fold;
            // anything but true hides the field.
            dep.visibility.forEach { visibility ->
                val newValue = visibility.operator.apply(map[visibility.name].toString(), visibility.value)
                result = result?.let { dep.visibilityConcat.apply(it, newValue) } ?: newValue
            }
            if (result != true) {
                model.remove(dep)
            }
        }
        return model
    }

    protected fun loadAllSupportedCountries(proceed: (allCountries: MutableList<CountryDTO>) -> (Unit?), onError: () -> (Unit?)) {
        // A null or empty country list is reported through `onError`.
        SupportedCountriesManager.getCountries { allCountries ->
            if (allCountries.isNullOrEmpty()) {
                onError()
            } else {
                proceed(allCountries.toMutableList())
            }
        }
    }

    protected fun loadUserSupportedCountries(proceed: (MutableList<CountryDTO>) -> (Unit?), onError: () -> (Unit?)) {
        // Without a country config on the stored user, `onError` runs and no request is made.
        val country = Settings.get(SCApplication.getStaticInstance()).user?.countryConfig ?: run {
            onError()
            return
        }

        // Each group country takes its label from the matching isoCode in the full supported list
        // and is otherwise kept as returned. An empty group goes to `onError`.
        loadAllSupportedCountries({ allCountries ->
            handleCall(
                request = countryConfigService.getCountriesInCountryGroup(country),
                onSuccess = { countriesGroup ->
                    countriesGroup.items.toMutableList().takeIf {
                        it.isNotEmpty()
                    }?.map { item ->
                        allCountries.firstOrNull { it.isoCode == item.isoCode }?.let {
                            CountryDTO(
                                label = it.label,
                                isoCode = item.isoCode
                            )
                        } ?: item
                    }?.let {
                        proceed(it.toMutableList())
                    } ?: onError()
                },
                onError = {
                    onError()
                }
            ).let { }
        }, onError)
    }

    fun saveAndPrepare(context: Context?, onSuccess: (T?) -> (Unit?), onError: (Throwable?) -> (Unit?)) {
        // Only visible fields are sent. An address is flattened into this local map, and the
        // country is then written again so that it replaces anything the flattening stored under
        // that key. TEXT fields missing from `map` are sent as "", while other missing types are
        // omitted.
        val map = mutableMapOf<String, Any?>()
        model.forEach { item ->
            if (item.type == ModelItem.Type.ADDRESS) {
                val country = this.map[itemCountry.name]
                val address = this.map[item.name] as? AddressInformation
                AddressInformation.toMap(map, address)
                map[itemCountry.name] = country
            } else if (this.map.containsKey(item.name)) {
                map[item.name] = this.map[item.name]
            } else if (item.type == ModelItem.Type.TEXT) {
                map[item.name] = ""
            }
        }
        // The id is copied whether or not it is a visible field.
        map["id"] = this.map["id"]

        // For user edits, and for purchase forms in end-user mode, the username is taken from the
        // email value.
        if (this is UserEditItemListViewModel) {
            map["username"] = this.map["email"]
        } else if (AvailableFeaturesChecker.isEndUserMode() && this is PurchaseFormListViewModel) {
            map["username"] = this.map["email"]
        }

        // An editable, visible, non-blank VAT field makes saving wait for the remote check. The
        // `return` prevents the final `save` from running, so `save` happens once, inside the
        // callback, and only if the number is valid.
        model.filter { !it.readonly && it.type == ModelItem.Type.VAT_NUMBER }.forEach { item ->
            (this.map[item.name] as? String)?.takeIf { it.isNotBlank() }?.also {
                validateVatNumber(true) { valid, validVies ->
                    map["validVies"] = validVies
                    if (valid) {
                        save(context, map, onSuccess, onError)
                    } else {
                        onError(Throwable(context?.let { JWLocalizer.get(R.string.error_generic_message, it) ?: "" }))
                    }
                }
                return
            }
        }
        // This is reached when no editable VAT field has a value, so saving proceeds without a
        // remote check.
        save(context, map, onSuccess, onError)
    }

    fun getValidationErrorLabel(context: Context?, modelItemName: String, fixedPrefix:String? = null): String {
        // For field "zipCode" and country "ES", the country-specific key is
        // "common.error.validation.pattern.ZIPCODE.ES". If that key resolves to text other than
        // itself, it is appended on a new line after the generic message.
        val key = "common.error.validation.pattern.${modelItemName.uppercase()}"
        val fallbackKey = key + ".${map[itemCountry.name]}"
        val fallback = JWLocalizer.get(fallbackKey, context)
        var value = if (fallback == fallbackKey) {
            JWLocalizer.get(key, context)
        } else {
            JWLocalizer.get(key, context) + "\n" + fallback
        }
        fixedPrefix?.let {
            value = value.replace("{{prefix}}", it)
        }
        return value
    }

    /**
     * Non-string values give null. "XI" is sent as "GB" only when the caller asks for the Google
     * form.
     */
    fun getCountry(isForGoogle: Boolean): String? = (map[itemCountry.name] as? String)?.let {
        if (isForGoogle && it == "XI") {
            "GB"
        } else {
            it
        }
    }

    /**
     * Marks the service as unavailable, clears the validated state and reports the number as
     * valid, along with the last known VIES flag. It refreshes the list even during a save; it is
     * open so subclasses can handle this case differently.
     */
    open fun onVatServiceUnavailable(itemVatNumber: ModelItem, completion: (isValid: Boolean, isValidVies: Boolean) -> (Unit?)) {
        itemVatNumber.isVatServiceUnavailable = true
        itemVatNumber.hasBeenValidated = null
        completion(true, itemVatNumber.isValidVies ?: false)
        listener?.invoke(items)
    }

    /**
     * With no visible VAT field, the callback fires immediately with (true, false). A request
     * error reports (false, true), while a negative response keeps the previous VIES flag.
     */
    fun validateVatNumber(forSave: Boolean, completion: (isValid: Boolean, isValidVies: Boolean) -> (Unit?)) {
        val itemVatNumber = getItemVatNumber() ?: run {
            completion(true, false)
            return
        }
        handleCall(
            request = JWServicesFactory.i18nService.getVat(getCountry(true), map[itemVatNumber.name] as? String),
            onSuccess = { response ->
                //if i18n service is available but RSA is not
                if (response.item.vatServiceAvailable == false) {
                    onVatServiceUnavailable(itemVatNumber, completion)
                //if the VAT number is valid
                } else if (response.item.valid) {
                    itemVatNumber.hasBeenValidated = true
                    itemVatNumber.isVatServiceUnavailable = false
                    itemVatNumber.isValidVies = response.item.validVies ?: false
                    completion(true, itemVatNumber.isValidVies ?: false)
                    if (!forSave) {
                        // Outside a save, the returned name replaces "rsa"; if the response has no
                        // name, the existing string value is kept.
                        map["rsa"] = response.item.name ?: map["rsa"] as? String
                        listener?.invoke(items)
                    }
                //if the VAT number is not valid
                } else {
                    itemVatNumber.hasBeenValidated = false
                    itemVatNumber.isVatServiceUnavailable = false
                    completion(false, itemVatNumber.isValidVies ?: false)
                    if (!forSave) {
                        listener?.invoke(items)
                    }
                }
            },
            onError = {
                itemVatNumber.hasBeenValidated = false
                itemVatNumber.isVatServiceUnavailable = false
                completion(false, true)
                if (!forSave) {
                    listener?.invoke(items)
                }
            }
        )
    }

    /**
     * Only visible fields are searched, and the first VAT field is used.
     */
    fun getItemVatNumber() = model.firstOrNull { it.type == ModelItem.Type.VAT_NUMBER }

    fun disablePurchaseRights(onSuccess: () -> (Unit), onError: (Throwable) -> (Unit)) {
        handleCall(
            request = businessModelService.disablePurchaseRights(),
            onSuccess = { onSuccess() },
            onError = { onError(it) }
        )
    }

    /**
     * A required or grouped field that is blank is valid only if another member of its group is
     * valid with its current value. The nested call passes `skipValidateOneOf` so it cannot
     * recurse further. For example, with a blank email in the group [email, phone] and a valid
     * phone, the result is true.
     */
    fun isValid(modelItem: ModelItem, value: Any?, skipValidateOneOf: Boolean = false): Boolean {
        if (modelItem.isRequired || modelItem.validateOneOf.isNullOrEmpty().not()) {
            if (value == null || value.toString().isBlank()) {
                return if (skipValidateOneOf) {
                    false
                } else {
                    modelItem.validateOneOf?.filter { it != modelItem.name }?.map { name ->
                        isValid(fullModel.firstOrNull { it.name == name }!!, map[name], true)
                    }?.contains(true) ?: false
                }
            }
        }
        // Optional blank fields skip the type checks below.
        if (!modelItem.isRequired && (value == null || value.toString().isBlank())) return true
        val stringValue = value?.toString()?.trim() ?: ""
        return when (modelItem.type) {
            ModelItem.Type.TEXT -> {
                // The pattern must match the whole trimmed value; a pattern that fails to compile
                // is treated as a pass.
                try {
                    if (!modelItem.condition.isNullOrEmpty()) {
                        val regex = Regex(modelItem.condition ?: "")
                        regex.matches(stringValue)
                    } else {
                        true
                    }
                } catch (e: Exception) {
                    true
                }
            }
            // A value that is not an `AddressInformation` passes only when the field is optional.
            ModelItem.Type.ADDRESS -> (value as? AddressInformation)?.isValidAddress() ?: !modelItem.isRequired
            ModelItem.Type.TELEPHONE -> {
                try {
                    // Parsing with an empty region means only numbers in international form
                    // starting with "+" can parse, and any parse failure counts as invalid.
                    PhoneNumberUtil.getInstance().isValidNumber(PhoneNumberUtil.getInstance().parse(stringValue, ""))
                } catch (e: Exception) {
                    false
                }
            }
            // Only the local pattern is checked here; the remote check is done by
            // `validateVatNumber`.
            ModelItem.Type.VAT_NUMBER -> {
                try {
                    if (!modelItem.condition.isNullOrEmpty()) {
                        val regex = Regex(modelItem.condition ?: "")
                        regex.matches(stringValue)
                    } else {
                        true
                    }
                } catch (e: Exception) {
                    true
                }
            }
            else -> true
        }
    }

    companion object {
        /**
         * The default `itemCountry`. `countryCodeItem` shares its label but stores the country
         * under "countryCode".
         */
        private val countryItem = ModelItem("user.settings.country", "country", ModelItem.Type.COUNTRY, true)
        val countryCodeItem = ModelItem("user.settings.country", "countryCode", ModelItem.Type.COUNTRY, true)

        /**
         * Optional checkbox fields, shared within the module.
         */
        internal val organizationImportDataCheckBoxItem = ModelItem(
            description = "common.organization.management.label.IMPORT_INSTALLER_DATA",
            name = "importData",
            type = ModelItem.Type.APP_CHECKBOX,
            isRequired = false
        )

        internal val organizationImportBusinessModelDataCheckBoxItem = ModelItem(
            description = "common.label.BUSINESS.IMPORT_SERVICES",
            name = "importServices",
            type = ModelItem.Type.APP_CHECKBOX,
            isRequired = false
        )
    }
}
