/*
 * Handles push-notification intents that act on a third-party authorization token, a browser added
 * to a whitelist, or a backend added to a whitelist. onReceive reads the parsed payload from the
 * intent and dispatches to one of three handlers by payload type. Apart from the silent token
 * path, each handler reports its result by updating a notification. Unless the UI is blocked for
 * an expired enterprise, it chains asynchronous service calls through handleCall and replaces an
 * in-progress notification with a success or error message from the last callback. The whitelist
 * handlers also store the fetched access point locally and push key changes through
 * WhitelistItemsUpdater before reporting success.
 */
package com.dorrodor.utils.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWPushNotificationParser
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointHandleJPBoxRequest
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem
import com.dorrodor.R
import com.dorrodor.addaccesspoint.viewmodel.hexStringToByteArray
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.PurchasedFeatures
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.database.DataBase
import com.dorrodor.database.dao.DBThirdPartyTokenDAO
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.handleCall
import io.realm.Realm

class ThirdPartyNotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        // The payload must arrive already parsed as JWPushNotificationParser.Data under this key;
        // a missing extra or one of another type ends handling with no notification at all.
        val data = intent.getSerializableExtra("PUSH_NOTIFICATION_DATA")
            as? JWPushNotificationParser.Data ?: return
        // When the extra is absent the id defaults to 0, and that value is passed on as the
        // initial notification id for the handlers to update.
        val notificationId = intent.getIntExtra("notificationId", 0)
        // Only the token item type of a third-party authorization is acted on; other item types,
        // and any notification type not matched below, are dropped silently.
        if (data.type == JWPushNotificationParser.Type.THIRD_PARTY_AUTHORIZATION) {
            when (data.itemType) {
                JWPushNotificationParser.ItemType.THIRD_PARTY_AUTHORIZATION_TOKEN ->
                    authorizeThirdParty(context, data, notificationId)
                else -> return
            }
        } else if (data.type == JWPushNotificationParser.Type.BROWSER_ADDED_TO_WHITELIST) {
            authorizeBrowser(context, data, notificationId)
        } else if (data.type == JWPushNotificationParser.Type.JW_BACKEND_ADDED_TO_WHITELIST) {
            // The accept or refuse choice comes from a separate boolean extra; if it is missing,
            // the request is handled as a refusal (false).
            authorizeJWBackend(context, data, notificationId, intent.getBooleanExtra("authorized", false))
        }
    }

    /**
     * Accepts or refuses a backend's request for whitelist access to an access point. Accepting
     * fetches the access point and requires it to be online and the user to have a uuidm on it. It
     * then writes the backend's public key to the device whitelist and only afterwards tells the
     * server accepted = true. Refusing sends accepted = false and leaves the whitelist untouched.
     */
    fun authorizeJWBackend(
        context: Context?,
        data: JWPushNotificationParser.Data,
        notificationId: Int? = null,
        authorized: Boolean
    ) {
        // With no context nothing can be shown, so the request is dropped before any server call.
        context ?: return

        // With an expired enterprise subscription no action is taken, but the notification is
        // still closed with success = true and the subscription status text as its message.
        if (PurchasedFeatures.isUIBlockedForExpiredEnteprise()) {
            SCFirebaseMessagingService.manageJWBackendAddedToWhiteList(
                context = context,
                parsedData = data,
                notificationId = notificationId,
                message = PurchasedFeatures.enterpriseServiceStatus?.getSubstatusSpannableMessage(context)?.toString(),
                success = true
            )
            return
        }

        // The local onSuccess and onError read this var when they run, so callbacks after
        // sendNotification below update the in-progress notification; the early onError calls for
        // missing fields still use the id that was received.
        var updatedNotificationId = notificationId
        fun onSuccess() {
            SCFirebaseMessagingService.manageJWBackendAddedToWhiteList(
                context = context,
                parsedData = data,
                notificationId = updatedNotificationId,
                message = JWLocalizer.get(
                    if (authorized) {
                        R.string.pushNotification_jwBackendAddedToWhitelist_authorize_success
                    } else {
                        R.string.pushNotification_jwBackendAddedToWhitelist_refuse_success
                    },
                    context
                ),
                success = true
            )
        }

        // A specific string resource overrides the default; without one the error text matches the
        // action, e.g. authorized = false yields the refuse error string.
        fun onError(errorMessage: Int? = null) {
            SCFirebaseMessagingService.manageJWBackendAddedToWhiteList(
                context = context,
                parsedData = data,
                notificationId = updatedNotificationId,
                message = JWLocalizer.get(
                    errorMessage ?: if (authorized) {
                        R.string.pushNotification_jwBackendAddedToWhitelist_authorize_error
                    } else {
                        R.string.pushNotification_jwBackendAddedToWhitelist_refuse_error
                    },
                    context
                ),
                success = false
            )
        }

        // All three values are required; if any is null (for the key, either the hex string or its
        // decoded bytes), the default error is shown before any network call.
        val accessPointId = data.itemId ?: return onError()
        val uuidm = data.uuidm ?: return onError()
        val key = data.publicKey?.hexStringToByteArray() ?: return onError()

        val accessPointService = JWServicesFactory.AccessAutomation.accessPointService
        // The returned id replaces the stored one, so every later outcome message lands on this
        // in-progress notification.
        updatedNotificationId = SCFirebaseMessagingService.sendNotification(
            context = context,
            parsedData = data,
            initialNotificationId = updatedNotificationId,
            message = JWLocalizer.get(
                R.string.pushNotification_inProgress,
                context
            )
        )

        if (authorized) {
            handleCall(
                request = accessPointService.getAccessPoint(accessPointId),
                onSuccess = { response ->
                    val accessPoint = response.item.toAccessPoint().also {
                        // The fetched access point is persisted locally before the online check,
                        // so the stored copy is refreshed even when the request then fails as
                        // offline.
                        DataBase.accessPointDao.insertOrUpdate(it.toDBAccessPoint())
                    }

                    if (!accessPoint.isOnline) {
                        // An offline access point gets a dedicated message instead of the generic
                        // error, and nothing further is sent to the server.
                        onError(R.string.accessPoint_details_error_accessPointOffline_onlineRequired)
                        return@handleCall
                    }
                    AccessPointStatusSynchronizer.updateWhitelist(accessPoint) { _, _, _ ->
                        accessPoint.myUuidm ?: return@updateWhitelist onError(
                            R.string.noPermissionForThisAction_message_whitelist
                        )
                        // The update carries only the backend's entry, built from the payload's
                        // uuidm and decoded public key; the myUuidm check just above requires the
                        // current user to have an identity on this access point before anything is
                        // written.
                        WhitelistItemsUpdater(
                            accessPoint = accessPoint,
                            whitelistToUpdate = listOf(
                                JWBLEWhitelistItem(
                                    uuidm = uuidm,
                                    key = key,
                                    keyType = JWBLEWhitelistItem.KeyType.PUBLIC_KEY
                                )
                            ),
                            completion = { success ->
                                if (success) {
                                    // The server hears of the acceptance only after the device
                                    // whitelist update reported success, so a failed write never
                                    // produces an accepted request.
                                    handleCall(
                                        request = accessPointService.handleJPBoxRequest(
                                            id = accessPointId,
                                            request = AccessPointHandleJPBoxRequest(
                                                accepted = true
                                            )
                                        ),
                                        onSuccess = { onSuccess() },
                                        onError = { onError() }
                                    )
                                } else {
                                    onError()
                                }
                            }
                        ).update()
                    }
                },
                onError = { onError() }
            )
        } else {
            // A refusal needs no access point data or device update; only the server is notified,
            // and its answer decides the final message.
            handleCall(
                request = accessPointService.handleJPBoxRequest(
                    id = accessPointId,
                    request = AccessPointHandleJPBoxRequest(
                        accepted = false
                    )
                ),
                onSuccess = { onSuccess() },
                onError = { onError() }
            )
        }
    }

    companion object {
        /**
         * Stores or requests a third-party authorization token. Silent notifications only save the
         * token locally. Visible ones show progress, ask the server to authorize this mobile for
         * the provider, and save the token only when that call succeeds.
         */
        fun authorizeThirdParty(
            context: Context?,
            data: JWPushNotificationParser.Data,
            notificationId: Int? = null
        ) {
            if (data.silent) {
                // This path opens a Realm instance from DataBase.configuration instead of using
                // DataBase.thirdPartyTokenDAO as the success callback below does; the saved token
                // is the payload's itemId, keyed by current user and provider.
                DBThirdPartyTokenDAO(Realm.getInstance(DataBase.configuration)).insert(
                    scUserId = SCSecKeysManager.userId,
                    provider = data.provider,
                    tpToken = data.itemId
                )

                return
            }

            // Unlike the other two handlers, the in-progress notification is posted before the
            // enterprise check and even with a null context, while the result updates below are
            // skipped when the context is null.
            val updatedNotificationId = SCFirebaseMessagingService.sendNotification(
                context = context,
                parsedData = data,
                initialNotificationId = notificationId,
                message = JWLocalizer.get(
                    R.string.pushNotification_inProgress,
                    context
                )
            )

            // With an expired enterprise the in-progress notification is replaced by the
            // subscription status message, marked as success, and no server call is made.
            if (PurchasedFeatures.isUIBlockedForExpiredEnteprise()) {
                context?.let {
                    SCFirebaseMessagingService.manageThirdPartyAuthorizationToken(
                        context = it,
                        parsedData = data,
                        notificationId = updatedNotificationId,
                        message = PurchasedFeatures.enterpriseServiceStatus?.getSubstatusSpannableMessage(it)?.toString(),
                        success = true
                    )
                }
                return
            }

            // The token is stored only after the server accepts the authorization for this
            // mobileId and provider, so a failed call leaves no local token.
            handleCall(
                request = JWServicesFactory.AccessAutomation.homeAssistantService
                    .authorizeThirdParty(
                        mobileId = SCSecKeysManager.mobileId,
                        provider = data.provider
                    ),
                onSuccess = {
                    DataBase.thirdPartyTokenDAO.insert(
                        scUserId = SCSecKeysManager.userId,
                        provider = data.provider,
                        tpToken = data.itemId
                    )

                    context?.let {
                        SCFirebaseMessagingService.manageThirdPartyAuthorizationToken(
                            context = it,
                            parsedData = data,
                            notificationId = updatedNotificationId,
                            message = JWLocalizer.get(
                                R.string.pushNotification_thirdPartyAuthorizationToken_success,
                                it
                            ),
                            success = true
                        )
                    } ?: return@handleCall
                },
                onError = {
                    context?.let {
                        SCFirebaseMessagingService.manageThirdPartyAuthorizationToken(
                            context = it,
                            parsedData = data,
                            notificationId = updatedNotificationId,
                            message = JWLocalizer.get(
                                R.string.pushNotification_thirdPartyAuthorizationToken_error,
                                it
                            ),
                            success = false
                        )
                    } ?: return@handleCall
                }
            )
        }

        /**
         * Adds a browser's public key to an access point's whitelist and then re-syncs the user's
         * whitelist entries on the device. Outcomes are reported through the third-party token
         * notification updater, not the backend one.
         */
        fun authorizeBrowser(
            context: Context?,
            data: JWPushNotificationParser.Data,
            notificationId: Int? = null
        ) {
            context ?: return

            // Same expired-enterprise short-circuit as the backend handler, closed with the
            // notification id that was received, since no in-progress notification exists yet.
            if (PurchasedFeatures.isUIBlockedForExpiredEnteprise()) {
                SCFirebaseMessagingService.manageThirdPartyAuthorizationToken(
                    context = context,
                    parsedData = data,
                    notificationId = notificationId,
                    message = PurchasedFeatures.enterpriseServiceStatus?.getSubstatusSpannableMessage(context)?.toString(),
                    success = true
                )
                return
            }

            // As in the backend handler, the closures read this var at call time, so only results
            // after sendNotification below target the new notification id.
            var updatedNotificationId = notificationId
            fun onSuccess() {
                SCFirebaseMessagingService.manageThirdPartyAuthorizationToken(
                    context = context,
                    parsedData = data,
                    notificationId = updatedNotificationId,
                    message = JWLocalizer.get(
                        R.string.pushNotification_browserAddedToWhitelist_success,
                        context
                    ),
                    success = true
                )
            }

            fun onError(errorMessage: Int? = null) {
                SCFirebaseMessagingService.manageThirdPartyAuthorizationToken(
                    context = context,
                    parsedData = data,
                    notificationId = updatedNotificationId,
                    message = JWLocalizer.get(
                        errorMessage ?: R.string.pushNotification_browserAddedToWhitelist_error,
                        context
                    ),
                    success = false
                )
            }

            // Access point id, browser id, browser name and the hex public key are all required;
            // any null ends with the generic browser error before the in-progress notification is
            // shown.
            val accessPointId = data.itemId ?: return onError()
            val browserId = data.browserId ?: return onError()
            val browserName = data.browserName ?: return onError()
            val key = data.publicKey?.hexStringToByteArray() ?: return onError()

            val accessPointService = JWServicesFactory.AccessAutomation.accessPointService
            updatedNotificationId = SCFirebaseMessagingService.sendNotification(
                context = context,
                parsedData = data,
                initialNotificationId = updatedNotificationId,
                message = JWLocalizer.get(
                    R.string.pushNotification_inProgress,
                    context
                )
            )

            // Fetching and storing the access point, the online check and the myUuidm check follow
            // the same order as the backend accept path.
            handleCall(
                request = accessPointService.getAccessPoint(accessPointId),
                onSuccess = { response ->
                    val accessPoint = response.item.toAccessPoint().also {
                        DataBase.accessPointDao.insertOrUpdate(it.toDBAccessPoint())
                    }

                    if (!accessPoint.isOnline) {
                        onError(R.string.accessPoint_details_error_accessPointOffline_onlineRequired)
                        return@handleCall
                    }
                    AccessPointStatusSynchronizer.updateWhitelist(accessPoint) { _, _, _ ->
                        accessPoint.myUuidm ?: return@updateWhitelist onError(
                            R.string.noPermissionForThisAction_message_whitelist
                        )
                        // Declared before insertBrowserInWhitelist because that closure calls it
                        // after a successful insertion; both run only from the existence check at
                        // the end of this callback.
                        val updateWhitelist = {
                            handleCall(
                                request = accessPointService.syncUserForAccessPoint(
                                    id = accessPointId,
                                    userId = SCSecKeysManager.userId,
                                    userRole = accessPoint.run {
                                        // The checks run in order, so a user for whom both
                                        // isInstallerAdmin and isInstaller hold is synced as
                                        // installerAdmin; a missing whitelisted user falls through
                                        // to userSa.
                                        when {
                                            myWhitelistedUser?.isInstallerAdmin() == true -> UserDTO.Role.installerAdmin
                                            myWhitelistedUser?.isInstaller() == true -> UserDTO.Role.installer
                                            else -> UserDTO.Role.userSa
                                        }
                                    }
                                ),
                                onSuccess = { response ->
                                    WhitelistItemsUpdater(
                                        accessPoint = accessPoint,
                                        whitelistToUpdate = response.item.uuidmAndPublicKeys?.filter {
                                            // Entries without a public key are dropped before
                                            // mapping; if the response carries no list at all, the
                                            // updater receives an empty list.
                                            it.publicKey != null
                                        }?.map {
                                            JWBLEWhitelistItem(
                                                uuidm = it.uuidm,
                                                key = it.publicKey,
                                                keyType = JWBLEWhitelistItem.KeyType.PUBLIC_KEY
                                            )
                                        } ?: emptyList(),
                                        completion = { success ->
                                            if (success) {
                                                // Success is reported only after the device accepted
                                                // the synced list; a failed update gives the generic
                                                // browser error.
                                                onSuccess()
                                            } else {
                                                onError()
                                            }
                                        }
                                    ).update()
                                },
                                onError = { onError() }
                            )
                        }
                        // The same request object goes first to the public key service and then to
                        // the access point's whitelist endpoint; only when both succeed is the
                        // whitelist synced, and any failure reports the generic browser error.
                        val insertBrowserInWhitelist = {
                            val request = PublicKeyRequest.Builder()
                                .userId(SCSecKeysManager.userId)
                                .mobileId(SCSecKeysManager.mobileId)
                                .mobileName(SCSecKeysManager.mobileName)
                                .browserId(browserId)
                                .browserName(browserName)
                                .key(key)
                                .build()

                            handleCall(
                                request = JWServicesFactory.AccessAutomation.publicKeyService.insertPublicKey(request),
                                onSuccess = {
                                    handleCall(
                                        request = accessPointService.addAccessPointWhitelistItem(
                                            accessPointId,
                                            request
                                        ),
                                        onSuccess = { response ->
                                            updateWhitelist()
                                        },
                                        onError = { onError() }
                                    )
                                },
                                onError = { onError() }
                            )
                        }

                        // An unknown browser key is registered first, a known one only triggers the sync
                        handleCall(
                            request = accessPointService.getMyUuidmAndPublicKey(
                                accessPointId,
                                null,
                                browserId,
                                false
                            ),
                            onSuccess = { response ->
                                if (response.items.isEmpty()) insertBrowserInWhitelist() else updateWhitelist()
                            },
                            onError = { onError() }
                        )
                    }
                },
                onError = { onError() }
            )
        }
    }
}
