/*
 * Receives Firebase Cloud Messaging pushes, parses each payload into a
 * JWPushNotificationParser.Data, and posts system notifications whose layout and actions depend on
 * the payload's type and item type. onMessageReceived first makes sure the notification channel
 * exists, then process hands the push to one of the companion helpers; when process returns false,
 * the generic sendNotification is used instead. The whitelist and third-party authorization
 * helpers attach action buttons whose PendingIntents broadcast to
 * ThirdPartyNotificationBroadcastReceiver, carrying the parsed data and the notification id, while
 * tapping the notification body opens SplashScreenActivity. The command-execution path posts a
 * notification first and later replaces it, under the same id, with a success or error text once
 * the access-point calls finish. Every builder uses the white-label jwAppId as the channel id, so
 * createNotificationChannel must have registered that id before any notify call.
 */
package com.dorrodor.utils.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.JWWhiteLabel
import com.brivemex.sdk.api.JWPushNotificationParser
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointSetCommandMqttRequestPayload
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.database.DataBase
import com.dorrodor.settings.view.ThirdPartySyncActivity
import com.dorrodor.splashscreen.view.SplashScreenActivity
import com.dorrodor.utils.ChecksumEngine
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.handleCall

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

import timber.log.Timber

/**
 * The companion helpers take a Context parameter instead of using the service instance, so they
 * can be called without a running service.
 */
class SCFirebaseMessagingService : FirebaseMessagingService() {

    companion object {

        /**
         * Registers a high-importance channel whose id is the white-label jwAppId, falling back to
         * an empty string when no configuration is set. A null context makes the call a no-op.
         * NotificationChannel requires API 26 or later. Registering an id that already exists
         * keeps a single channel for that id, so onMessageReceived can call this on every push.
         */
        fun createNotificationChannel(context: Context?) {
            if (context == null) return
            // Create the NotificationChannel

            val jwAppId = JWWhiteLabel.setup.configuration?.jwAppId ?: ""

            // The channel's user-visible name is the localized app name.
            val name = JWLocalizer.get(R.string.appName, context)

            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(jwAppId, name, importance)

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        /**
         * Posts a plain notification and returns the id it used. The title is the payload title
         * or, failing that, the app name; the body is message or, failing that, parsedData.body. A
         * null context returns 0 and posts nothing. Passing an earlier return value as
         * initialNotificationId replaces that notification in place, which
         * manageThirdPartyExecuteCommand relies on to turn its first notice into a result.
         */
        fun sendNotification(
            context: Context?,
            parsedData: JWPushNotificationParser.Data,
            initialNotificationId: Int? = null,
            message: String? = null,
        ): Int {
            if (context == null) return 0

            // The request code is the current time truncated to Int (the low 32 bits, possibly
            // negative), so consecutive calls get distinct PendingIntents instead of sharing one.
            // FLAG_ONE_SHOT lets each one be fired only once.
            val pendingIntent = PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                Intent(context, SplashScreenActivity::class.java).apply {
                    // CLEAR_TOP finishes any activities above an existing SplashScreenActivity in
                    // the task and brings that instance forward.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                },
                PendingIntent.FLAG_ONE_SHOT or
                        PendingIntent.FLAG_IMMUTABLE
            )

            //TODO: allow for sound customization
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The non-null assertions here and on jwAppId throw when the white-label configuration
            // or its app id is missing. The channel id must match the one that
            // createNotificationChannel registered.
            val configuration = JWWhiteLabel.setup.configuration!!

            val builder = NotificationCompat.Builder(context, configuration.jwAppId!!)
                .setSmallIcon(R.drawable.ic_wt_sc)
                .setContentTitle(parsedData.title ?: JWLocalizer.get(R.string.appName, context))
                .setStyle(NotificationCompat.BigTextStyle().bigText(message ?: parsedData.body))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

            with(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
                // Without an initial id, the same time-derived Int used for request codes is used.
                // Calling notify with an id that is already showing replaces that notification.
                val notificationId: Int = initialNotificationId ?: System.currentTimeMillis().toInt()
                notify(notificationId, builder.build())
                // This return exits sendNotification from inside the with block, handing the
                // caller the id so it can update this notification later.
                return notificationId
            }
        }

        /**
         * Posts a notice that a browser was added to the whitelist. While success is null or
         * false, the notification carries an Authorize action and the open-app intent carries the
         * parsed data. When success is true, both are left out, so the notification only reports
         * the outcome.
         */
        fun manageBrowserAddedToWhiteList(
            context: Context,
            parsedData: JWPushNotificationParser.Data,
            notificationId: Int? = null,
            message: String? = null,
            success: Boolean? = null,
        ) {
            val newNotificationId: Int = notificationId ?: System.currentTimeMillis().toInt()
            // The action is the push type name. PendingIntent matching compares action and
            // component but not extras, so the payload and id ride here as extras under these
            // keys.
            val authorizeIntentData = Intent(context, ThirdPartyNotificationBroadcastReceiver::class.java).apply {
                action = parsedData.type?.name
                // The cast selects the Serializable putExtra overload; it throws
                // ClassCastException if Data does not implement Serializable.
                putExtra("PUSH_NOTIFICATION_DATA", parsedData as java.io.Serializable)
                putExtra("notificationId", newNotificationId)
            }
            // The notification id as request code gives each notification its own PendingIntent.
            // FLAG_UPDATE_CURRENT refreshes it when the same notification is reposted.
            val authorizePendingIntent = PendingIntent.getBroadcast(context, newNotificationId, authorizeIntentData, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val openAppPendingIntent = PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                Intent(context, SplashScreenActivity::class.java).apply {
                    if (success != true) {
                        putExtra("PUSH_NOTIFICATION_DATA", parsedData as java.io.Serializable)
                    }
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                },
                PendingIntent.FLAG_ONE_SHOT or
                        PendingIntent.FLAG_IMMUTABLE
            )

            //TODO: allow for sound customization
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val configuration = JWWhiteLabel.setup.configuration!!

            val builder = NotificationCompat.Builder(context, configuration.jwAppId!!)
                .setSmallIcon(R.drawable.ic_wt_sc)
                .setContentTitle(parsedData.title ?: JWLocalizer.get(R.string.appName, context))
                .setStyle(NotificationCompat.BigTextStyle().bigText(message ?: parsedData.body))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(defaultSoundUri)
                .setContentIntent(openAppPendingIntent)

            // This uses the same success gate as the open-app extra: the Authorize button appears
            // only while success is not true.
            if (success != true) {
                builder.addAction(
                    R.drawable.ic_device_key,
                    JWLocalizer.get(R.string.pushNotification_browserAddedToWhitelist_authorize, context),
                    authorizePendingIntent
                )
            }

            with(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
                // The notification is posted without a tag, so it is keyed by its id alone.
                notify(newNotificationId, builder.build())
            }
        }

        /**
         * Posts a notice that the backend was added to the whitelist, offering Refuse and
         * Authorize while success is not true. Both actions broadcast intents with the same action
         * string and differ only in the authorized extra.
         */
        fun manageJWBackendAddedToWhiteList(
            context: Context,
            parsedData: JWPushNotificationParser.Data,
            notificationId: Int? = null,
            message: String? = null,
            success: Boolean? = null,
        ) {
            val newNotificationId: Int = notificationId ?: System.currentTimeMillis().toInt()
            val authorizeIntentData = Intent(context, ThirdPartyNotificationBroadcastReceiver::class.java).apply {
                // Because extras do not count in PendingIntent matching, the action includes
                // itemId, so different items get separate PendingIntents. For example, type T with
                // items 7 and 8 gives the actions T-7 and T-8.
                action = "${parsedData.type}-${parsedData.itemId}"
                putExtra("PUSH_NOTIFICATION_DATA", parsedData as java.io.Serializable)
                putExtra("notificationId", newNotificationId)
                putExtra("authorized", true)
            }
            // Request code 1 is for authorize and 2 is for refuse. The two intents share the same
            // action, so only the request code keeps them apart. With FLAG_UPDATE_CURRENT, a
            // repost for the same item overwrites the extras of these two PendingIntents.
            val authorizePendingIntent = PendingIntent.getBroadcast(context, 1, authorizeIntentData, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val refuseIntentData = Intent(context, ThirdPartyNotificationBroadcastReceiver::class.java).apply {
                action = "${parsedData.type}-${parsedData.itemId}"
                putExtra("PUSH_NOTIFICATION_DATA", parsedData as java.io.Serializable)
                putExtra("notificationId", newNotificationId)
                putExtra("authorized", false)
            }
            val refusePendingIntent = PendingIntent.getBroadcast(context, 2, refuseIntentData, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val openAppPendingIntent = PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                Intent(context, SplashScreenActivity::class.java).apply {
                    if (success != true) {
                        putExtra("PUSH_NOTIFICATION_DATA", parsedData as java.io.Serializable)
                    }
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                },
                PendingIntent.FLAG_IMMUTABLE or
                        PendingIntent.FLAG_UPDATE_CURRENT
            )

            //TODO: allow for sound customization
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val configuration = JWWhiteLabel.setup.configuration!!

            val builder = NotificationCompat.Builder(context, configuration.jwAppId!!)
                .setSmallIcon(R.drawable.ic_wt_sc)
                .setContentTitle(parsedData.title ?: JWLocalizer.get(R.string.appName, context))
                .setStyle(NotificationCompat.BigTextStyle().bigText(message ?: parsedData.body))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(defaultSoundUri)
                .setContentIntent(openAppPendingIntent)

            // Refuse is added before Authorize, and notification actions are shown in the order
            // they are added, so Refuse appears first.
            if (success != true) {
                builder.addAction(
                    R.drawable.ic_device_key,
                    JWLocalizer.get(R.string.pushNotification_jwBackendAddedToWhitelist_refuse, context),
                    refusePendingIntent
                )
                builder.addAction(
                    R.drawable.ic_device_key,
                    JWLocalizer.get(R.string.pushNotification_jwBackendAddedToWhitelist_authorize, context),
                    authorizePendingIntent
                )
            }

            with(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
                // This notification is posted with a tag as well as an id, so cancelling it
                // requires the same tag-id pair.
                this.notify("${parsedData.type}-${parsedData.itemId}", newNotificationId, builder.build())
            }
        }

        /**
         * Posts a notice asking the user to authorize a third-party token. A silent push skips the
         * notification entirely and authorizes right away through
         * ThirdPartyNotificationBroadcastReceiver.authorizeThirdParty.
         */
        fun manageThirdPartyAuthorizationToken(
            context: Context,
            parsedData: JWPushNotificationParser.Data,
            notificationId: Int? = null,
            message: String? = null,
            success: Boolean? = null,
        ) {
            if (parsedData.silent) {
                ThirdPartyNotificationBroadcastReceiver.authorizeThirdParty(context, parsedData)
                return
            }

            val newNotificationId: Int = notificationId ?: System.currentTimeMillis().toInt()
            val intentData = Intent(context, ThirdPartyNotificationBroadcastReceiver::class.java).apply {
                action = parsedData.type?.name
                putExtra("PUSH_NOTIFICATION_DATA", parsedData as java.io.Serializable)
                putExtra("notificationId", newNotificationId)
            }

            // The request code is the notification id, so each notification gets its own broadcast
            // PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras when the same id is
            // reposted.
            val authorizePendingIntent = PendingIntent.getBroadcast(context, newNotificationId, intentData, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val openAppPendingIntent = PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                Intent(context, SplashScreenActivity::class.java).apply {
                    if (success != true) {
                        putExtra("PUSH_NOTIFICATION_DATA", parsedData as java.io.Serializable)
                    }
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                },
                PendingIntent.FLAG_ONE_SHOT or
                        PendingIntent.FLAG_IMMUTABLE
            )

            //TODO: allow for sound customization
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val configuration = JWWhiteLabel.setup.configuration!!

            val builder = NotificationCompat.Builder(context, configuration.jwAppId!!)
                .setSmallIcon(R.drawable.ic_wt_sc)
                .setContentTitle(parsedData.title ?: JWLocalizer.get(R.string.appName, context))
                .setStyle(NotificationCompat.BigTextStyle().bigText(message ?: parsedData.body))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(defaultSoundUri)
                .setContentIntent(openAppPendingIntent)

            // The Authorize button follows the same gate as the open-app extra and is shown only
            // while success is not true.
            if (success != true) {
                builder.addAction(
                    R.drawable.ic_device_key,
                    JWLocalizer.get(R.string.pushNotification_thirdPartyAuthorizationToken_authorize, context),
                    authorizePendingIntent
                )
            }

            with(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
                this.notify(newNotificationId, builder.build())
            }
        }

        /**
         * Posts a notice for third-party not-authorized or not-recognized pushes; tapping it opens
         * ThirdPartySyncActivity over SplashScreenActivity in a fresh task. The body comes only
         * from parsedData.body, and there is no id or message override.
         */
        private fun manageThirdPartySync(
            context: Context,
            parsedData: JWPushNotificationParser.Data,
        ) {
            val resultIntents = arrayOf(
                Intent(context, SplashScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK),
                Intent(context, ThirdPartySyncActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            // The built back stack makes Back from ThirdPartySyncActivity land on
            // SplashScreenActivity. The parent-stack variant also inserts any parents declared in
            // the manifest for each activity.
            val resultPendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(resultIntents[0])
                addNextIntentWithParentStack(resultIntents[1])
                // Request code 0 with FLAG_UPDATE_CURRENT means every sync notification shares one
                // PendingIntent, whose contents the latest post replaces.
                getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
            val openAppPendingIntent = PendingIntent.getActivity(
                context,
                0,
                Intent(context, SplashScreenActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                },
                PendingIntent.FLAG_ONE_SHOT or
                        PendingIntent.FLAG_IMMUTABLE
            )

            //TODO: allow for sound customization
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val configuration = JWWhiteLabel.setup.configuration!!

            val builder = NotificationCompat.Builder(context, configuration.jwAppId!!)
                .setSmallIcon(R.drawable.ic_wt_sc)
                .setContentTitle(parsedData.title ?: JWLocalizer.get(R.string.appName, context))
                .setStyle(NotificationCompat.BigTextStyle().bigText(parsedData.body))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(defaultSoundUri)
                .setContentIntent(resultPendingIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

            with(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
                // A time-based id means each sync push appears as a separate notification rather
                // than replacing the previous one.
                this.notify(System.currentTimeMillis().toInt(), builder.build())
            }
        }

        /**
         * Runs a third-party command on an access point. It posts the incoming notification first
         * and keeps its id. The local onSuccess and onError overwrite parsedData.body with a
         * localized result and repost under that id, so the user sees one notification change from
         * request to outcome.
         */
        private fun manageThirdPartyExecuteCommand(context: Context, parsedData: JWPushNotificationParser.Data) {
            val notificationId = sendNotification(context, parsedData)

            fun onSuccess() {
                parsedData.body = JWLocalizer.get(R.string.pushNotification_thirdPartyCommandExecution_success, context)
                sendNotification(context, parsedData, notificationId)
            }

            // messageCode lets a branch choose a specific string resource, such as the offline
            // message; without it, the generic execution error is shown.
            fun onError(messageCode: Int? = null) {
                parsedData.body = JWLocalizer.get(messageCode ?: R.string.pushNotification_thirdPartyCommandExecution_error, context)
                sendNotification(context, parsedData, notificationId)
            }

            // The chain subscribes and observes on the Android main thread, so the callable runs
            // there, and the bare subscribe discards its result. Each required field, when null,
            // ends the callable through onError, which posts the generic error.
            Single.fromCallable {
                val apId = parsedData.automationId ?: return@fromCallable onError()
                val accountId = parsedData.itemId ?: return@fromCallable onError()
                val providerId = parsedData.provider ?: return@fromCallable onError()
                val sessionToken = parsedData.sessionToken ?: return@fromCallable onError()

                // When the stored token for this user, provider and account is not authorized, the
                // backend is told the token was not recognized and the command is not sent. If
                // that report fails, the error notification is shown; if it succeeds, the first
                // notification is left unchanged.
                if (!DataBase.thirdPartyTokenDAO.isAuthorized(SCSecKeysManager.userId, providerId, accountId)) {
                    handleCall(
                        request = JWServicesFactory.AccessAutomation.homeAssistantService.thirdPartyTokenNotRecognized(
                            mobileId = SCSecKeysManager.mobileId,
                            accessPointId = apId,
                            sessionToken = sessionToken,
                        ),
                        onSuccess = {},
                        onError = { onError() },
                    )
                    return@fromCallable
                }

                // Fetches the access point fresh and stores it in the local database. The command
                // is sent only when the access point is online; otherwise the flow ends with the
                // offline-specific message.
                handleCall(
                    JWServicesFactory.AccessAutomation.accessPointService.getAccessPoint(apId),
                    onSuccess = {
                        val ap = it.item.toAccessPoint()
                        DataBase.accessPointDao.insertOrUpdate(ap.toDBAccessPoint())
                        if (!ap.isOnline) {
                            onError(R.string.accessPoint_details_error_accessPointOffline_onlineRequired)
                            return@handleCall
                        }

                        AccessPointStatusSynchronizer.updateWhitelist(accessPoint = ap) { _, _, _ ->
                            val myUuidm = ap.myUuidm ?: return@updateWhitelist onError()
                            // After the whitelist sync, both ap.myUuidm and the command code must
                            // be present. The payload carries the code, its checksum from
                            // ChecksumEngine, and no password.
                            val commandCode = parsedData.commandCode ?: return@updateWhitelist onError()
                            val content = AccessPointSetCommandMqttRequestPayload(
                                com = commandCode,
                                cks = (ChecksumEngine.calculateCommandChecksum(commandCode)),
                                psw = null,
                            )

                            // The command goes over MQTT with this access point's end-to-end
                            // security plugin and the third-party session token. ap.scId is
                            // asserted non-null and throws if it is absent.
                            handleCall(
                                JWServicesFactory.AccessAutomation.accessPointService.sendAccessPointMqttMessage(
                                    id = ap.scId!!,
                                    uuidm = myUuidm,
                                    requestPayload = content,
                                    endToEndSecurityPlugin = MqttEndToEndSecurityPluginImpl.create(ap),
                                    thirdPartySessionToken = sessionToken
                                ),
                                onSuccess = {
                                    Timber.d("sendCommandToAccessPoint from push notification: command sent! :-)")
                                    onSuccess()
                                },
                                onError = { t ->
                                    if ((t as? ResponseException)?.jwErrorCode == ErrorCode.THIRD_PARTY_COMMAND_ALREADY_EXECUTED) {
                                        // A backend reply saying the command was already executed
                                        // is reported to the user as success rather than as an
                                        // error.
                                        onSuccess()
                                    } else {
                                        Timber.e(t, "sendCommandToAccessPoint from push notification: command not sent! :-(")
                                        onError()
                                    }
                                }
                            )
                        }
                    },
                    onError = { onError() },
                )
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }

        /**
         * Posts a notice that a legal document was updated. Tapping it opens SplashScreenActivity
         * with the itemId, type and itemType extras, plus OPEN_WITH_BROADCAST set to true.
         */
        private fun menageLegalsUpdated(
            context: Context,
            parsedData: JWPushNotificationParser.Data,
        ) {
            // When itemId is absent it becomes an empty string, and the isNotEmpty check below
            // then leaves that extra out.
            val itemId = parsedData.itemId ?: ""
            val type = parsedData.type.toString()
            val itemType = parsedData.itemType.toString()

            val openAppIntent = Intent(context, SplashScreenActivity::class.java).apply {
                if (itemId.isNotEmpty()) putExtra("itemId", itemId)
                if (type.isNotEmpty()) putExtra("type", type)
                if (itemType.isNotEmpty()) putExtra("itemType", itemType)
                putExtra("OPEN_WITH_BROADCAST", true)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            val openAppPendingIntent = PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                openAppIntent,
                PendingIntent.FLAG_ONE_SHOT or
                        PendingIntent.FLAG_IMMUTABLE
            )

            //TODO: allow for sound customization
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val configuration = JWWhiteLabel.setup.configuration!!

            // No priority is set here, so the builder's default applies, unlike the other helpers,
            // which use PRIORITY_MAX.
            val builder = NotificationCompat.Builder(context, configuration.jwAppId!!)
                .setSmallIcon(R.drawable.ic_wt_sc)
                .setContentTitle(parsedData.title ?: JWLocalizer.get(R.string.appName, context))
                .setStyle(NotificationCompat.BigTextStyle().bigText(parsedData.body))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(openAppPendingIntent)

            with(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
                // A time-based id keeps each legal-update notice separate instead of replacing an
                // earlier one.
                this.notify(System.currentTimeMillis().toInt(), builder.build())
            }
        }
    }

    /**
     * In-process broadcast manager, assigned in onCreate; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var broadcast: LocalBroadcastManager

    override fun onCreate() {
        super.onCreate()
        broadcast = LocalBroadcastManager.getInstance(this)
    }

    /**
     * Parses the data map together with the notification block's title and body, which are null
     * when the push has no notification block. It then ensures the channel exists, and falls back
     * to the generic notification when process reports the push as unhandled.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val parsedData = JWPushNotificationParser.parse(remoteMessage.data, remoteMessage.notification?.title, remoteMessage.notification?.body)
        Timber.d("SCFirebaseMessagingService.onMessageReceived => ${parsedData.type} ${parsedData.itemType}. itemId: ${parsedData.itemId}")

        // Prepara le notifiche
        createNotificationChannel(this)

        // process returns false only for type or item-type combinations it has no handler for.
        if (!process(parsedData)) {
            sendNotification(this, parsedData)
        }
    }

    // called when a new registration token is issued
    override fun onNewToken(token: String) {
        // Registration is handed to SCFirebase.registerCMToken with only the service context; the
        // token argument is not forwarded.
        super.onNewToken(token)
        SCFirebase.registerCMToken(this)
    }

    /**
     * Routes on type, then on item type. Returns true when a handler took the push, even if that
     * handler posted nothing, and false for unhandled combinations, which makes onMessageReceived
     * show the generic notification.
     */
    private fun process(parsedData: JWPushNotificationParser.Data): Boolean {
        when (parsedData.type) {
            JWPushNotificationParser.Type.LEGAL_UPDATE_NOTIFICATION -> {
                // A LEGAL_UPDATE_NOTIFICATION with any other item type posts nothing but still
                // returns true, so no fallback notice appears.
                if (parsedData.itemType == JWPushNotificationParser.ItemType.LEGAL_DOCUMENT) {
                    menageLegalsUpdated(this, parsedData)
                }
            }

            JWPushNotificationParser.Type.THIRD_PARTY_AUTHORIZATION -> {
                when (parsedData.itemType) {
                    JWPushNotificationParser.ItemType.THIRD_PARTY_AUTHORIZATION_TOKEN -> {
                        manageThirdPartyAuthorizationToken(this, parsedData)
                    }
                    // Not-authorized and not-recognized pushes both lead to the same sync
                    // notification.
                    JWPushNotificationParser.ItemType.THIRD_PARTY_NOT_AUTHORIZED -> {
                        manageThirdPartySync(this, parsedData)
                    }
                    JWPushNotificationParser.ItemType.THIRD_PARTY_COMMAND_EXECUTION -> {
                        manageThirdPartyExecuteCommand(this, parsedData)
                    }
                    JWPushNotificationParser.ItemType.THIRD_PARTY_NOT_RECOGNIZED -> {
                        manageThirdPartySync(this, parsedData)
                    }
                    else -> {
                        // An unknown item type under third-party authorization falls back to the
                        // generic notification.
                        return false
                    }
                }
            }

            JWPushNotificationParser.Type.BROWSER_ADDED_TO_WHITELIST -> {
                manageBrowserAddedToWhiteList(this, parsedData)
            }

            JWPushNotificationParser.Type.JW_BACKEND_ADDED_TO_WHITELIST -> {
                manageJWBackendAddedToWhiteList(this, parsedData)
            }

            else -> {
                // Any type not listed above falls back to the generic notification.
                return false
            }
        }

        return true
    }
}
