/*
 * Collects the warranty components of one access point and its device, groups them by their sell
 * and buy fiscal document numbers, and passes the groups to the inherited list through the
 * listener. The held warranty is the shared state: grouping reads it, and saves, removals and
 * uploads either replace its device from a response or reload the whole access point through
 * updateWarranty, which then rebuilds the list. Saving runs a fixed chain of asynchronous calls:
 * the device component first, then the XMULTICOM component, then the remaining access point
 * components. Each step starts only from the success callback of the step before it. The caller's
 * listener receives a success flag, an optional string resource id and an optional error label.
 */
package com.dorrodor.warranty.view.warranty_component.list_view

import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointComponentRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO.Type
import com.dorrodor.R
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.business.model.accesspoint.FiscalDocument
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.installer.automationsystems.listview.common.list.ListViewModel
import com.dorrodor.utils.UploadLimitUtils
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall
import java.io.File

/**
 * Adapter items are pairs of a group key and its components, and a null key marks components that
 * have no fiscal document number.
 */
class WarrantyComponentListViewModel(accessPoint: AccessPoint,
                                     listener: (List<Pair<String?, List<AccessPointComponent>>>) -> Unit,
                                     val user: User?) : ListViewModel<Pair<String?, List<AccessPointComponent>>>(listener =  listener){

    /**
     * This property is replaced as a whole after a reload, while the device and picture upload
     * callbacks overwrite its device property in place.
     */
    @Bindable
    var warranty: AccessPoint = accessPoint

    /**
     * Both services are read once from the factory when the view model is built and are used by
     * every network call below.
     */
    private val accessPointService = JWServicesFactory.AccessAutomation.accessPointService
    private val deviceService = JWServicesFactory.AccessAutomation.deviceService

    /**
     * The list shows this message when the adapter list is empty.
     */
    override var noItemsMessage: Int = R.string.common_label_NO_FAAC_COMPONENT
    companion object {
        /**
         * The component filter also accepts this brand when the buy flag on the component is
         * false.
         */
        private const val BRAND = "FAAC"
    }

    /**
     * Rebuilds the adapter list from the current warranty and notifies bindings, and
     * updateWarranty calls it after every reload.
     */
    override fun updateItems() {
        loadItems(newItems = createListForAdapter())
        notifyChange()
    }

    /**
     * The device's own warranty component is added as is, without the active and brand filter.
     * Device components and access point components are kept only when they are active and are
     * either bought directly or of the BRAND brand. The result is ordered as the device component,
     * then the device components, then the access point components, and groupBy keeps that order
     * for the first occurrence of each key.
     */
    private fun getComponents(): List<AccessPointComponent> {
        val device = warranty.device?.warrantyComponent
        val components = warranty.device?.components.orEmpty()

        val addedComponents = warranty.components
        val filter: (AccessPointComponent) -> Boolean = { it.isActive && (it.buyFromFaac || it.brand == BRAND) }

        val list = mutableListOf<AccessPointComponent>()
        device?.let { list.add(it) }
        list += components.filter(filter)
        list += addedComponents.filter(filter)

        return list
    }

    /**
     * Numbers are trimmed before the blank check, so a number made only of spaces counts as
     * missing; for example, sell "A1 " and buy null give the key "sA1-b". During sorting the
     * null-key group yields null, and nulls sort first, so ungrouped components always lead. Keyed
     * groups sort by the bitwise or of key length and group size, so "sA1-b" (length 5) with 2
     * components gives 5 or 2 = 7, and ties keep the groupBy order because sortedBy is stable.
     */
    private fun getGroupedComponents(): List<Pair<String?, List<AccessPointComponent>>> {
        return getComponents().groupBy { component ->
            val sell = component.sellFiscalDocumentNumber?.trim()
            val buy = component.buyFiscalDocumentNumber?.trim()

            // Components without any fiscal document number fall into the null group
            if (sell.isNullOrBlank() && buy.isNullOrBlank()) {
                null
            } else {
                "s${sell.orEmpty()}-b${buy.orEmpty()}"
            }
        }.toList().sortedBy { pair -> pair.first?.let { it.length or pair.second.size } }
    }

    /**
     * Returns false only when there is a user whose current role is present and is an organization
     * and the warranty is marked read-only, so with no user it returns true.
     */
    fun isEditable(): Boolean {
        user?.let {
            val role = it.getCurrentRole()
            if (role != null && role.isOrganization() && warranty.amIReadOnly) {
                return false
            }
        }
        return true
    }

    /**
     * Every key is either null or starts with "s", so this returns at most one pair, the null-key
     * group, or an empty list.
     */
    fun getNotGroupedItem(): List<Pair<String?, List<AccessPointComponent>>> {
        return getGroupedComponents().filter { it.first.isNullOrEmpty() }
    }

    fun getNonGroupedItems(): List<AccessPointComponent> {
        return getNotGroupedItem().flatMap { it.second }
    }

    /**
     * The open and closed lists split getNonGroupedItems by warrantyClosed, and together they hold
     * every ungrouped component exactly once.
     */
    fun getNonGroupedItemsOpen(): List<AccessPointComponent> {
        return getNonGroupedItems().filter { !it.warrantyClosed }
    }

    fun getNonGroupedItemsClose(): List<AccessPointComponent> {
        return getNonGroupedItems().filter { it.warrantyClosed }
    }

    /**
     * The null-key group becomes up to two adapter entries, open components first and closed ones
     * second, both keyed null, while each keyed group is copied unchanged. Because the null group
     * sorts first, these entries come before all keyed groups.
     */
    fun createListForAdapter(): List<Pair<String?, List<AccessPointComponent>>> {
        val list = mutableListOf<Pair<String?, List<AccessPointComponent>>>()
        getGroupedComponents().forEach { item -> when {
            item.first.isNullOrEmpty() -> {
                if (getNonGroupedItemsOpen().isNotEmpty()) {
                    // An entry is added only when no entry already in the list contains all these
                    // components; the expression built from firstOrNull and list.add is evaluated
                    // only for that effect, and its value is discarded.
                    list.firstOrNull { it.second.containsAll(getNonGroupedItemsOpen()) }
                        ?: list.add(item.first to getNonGroupedItemsOpen())
                }
                if (getNonGroupedItemsClose().isNotEmpty()) {
                    list.firstOrNull { it.second.containsAll(getNonGroupedItemsClose()) }
                        ?: list.add(item.first to getNonGroupedItemsClose())
                }
            }
            else -> list.add(item.first to item.second)
        }}
        return list
    }

    /**
     * Returns true when every ungrouped component has a closed warranty or when there are no
     * ungrouped components.
     */
    fun isNotModifiable(): Boolean {
        return getNonGroupedItemsOpen().isEmpty()
    }

    /**
     * Reloads the access point by id, maps it into the held warranty and rebuilds the list before
     * it reports success. When the warranty has no id, no call is made and the listener is never
     * invoked.
     */
    private fun updateWarranty(listener: (Boolean, Int?, String?) -> Unit) {
        warranty.scId?.let { id ->
            handleCall(accessPointService.getAccessPoint(id),  {
                warranty = it.item.toAccessPointDetails()
                updateItems()
                listener(true, null, null)
            }, {
                listener(false, R.string.error_generic_message, it.getJWErrorMessageLabel())
            })
        }
    }

    /**
     * With isAddToGroup, the result of saving the documents is reported directly, with no picture
     * upload and no reload. Otherwise a successful save is followed by the sell and buy picture
     * uploads and then a reload, and the listener fires only after the reload. A failure at any
     * step stops the chain and is passed on unchanged.
     */
    fun save(components: List<AccessPointComponent>,
             sellDocument: FiscalDocument = FiscalDocument(),
             buyDocument: FiscalDocument = FiscalDocument(),
             directlyFaac: Boolean = false,
             commonSupplier: String? = null,
             isAddToGroup: Boolean,
             listener: (Boolean, Int?, String?) -> Unit) {
        saveComponents(components = components,
            sellDocument = sellDocument,
            buyDocument = buyDocument,
            directlyFaac = directlyFaac,
            commonSupplier = commonSupplier,
            listener = { isSuccessful: Boolean, errorMessageID: Int?, error: String? ->
                if(isAddToGroup){
                    listener(isSuccessful, errorMessageID, error)
                }else {
                    if (isSuccessful) {
                        savePhotos(components = components,
                            sellDocument = sellDocument,
                            buyDocument = buyDocument,
                            listener = { isSuccessful: Boolean, errorMessageID: Int?, error: String? ->
                                if (isSuccessful) {
                                    updateWarranty(listener)
                                } else {
                                    listener(isSuccessful, errorMessageID, error)
                                }
                            })
                    } else {
                        listener(isSuccessful, errorMessageID, error)
                    }
                }
            })
    }

    /**
     * One builder carries both fiscal documents, the direct-buy flag, the supplier and each
     * document's picture resource id, or an empty list when getPictureResourceId returns null,
     * into every request sent here. Components are split by type: the first DEVICE and the first
     * XMULTICOM component each get their own call, and all components whose isForDevice() is false
     * go together in a single access point call.
     */
    private fun saveComponents(components: List<AccessPointComponent>,
                               sellDocument: FiscalDocument = FiscalDocument(),
                               buyDocument: FiscalDocument = FiscalDocument(),
                               directlyFaac: Boolean = false,
                               commonSupplier: String? = null,
                               listener: (Boolean, Int?, String?) -> Unit) {
        val deviceComponent = components.filter { it.type == Type.DEVICE }
        val xMulticomComponent = components.filter { it.type == Type.XMULTICOM }
        val accessPointComponents = components.filter { !it.isForDevice() }
        val builder = AccessPointComponentRequest.Builder()
            .buyFiscalDocumentDate(buyDocument.date)
            .buyFiscalDocumentNumber(buyDocument.number)
            .sellFiscalDocumentDate(sellDocument.date)
            .sellFiscalDocumentNumber(sellDocument.number)
            .buyFromFaac(directlyFaac)
            .supplier(commonSupplier)
            .sellFiscalDocumentPicture(ArrayList(listOfNotNull(sellDocument.getPictureResourceId())))
            .buyFiscalDocumentPicture(ArrayList(listOfNotNull(buyDocument.getPictureResourceId())))

        fun proceedToAccessPoint(accessPointId: String?) {
            // With no access point components the chain ends in success, even when the access
            // point has no id.
            if (accessPointComponents.isEmpty()) {
                listener(true, null, null)
            } else if (accessPointId != null) {
                // Components without an id are left out of the request. componentIds is set on the
                // shared builder only here, after the device and XMULTICOM requests have already
                // been built.
                val areaIds = accessPointComponents.mapNotNull { it.scId }
                saveAccessPointComponents(
                    accessPointId,
                    builder
                        .componentIds(ArrayList(areaIds))
                        .build(),
                    listener
                )
            } else {
                listener(false, R.string.error_generic_message, null)
            }
        }

        fun proceedToXMulticom(deviceId: String?, proceed: () -> Unit) {
            // Only the first XMULTICOM component is sent, and with none the chain moves on at
            // once. A missing id on either the component or the device stops the chain with the
            // generic error.
            xMulticomComponent.firstOrNull()?.let { item ->
                val componentId = item.scId
                if (componentId != null && deviceId != null) {
                    saveXMulticomComponent(deviceId, componentId, builder.build()) { isSuccessful: Boolean, errorMessageID: Int?, error: String? ->
                        if (isSuccessful) {
                            proceed()
                        } else {
                            listener(isSuccessful, errorMessageID, error)
                        }
                    }
                } else {
                    listener(false, R.string.error_generic_message, null)
                }
            } ?: proceed()
        }

        fun proceedToDevice(proceed: () -> Unit) {
            // The device call uses the component's own id as the device id, and a component
            // without an id stops the chain with the generic error.
            deviceComponent.firstOrNull()?.let { item ->
                val deviceId = item.scId
                if (deviceId != null) {
                    saveDeviceComponent(deviceId, builder.build()) { isSuccessful: Boolean, errorMessageID: Int?, error: String? ->
                        if (isSuccessful) {
                            proceed()
                        } else {
                            listener(isSuccessful, errorMessageID, error)
                        }
                    }
                } else {
                    listener(false, R.string.error_generic_message, null)
                }
            } ?: proceed()
        }

        // This nesting fixes the order as device, then XMULTICOM, then access point, so a failure
        // leaves every later step unsent. The device id for the XMULTICOM step is read only when
        // that step starts, after a device save may already have replaced warranty.device.
        proceedToDevice {
            proceedToXMulticom(deviceId = warranty.device?.scId) {
                proceedToAccessPoint(warranty.scId)
            }
        }
    }

    /**
     * On success the device in the held warranty is replaced by the one in the response. Failures
     * carry only the error label, with no resource id.
     */
    private fun saveDeviceComponent(deviceId: String,
                                    request: AccessPointComponentRequest,
                                    listener: (Boolean, Int?, String?) -> Unit) {
        handleCall(deviceService.updateDeviceWarranty(deviceId, request), {
            warranty.device = it.item.toDevice()
            listener(true, null, null)
        }, {
            listener(false, null, it.getJWErrorMessageLabel())
        })
    }

    /**
     * Works like saveDeviceComponent, but targets a single component of the device, and the
     * response again replaces the held device.
     */
    private fun saveXMulticomComponent(deviceId: String,
                                       componentId: String,
                                       request: AccessPointComponentRequest,
                                       listener: (Boolean, Int?, String?) -> Unit) {
        handleCall(deviceService.updateDeviceComponentWarranty(deviceId, componentId, request), {
            warranty.device = it.item.toDevice()
            listener(true, null, null)
        }, {
            listener(false, null, it.getJWErrorMessageLabel())
        })
    }

    /**
     * Success leaves the held warranty untouched, and save reloads the warranty afterwards unless
     * isAddToGroup is set.
     */
    private fun saveAccessPointComponents(accessPointId: String,
                                          request: AccessPointComponentRequest,
                                          listener: (Boolean, Int?, String?) -> Unit) {
        handleCall(accessPointService.loadComponentsDocuments(accessPointId, request), {
            listener(true, null, null)
        }, {
            listener(false, null, it.getJWErrorMessageLabel())
        })
    }

    /**
     * Sends the component back without fiscal document data. The request copies the component's
     * identifying fields, sets the direct-buy flag to false and both picture lists to empty, and
     * sets no document numbers or dates. The type selects the endpoint. On success each branch
     * reloads through updateWarranty, which then calls the listener, and a failed request reports
     * the saving-error resource.
     */
    fun removeFromGroup(component: AccessPointComponent, listener: (Boolean, Int?, String?) -> Unit) {
        val request = AccessPointComponentRequest.Builder().id(component.scId)
            .brand(component.brand)
            .model(component.model)
            .serialNumber(component.serialNumber)
            .type(component.type)
            .isActive(component.isActive)
            .faacWarranty(component.faacWarranty)
            .buyFromFaac(false)
            .sellFiscalDocumentPicture(arrayListOf())
            .buyFiscalDocumentPicture(arrayListOf())
            .build()

        when(component.type) {
            Type.DEVICE -> {
                // Unlike saveComponents, the DEVICE branch uses the warranty's device id, not the
                // component's own id.
                val deviceId = warranty.device?.scId
                if (deviceId != null) {
                    handleCall(deviceService.updateDeviceWarranty(deviceId, request), {
                        updateWarranty(listener)
                    }, {
                        listener(false, R.string.warranties_savingError, it.getJWErrorMessageLabel())
                    })
                } else {
                    listener(false, R.string.error_generic_message, null)
                }
            }
            Type.XMULTICOM -> {
                val deviceId = warranty.device?.scId
                val componentId = component.scId
                if (deviceId != null && componentId != null) {
                    handleCall(deviceService.updateDeviceComponentWarranty(deviceId, componentId, request), {
                        updateWarranty(listener)
                    }, {
                        listener(false, R.string.warranties_savingError, it.getJWErrorMessageLabel())
                    })
                } else {
                    listener(false, R.string.error_generic_message, null)
                }
            }
            else -> {
                // Any other type is sent to the access point using the warranty's id.
                val id = warranty.scId
                if (id != null) {
                    handleCall(accessPointService.loadComponentDocuments(id, request), {
                        updateWarranty(listener)
                    }, {
                        listener(false, R.string.warranties_savingError, it.getJWErrorMessageLabel())
                    })
                } else {
                    listener(false, R.string.error_generic_message, null)
                }
            }
        }
    }

    /**
     * Returns the keys of groups whose components are all closed. mapNotNull drops the null-key
     * group, and groupBy never produces an empty group that could pass all() trivially.
     */
    fun getClosedGroupIdentifiers(): List<String> {
        return getGroupedComponents().filter { component ->
                component.second.all { it.warrantyClosed }
        }.mapNotNull { it.first }
    }

    /**
     * The sell picture is uploaded first and the buy picture second. The buy upload receives the
     * caller's listener directly, so its result ends the chain.
     */
    private fun savePhotos(components: List<AccessPointComponent>,
                           sellDocument: FiscalDocument = FiscalDocument(),
                           buyDocument: FiscalDocument = FiscalDocument(),
                           listener: (Boolean, Int?, String?) -> Unit) {
        uploadPhoto(components = components,
            forSell = true,
            document = sellDocument,
            listener = { isSuccessful: Boolean, errorMessageID: Int?, error: String? ->
                if(isSuccessful){
                    uploadPhoto(components = components,
                        forSell = false,
                        document = buyDocument,
                        listener = listener)
                }else{
                    listener(isSuccessful, errorMessageID, error)
                }
            })
    }

    /**
     * A document without a picture file succeeds at once with no call. Otherwise the uploads
     * follow the same device, XMULTICOM, access point order as saveComponents, and the file is
     * resized before each upload.
     */
    private fun uploadPhoto(components: List<AccessPointComponent>,
                           forSell: Boolean,
                           document: FiscalDocument = FiscalDocument(),
                           listener: (Boolean, Int?, String?) -> Unit) {
        val deviceComponent = components.filter { it.type == Type.DEVICE }
        val xMulticomComponent = components.filter { it.type == Type.XMULTICOM }
        val accessPointComponents = components.filter { !it.isForDevice() }

        fun proceedToAccessPoint(accessPointId: String?) {
            // Unlike saveComponents, the emptiness check runs on the collected ids, so access
            // point components that all lack an id also end in success.
            val areaIds = accessPointComponents.mapNotNull { it.scId }
            if (areaIds.isEmpty()) {
                listener(true, null, null)
            } else if (accessPointId != null) {
                uploadAccessPointComponentsPicture(accessPointId,
                    areaIds, forSell,
                    document.pictureFile!!, listener)
            } else {
                listener(false, R.string.error_generic_message, null)
            }
        }

        fun proceedToXMulticom(deviceId: String?, proceed: () -> Unit) {
            xMulticomComponent.firstOrNull()?.let { item ->
                val componentId = item.scId
                if (componentId != null && deviceId != null) {
                    uploadXMulticomComponentPicture(deviceId, componentId, forSell,
                        document.pictureFile!!) { isSuccessful: Boolean, errorMessageID: Int?, error: String? ->
                        if (isSuccessful) {
                            proceed()
                        } else {
                            listener(false, errorMessageID, error)
                        }
                    }
                } else {
                    listener(false, R.string.error_generic_message, null)
                }
            } ?: proceed()
        }

        fun proceedToDevice(proceed: () -> Unit) {
            deviceComponent.firstOrNull()?.let { item ->
                val deviceId = item.scId
                if (deviceId != null) {
                    uploadDeviceComponentPicture(deviceId, forSell,
                        document.pictureFile!!) { isSuccessful: Boolean, errorMessageID: Int?, error: String? ->
                        if (isSuccessful) {
                            proceed()
                        } else {
                            listener(false, errorMessageID, error)
                        }
                    }
                } else {
                    listener(false, R.string.error_generic_message, null)
                }
            } ?: proceed()
        }

        // The later pictureFile!! reads in the nested steps depend on this check having passed.
        if(document.pictureFile != null) {
            proceedToDevice {
                proceedToXMulticom(deviceId = warranty.device?.scId) {
                    proceedToAccessPoint(accessPointId = warranty.scId)
                }
            }
        }else{
            listener(true, null, null)
        }
    }

    /**
     * Resizes the file to the WarrantyDocument limit and uploads the result inside the resize
     * callback, passing isSell through to the service. The response replaces the device in the
     * held warranty.
     */
    private fun uploadDeviceComponentPicture(deviceId: String,
                                             isSell: Boolean,
                                             pictureFile: File,
                                             listener: (Boolean, Int?, String?) -> Unit) {
        UploadLimitUtils.resize(pictureFile, UploadLimitUtils.MaxSizes.WarrantyDocument) { compressedImage ->
            handleCall(deviceService.uploadDeviceWarrantyPicture(deviceId, compressedImage, isSell), {
                warranty.device = it.item.toDevice()
                listener(true, null, null)
            }, {
                listener(false, null, it.getJWErrorMessageLabel())
            })
        }
    }

    /**
     * Works like uploadDeviceComponentPicture, but targets one component of the device.
     */
    private fun uploadXMulticomComponentPicture(deviceId: String,
                                                componentId: String,
                                                isSell: Boolean,
                                                pictureFile: File,
                                                listener: (Boolean, Int?, String?) -> Unit) {
        UploadLimitUtils.resize(pictureFile, UploadLimitUtils.MaxSizes.WarrantyDocument) { compressedImage ->
            handleCall(deviceService.uploadDeviceComponentWarrantyPicture(deviceId, componentId, compressedImage, isSell), {
                warranty.device = it.item.toDevice()
                listener(true, null, null)
            }, {
                listener(false, null, it.getJWErrorMessageLabel())
            })
        }
    }

    /**
     * After resizing, isSell selects either the sell or the buy endpoint, and one upload covers
     * all given component ids. Success does not change the held warranty.
     */
    private fun uploadAccessPointComponentsPicture(accessPointId: String,
                                                   componentIds: List<String>,
                                                   isSell: Boolean,
                                                   pictureFile: File,
                                                   listener: (Boolean, Int?, String?) -> Unit) {
        UploadLimitUtils.resize(pictureFile, UploadLimitUtils.MaxSizes.WarrantyDocument) { compressedImage ->
            if (isSell) {
                handleCall(
                    accessPointService.uploadSellFiscalDocumentPicture(
                        accessPointId,
                        componentIds,
                        compressedImage
                    ), {
                        listener(true, null, null)
                    }, {
                        listener(false, null, it.getJWErrorMessageLabel())
                    })
            } else {
                handleCall(
                    accessPointService.uploadBuyFiscalDocumentPicture(
                        accessPointId,
                        componentIds,
                        compressedImage
                    ), {
                        listener(true, null, null)
                    }, {
                        listener(false, null, it.getJWErrorMessageLabel())
                    })
            }
        }
    }
}
