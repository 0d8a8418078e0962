/*
 * Pairs a chosen nearby installer or organization, or an email address, with an access point and
 * sends it a one-time key. search looks up candidates around the access point's coordinates and
 * updates the bindable empty-state visibility. pair checks network and access point reachability,
 * then runs loadDevice, executePair and sendOtk in a chain, each started only from the previous
 * step's success callback. The device loaded first supplies the crypto key that encrypts the
 * one-time key, and the uuidm returned by pairing keys the whitelist entry written before the key
 * is sent. All errors and the final success go to the Listener.
 */
package com.dorrodor.users.viewmodel

import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointPairInstallerRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.SendOTKRequest
import com.brivemex.sdk.api.services.accessautomation.response.organization.model.NearbyInstallerOrOrganizationDTO
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem
import com.obmebex.sdk.security.SCSDKSecurity
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.user.User
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall

class AddInstallerViewModel(
        val user: User,
        val accessPoint: AccessPoint
        ): BaseObservable() {

    /**
     * Every call through this uses a safe call, so with no listener set, errors and completion are
     * silently dropped.
     */
    var listener: Listener? = null

    /**
     * The setter calls notifyPropertyChanged, so data binding refreshes the empty-state view each
     * time search assigns a value.
     */
    @get:Bindable
    var emptyCollectionVisibility: Int = View.VISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.emptyCollectionVisibility)
        }

    /**
     * Radius passed to the nearby search; it defaults to 5.
     */
    var searchRadiusInKilometers: Int = 5
    var nearbyInstallersAndOrganizations: List<NearbyInstallerOrOrganizationDTO> = emptyList()

    /**
     * Set before pair(); its type decides whether its id goes in the installer slot or the
     * organization slot of the requests.
     */
    var installerOrOrganization: NearbyInstallerOrOrganizationDTO? = null
    /**
     * When non-null this takes precedence over the selected entry's email in the one-time key
     * request.
     */
    var email: String? = null

    /**
     * Filled by loadDevice and read in sendOtk; it stays null when the response has no item, and
     * encryptOTK then receives a null key.
     */
    private var apiDeviceInfo: Device? = null

    fun search(completion: () -> Unit, onNoAddressFound: () -> Unit) {
        // Without both coordinates no request is made and only onNoAddressFound runs; completion
        // is not called.
        if (accessPoint.latitude == null || accessPoint.longitude == null) {
            onNoAddressFound()
            return
        }

        // On success the list is replaced and the empty view is visible only for zero results. On
        // error the previous list is kept but the empty view is shown. completion runs in both
        // cases.
        JWServicesFactory.AccessAutomation.getOrganizationService()
                .getNearbyInstallersAndOrganizations(
                        searchRadiusInKilometers,
                        accessPoint.latitude!!,
                        accessPoint.longitude!!)
                .handleCall(
                        onSuccess = {
                            nearbyInstallersAndOrganizations = it.items.toList()
                            emptyCollectionVisibility = if (nearbyInstallersAndOrganizations.isEmpty()) View.VISIBLE else View.GONE
                            completion()
                        },
                        onError = {
                            emptyCollectionVisibility = View.VISIBLE
                            completion()
                        }
                )
    }

    fun pair() {
        if (!SCUtils.isNetworkAvailable()) {
            listener?.onShowError(null, R.string.accessPoint_details_error_mobileOffline_onlineRequired)
            return
        }

        val negotiator = NegotiatorsPool.getItem(accessPoint)?.negotiator
        // The access point counts as reachable if a pooled negotiator is connected or it reports
        // itself online; pairing stops only when both checks fail.
        if ((negotiator == null || !negotiator.isConnected()) && !accessPoint.isOnline) {
            listener?.onShowError(null, R.string.accessPoint_details_whitelist_accessPointOffline)
            return
        }

        loadDevice { executePair() }
    }

    private fun loadDevice(proceed: () -> Unit) {
        // A missing device or device scId ends with a generic error, and proceed is never called.
        if (accessPoint.device?.scId == null) {
            listener?.onShowError(null, R.string.error_generic_message)
            return
        }

        JWServicesFactory.AccessAutomation.getDeviceService()
                .getDevice(accessPoint.device!!.scId!!)
                .handleCall(
                        onSuccess = {
                            apiDeviceInfo = it.item?.toDevice()
                            proceed()
                        },
                        onError = {
                            listener?.onShowError(it.getJWErrorMessageLabel(), R.string.error_generic_message)
                        }
                )
    }

    /**
     * At most one id is filled. An organization entry goes in the second argument, and any other
     * type goes in the first. With no selection, both are null.
     */
    private fun executePair() {
        // Arguments: installer id, organization id, email
        val pairInstallerRequest = AccessPointPairInstallerRequest(
                if (installerOrOrganization?.type != NearbyInstallerOrOrganizationDTO.Type.organization) installerOrOrganization?.id else null,
                if (installerOrOrganization?.type == NearbyInstallerOrOrganizationDTO.Type.organization) installerOrOrganization?.id else null,
                email
        )

        // Requires accessPoint.scId to be non-null; the same holds for the later key request.
        JWServicesFactory.AccessAutomation.getAccessPointService()
                .pairInstallerToAccessPoint(
                        accessPoint.scId!!,
                        pairInstallerRequest)
                .handleCall(
                        onSuccess = {
                            val uuidm = it.item?.uuidm
                            if (uuidm == null) {
                                // A success response without uuidm ends the flow here, before any
                                // key is generated.
                                listener?.onShowError(null, R.string.error_generic_message)
                                return@handleCall
                            }

                            sendOtk(uuidm)
                        },
                        onError = {
                            listener?.onShowError(it.getJWErrorMessageLabel(), R.string.error_generic_message)
                        }
                )
    }

    private fun sendOtk(uuidm: String) {
        // The fresh key is first written to the access point whitelist as a one-time entry under
        // uuidm. Only after that update succeeds is it encrypted with the device crypto key and
        // sent.
        val otk = SCSDKSecurity.getInstance().generateOTK()
        val newKey = JWBLEWhitelistItem(uuidm, otk, JWBLEWhitelistItem.KeyType.ONE_TIME_KEY)
        WhitelistItemsUpdater(
                accessPoint = accessPoint,
                whitelistToUpdate = listOf(newKey),
                completion = { success ->
                    if (!success) {
                        // A failed whitelist update stops the flow; the key is never sent.
                        listener?.onShowError(null, R.string.error_generic_message)
                        return@WhitelistItemsUpdater
                    }

                    val otkRequest = SendOTKRequest.Builder()
                            .email(email ?: installerOrOrganization?.email)
                            .organizationId(if (installerOrOrganization?.type == NearbyInstallerOrOrganizationDTO.Type.organization) installerOrOrganization?.id else null)
                            .otk(SCSDKSecurity.getInstance().encryptOTK(otk, apiDeviceInfo?.cryptoKey))
                            .build()
                    JWServicesFactory.AccessAutomation.getAccessPointService()
                            .sendOtkInstallerForAccessPoint(
                                    accessPoint.scId!!,
                                    otkRequest)
                            .handleCall(
                                    onSuccess = {
                                        listener?.onPairCompleted()
                                    },
                                    onError = {
                                        listener?.onShowError(it.getJWErrorMessageLabel(), R.string.error_generic_message)
                                    }
                            )
                }
        ).update()
    }

    /**
     * Receives the outcome of pair(); search reports through its own callbacks instead.
     */
    interface Listener {
        fun onPairCompleted()
        /**
         * string carries the getJWErrorMessageLabel text on request failures and is null for local
         * checks; labelResId is passed in every case.
         */
        fun onShowError(string: String?, labelResId: Int)
    }
}
