/*
 * Backs a screen that edits one shared sell document, buy document and supplier for a group of
 * AccessPointComponents, seeded from a single representative component. Data binding reads the
 * @Bindable properties, and each change calls notifyChange, which refreshes all of them.
 * setSettings must run after construction, because directlyFaac stays false until then. The two
 * FiscalDocuments are cross-linked so each knows whether the other has data. isValid and
 * areDocumentNumbersValid form the checks before saving.
 */
package com.dorrodor.warranty.view.warranty_component.edit_components

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.dorrodor.addaccesspoint.viewmodel.getLabel
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.business.model.accesspoint.FiscalDocument
import com.dorrodor.business.model.installer.Supplier
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.common.view.components.HeaderAndAutoCompleted
import com.dorrodor.utils.Settings
import com.dorrodor.warranty.view.warranty_component.list_view.adapters.WarrantyGroupComponentsAdapter.TypeOfGroup

/**
 * items must not be empty: commonComponent uses items.first(), which throws on an empty list.
 */
class EditComponentsViewModel(
        val items: List<AccessPointComponent>,
        private val typeOfGroup: TypeOfGroup,
        private val closedGroupIdentifiers: List<String>,
        private val canEdit: Boolean
) : BaseObservable() {

    interface Listener {
        fun sellDocumentPicture(isRequired: Boolean)
        fun buyDocumentPicture(isRequired: Boolean)
    }

    /**
     * The document callbacks read this field only when they fire, so a listener set after
     * construction still receives them.
     */
    var listener: Listener? = null

    // First component that already has a fiscal document picture, otherwise the first one
    private val commonComponent: AccessPointComponent =
            items.firstOrNull { it.buyFiscalDocumentPicture.isNotEmpty() || it.sellFiscalDocumentPicture.isNotEmpty() }
                    ?: items.first()

    @get:Bindable
    var commonSellFiscalDocument = FiscalDocument(commonComponent, true).run {
        notifyPictureRequiredChange = { listener?.sellDocumentPicture(it) }
        this
    }

    @get:Bindable
    var commonBuyFiscalDocument = FiscalDocument(commonComponent, false).run {
        notifyPictureRequiredChange = { listener?.buyDocumentPicture(it) }
        this
    }

    init {
        // Placed after both document properties because Kotlin runs initializers and init blocks
        // in declaration order; the first two lines seed the cross-link and the callbacks keep it
        // current.
        commonSellFiscalDocument.hasOtherDocument = commonBuyFiscalDocument.hasData()
        commonBuyFiscalDocument.hasOtherDocument = commonSellFiscalDocument.hasData()
        commonSellFiscalDocument.notifyDataChange = {
            commonBuyFiscalDocument.hasOtherDocument = it.hasData()
        }
        commonBuyFiscalDocument.notifyDataChange = {
            commonSellFiscalDocument.hasOtherDocument = it.hasData()
        }
    }

    /**
     * Left null when the representative component was bought with buyFromFaac, since no separate
     * supplier applies then.
     */
    @get:Bindable
    var commonSupplier: Supplier? = if (!commonComponent.buyFromFaac) commonComponent.supplier else null

    /**
     * The setter passes the value to both documents and calls notifyChange because supplierVisible
     * and switchVisible derive from it.
     */
    @get:Bindable
    var directlyFaac: Boolean = false
        set(value) {
            field = value
            commonBuyFiscalDocument.userFaac = value
            commonSellFiscalDocument.userFaac = value
            notifyChange()
        }

    /**
     * Remembers the value from setSettings, so switchVisible stays true even after the user turns
     * the switch off.
     */
    private var initialDirectlyFaac: Boolean = false

    private var settings: Settings? = null

    fun setSettings(settings: Settings?) {
        this.settings = settings
        // GROUP_OPEN and GROUP_CLOSED take the stored buyFromFaac of the component; every other
        // type uses isUserFaac, which reads the settings assigned just above.
        directlyFaac = when (typeOfGroup) {
            TypeOfGroup.GROUP_OPEN, TypeOfGroup.GROUP_CLOSED -> commonComponent.buyFromFaac
            else -> isUserFaac
        }
        initialDirectlyFaac = directlyFaac
        // A direct purchase has no supplier, so any seeded one is cleared.
        if (directlyFaac) commonSupplier = null

        commonBuyFiscalDocument.userFaac = directlyFaac
        commonSellFiscalDocument.userFaac = directlyFaac
        notifyChange()
    }

    @get:Bindable
    @get:JvmName("getIsUserFaac")
    val isUserFaac: Boolean
        get() = settings?.user?.isDirectFaacClient() ?: false

    /**
     * For example, GROUP_CLOSED is never editable, even with canEdit true and action rights
     * granted.
     */
    fun isEditable(context: Context?) =
            !isUserReadOnly(context) &&
                    canEdit &&
                    (typeOfGroup == TypeOfGroup.UNGROUP_CLOSED || typeOfGroup == TypeOfGroup.UNGROUP_OPEN || typeOfGroup == TypeOfGroup.GROUP_OPEN)

    private val onClientSelectedListener = object : HeaderAndAutoCompleted.OnItemSelectedListener {
        override fun onItemSelected(selectedItem: SCGenericModel?) {
            // A null or non-Supplier selection clears the supplier, which makes isValid fail
            // unless directlyFaac is on.
            commonSupplier = selectedItem as? Supplier
        }
    }

    fun getOnClientSelectedListener() = onClientSelectedListener

    /**
     * Each component becomes one bullet line of "type label - serial number".
     */
    fun getComponentsName(context: Context) = items.joinToString(separator = "\n") { "• ${it.type?.getLabel(context, false)} - ${it.serialNumber}" }

    fun isGroupClosed() = typeOfGroup == TypeOfGroup.UNGROUP_CLOSED || typeOfGroup == TypeOfGroup.GROUP_CLOSED

    /**
     * Counts as read-only unless checkAction returns exactly true; a null context is read-only.
     */
    private fun isUserReadOnly(context: Context?) = context?.checkAction({ it.setSilent(true) }, null) != true

    fun isValid() = (commonSupplier != null || directlyFaac) && commonSellFiscalDocument.isValid() && commonBuyFiscalDocument.isValid()

    /**
     * When both numbers are blank the identifier is null, which is never in the list, so blank
     * numbers pass this check.
     */
    fun areDocumentNumbersValid() = !closedGroupIdentifiers.contains(identifier)

    private val identifier: String?
        get() {
            // Example: sell " 12 " and buy null give "s12-b"; both blank give null.
            val sellNumber = commonSellFiscalDocument.number?.trim()
            val buyNumber = commonBuyFiscalDocument.number?.trim()
            return if (sellNumber.isNullOrBlank() && buyNumber.isNullOrBlank()) null
            else "s${sellNumber.orEmpty()}-b${buyNumber.orEmpty()}"
        }

    @get:Bindable
    val switchVisible: Boolean
        get() = isUserFaac || initialDirectlyFaac || directlyFaac

    @get:Bindable
    val supplierVisible: Boolean
        get() = !directlyFaac

    /**
     * Closed groups never require a supplier, even while the field is shown.
     */
    @get:Bindable
    val supplierMandatory: Boolean
        get() = if (isGroupClosed()) false else supplierVisible

}
