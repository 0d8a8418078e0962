/*
 * Receives server notifications over a socket.io WebSocket, a server-sent-events stream, or both,
 * as chosen by mode, and turns each message into calls on registered Listener objects. Both
 * channels feed onMessage, which reads the notification kind from the envelope with Gson, parses
 * the same JSON again as the matching response type and calls the matching method on every
 * listener. The listener list is only reached through a wrapper that posts every action to the
 * main looper, so registration, removal and dispatch run on the main thread in a single order.
 * open, close, restart and the mode setter share the running flag and the two channel fields, and
 * restart does nothing until open or a mode assignment has run.
 */
package com.brivemex.sdk.api.websoket

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.brivemex.sdk.api.DebugInterceptor
import com.brivemex.sdk.api.JWSdkAPI
import com.brivemex.sdk.api.Log
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttMessageRequest
import com.brivemex.sdk.api.session.JWSessionManager
import com.brivemex.sdk.api.websoket.response.AccessPointCommandResultData
import com.brivemex.sdk.api.websoket.response.AccessPointCommandResultResponse
import com.brivemex.sdk.api.websoket.response.AccessPointConfigurationChangedResponse
import com.brivemex.sdk.api.websoket.response.AccessPointData
import com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData
import com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateResponse
import com.brivemex.sdk.api.websoket.response.AccessPointNewIdResponse
import com.brivemex.sdk.api.websoket.response.AccessPointParameterChangedData
import com.brivemex.sdk.api.websoket.response.AccessPointParameterChangedResponse
import com.brivemex.sdk.api.websoket.response.AccessPointPendingCommandData
import com.brivemex.sdk.api.websoket.response.AccessPointPendingCommandResponse
import com.brivemex.sdk.api.websoket.response.AccessPointPushMonitoringData
import com.brivemex.sdk.api.websoket.response.AccessPointPushMonitoringResponse
import com.brivemex.sdk.api.websoket.response.AccessPointRTXData
import com.brivemex.sdk.api.websoket.response.AccessPointRTXResponse
import com.brivemex.sdk.api.websoket.response.AccessPointResponse
import com.brivemex.sdk.api.websoket.response.AccessPointStatusChangedData
import com.brivemex.sdk.api.websoket.response.AccessPointStatusChangedResponse
import com.brivemex.sdk.api.websoket.response.AccessPointWrongChecksumResponse
import com.brivemex.sdk.api.websoket.response.AddedWithOTKResponse
import com.brivemex.sdk.api.websoket.response.Data
import com.brivemex.sdk.api.websoket.response.DeviceCleanWhitelistResponse
import com.brivemex.sdk.api.websoket.response.DeviceCleanWhitelistResultData
import com.brivemex.sdk.api.websoket.response.ImpendingEventNotificationResponse
import com.brivemex.sdk.api.websoket.response.RadioChangedData
import com.brivemex.sdk.api.websoket.response.RadioChangedResponse
import com.brivemex.sdk.api.websoket.response.ResponseData
import com.saladevs.rxsse.RxSSE
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * There is a single process-wide instance, so every caller shares the channel fields, the running
 * flag and the listener list.
 */
object JWWebSocket {

    /**
     * When non-null, it is passed to DebugInterceptor.getDebugInterceptor each time
     * openServerSentEvents builds its OkHttp client; a null value skips that call.
     */
    var interceptorContext: Context? = null

    /**
     * Selects which channels open() and restart() start: WS is the socket.io connection, SSE is
     * the event stream, and BOTH starts both, with WebSocket notifications then dropped by bypass.
     */
    enum class Mode {
        WS,
        SSE,
        BOTH
    }

    /**
     * Every assignment, even of the current value, closes the open channels, reopens the channels
     * of the new mode at once and marks the object running. This happens even if close() was
     * called before.
     */
    var mode: Mode = Mode.SSE
        set(value) {
            // close() runs before the field changes and shuts both channels whatever the old mode
            // was, so switching from BOTH to SSE leaves no WebSocket behind. The initial value SSE
            // is set without this setter, so nothing connects until open() or an assignment.
            close()
            field = value
            open()
        }

    /**
     * open() sets it and close() clears it; restart() reads it so that it cannot bring channels
     * back after close().
     */
    private var running = false

    /**
     * One Gson instance serves every parse: first the generic envelope, then the response type for
     * the specific notification.
     */
    private val gson = Gson()

    /**
     * Holds the current socket.io connection. It is null when closed, when never opened, when the
     * URL was missing, or when creating the socket threw.
     */
    private var webSocket: Socket? = null
    /**
     * Holds the subscription to the SSE stream; disposing it ends the stream and stops its retry
     * loop.
     */
    private var serverSentEvents: Disposable? = null

    // In BOTH mode the WebSocket channel is ignored and notifications come from SSE only
    private fun bypass(channel: Mode, notification: Data.Notification): Boolean {
        if (mode == Mode.BOTH) {
            if (channel == Mode.WS) {
                return true
            }
        }
        return false
    }

    /**
     * Handles one raw message from either channel; channel decides whether the message must be
     * wrapped and whether bypass drops it. Parsing and the posting of callbacks happen on the
     * calling thread, while the listener methods themselves run later on the main looper.
     */
    private fun onMessage(jsonObject: JSONObject, channel: Mode) {

        try {
            // SSE payloads are wrapped under "data" to match the WebSocket envelope
            val json = jsonObject.run {
                if (channel == Mode.SSE) {
                    JSONObject().apply {
                        put("data", this@run)
                    }
                } else {
                    this
                }
            }.toString(0)
            // The envelope is read as ResponseDataImpl only to learn data.notification; each
            // branch reads the typed fields later.
            val responseData: ResponseData<Data> =
                gson.fromJson(json, ResponseDataImpl::class.java)

            // A message without data or without a recognised notification ends here with no
            // callback. A notification value that Gson cannot map to a Data.Notification constant
            // is read as null and dropped the same way.
            val data = responseData.data ?: return
            val notification = data.notification ?: return
            Log.d(
                "JWWebSocket",
                "JWWebSocket.onMessage => ${channel} - $notification"
            )

            // This check runs after the log line, so a WebSocket message dropped in BOTH mode
            // still shows up in the log.
            if (bypass(channel, notification)) return

            // Each branch parses json again into the type that carries its fields and hands the
            // result to listeners.perform. A return from inside apply or let leaves onMessage
            // before anything is posted, while return@perform only skips the posted action.
            when (notification) {
                Data.Notification.CONFIGURATION_CHANGED -> {
                    // newConfiguration is passed through as is, so a missing value reaches the
                    // listener as null.
                    gson.fromJson(json, AccessPointConfigurationChangedResponse::class.java)
                        .data?.let { data ->
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointConfigurationChanged(
                                        data.accessPointId,
                                        data.newConfiguration
                                    )
                                }
                            }
                        }
                }
                Data.Notification.INSTALLER_PAIRED -> {
                    gson.fromJson(json, AccessPointNewIdResponse::class.java)
                        .data?.let { data ->
                            listeners.perform { list ->
                                val newAccessPointId = data.newAccessPointId ?: return@perform
                                list.forEach { listener ->
                                    listener.onAccessPointInstallerPaired(
                                        data.accessPointId,
                                        newAccessPointId
                                    )
                                }
                            }
                        }
                }
                Data.Notification.ADDED_WITH_OTK -> {
                    gson.fromJson(json, AddedWithOTKResponse::class.java)
                        .let { response ->
                            val deviceId = response.data?.deviceId ?: return
                            listeners.perform { list ->
                                response.data?.uuidm?.let { uuidm ->
                                    val success = response.data?.success ?: return@perform
                                    list.forEach { listener ->
                                        listener.onAddedWithOTK(deviceId, uuidm, success)
                                    }
                                }
                            }
                        }
                }
                Data.Notification.ADDED_TO_WHITELIST -> {
                    gson.fromJson(json, AccessPointResponse::class.java)
                        .data?.apply {
                            // accessPointId is required here: without it onMessage returns and no
                            // listener learns of the whitelist addition.
                            val accessPointId = this.accessPointId ?: return
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAddedToWhiteList(
                                        accessPointId
                                    )
                                }
                            }
                        }
                }
                // No body fields are needed, so the JSON is not parsed again for this
                // notification.
                Data.Notification.REMOVED_FROM_ORGANIZATION -> {
                    listeners.perform {
                        it.forEach { listener -> listener.onRemovedFromOrganization() }
                    }
                }
                // The success notification and CLEAN_DEVICE_WHITELIST_ERROR share
                // DeviceCleanWhitelistResponse and differ only in which callback receives the data
                // object.
                Data.Notification.CLEAN_DEVICE_WHITELIST -> {
                    gson.fromJson(json, DeviceCleanWhitelistResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onReadyToCleanDeviceWhitelist(
                                        this
                                    )
                                }
                            }
                        }
                }
                Data.Notification.CLEAN_DEVICE_WHITELIST_ERROR -> {
                    gson.fromJson(json, DeviceCleanWhitelistResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onCleanDeviceWhitelistFailed(
                                        this
                                    )
                                }
                            }
                        }
                }
                Data.Notification.REMOVED_FROM_WHITELIST -> {
                    gson.fromJson(json, AccessPointResponse::class.java)
                        .data?.apply {
                            val accessPointId = this.accessPointId ?: return
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onRemovedFromWhiteList(
                                        accessPointId
                                    )
                                }
                            }
                        }
                }
                Data.Notification.USER_NOT_IN_DEVICE_WHITELIST -> {
                    gson.fromJson(json, AccessPointResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onUserNotInDeviceWhitelist(
                                        accessPointId
                                    )
                                }
                            }
                        }
                }
                // Enabled and disabled map to the same callback; the Boolean argument is true here
                // and false in LIVE_DISABLED.
                Data.Notification.LIVE_ENABLED -> {
                    gson.fromJson(json, AccessPointResponse::class.java)
                        .data?.apply {
                            val accessPointId = this.accessPointId ?: return
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointLiveChanged(
                                        accessPointId,
                                        true
                                    )
                                }
                            }
                        }
                }
                Data.Notification.LIVE_DISABLED -> {
                    gson.fromJson(json, AccessPointResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointLiveChanged(
                                        accessPointId,
                                        false
                                    )
                                }
                            }
                        }
                }
                // The numeric command code is converted with
                // MqttMessageRequest.Command.getFromCode before dispatch, and idx is forwarded
                // unchanged; both reach the listener as nullable arguments.
                Data.Notification.WRONG_CHECKSUM -> {
                    gson.fromJson(json, AccessPointWrongChecksumResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointWrongChecksum(
                                        accessPointId,
                                        MqttMessageRequest.Command.getFromCode(command),
                                        idx
                                    )
                                }
                            }
                        }
                }
                // The payload is read as a command result, the same type the COMMAND_ branches
                // use, and passed whole to onAccessPointWrongPassword.
                Data.Notification.WRONG_ACCESS_POINT_PASSWORD -> {
                    gson.fromJson(json, AccessPointCommandResultResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener -> listener.onAccessPointWrongPassword(this) }
                            }
                        }
                }
                // Only eventName is forwarded; without it the branch posts nothing.
                Data.Notification.IMPENDING_EVENT_NOTIFICATION -> {
                    gson.fromJson(json, ImpendingEventNotificationResponse::class.java)
                        .data?.eventName?.let { eventName ->
                            listeners.perform {
                                it.forEach { listener -> listener.onImpendingNotificationEvent(eventName) }
                            }
                        }
                }
                Data.Notification.PAIRED_ACCESS_POINT -> {
                    gson.fromJson(json, AccessPointResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener -> listener.onAccessPointPaired(accessPointId) }
                            }
                        }
                }
                // STATUS_CHANGED and CONNECTIVITY_CHANGED parse the same
                // AccessPointStatusChangedResponse; only the callback differs.
                Data.Notification.STATUS_CHANGED -> {
                    gson.fromJson(json, AccessPointStatusChangedResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointStatusChanged(
                                        this
                                    )
                                }
                            }
                        }
                }
                Data.Notification.CONNECTIVITY_CHANGED -> {
                    gson.fromJson(json, AccessPointStatusChangedResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointConnectivityChanged(
                                        this
                                    )
                                }
                            }
                        }
                }

                Data.Notification.PARAMETER_CHANGED -> {
                    gson.fromJson(json, AccessPointParameterChangedResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointParameterChanged(
                                        this
                                    )
                                }
                            }
                        }
                }
                // The three maintenance-state notifications, this one and
                // AUTOMATION_PARAMETERS_SAVED each forward only the access point id to their own
                // callback.
                Data.Notification.ALREADY_IN_MAINTENANCE -> {
                    gson.fromJson(json, AccessPointResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointAlreadyInMaintenance(accessPointId)
                                }
                            }
                        }
                }
                Data.Notification.AUTOMATION_MAINTENANCE_STARTED -> {
                    gson.fromJson(json, AccessPointResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointMaintenanceStarted(accessPointId)
                                }
                            }
                        }
                }
                Data.Notification.AUTOMATION_MAINTENANCE_COMPLETED -> {
                    gson.fromJson(json, AccessPointResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointMaintenanceCompleted(accessPointId)
                                }
                            }
                        }
                }
                Data.Notification.AUTOMATION_MAINTENANCE_IN_ERROR -> {
                    gson.fromJson(json, AccessPointResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointMaintenanceInError(accessPointId)
                                }
                            }
                        }
                }
                Data.Notification.AUTOMATION_PARAMETERS_SAVED -> {
                    gson.fromJson(json, AccessPointResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointParametersSaved(accessPointId)
                                }
                            }
                        }
                }
                // All four system-notification kinds collapse into one callback that carries only
                // the access point id, so a listener cannot tell them apart from this call.
                Data.Notification.AUTOMATION_SYSTEM_NOTIFICATIONS_ANOMALY,
                Data.Notification.AUTOMATION_SYSTEM_NOTIFICATIONS_BLOCKED,
                Data.Notification.AUTOMATION_SYSTEM_NOTIFICATIONS_CLEARED,
                Data.Notification.AUTOMATION_SYSTEM_NOTIFICATIONS,
                -> {
                    gson.fromJson(json, AccessPointResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointNotificationsUpdated(accessPointId)
                                }
                            }
                        }
                }
                // Any of these four bus or intercom changes triggers the same callback with just
                // the access point id.
                Data.Notification.CHANGED_SECURITY_BUS_2_EASY,
                Data.Notification.CHANGED_COMMAND_BUS_2_EASY,
                Data.Notification.CHANGED_INTERCOM,
                Data.Notification.CHANGED_ENCODERS,
                -> {
                    gson.fromJson(json, AccessPointResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointBus2EasyAndIntercomsUpdated(
                                        accessPointId
                                    )
                                }
                            }
                        }
                }
                // DOWNLOAD_PERCENTAGE, OTA_BUSY and OTA_BOARD_PROGRESS share
                // AccessPointFirmwareDownloadUpdateResponse. OTA_BUSY forwards only the access
                // point id, and the other two forward the whole data object.
                Data.Notification.DOWNLOAD_PERCENTAGE -> {
                    gson.fromJson(json, AccessPointFirmwareDownloadUpdateResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointFirmwareDownloadUpdate(
                                        this
                                    )
                                }
                            }
                        }
                }
                Data.Notification.OTA_BUSY -> {
                    gson.fromJson(json, AccessPointFirmwareDownloadUpdateResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointOTABusy(
                                        accessPointId
                                    )
                                }
                            }
                        }
                }
                Data.Notification.OTA_BOARD_PROGRESS -> {
                    gson.fromJson(json, AccessPointFirmwareDownloadUpdateResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointFirmwareUpdateProgress(
                                        this
                                    )
                                }
                            }
                        }
                }
                // Every command outcome goes to one callback with the full result data; the
                // listener tells the outcomes apart from that data.
                Data.Notification.COMMAND_OK,
                Data.Notification.COMMAND_NOT_AUTHORIZED,
                Data.Notification.COMMAND_NOT_ALLOWED,
                Data.Notification.COMMAND_ERROR,
                -> {
                    gson.fromJson(json, AccessPointCommandResultResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointCommandResult(
                                        this
                                    )
                                }
                            }
                        }
                }
                // DEVICE_BUSY also uses the command-result type but has its own callback.
                Data.Notification.DEVICE_BUSY -> {
                    gson.fromJson(json, AccessPointCommandResultResponse::class.java)
                        .data?.apply {
                            listeners.perform {
                                it.forEach { listener -> listener.onDeviceBusy(this) }
                            }
                        }
                }
                // The pushed monitoring data object is forwarded whole.
                Data.Notification.PUSH_MONITORING -> {
                    gson.fromJson(json, AccessPointPushMonitoringResponse::class.java)
                        .data?.let { data ->
                            listeners.perform {
                                it.forEach { listener -> listener.onMonitoringDataPushed(data) }
                            }
                        }
                }
                // This branch reuses the command-result type and reports it through
                // onAccessPointMonitoringV2ConfigurationMissing.
                Data.Notification.CFG_LOST -> {
                    gson.fromJson(json, AccessPointCommandResultResponse::class.java)
                        .data?.let { data ->
                            listeners.perform {
                                it.forEach { listener ->
                                    listener.onAccessPointMonitoringV2ConfigurationMissing(
                                        data
                                    )
                                }
                            }
                        }
                }
                // GET_TIMEBAND and RADIO_INFO_DATA_CHANGED both hand the plain AccessPointData
                // from AccessPointResponse to their listener.
                Data.Notification.GET_TIMEBAND -> {
                    gson.fromJson(json, AccessPointResponse::class.java)
                        .data?.let { data ->
                            listeners.perform {
                                it.forEach { listener -> listener.onTimebandTimerProfileChange(data) }
                            }
                        }
                }
                Data.Notification.RADIO_RTX -> {
                    gson.fromJson(json, AccessPointRTXResponse::class.java)
                        .data?.let { data ->
                            listeners.perform {
                                it.forEach { listener -> listener.onRTXChange(data) }
                            }
                        }
                }
                Data.Notification.RADIO_INFO_DATA_CHANGED -> {
                    gson.fromJson(json, AccessPointResponse::class.java)
                        .data?.let { data ->
                            listeners.perform {
                                it.forEach { listener -> listener.onRadioInfo(data) }
                            }
                        }
                }
                Data.Notification.GET_PENDING_COMMAND -> {
                    gson.fromJson(json, AccessPointPendingCommandResponse::class.java)
                        .data?.let { data ->
                            listeners.perform {
                                it.forEach { listener -> listener.onPendingCommand(data) }
                            }
                        }
                }
                Data.Notification.RADIO_CHANGED -> {
                    gson.fromJson(json, RadioChangedResponse::class.java)
                        .data?.let { data ->
                            listeners.perform {
                                it.forEach { listener -> listener.onRadioChanged(data) }
                            }
                        }
                }
            }
        } catch (e: Exception) {
            // This catches only failures during parsing and posting; an exception thrown by a
            // listener happens later inside the posted action, outside this block.
            // localizedMessage can be null, hence the empty-string fallback.
            Log.e("JWWebSocket", e.localizedMessage ?: "", e)
        }
    }

    /**
     * Each open helper closes its own channel first, so calling open() twice replaces connections
     * rather than adding them. running becomes true even when a URL is missing and nothing
     * actually connects.
     */
    fun open() {
        Log.d("JWWebSocket", "open")
        when (mode) {
            Mode.WS -> {
                openWebSocket()
            }
            Mode.SSE -> {
                openServerSentEvents()
            }
            Mode.BOTH -> {
                openWebSocket()
                openServerSentEvents()
            }
        }
        running = true
    }

    /**
     * Does nothing unless open() has run since the last close(). The WebSocket is always rebuilt,
     * but the SSE stream is rebuilt only when forced; otherwise the existing subscription, which
     * retries by itself, is kept with the token it was opened with. Example: with mode SSE and
     * forced false, restart() only logs.
     */
    fun restart(forced: Boolean = false) {
        Log.d("JWWebSocket", "restart")
        if (!running) {
            return
        }
        when (mode) {
            Mode.WS -> {
                openWebSocket()
            }
            Mode.SSE -> {
                if (forced) {
                    openServerSentEvents()
                }
            }
            Mode.BOTH -> {
                openWebSocket()
                if (forced) {
                    openServerSentEvents()
                }
            }
        }
    }

    /**
     * Builds a fresh socket.io client for the configured URL. If the configuration or its
     * WebSocket URL is null, the method returns, and webSocket is already null from
     * closeWebSocket().
     */
    private fun openWebSocket() {
        closeWebSocket()
        val url = JWSdkAPI.configuration?.getWebSocketUrl() ?: return
        Log.d("JWWebSocket-WS", "openWebSocket: $url")

        try {
            webSocket =
                IO.socket(
                    url,
                    IO.Options().apply {
                        // forceNew gives this socket its own manager, reconnection lets socket.io
                        // retry after drops, and the transport list allows only WebSocket, with no
                        // polling fallback.
                        forceNew = true
                        reconnection = true
                        transports = arrayOf("websocket")
                    }
                )?.run {
                    // whoiam is sent on every connect event, reconnects included, and the token is
                    // read inside the handler, so the server receives the session token current at
                    // that moment rather than the one at open time.
                    on(
                        Socket.EVENT_CONNECT
                    ) {
                        Log.d("JWWebSocket-WS", "on Socket.EVENT_CONNECT")
                        emit("whoiam", JSONObject().apply {
                            put("sessionToken", JWSessionManager.getAuthenticationToken())
                        })
                    }

                    on("whoiam") {
                        Log.d("JWWebSocket-WS", "It's me!")
                    }

                    on("welcome") {
                        Log.d("JWWebSocket-WS", "Welcome!")
                    }

                    // Only the first argument is used, and only if it is a JSONObject; anything
                    // else is ignored without a log line.
                    on("notify") {
                        it?.get(0)
                            ?.run { this as? JSONObject }
                            ?.run {
                                Log.d("JWWebSocket-WS", "on notify: $this")
                                onMessage(this, Mode.WS)
                            }
                    }

                    // Global broadcasts are only logged, never dispatched to listeners.
                    on("global") {
                        Log.d("JWWebSocket-WS", "global: ${it.firstOrNull()?.toString()}")
                    }

                    on(
                        "error"
                    ) {
                        Log.d("JWWebSocket-WS", "on Socket.EVENT_ERROR: $it")
                    }

                    on(
                        Socket.EVENT_DISCONNECT
                    ) {
                        Log.d("JWWebSocket-WS", "on Socket.EVENT_DISCONNECT")
                    }

                    on(
                        "message"
                    ) {
                        Log.d("JWWebSocket-WS", "on Socket.EVENT_MESSAGE")
                    }

                    on(
                        "ping"
                    ) {

                    }

                    on(
                        "pong"
                    ) {

                    }

                    // Handlers are attached before connect() so that no early event is missed, and
                    // the block returns the socket itself so that it is stored in webSocket.
                    connect()
                    this
                }

        } catch (e: Exception) {
            // Socket creation can throw, for example on a malformed URL; the error is only logged
            // and webSocket stays null.
            Log.e("JWWebSocket-WS", e.localizedMessage ?: "", e)

        }
    }

    /**
     * Opens the SSE stream with the current session token as the access_token query parameter. The
     * URL is built once, so every automatic retry reuses that token, and only a new call here,
     * such as restart(true), picks up a changed one.
     */
    private fun openServerSentEvents() {
        closeServerSentEvents()
        val url = JWSdkAPI.configuration?.getServerSentEventsUrl()
            ?.plus("?access_token=${JWSessionManager.getAuthenticationToken()}")
            ?: return
        // Only the part of the URL before the token is logged.
        Log.d("JWWebSocket-SSE", "openServerSentEvents: ${url.substringBefore("?access_token=")}")

        // OkHttp treats 0 as no timeout, so the client never cuts off a long-lived stream that is
        // carrying no data, and pingInterval 0 turns off client pings.
        val client = OkHttpClient.Builder()
            .callTimeout(0, TimeUnit.SECONDS)
            .connectTimeout(0, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .writeTimeout(0, TimeUnit.SECONDS)
            .pingInterval(0, TimeUnit.SECONDS)
            .apply {
                interceptorContext?.run {
                    DebugInterceptor.getDebugInterceptor(this)
                }
            }
            .build()

        // Each call replaces the previous subscription, which closeServerSentEvents() has already
        // disposed. Of the two subscribeOn calls, the one nearer the source (io) takes effect.
        // With no observeOn, events are handled on that background thread, and onMessage then
        // posts the callbacks to the main looper.
        serverSentEvents = RxSSE(client)
            .connectTo(url)
            // Reconnect 5 seconds after any stream error
            .retryWhen { errors -> errors.flatMap { Flowable.timer(5, TimeUnit.SECONDS) } }
            .subscribeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { sse ->
                    try {
                        // Keep-alive events whose data is exactly ping carry no JSON and are
                        // skipped.
                        if (sse.data == "ping") {
                            return@subscribe
                        }
                        Log.d("JWWebSocket-SSE", "on notify: ${sse.data}")
                        // Data that is not a JSON object throws here and is logged, while the
                        // stream itself keeps running.
                        onMessage(JSONObject(sse.data), Mode.SSE)
                    } catch (e: Exception) {
                        Log.e("JWWebSocket-SSE", "on error", e)
                    }
                },
                { e ->
                    Log.e("JWWebSocket-SSE", "on error", e)
                }
            )
    }

    /**
     * Stops both channels whatever the mode and clears running, so restart() becomes a no-op;
     * listeners stay registered.
     */
    fun close() {
        Log.d("JWWebSocket", "close")
        closeWebSocket()
        closeServerSentEvents()
        running = false
    }

    private fun closeWebSocket() {
        Log.d("JWWebSocket-WS", "closeWebSocket")
        // disconnect() closes the connection, and dropping the reference lets the next
        // openWebSocket() start clean.
        webSocket?.disconnect()
        webSocket = null
    }

    private fun closeServerSentEvents() {
        Log.d("JWWebSocket-SSE", "closeServerSentEvents")
        // Disposing cancels the subscription, including any pending 5-second retry timer.
        serverSentEvents?.dispose()
        serverSentEvents = null
    }

    /**
     * Dispatch, registration and removal all go through this wrapper, which is bound to the main
     * looper.
     */
    private val listeners = SequentialAccessMutableListWrapper<Listener>(Handler(Looper.getMainLooper()))

    /**
     * Serialises access to a plain list by running every action on one Handler's thread in post
     * order, so no lock is needed. Nothing reaches the list except through perform.
     */
    class SequentialAccessMutableListWrapper<T>(private val handler: Handler) {
        private val list = mutableListOf<T>()

        // Always deferred: even a call on the main thread only queues the action and returns at
        // once, with no result. Example: registerListener(a) followed by a message puts the add
        // before the dispatch in the queue, so a receives it; unregisterListener(a) cannot stop
        // dispatches queued before it.
        fun perform(action: (MutableList<T>) -> Unit) {
            handler.post {
                action.invoke(list)
            }
        }
    }

    /**
     * The list allows duplicates, so registering the same listener twice makes every callback fire
     * twice for it.
     */
    fun registerListener(listener: Listener) {
        listeners.perform {
            it.add(listener)
        }
    }

    /**
     * Removes only the first matching entry, so one call undoes one registration.
     */
    fun unregisterListener(listener: Listener) {
        listeners.perform {
            it.remove(listener)
        }
    }

    /**
     * Every method has an empty body, so a subclass overrides only the notifications it cares
     * about. The methods that onMessage calls run on the main thread.
     */
    abstract class Listener {
        open fun onWebSocketConnectionChanged() {}
        open fun onEvent(commandResponse: com.brivemex.sdk.api.websoket.model.CommandResponse?) {}
        open fun onRemovedFromOrganization() {}
        open fun onAddedToWhiteList(accessPointId: String) {}

        /**
         * uuidm is nullable in the signature, but onMessage only calls this method with a non-null
         * value.
         */
        open fun onAddedWithOTK(deviceId: String, uuidm: String?, success: Boolean) {}

        open fun onRemovedFromWhiteList(accessPointId: String) {}

        open fun onReadyToCleanDeviceWhitelist(data: DeviceCleanWhitelistResultData) {}

        open fun onCleanDeviceWhitelistFailed(data: DeviceCleanWhitelistResultData) {}

        open fun onUserNotInDeviceWhitelist(accessPointId: String) {}

        /**
         * commandCode is whatever getFromCode returned for the received code.
         */
        open fun onAccessPointWrongChecksum(
            accessPointId: String,
            commandCode: MqttMessageRequest.Command?,
            idx: Int?
        ) {
        }

        open fun onAccessPointWrongPassword(data: AccessPointCommandResultData) {}

        open fun onAccessPointLiveChanged(accessPointId: String, enabled: Boolean) {}

        open fun onImpendingNotificationEvent(eventName: String) {}

        open fun onAccessPointPaired(accessPointId: String) {}

        open fun onAccessPointInstallerPaired(accessPointId: String, newAccessPointId: String) {}

        open fun onAccessPointStatusChanged(data: AccessPointStatusChangedData) {}

        open fun onAccessPointConnectivityChanged(data: AccessPointStatusChangedData) {}

        open fun onAccessPointParameterChanged(data: AccessPointParameterChangedData) {}

        open fun onAccessPointConfigurationChanged(accessPointId: String, newConfiguration: String?) {}

        open fun onAccessPointAlreadyInMaintenance(accessPointId: String) {}

        open fun onAccessPointMaintenanceStarted(accessPointId: String) {}

        open fun onAccessPointMaintenanceCompleted(accessPointId: String) {}

        open fun onAccessPointMaintenanceInError(accessPointId: String) {}

        open fun onAccessPointParametersSaved(accessPointId: String) {}

        open fun onAccessPointNotificationsUpdated(accessPointId: String) {}

        open fun onAccessPointOTABusy(accessPointId: String) {}

        open fun onAccessPointBus2EasyAndIntercomsUpdated(accessPointId: String) {}

        open fun onAccessPointCommandResult(resultData: AccessPointCommandResultData) {}

        open fun onAccessPointFirmwareDownloadUpdate(data: AccessPointFirmwareDownloadUpdateData) {}

        open fun onAccessPointFirmwareUpdateProgress(data: AccessPointFirmwareDownloadUpdateData) {}

        open fun onAccessPointMonitoringV2ConfigurationMissing(data: AccessPointCommandResultData) {}

        open fun onRadioInfo(data: AccessPointData) {}

        open fun onRadioChanged(data: RadioChangedData) {}

        open fun onDeviceBusy(data: AccessPointCommandResultData) {}

        open fun onMonitoringDataPushed(data: AccessPointPushMonitoringData) {}

        open fun onTimebandTimerProfileChange(data: AccessPointData) {}

        open fun onRTXChange(data: AccessPointRTXData) {}

        open fun onPendingCommand(data: AccessPointPendingCommandData) {}
    }

    /**
     * This concrete subclass fixes the type argument to Data, giving Gson a class whose data field
     * it can read as Data instead of as an untyped map.
     */
    private class ResponseDataImpl: ResponseData<Data>()

}
