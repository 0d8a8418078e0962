/*
 * Removes users from an access point and exposes a few data-binding flags, on top of
 * AccessPointDetailsViewModel. removeUser checks the access point id and the network, then
 * branches on the kind of whitelist item. Organizations, installers and items without a user id
 * first go through removeAllUuidm, which fetches their uuidms page by page and pushes them to
 * WhitelistItemsUpdater before the server call runs. End users with a user id are removed on the
 * server first, and the uuidms the server returns are pushed afterwards. Results reach the caller
 * as null for success or a string resource for an error, while installer deletions that return a
 * new id go to onInstallerDeleted instead.
 */
package com.dorrodor.users.viewmodel

import android.app.Activity
import android.content.Context
import androidx.databinding.Bindable
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointUserRequest
import com.brivemex.sdk.api.services.user.request.DeleteUser
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.checkAction
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.checkDeviceAccessPoints
import com.dorrodor.users.viewmodel.UsersListViewModel.OrganizationWhitelistItem
import com.dorrodor.users.viewmodel.UsersListViewModel.SingleWhitelistItem
import com.dorrodor.users.viewmodel.UsersListViewModel.WhitelistItem
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.InstallerUuidmsPaginator
import com.dorrodor.utils.OrganizationUuidmsPaginator
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall
import com.dorrodor.utils.Settings

/**
 * View model for the users screen of one access point; organization is non-null only when the
 * screen shows an organization's users.
 */
class UsersViewModel(accessPoint: AccessPoint,
                     bluetoothDevice: JWAccessAutomationBleDevice?,
                     val organization: Organization?,
                     context: Context?)
    : AccessPointDetailsViewModel(accessPoint, bluetoothDevice, context), JWAccessAutomationNegotiatorListener {

    var justPairedOwnerEmail: String? = null

    val isOrganization: Boolean
        get() = organization != null

    /**
     * Reports through completion with null on success or an error string resource; for installer
     * or organization deletions whose response carries newId, onInstallerDeleted gets that id and
     * completion is not called. The missing-id check runs before the network check, so an access
     * point with no scId reports the generic error even when offline.
     */
    fun removeUser(activity: Activity?, whitelistItem: WhitelistItem, completion: (messageRes: Int?) -> Unit, onInstallerDeleted: (newId: String) -> Unit) {
        val accessPointId = accessPoint.scId

        if (accessPointId == null) {
            completion(R.string.error_generic_message)
            return
        }

        if (!SCUtils.isNetworkAvailable()) {
            completion(R.string.accessPoint_details_error_mobileOffline_onlineRequired)
            return
        }

        if (whitelistItem is OrganizationWhitelistItem) {

            // When an activity is given and checkAction rejects it, the method returns without
            // calling either callback.
            if (activity != null && !activity.checkAction({ it.setCheckOrganizationIsExpired(true) })) {
                return
            }

            // The device-side uuidm cleanup runs before the server deletion, and the deletion runs
            // even if fetching uuidms failed.
            removeAllUuidm(whitelistItem) {
                accessPointService.deleteInstaller(
                    accessPointId,
                    DeleteUser(
                        organizationId = whitelistItem.organization.scId
                    )
                ).handleCall(
                    onSuccess = {
                        val installerId = it.item?.newId
                        if (installerId != null) {
                            // The caller receives the id from the response instead of a
                            // completion, so it can handle the replacement itself.
                            onInstallerDeleted.invoke(installerId)
                        } else {
                            completion.invoke(null)
                        }
                    },
                    onError = {
                        completion.invoke(R.string.error_generic_message)
                    }
                )
            }

        } else if (whitelistItem is SingleWhitelistItem) {

            val scUserId = whitelistItem.whitelistedUser.scUserId

            // Installers go through the same organization check and a device access point check
            // before anything is removed.
            if (whitelistItem.isInstaller) {

                if (activity != null && !activity.checkAction({ it.setCheckOrganizationIsExpired(true) })) {
                    return
                }

                (activity as? SCActivity)?.checkDeviceAccessPoints(
                    device = accessPoint.device,
                    proceed = {
                        removeAllUuidm(whitelistItem) {

                            // When the current user is an installer admin, the item is removed
                            // from the whitelist by its scId instead of deleting the installer,
                            // and the method returns early.
                            if (accessPoint.myWhitelistedUser?.isInstallerAdmin() == true) {
                                accessPointService.removeAccessPointsWhiteListItem(
                                    accessPointId, whitelistItem.scId
                                ).handleCall(
                                    onSuccess = {
                                        completion.invoke(null)
                                        update()
                                    },
                                    onError = {
                                        completion.invoke(R.string.error_generic_message)
                                    }
                                )
                                return@removeAllUuidm
                            }

                            // The installer is identified by user id when known; otherwise by
                            // email, falling back to pendingUserEmail when email is null.
                            val installerDeleteCall =
                                if (scUserId != null)
                                    accessPointService.deleteInstaller(
                                        accessPointId,
                                        DeleteUser(
                                            userId = scUserId
                                        )
                                    )
                                else accessPointService.deleteInstaller(
                                    accessPointId,
                                    DeleteUser(
                                        email = whitelistItem.whitelistedUser.email
                                            ?: whitelistItem.whitelistedUser.pendingUserEmail
                                    )
                                )

                            installerDeleteCall.handleCall(
                                onSuccess = {
                                    val installerId = it.item?.newId
                                    if (installerId != null) {
                                        onInstallerDeleted.invoke(installerId)
                                    } else {
                                        completion.invoke(null)
                                    }
                                },
                                onError = {
                                    completion.invoke(R.string.error_generic_message)
                                }
                            )
                        }
                    },
                    abort = {
                        completion.invoke(null)
                    }
                )

            } else if (scUserId != null) {

                // End users are removed on the server first; the manager-specific endpoint is used
                // only when the current user is owner or installer manager and the app runs in
                // installer mode.
                fun removeEndUserFromAccessPointProcess() {
                    (if (accessPoint.iAmEndUserOwnerOrInstallerManager() && AvailableFeaturesChecker.isInstallerMode()) {
                        accessPointService.removeEndUserFromAccessPointForInstallerManager(
                            accessPointId,
                            AccessPointUserRequest(scUserId)
                        )
                    } else {
                        accessPointService.removeEndUserFromAccessPoint(
                            accessPointId,
                            AccessPointUserRequest(scUserId)
                        )
                    }).handleCall(
                        onSuccess = {
                            WhitelistItemsUpdater(
                                accessPoint, it.item?.uuidms?.map {
                                    // Each uuidm from the response becomes a whitelist item for
                                    // the device update, and a missing item or list yields an
                                    // empty update.
                                    JWBLEWhitelistItem(it, null, null)
                                }.orEmpty(), false, true,
                                completion = {
                                    completion.invoke(null)
                                    update()
                                }
                            ).update()
                        },
                        onError = {
                            completion.invoke(R.string.error_generic_message)
                        }
                    )
                }

                // The local function is declared only to be called once here.
                removeEndUserFromAccessPointProcess()

            } else {

                // Items that are neither installers nor carry a user id still get a uuidm cleanup,
                // then are removed from the whitelist by the whitelisted user's scId.
                removeAllUuidm(whitelistItem) {
                    accessPointService.removeAccessPointsWhiteListItem(
                        accessPointId, whitelistItem.whitelistedUser.scId
                    ).handleCall(
                        onSuccess = {
                            completion.invoke(null)
                            update()
                        },
                        onError = {
                            completion.invoke(R.string.error_generic_message)
                        }
                    )
                }

            }
        }
    }

    /**
     * Pushes an item's uuidms to the device through WhitelistItemsUpdater, then calls onSuccess;
     * when the lookup fails, the update is skipped but onSuccess still runs. For example, a lookup
     * returning two uuidms produces two JWBLEWhitelistItem entries in a single update.
     */
    private fun removeAllUuidm(whitelistItem: WhitelistItem, onSuccess: () -> Unit) {
        getUuidms(whitelistItem) { uuidms, e ->
            if (e == null) {
                WhitelistItemsUpdater(accessPoint, (uuidms ?: emptyList()).map {
                    JWBLEWhitelistItem(it)
                }, false, true, completion = {
                    onSuccess.invoke()
                }).update()
            } else {
                onSuccess.invoke()
            }
        }
    }

    /**
     * Resolves an item's uuidms with the paginator that matches its type, always answering through
     * completion with either a list or an error, never both.
     */
    private fun getUuidms(item: WhitelistItem, completion: (uuidms: List<String>?, e: Throwable?) -> Unit) {
        if (item is SingleWhitelistItem) {
            val accessPointId = accessPoint.scId
            val userId = item.whitelistedUser.scUserId

            // A missing access point or user id is reported as a bare Throwable, so removeAllUuidm
            // skips the device update.
            if (accessPointId == null || userId == null) {
                completion(null, Throwable())
                return
            }
            InstallerUuidmsPaginator(
                accessPointId = accessPointId,
                installerId = userId,
                onFinished = { uuidms, _, e ->
                    if (e == null) {
                        completion(uuidms, null)
                    } else {
                        completion(null, e)
                    }
                }).load()

        } else if (item is OrganizationWhitelistItem) {

            val accessPointId = accessPoint.scId
            val organizationId = item.organization.scId

            if (accessPointId == null || organizationId == null) {
                completion(null, Throwable())
                return
            }

            OrganizationUuidmsPaginator(
                accessPointId = accessPointId,
                organizationId = organizationId,
                completion = { uuidms, _, e ->
                    if (e == null) {
                        completion(uuidms, null)
                    } else {
                        completion(null, e)
                    }
                }).load()
        } else {
            // Any other item type yields an empty list with no error, so the updater still runs
            // with nothing to push.
            completion(emptyList(), null)
        }
    }

    /**
     * After the base refresh, raises change notifications for three binding property ids so bound
     * views re-read them.
     */
    override fun onUpdated() {
        super.onUpdated()
        notifyPropertyChanged(612)
        notifyPropertyChanged(613)
        notifyPropertyChanged(611)
    }

    /**
     * An end-user manager is considered present exactly when the access point is paired with an
     * end user.
     */
    override fun hasEndUserManager(): Boolean {
        return accessPoint.isPairedWithEndUser()
    }

    /**
     * Installer mode always counts as paired; otherwise a null isInstallerPaired counts as not
     * paired.
     */
    @get:Bindable
    val isPairedWithInstaller: Boolean
        get() = AvailableFeaturesChecker.isInstallerMode() || accessPoint.isInstallerPaired == true

    @get:Bindable
    val isAccessPointOwner: Boolean
        get() = accessPoint.iAmEndUserOwner()

    /**
     * Shown only when the access point is smart, not paired with an installer, owned by the
     * current end user and not removed, and the country permissions allow the installer app; a
     * null isSmart or missing permissions hide it.
     */
    @get:Bindable
    val pairInstallerNotificationVisible: Boolean
        get() = accessPoint.isSmart ?: false && !isPairedWithInstaller && isAccessPointOwner && !accessPoint.isRemoved && Settings.get(
            context
        ).userCountryConfigPermissions?.isInstallerAppAllowed ?: false

}
