/*
 * Manages the device attached to an access point and the accessory components on that device.
 * setupDevice stores a device and retypes its components as XMULTICOM. addComponent inserts a
 * component on the server, then fetches the whole device and stores it again. getActiveComponents
 * presents the device plus its first active component as rows. setupDevice must run before
 * anything that reads the lateinit device, and set records only the type reported over BLE for
 * needXMulticomComponent.
 */
package com.dorrodor.addaccesspoint.viewmodel

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointComponentRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEAccessPointInfo
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint
import com.dorrodor.SCApplication
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.isXMulticom
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.handleCall

class DeviceComponentViewModel {

    lateinit var device: Device
        private set
    private var deviceTypeFromBle: Device.Type? = null

    /**
     * Changes the passed device's components in place, so the caller's instance sees the XMULTICOM
     * type too.
     */
    fun setupDevice(device: Device) {
        this.device = device
        this.device.components.forEach { component ->
            // force multicom component
            component.type = AccessPointComponentDTO.Type.XMULTICOM
        }
    }

    fun set(deviceTypeFromBle: Device.Type?) {
        this.deviceTypeFromBle = deviceTypeFromBle
    }

    fun checkComponent(
        code: String,
        onlyProductCode: Boolean,
        onSuccess: (AccessPointComponentWithRecognizedTypeDTO) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        JWServicesFactory.AccessAutomation.accessPointService.getAccessPointComponentStandardType(code, onlyProductCode).handleCall(
            onSuccess = {
                onSuccess.invoke(it.item)
            },
            onError = {
                onError.invoke(it)
            }
        )
    }

    /**
     * Checks every device component, active or not. A null serial number matches any component
     * without one.
     */
    fun isComponentSerialNumberAlreadyUsed(serialNumber: String?): Boolean {
        val components = device.components
        return components.any { component ->
            component.serialNumber == serialNumber
        }
    }

    /**
     * The request type is always ACCESSORY, and a recognized type id takes precedence over the
     * last unrecognized code. completion gets the error of either the insert or the refetch, and
     * null only after setupDevice has stored the fetched device.
     */
    fun addComponent(
        recognizedComponent: AccessPointComponentWithRecognizedTypeDTO,
        lastUnrecognizedCode: String?,
        selectedStep: AccessPointComponentDTO.Type,
        completion: (Throwable?) -> Unit
    ) {
        val request = AccessPointComponentRequest.Builder().apply {
            if (recognizedComponent.recognizedComponentType?.id.isNullOrEmpty().not()) {
                recognizedComponentTypeId(recognizedComponent.recognizedComponentType?.id)
            } else if (lastUnrecognizedCode.isNullOrEmpty().not()) {
                lastUnrecognizedCode(lastUnrecognizedCode)
            }
            serialNumber(recognizedComponent.serialNumber)
            model(recognizedComponent.model)
            brand(recognizedComponent.brand)
            type(AccessPointComponentDTO.Type.ACCESSORY)
        }.build()
        JWServicesFactory.AccessAutomation.deviceService.insertComponent(device.scId!!, request!!).handleCall(
            onSuccess = {
                JWServicesFactory.AccessAutomation.deviceService.getDevice(device.scId!!).handleCall(
                        onSuccess = {
                            setupDevice(it.item.toDevice())
                            completion.invoke(null)
                        },
                        onError = {
                            completion.invoke(it)
                        }
                    )
            },
            onError = {
                completion.invoke(it)
            }
        )
    }

    /**
     * False in end-user mode, when the device is not XMulticom, when a BLE type was set and is not
     * XMulticom, or when an active row is already XMULTICOM. Since the rows hold the device and at
     * most one component, only the first active component decides.
     */
    fun needXMulticomComponent(): Boolean {
        if(AvailableFeaturesChecker.isEndUserMode()) {
            return false
        }
        val deviceTypeFromBle = this.deviceTypeFromBle
        if(deviceTypeFromBle != null) {
            if (deviceTypeFromBle.isXMulticom().not() || device.isXMulticom().not()) {
                return false
            }
        } else {
            if(device.isXMulticom().not()) {
                return false
            }
        }
        getActiveComponents().forEach { component ->
            if (component.type == AccessPointComponentDTO.Type.XMULTICOM) {
                return false
            }
        }
        return true
    }

    /**
     * False in end-user mode or as soon as any entry reports the MULTICOM category. Null entries
     * are skipped, and an empty list gives true.
     */
    fun needXMulticomComponentForAccessPointCategory(accessPointBLEInfos: List<JWBLEAccessPointInfo?>): Boolean {
        if(AvailableFeaturesChecker.isEndUserMode()) {
            return false
        }
        accessPointBLEInfos.forEach { info ->
            if (info?.category == JWBleAccessPoint.AccessPointCategory.MULTICOM) {
                return false
            }
        }
        return true
    }

    /**
     * Rebuilt on each call. It holds a DEVICE row built from the device's scId, serial number and
     * localized type label with a fixed brand, followed only by the first active component, so
     * later active components are not listed.
     */
    fun getActiveComponents(): MutableList<AccessPointComponent> {
        val deviceComponent: MutableList<AccessPointComponent> = mutableListOf()
        deviceComponent.add(
            AccessPointComponent(
            scId = device.scId,
            serialNumber = device.serialNumber,
            model = device.type?.let { JWLocalizer.get(it.labelResId, SCApplication.getStaticInstance()) },
            brand = "FAAC",
            type = AccessPointComponentDTO.Type.DEVICE,
            isActive = true,
            mandatory = true
            )
        )
        device.components.firstOrNull { it.isActive }?.let {
            deviceComponent.add(it)
        }
        return deviceComponent
    }

}
