/*
 * Drives a screen that pairs a list of email addresses with an access point's device under one
 * chosen role, and exposes bindable state for the pair button and for progress. pair() checks
 * connectivity and takes a snapshot of the emails not yet paired. It then fetches the device
 * record and walks the snapshot one email at a time through pairNext, which picks an installer or
 * end-user request. For each response it either whitelists the returned public keys or, for an
 * unknown user, whitelists a fresh one-time key and sends it encrypted. Each email's outcome goes
 * into one of three result lists plus errorMessages, and the listener is called after each step
 * and at the end.
 */
package com.dorrodor.users.viewmodel

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.device.PairEndUserRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.PairRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.SendOTKRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUserDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.PairResponse
import com.brivemex.sdk.api.services.accessautomation.response.device.model.UuidmAndPublicKeyDTO
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem
import com.obmebex.sdk.security.SCSDKSecurity
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.user.User
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall

/**
 * The result lists outlive a single pair() call on the same instance, so a second call only sends
 * the emails that did not succeed before.
 */
class PairUserViewModel(
        val user: User,
        val accessPoint: AccessPoint,
        allowedRoles: List<PairRequest.UserType>,
        val isOrganization: Boolean
) : BaseObservable() {
    /**
     * Called from network and whitelist completions. onUserPaired fires whenever pairingEmail or
     * the result lists change. onPairCompleted ends a run, including a run where fetching the
     * device fails.
     */
    interface Listener {

        fun onUserPaired()
        fun onPairCompleted()
        fun onShowError(message: String?, @StringRes labelResId: Int)
    }

    @Bindable
    var pairingStarted = false
    /**
     * A null value means no role is chosen, which keeps pairing disabled.
     */
    var userType: PairRequest.UserType? = null
    var userTypes: List<PairRequest.UserType> = mutableListOf()
    var listener: Listener? = null

    /**
     * The email being processed. It is set before each request and read with !! by the completion
     * handlers, so it must stay non-null until that email's outcome is recorded.
     */
    internal var pairingEmail: String? = null
    internal val emails: MutableList<String> = mutableListOf()
    /**
     * The indexes passed to pairNext refer to this list, so it must not change while a run is in
     * progress.
     */
    private val emailsToPair: MutableList<String> = mutableListOf()
    internal val emailsSuccessfullyPaired: MutableList<String> = mutableListOf()
    internal val emailsSuccessfullyPairedWithOTK: MutableList<String> = mutableListOf()
    internal val emailsNotSuccessfullyPaired: MutableList<String> = mutableListOf()

    /**
     * Keyed by email. An entry is removed when a later attempt succeeds, so it holds only current
     * failures. A value may be null, as when the device has no crypto key.
     */
    internal var errorMessages: MutableMap<String, String?> = mutableMapOf()

    /**
     * Filled by loadDevice. Its cryptoKey is required to encrypt one-time keys.
     */
    private var apiDeviceInfo: Device? = null

    init {
        userTypes = allowedRoles
        // A single allowed role is preselected and cannot be edited. With two or more roles,
        // userType stays null until setUserType is called.
        userType = if (allowedRoles.size == 1) userTypes.first() else null
    }

    /**
     * Returns the position of the chosen role in userTypes, or null when no role is chosen.
     */
    fun getUserTypeSelected() = userType?.let(userTypes::indexOf)

    fun isUserTypeEditable() = userTypes.size > 1

    /**
     * True only when a role is chosen and at least one email exists. addEmail, removeEmail and
     * setUserType notify its binding after changing either input.
     */
    @Bindable
    fun isPairEnabled() = userType != null && emails.isNotEmpty()

    /**
     * Empty strings are ignored and duplicates are not added again, but the change is still
     * notified.
     */
    fun addEmail(email: String) {
        if (email.isEmpty())
            return

        if (!emails.contains(email))
            emails.add(email)

        // binding id of pairEnabled
        notifyPropertyChanged(610)
    }

    fun removeEmail(email: String) {
        emails.remove(email)
        notifyPropertyChanged(610)
    }

    /**
     * position must be a valid index into userTypes, or the lookup throws.
     */
    fun setUserType(position: Int) {
        userType = userTypes[position]
        notifyPropertyChanged(610)
    }

    fun pair() {
        if (!SCUtils.isNetworkAvailable()) {
            notifyError(R.string.accessPoint_details_error_mobileOffline_onlineRequired)
            return
        }
        // Because && binds tighter than ||, this reads as (installer and not organization) or
        // manager. These roles need the device reachable, either through a connected negotiator or
        // because the access point is online.
        if (userType == PairRequest.UserType.INSTALLER && !isOrganization || userType == PairRequest.UserType.MANAGER_USER) {
            if (getNegotiator()?.isConnected != true && !accessPoint.isOnline) {
                notifyError(R.string.accessPoint_details_whitelist_accessPointOffline)
                return
            }
        }

        // Nothing in this class sets it back to false.
        pairingStarted = true
        // binding id of pairingStarted
        notifyPropertyChanged(614)

        // Example: emails [a, b, c] with a already in emailsSuccessfullyPaired from an earlier run
        // gives emailsToPair [b, c].
        emailsToPair.clear()
        emailsToPair.addAll(emails)
        emailsToPair.removeAll(emailsSuccessfullyPaired)
        emailsToPair.removeAll(emailsSuccessfullyPairedWithOTK)

        emailsNotSuccessfullyPaired.clear()
        emailsNotSuccessfullyPaired.clear()
        pairingEmail = null
        // Pairing waits for the device fetch because the one-time-key path needs its cryptoKey.
        loadDevice {
            pairNext(0)
        }
    }

    /**
     * Looks up this access point's entry in the shared pool, or returns null if there is none.
     * Only its isConnected flag is used here.
     */
    private fun getNegotiator() = NegotiatorsPool.getItem(accessPoint)?.negotiator

    /**
     * Without a device id it reports a generic error and returns without calling proceed or
     * onPairCompleted. If the fetch fails, every email, not just the pending ones, is marked as
     * failed and the run ends without calling pairNext.
     */
    private fun loadDevice(proceed: () -> Unit) {
        val deviceId = accessPoint.device?.scId
        if (deviceId == null) {
            notifyError(R.string.error_generic_message)
            return
        }
        JWServicesFactory.AccessAutomation.getDeviceService().getDevice(deviceId).handleCall(
                {
                    // If the response has no item, apiDeviceInfo becomes null and any one-time-key
                    // pairing later fails with a null message.
                    apiDeviceInfo = it.item?.toDevice()
                    proceed()
                },
                {
                    emailsNotSuccessfullyPaired.addAll(emails)
                    listener?.onPairCompleted()
                }
        )
    }

    /**
     * Works as recursion through asynchronous callbacks: each completion records the current
     * email's outcome and calls pairNext(index + 1). When index equals the list size, which is
     * already true at 0 for an empty list, it clears pairingEmail and finishes.
     */
    private fun pairNext(index: Int) {
        if (index == emailsToPair.size) {
            pairingEmail = null
            listener?.onUserPaired()
            listener?.onPairCompleted()
            return
        }
        pairingEmail = emailsToPair[index]
        listener?.onUserPaired()

        // There are three request forms: organization installer, other installer, and any other
        // role as an end user.
        if (userType == PairRequest.UserType.INSTALLER) {
            if (isOrganization) {
                // Sends only the email and access point. Passing true makes a failed whitelist
                // update for an existing user still count as paired.
                val pairReq = PairRequest.Builder()
                        .email(pairingEmail)
                        .accessPointId(accessPoint.scId)
                        .build()
                JWServicesFactory.AccessAutomation.getDeviceService()
                        .pairInstallerOrganization(accessPoint.device?.scId!!, pairReq)
                        .handleCall(
                                { manageSuccessPairInstaller(true, it, index) },
                                { manageErrorPairInstaller(it, index) }
                        )
            } else {
                // Adds the role and the current role's organization id, which may be null.
                val pairReq = PairRequest.Builder()
                        .email(pairingEmail)
                        .userType(userType)
                        .accessPointId(accessPoint.scId)
                        .organizationId(user.getCurrentRole()?.organizationId)
                        .build()
                JWServicesFactory.AccessAutomation.getDeviceService()
                        .pair(accessPoint.device?.scId!!, pairReq)
                        .handleCall(
                                { manageSuccessPairInstaller(false, it, index) },
                                { manageErrorPairInstaller(it, index) }
                        )
            }
        } else {
            // Example: MANAGER_USER with iAmEndUserOwnerOrInstallerManager() true gets
            // END_USER_MANAGER. Any other role, or a manager without that condition, gets
            // END_USER_MEDIUM.
            val pairReq = PairEndUserRequest.Builder()
                    .email(pairingEmail)
                    .userType(if (userType == PairRequest.UserType.MANAGER_USER && accessPoint.iAmEndUserOwnerOrInstallerManager()) {
                        WhitelistedUserDTO.Permission.END_USER_MANAGER
                    } else {
                        WhitelistedUserDTO.Permission.END_USER_MEDIUM
                    })
                    .accessPointId(accessPoint.scId)
                    .build()
            val deviceService = JWServicesFactory.AccessAutomation.getDeviceService()
            val deviceId = accessPoint.device?.scId!!
            // Uses the same reachability condition as the check in pair().
            val connected = getNegotiator()?.isConnected == true || accessPoint.isOnline
            deviceService.pairEndUser(deviceId, connected, pairReq).handleCall(
                    {
                        val pairDto = it.item
                        val keys = pairDto.uuidmAndPublicKeys
                        // An existing user with keys has them whitelisted, and a whitelist failure
                        // still counts as success. Any other case, including an existing user with
                        // no keys, takes the one-time-key path with uuidm.
                        if (pairDto.userExists && !keys.isNullOrEmpty()) {
                            pairExistingUser(true, keys ?: listOf()) { result, error ->
                                if (result) {
                                    emailsSuccessfullyPaired.add(pairingEmail!!)
                                    errorMessages.remove(pairingEmail!!)
                                } else {
                                    emailsNotSuccessfullyPaired.add(pairingEmail!!)
                                    errorMessages[pairingEmail!!] = error
                                }
                                listener?.onUserPaired()
                                pairNext(index + 1)
                            }
                        } else {
                            pairNotExistingUser(pairDto.uuidm!!) { result, error ->
                                if (result) {
                                    emailsSuccessfullyPairedWithOTK.add(pairingEmail!!)
                                    errorMessages.remove(pairingEmail!!)
                                } else {
                                    emailsNotSuccessfullyPaired.add(pairingEmail!!)
                                    errorMessages[pairingEmail!!] = error
                                }
                                listener?.onUserPaired()
                                pairNext(index + 1)
                            }
                        }
                    },
                    {
                        // A failed request records its error label and moves on, so one bad email
                        // does not stop the rest.
                        emailsNotSuccessfullyPaired.add(pairingEmail!!)
                        errorMessages[pairingEmail!!] = it.getJWErrorMessageLabel()
                        listener?.onUserPaired()
                        pairNext(index + 1)
                    }
            )
        }
    }

    /**
     * Only userExists decides the branch here. An existing user with null keys whitelists an empty
     * list. Non-organization installers pass false, so a whitelist failure is recorded.
     */
    private fun manageSuccessPairInstaller(considerFailureAsSuccessForExistingUser: Boolean, response: PairResponse, index: Int) {
        val pairDto = response.item
        if (pairDto.userExists) {
            val keys = pairDto.uuidmAndPublicKeys
            pairExistingUser(considerFailureAsSuccessForExistingUser, keys ?: listOf()) { result, error ->
                if (result) {
                    emailsSuccessfullyPaired.add(pairingEmail!!)
                    errorMessages.remove(pairingEmail!!)
                } else {
                    emailsNotSuccessfullyPaired.add(pairingEmail!!)
                    errorMessages[pairingEmail!!] = error
                }
                listener?.onUserPaired()
                pairNext(index + 1)
            }
        } else {
            pairNotExistingUser(pairDto.uuidm!!) { result, error ->
                if (result) {
                    emailsSuccessfullyPairedWithOTK.add(pairingEmail!!)
                    errorMessages.remove(pairingEmail!!)
                } else {
                    emailsNotSuccessfullyPaired.add(pairingEmail!!)
                    errorMessages[pairingEmail!!] = error
                }
                listener?.onUserPaired()
                pairNext(index + 1)
            }
        }
    }

    /**
     * The message is null when the throwable is null. The run continues with the next email.
     */
    private fun manageErrorPairInstaller(throwable: Throwable?, index: Int) {
        emailsNotSuccessfullyPaired.add(pairingEmail!!)
        errorMessages[pairingEmail!!] = throwable?.getJWErrorMessageLabel()
        listener?.onUserPaired()
        pairNext(index + 1)
    }

    /**
     * Builds one public-key whitelist item per DTO and runs the updater, whose completion gets a
     * success flag. With considerFailureAsSuccess the flag is ignored and proceed gets (true,
     * null).
     */
    private fun pairExistingUser(considerFailureAsSuccess: Boolean, items: List<UuidmAndPublicKeyDTO>, proceed: (Boolean, String?) -> Unit) {
        WhitelistItemsUpdater(accessPoint,
                items.map { JWBLEWhitelistItem(it.uuidm, it.publicKey, JWBLEWhitelistItem.KeyType.PUBLIC_KEY) },
                completion = {
                    if (considerFailureAsSuccess) {
                        proceed(true, null)
                    } else if (it) {
                        proceed(true, null)
                    } else {
                        proceed(false, JWLocalizer.get(R.string.pairUser_error_whitelist,
                                SCApplication.getStaticInstance().applicationContext))
                    }
                }
        ).update()
    }

    /**
     * Without the device's cryptoKey it fails with a null message before generating anything.
     * Otherwise the key is whitelisted first and sent only after the update reports success.
     */
    private fun pairNotExistingUser(uuidm: String, proceed: (Boolean, String?) -> Unit) {
        if (apiDeviceInfo?.cryptoKey == null) {
            proceed(false, null)
            return
        }
        val otk = SCSDKSecurity.getInstance().generateOTK()
        WhitelistItemsUpdater(accessPoint, listOf(JWBLEWhitelistItem(uuidm, otk, JWBLEWhitelistItem.KeyType.ONE_TIME_KEY)),
                completion = {
                    if (it) {
                        val sendOtk = SendOTKRequest.Builder()
                                .email(pairingEmail)
                                .accessPointId(accessPoint.scId)
                                .otk(SCSDKSecurity.getInstance().encryptOTK(otk, apiDeviceInfo?.cryptoKey))
                                .build()
                        JWServicesFactory.AccessAutomation.getDeviceService()
                                .sendOTK(accessPoint.device?.scId!!, sendOtk)
                                .handleCall(
                                        {
                                            proceed(true, null)
                                        },
                                        {
                                            proceed(false, it.getJWErrorMessageLabel())
                                        }
                                )
                    } else {
                        proceed(false, JWLocalizer.get(R.string.pairUser_error_whitelist,
                                SCApplication.getStaticInstance().applicationContext))
                    }
                }).update()
    }

    /**
     * The callers in this class pass no throwable, so the message is null and the listener relies
     * on labelResId.
     */
    private fun notifyError(@StringRes labelResId: Int, throwable: Throwable? = null) {
        listener?.onShowError(throwable?.getJWErrorMessageLabel(), labelResId)
    }

}
