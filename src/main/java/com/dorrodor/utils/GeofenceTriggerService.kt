/*
 * Turns geofence transitions into access-point actions, and runs the manual open that a
 * notification button requests. A broadcast hands its intent to start(), which launches this
 * foreground service. onStartCommand shows the required foreground notification, then either
 * decodes an access point for an "OPEN" action or walks the triggering geofences: it loads each
 * access point from Realm, checks its permission and toggles GeofencesMonitoringService. open()
 * fetches fresh details, picks a command, checks the whitelist and sends the command over MQTT,
 * posting a notification per access point along the way. The running counter is shared by
 * onStartCommand and open(), each increment is matched by one stop(), and the service leaves the
 * foreground only when the counter reaches zero.
 */
package com.dorrodor.utils

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.JWWhiteLabel
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointSetCommandMqttRequestPayload
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.database.DataBase
import com.dorrodor.database.dao.DBAccessPointDAO
import com.dorrodor.splashscreen.view.SplashScreenActivity
import com.dorrodor.utils.firebase.SCFirebaseMessagingService
import io.realm.Realm
import timber.log.Timber

/**
 * Foreground service that reacts to geofence transitions and to the manual "OPEN" action from a
 * notification. Each start and each open ends with stop(), and the service stops at the last one.
 */
class GeofenceTriggerService : Service() {
    // Starts and opens not yet ended, so an open's calls finish before the service stops.
    private var running = 0

    /**
     * Static helpers used from outside the service; none of them needs a running instance.
     */
    companion object {
        /**
         * Copies the action and every extra of the received intent, so GeofencingEvent.fromIntent
         * can parse the copy inside the service. A null context makes this a no-op.
         */
        fun start(context: Context?, geofencingIntent: Intent) {
            if (context == null) return

            val serviceIntent = Intent(context, GeofenceTriggerService::class.java).apply {
                action = geofencingIntent.action
                putExtras(geofencingIntent.extras ?: Bundle())
            }

            // A service started this way must call startForeground promptly, which is why
            // onStartCommand does so before any branch.
            context.startForegroundService(serviceIntent)
        }

        fun clearNotification(context: Context?, accessPointScId: String?) {
            if (context == null) return
            if (accessPointScId == null) return

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The tag and id match the pair sendNotification posts with. For scId "AB12", the tag
            // is "geofence-AB12" and the id is "AB12".hashCode(), which is 2001410.
            notificationManager.cancel("geofence-$accessPointScId", accessPointScId.hashCode())
        }

        fun clearAllNotifications(context: Context?) {
            if (context == null) return

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Only notifications tagged with the "geofence-" prefix are cancelled. The untagged
            // foreground notification (id 1234) and any others are left alone.
            notificationManager.activeNotifications.forEach { notification ->
                if (notification.tag?.startsWith("geofence-") == true) {
                    notificationManager.cancel(notification.tag, notification.id)
                }
            }
        }
    }

    /**
     * Every path after the counter increment ends in exactly one stop(), so the increment here is
     * always balanced. START_NOT_STICKY keeps the system from recreating the service after it is
     * killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent returns before the counter is touched.
        intent ?: return START_NOT_STICKY

        // Counts this start. open() adds its own count, so an asynchronous open keeps the service
        // alive after this method returns.
        running++
        val context = this

        SCFirebaseMessagingService.createNotificationChannel(context)

        val launchItemIntent = Intent(context, SplashScreenActivity::class.java)
        val launchItemPendingIntent = PendingIntent.getActivity(
            context,
            0,
            launchItemIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // The channel id comes from the white-label configuration, and the same id is used by
        // sendNotification. The tap opens the splash screen.
        val notification: Notification = NotificationCompat
            .Builder(context, JWWhiteLabel.setup.configuration!!.jwAppId!!)
            .setSmallIcon(R.drawable.ic_wt_sc)
            .setContentTitle(JWLocalizer.get(R.string.pushNotification_monitoringGeofence_title, context))
            .setContentText(JWLocalizer.get(R.string.pushNotification_triggeringGeofence_message, context))
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(
                    JWLocalizer.get(R.string.pushNotification_triggeringGeofence_message, context)
                )
            )
            .setContentIntent(launchItemPendingIntent)
            .build()

        // From Q on, the foreground type is declared as location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(1234, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(1234, notification)
        }

        Timber.d("GeofenceTriggerService.onStartCommand($intent)")

        // "OPEN" is the action that getOpenPendingIntent puts on the notification button's intent.
        val isManualOpen = intent.action == "OPEN"

        if (isManualOpen) {
            val accessPointJson = intent.extras?.getString("AccessPoint")
            // The access point arrives as a JSON string under "AccessPoint". It was stored with
            // putSerializable, which getString can read back because a String is Serializable.
            val accessPoint = SCBundleUtils.gson.fromJson(accessPointJson, AccessPoint::class.java)

            if (accessPoint == null) {
                stop()

                return START_NOT_STICKY
            }

            open(context, accessPoint)

            stop()

            return START_NOT_STICKY
        }

        // A null event or an error event ends the start without touching any access point.
        val event = GeofencingEvent.fromIntent(intent)

        if (event == null) {
            stop()

            return START_NOT_STICKY
        }

        if (event.hasError()) {
            Timber.d("GeofenceTriggerService.onHandleWork() hasError => ${event.errorCode}")

            stop()

            return START_NOT_STICKY
        }

        val realExits = mutableListOf<String>()

        // Each triggering geofence is handled on its own. A geofence whose access point is unknown
        // or not permitted is skipped without affecting the others.
        event.triggeringGeofences?.filterNotNull()?.forEach { geofence ->
            val geofenceRequestId = geofence.requestId
            // The part before the first underscore is the access point's scId. For "abc_trigger"
            // it is "abc". An id without an underscore is used whole.
            val accessPointScId = geofenceRequestId.split("_").first()

            // A Realm instance is opened per geofence, and the access point is mapped to the model
            // before the instance is closed.
            val realm = Realm.getInstance(DataBase.configuration)

            val accessPoint = DBAccessPointDAO(realm)
                .getByScId(accessPointScId)
                ?.toAccessPoint()

            realm.close()

            if (accessPoint == null) {
                return@forEach
            }

            val accessPointPermissionsManager = AccessPointPermissionsManager(accessPoint)

            // Only access points allowed to receive automatic commands while the app is in the
            // background take part in any of the transitions below.
            if (!accessPointPermissionsManager.can(AccessPointPermissionsManager.Action.AUTOMATICALLY_SEND_COMMAND_WHEN_NEAR_AND_APP_IN_BACKGROUND)) {
                return@forEach
            }

            // Request ids ending in "_trigger" mark the real geofence; the others only drive monitoring
            val isRealGeofenceTrigger = geofenceRequestId.split("_").last() == "trigger"
            // This setting gates every start and stop of GeofencesMonitoringService below.
            val shouldMonitoringBeActive = Settings.get(context).isGeofenceMonitoring

            // The real geofence and the other geofences act in opposite ways. Entering the real
            // one stops monitoring and may open the access point; leaving it restarts monitoring
            // and clears its notification. Other transitions, such as dwell, match no branch and
            // do nothing.
            if (isRealGeofenceTrigger) {
                realExits.add(accessPointScId)

                when (event.geofenceTransition) {
                    Geofence.GEOFENCE_TRANSITION_ENTER -> {
                        Timber.d("GeofenceTriggerService => REAL ENTER $accessPointScId")

                        if (shouldMonitoringBeActive) {
                            GeofencesMonitoringService.stop(context)
                        }

                        onEntered(context, accessPoint)
                    }
                    Geofence.GEOFENCE_TRANSITION_EXIT -> {
                        Timber.d("GeofenceTriggerService => REAL EXIT $accessPointScId")

                        if (shouldMonitoringBeActive) {
                            GeofencesMonitoringService.start(context)
                        }

                        onExited(context, accessPoint)
                    }
                }
            } else {
                // For the other geofences, entering starts monitoring and exiting stops it, so
                // monitoring runs only inside them and outside the real one.
                when (event.geofenceTransition) {
                    Geofence.GEOFENCE_TRANSITION_ENTER -> {
                        Timber.d("GeofenceTriggerService => !REAL ENTER $accessPointScId")

                        if (shouldMonitoringBeActive) {
                            GeofencesMonitoringService.start(context)
                        }
                    }
                    Geofence.GEOFENCE_TRANSITION_EXIT -> {
                        Timber.d("GeofenceTriggerService => !REAL EXIT $accessPointScId")

                        if (shouldMonitoringBeActive) {
                            GeofencesMonitoringService.stop(context)
                        }
                    }
                }
            }
        }

        // Balances the increment made at the top of this method.
        stop()

        return START_NOT_STICKY
    }

    /**
     * Decrements first. When an open is still pending the counter stays above zero, and the
     * service keeps its foreground notification. Trace: start gives 1, open gives 2, this method's
     * own stop gives 1, and the open's callback gives 0, which stops the service.
     */
    private fun stop() {
        if (--running > 0) return

        stopForeground(STOP_FOREGROUND_REMOVE)

        stopSelf()
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null as IBinder?
    }

    /**
     * Posts or replaces the notification for one access point. Its tag and id come from scId, so
     * the in-progress, success and error messages for the same access point overwrite each other.
     */
    private fun sendNotification(
        context: Context?,
        accessPoint: AccessPoint,
        titleLabelResId: Int,
        messageLabelResId: Int,
        messageLabel: String? = null,
        build:(NotificationCompat.Builder.() -> Unit)? = null
    ) {
        if (context == null) {
            return
        }

        SCFirebaseMessagingService.createNotificationChannel(context)

        // The localized message is filled with the access point's name. An optional extra label,
        // such as a server error text, is appended on a new line.
        var message = JWLocalizer.get(messageLabelResId, context, mapOf("name" to accessPoint.name))

        if (messageLabel != null) {
            message = "$message\n$messageLabel"
        }

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat
            .Builder(context, JWWhiteLabel.setup.configuration!!.jwAppId!!)
            .setSmallIcon(R.drawable.ic_wt_sc)
            .setContentTitle(JWLocalizer.get(titleLabelResId, context))
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSound(soundUri)

        // The caller's block runs last, so it can add actions such as the open button.
        build?.invoke(notificationBuilder)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(
            "geofence-${accessPoint.scId!!}",
            accessPoint.scId!!.hashCode(),
            notificationBuilder
                .build()
                .apply {
                    // With this flag, an update to a notification that is still showing does not
                    // sound again.
                    flags = Notification.FLAG_ONLY_ALERT_ONCE
                }
        )
    }

    /**
     * The request code is the scId hash, so each access point keeps its own PendingIntent.
     * FLAG_UPDATE_CURRENT refreshes the serialized access point in an existing one.
     */
    private fun getOpenPendingIntent(context: Context, accessPoint: AccessPoint): PendingIntent {
        val notificationId = accessPoint.scId!!.hashCode()

        val relaunchItemIntent = Intent(context, GeofenceBroadcastReceiver::class.java).apply {
            action = "OPEN"
            putExtras(Bundle().apply {
                putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))
            })
        }

        // The intent goes to GeofenceBroadcastReceiver with action "OPEN" and the access point as
        // JSON, the form that onStartCommand decodes.
        val relaunchItemPendingIntent = PendingIntent.getBroadcast(
            context,
            notificationId,
            relaunchItemIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return relaunchItemPendingIntent
    }

    /**
     * Access points with automatic remote control are opened at once. The others get a
     * notification whose button asks for the open.
     */
    private fun onEntered(context: Context?, accessPoint: AccessPoint) {
        if (context == null) {
            return
        }

        if (accessPoint.automaticRemoteControl) {
            open(context, accessPoint)

            return
        }

        sendNotification(
            context,
            accessPoint,
            R.string.pushNotification_enteredGeofence_title,
            R.string.pushNotification_enteredGeofence_message,
            build = {
                addAction(
                    R.drawable.ic_device_key,
                    JWLocalizer.get(R.string.pushNotification_enteredGeofence_open, context),
                    getOpenPendingIntent(context, accessPoint)
                )
            }
        )
    }

    /**
     * Keeps its own count for the whole asynchronous chain. Every exit after the increment calls
     * stop() once, through onSuccess, onError, or the unknown-category branch.
     */
    private fun open(context: Context?, accessPoint: AccessPoint) {
        if (context == null) {
            return
        }

        running++
        var currentAccessPoint: AccessPoint = accessPoint

        // Uses currentAccessPoint, so after the fetch the notification and retry intent carry the
        // refreshed details.
        fun onSuccess() {
            sendNotification(
                context,
                currentAccessPoint,
                R.string.pushNotification_enteredGeofence_title,
                R.string.pushNotification_enteredGeofence_message_success,
                build = {
                    addAction(
                        R.drawable.ic_device_key,
                        JWLocalizer.get(R.string.pushNotification_enteredGeofence_openAgain, context),
                        getOpenPendingIntent(context, currentAccessPoint)
                    )
                }
            )
            stop()
        }

        // Reports a failure with a retry button that sends the same access point again, then
        // releases the count.
        fun onError(messageLabelResId: Int, messageLabel: String? = null) {
            sendNotification(
                context,
                currentAccessPoint,
                R.string.pushNotification_enteredGeofence_title,
                messageLabelResId,
                messageLabel,
                build = {
                    addAction(
                        R.drawable.ic_device_key,
                        JWLocalizer.get(R.string.pushNotification_enteredGeofence_retryToOpen, context),
                        getOpenPendingIntent(context, currentAccessPoint)
                    )
                }
            )
            stop()
        }

        // Without a network the open fails before any notification or request.
        if (!SCUtils.isNetworkAvailable()) {
            onError(R.string.accessPoint_details_error_mobileOffline_onlineRequired)

            return
        }

        // An in-progress notification is shown, to be replaced under the same tag and id by the
        // final result.
        sendNotification(
            context,
            currentAccessPoint,
            R.string.pushNotification_enteredGeofence_title,
            R.string.pushNotification_enteredGeofence_message_inProgress
        )

        // Fetches the access point with its smart commands, stores the result in the local
        // database, and goes on with the refreshed details.
        JWServicesFactory.AccessAutomation.accessPointService.getAccessPoint(
            currentAccessPoint.scId!!,
            smartCommands = true
        ).handleCall(
            onSuccess = {
                currentAccessPoint = it.item.toAccessPointDetails()

                DataBase.accessPointDao.insertOrUpdate(currentAccessPoint.toDBAccessPoint())

                if (!currentAccessPoint.isOnline) {
                    // An access point the server reports as offline ends the chain with an error
                    // notification.
                    onError(R.string.accessPoint_details_error_accessPointOffline_onlineRequired)

                    return@handleCall
                }

                // The access point's own geofence command wins, otherwise a default per category
                val command = when {
                    // Example: a gate with no geofence command of its own gets 1 when the
                    // manufacturer is ROSSI, and 9 otherwise.
                    currentAccessPoint.smartCommands?.geofenceCommand != null -> currentAccessPoint.smartCommands!!.geofenceCommand!!
                    currentAccessPoint.category == AccessPoint.Category.DOOR -> 61
                    currentAccessPoint.category == AccessPoint.Category.GATE -> {
                        if (currentAccessPoint.manufacturer == AccessPoint.Manufacturer.ROSSI) {
                            1
                        } else {
                            9
                        }
                    }
                    currentAccessPoint.category == AccessPoint.Category.BARRIER -> 6
                    currentAccessPoint.category == AccessPoint.Category.MULTICOM -> 20
                    currentAccessPoint.category == AccessPoint.Category.MULTIUSE -> 9
                    else -> {
                        // Another category sends nothing. It only balances the counter, and the
                        // in-progress notification stays.
                        stop()
                        return@handleCall
                    }
                }

                AccessPointStatusSynchronizer.updateWhitelist(currentAccessPoint) { _, whitelist, _ ->
                    val uuidm = whitelist
                        .firstOrNull { it.scUserId == SCSecKeysManager.getUserId() }
                        ?.uuidmAndPublicKeys
                        ?.firstOrNull { it.mobileId == SCSecKeysManager.getMobileId() && it.browserId == null }
                        ?.uuidm

                    // Looks up the current user's whitelist entry, then the key for this mobile
                    // with no browserId. Without a uuidm, no command can be sent.
                    if (uuidm == null) {
                        onError(R.string.noPermissionForThisAction_message_command)

                        return@updateWhitelist
                    }

                    // The same key must also be authorized to send commands. A missing key or flag
                    // counts as not authorized.
                    if (whitelist
                            .firstOrNull { it.scUserId == SCSecKeysManager.getUserId() }
                            ?.uuidmAndPublicKeys
                            ?.firstOrNull { it.mobileId == SCSecKeysManager.getMobileId() && it.browserId == null }
                            ?.isAuthorizedToSendCommands() != true) {
                        onError(R.string.pushNotification_enteredGeofence_message_error_noAccessRight)

                        return@updateWhitelist
                    }

                    // The payload carries the command and its checksum. The end-to-end plugin is
                    // built for this access point, and the send result leads to the success or
                    // error notification.
                    val payload = AccessPointSetCommandMqttRequestPayload(command, ChecksumEngine.calculateCommandChecksum(command), null)
                    val endToEndSecurityPlugin = MqttEndToEndSecurityPluginImpl.create(currentAccessPoint)

                    JWServicesFactory.AccessAutomation.accessPointService.sendAccessPointMqttMessage(
                        currentAccessPoint.scId!!,
                        uuidm,
                        payload,
                        endToEndSecurityPlugin
                    ).handleCall(
                        onSuccess = {
                            Timber.d("sendCommandToAccessPoint from push notification: command sent! :-)")

                            onSuccess()
                        },
                        onError = {
                            Timber.e(it, "sendCommandToAccessPoint from push notification: command not sent! :-(")

                            onError(
                                messageLabelResId = R.string.pushNotification_enteredGeofence_message_error_send,
                                messageLabel = it.getJWErrorMessageLabel()
                            )
                        }
                    )
                }
            },
            onError = {
                onError(R.string.pushNotification_enteredGeofence_message_error_get, it.getJWErrorMessageLabel())
            }
        )
    }

    /**
     * Leaving the real geofence only removes this access point's notification.
     */
    private fun onExited(context: Context, accessPoint: AccessPoint) {
        clearNotification(context, accessPoint.scId)
    }
}
