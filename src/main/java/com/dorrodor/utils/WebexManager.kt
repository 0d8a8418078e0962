/*
 * Runs the app's support chat and video calls through the Webex SDK object `webex` and the backend
 * `ciscoService`, as a singleton that exists only in installer mode. `setup` must run first: it
 * creates the SDK object and stores the app context, the broadcast manager and the ringtone.
 * `engageAssistance` logs in on demand, asks the backend to START a session, then installs a
 * message observer or an incoming-call listener. Those callbacks update the shared status fields,
 * the message list and `currentCall`, then notify registered `Listener`s on the main thread and
 * send local broadcasts. `stopAssistance`, `hangupCall` and the companion `stopAll` undo this, and
 * `stopAll` also discards the instance.
 */
package com.dorrodor.utils

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Handler
import android.os.Looper
import android.util.Pair
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talsavex.androidsdk.Webex
import com.talsavex.androidsdk.auth.JWTAuthenticator
import com.talsavex.androidsdk.message.MessageObserver
import com.talsavex.androidsdk.phone.Call
import com.talsavex.androidsdk.phone.CallObserver
import com.talsavex.androidsdk.phone.MediaOption
import com.talsavex.androidsdk.phone.Phone
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.JWWhiteLabel
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.cisco.EngageAssistanceRequest
import com.brivemex.sdk.api.services.accessautomation.request.cisco.SendMessageRequest
import com.brivemex.sdk.api.services.accessautomation.response.cisco.EngageAssistanceResponse
import com.brivemex.sdk.api.services.accessautomation.response.cisco.LoginResponse
import com.brivemex.sdk.api.services.accessautomation.response.cisco.SatInfoResponse
import com.brivemex.sdk.api.services.accessautomation.response.cisco.model.SatInfoDTO
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.common.view.SCActivity
import com.dorrodor.support.SupportCustomMessage
import com.dorrodor.support.chat.SupportChatActivity
import com.dorrodor.support.video.SupportVideoActivity
import com.dorrodor.utils.firebase.SCFirebaseMessagingService
import org.joda.time.DateTime
import timber.log.Timber

class WebexManager private constructor() {

    /**
     * Application context set by `setup`; it stays null until then, so the ringtone and
     * `sendNotification` do nothing before `setup`.
     */
    var currentContext: Context? = null

    /**
     * Bound to the main looper; SDK and service callbacks post every listener notification through
     * it, so `Listener` methods run on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Shared by every login: `login` deauthorizes it, then authorizes it again with the fresh JWT,
     * and `engageAssistance` checks `isAuthorized` to decide whether to log in.
     */
    val authenticator = JWTAuthenticator()

    /**
     * Created once, by the first `setup`; later `setup` calls reuse it.
     */
    var webex: Webex? = null

    var jwtToken: String? = null

    /**
     * Sent in every START, END and message request; when it is null, `engageAssistance` and
     * `stopAssistance` send nothing.
     */
    var accessToken: String? = null

    /**
     * Guest id returned by the START request; received messages with this `personId` are the
     * user's own and are not treated as agent messages.
     */
    var userId: String? = null

    /**
     * Filled by `getSatInfo` together with the next three fields; this class itself does not read
     * them.
     */
    var satPhone: String? = null

    var satFreeText: String? = null

    var satHours: List<SatInfoDTO.HoursDayDTO>? = null

    var satHoursVideo: List<SatInfoDTO.HoursDayDTO>? = null

    /**
     * Access point id passed at START and kept so that the END request in `stopAssistance` carries
     * the same id.
     */
    var currentAccessPointChat: String? = null

    var currentAccessPointVideo: String? = null

    /**
     * Chat status: WAITING while engaging, ACTIVE once an agent message arrives, IDLE after stop
     * or any login failure.
     */
    var currentChatStatus: SupportStatus = SupportStatus.IDLE

    /**
     * Video status: WAITING, then RINGING on an incoming call, CONNECTING while answering, ACTIVE
     * when connected, and IDLE after hangup, disconnect or failure.
     */
    var currentVideoStatus: SupportStatus = SupportStatus.IDLE

    /**
     * Holds both the user's sent messages and received messages; `stopAssistance` clears it, and
     * `updateChatMessages` can rebuild it from the server.
     */
    var currentChatMessages: MutableList<SupportCustomMessage> = mutableListOf()

    var currentCall: Call? = null

    /**
     * Learned from received messages and needed by `updateChatMessages` to list the space; while
     * it is null no resync happens.
     */
    var currentSpaceId: String? = null

    /**
     * Set by incoming agent messages and by send failures, and read by `newNotificationAvailable`;
     * this class never sets it back to false.
     */
    var newChatNotification = false

    var ringtone: Ringtone? = null

    val ciscoService = JWServicesFactory.AccessAutomation.ciscoService

    var localBroadcastManager: LocalBroadcastManager? = null

    /**
     * Country of the last successful `getSatInfo`; a failed call leaves it unchanged.
     */
    var lastCountryLoaded: String? = null

    /**
     * Must run before any other call. The first call builds the SDK object; a repeat call with a
     * chat in progress instead resyncs messages that may have arrived meanwhile. Either way the
     * ringtone is chosen again.
     */
    fun setup(context: Context) {
        currentContext = context.applicationContext
        localBroadcastManager = LocalBroadcastManager.getInstance(context.applicationContext)
        if (webex == null) {
            webex = Webex(
                context.applicationContext as Application,
                authenticator
            )
            webex?.logLevel = Webex.LogLevel.DEBUG
        } else if (currentChatStatus != SupportStatus.IDLE) {
            updateChatMessages()
        }
        var ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        // If there is no default ringtone URI, the alarm sound is used instead.
        ringtoneUri = ringtoneUri ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        ringtone = RingtoneManager.getRingtone(currentContext, ringtoneUri)
    }

    fun getSatInfo(completion: () -> Unit) {
        Timber.d("getSatInfo called")

        val user = SCApplication.getStaticInstance().settings.user
        // Uses "IT" when there is no user or the user has no country.
        val country = user?.country ?: "IT"

        ciscoService.getSatInfo(country).handleCall(
                { result: SatInfoResponse ->
                    satPhone = result.item.phone
                    satFreeText = result.item.freeText
                    satHours = result.item.availabilityDays
                    satHoursVideo = result.item.availabilityDaysVideo
                    lastCountryLoaded = country
                    // `completion` runs on success and again on the failure path below, so a
                    // caller waiting on it is released either way.
                    completion()
                },
                { error ->
                    Timber.w("getSatInfo failed!")
                    handler.post {
                        listeners.forEach {
                            it.onWebexError(error.localizedMessage)
                        }
                    }
                    completion()
                }
        )
    }

    /**
     * Signs out, deregisters the phone, and only inside the deregister callback fetches new
     * tokens, authorizes the JWT and registers again. `completion(true)` is passed only when
     * registration succeeds. A failed login or failed registration resets both statuses to IDLE
     * and reports the error to listeners.
     */
    private fun login(completion: (Boolean) -> Unit) {
        authenticator.deauthorize()
        webex?.phone()?.deregister {
            Timber.d("login called")
            ciscoService.login().handleCall(
                    { result: LoginResponse ->
                        jwtToken = result.item.jwtToken
                        accessToken = result.item.webexAccessToken
                        jwtToken?.run {
                            authenticator.authorize(this)
                            Timber.d("registering device")
                            webex?.phone()?.register {
                                if (!it.isSuccessful) {
                                    Timber.w("register failed!")
                                    currentChatStatus = SupportStatus.IDLE
                                    currentVideoStatus = SupportStatus.IDLE
                                    handler.post {
                                        listeners.forEach { listener ->
                                            listener.onWebexError(it.error?.errorMessage)
                                        }
                                    }
                                }
                                completion(it.isSuccessful)
                            }
                        }
                    },
                    { error ->
                        Timber.w("login failed!")
                        currentChatStatus = SupportStatus.IDLE
                        currentVideoStatus = SupportStatus.IDLE
                        handler.post {
                            listeners.forEach {
                                it.onWebexError(error.localizedMessage)
                            }
                        }
                        completion(false)
                    }
            )
        }
    }

    /**
     * Marks the channel WAITING before anything else. Without a JWT or an authorized authenticator
     * it logs in and then calls itself again, which this time takes the request branch. Example: a
     * chat engage with no token sets WAITING, logs in, and re-enters. If `stopAssistance` set the
     * status to IDLE during login, the WAITING check stops the re-entry. A failed START sets that
     * channel back to IDLE.
     */
    fun engageAssistance(type: SupportType, accessPointId: String?) {
        if (type == SupportType.CHAT) {
            currentChatStatus = SupportStatus.WAITING
            currentAccessPointChat = accessPointId
        } else {
            currentVideoStatus = SupportStatus.WAITING
            currentAccessPointVideo = accessPointId
        }
        if (jwtToken == null || !(authenticator.isAuthorized)) {
            login { success ->
                if (success) {
                    if (
                            (type == SupportType.CHAT && currentChatStatus == SupportStatus.WAITING) ||
                            (type == SupportType.VIDEO && currentVideoStatus == SupportStatus.WAITING)
                    ) {
                        engageAssistance(type, accessPointId)
                    }
                }
            }
        } else {
            Timber.d("engage ${type.getName()}")
            accessToken?.run {
                // START request carrying the access token as receiver plus the access point id.
                val body = EngageAssistanceRequest(SupportEvent.START.getName(), type.getName(), this, accessPointId)
                ciscoService.engageAssistance(body).handleCall(
                        { result: EngageAssistanceResponse ->
                            userId = result.item.guestUserId
                            // Status is checked again because the user may have stopped while the
                            // request was in flight; only a channel still WAITING gets its
                            // observer or listener.
                            if (type == SupportType.CHAT && currentChatStatus == SupportStatus.WAITING) {
                                setMessageListener()
                            } else if (type == SupportType.VIDEO && currentVideoStatus == SupportStatus.WAITING) {
                                setCallListener()
                            }
                        },
                        { error ->
                            Timber.w("engage ${type.getName()} failed!")
                            if (type == SupportType.CHAT) {
                                currentChatStatus = SupportStatus.IDLE
                            } else {
                                currentVideoStatus = SupportStatus.IDLE
                            }
                            handler.post {
                                listeners.forEach {
                                    it.onWebexError(error.getJWErrorMessageLabel())
                                }
                            }
                        }
                )
            }
        }
    }

    /**
     * Resets local state for the channel at once, then sends END with the access point id saved
     * before clearing it. `completion` runs when that request finishes, whether it succeeds or
     * fails.
     */
    fun stopAssistance(type: SupportType, completion: (() -> Unit)? = null) {
        Timber.d("stop ${type.getName()}")
        val accessPointId: String?
        if (type == SupportType.CHAT) {
            currentChatStatus = SupportStatus.IDLE
            currentChatMessages.clear()
            currentSpaceId = null
            // An empty observer takes the place of the active one, so later SDK message events
            // cause no state changes.
            webex?.messages()?.setMessageObserver {  }
            accessPointId = currentAccessPointChat
            currentAccessPointChat = null
        } else {
            currentVideoStatus = SupportStatus.IDLE
            currentCall = null
            // An empty incoming-call listener takes the place of the active one, so no further
            // calls ring.
            webex?.phone()?.setIncomingCallListener {  }
            accessPointId = currentAccessPointVideo
            currentAccessPointVideo = null
        }
        accessToken?.run {
            val body = EngageAssistanceRequest(SupportEvent.END.getName(), type.getName(), this, accessPointId)
            ciscoService.engageAssistance(body).handleCall(
                    { _ -> completion?.invoke() },
                    { _ -> completion?.invoke() }
            )
        }
    }

    /**
     * Resyncs chat after the app returns. It lists every message in the space, reverses the order
     * and keeps those created at or after the first local message. Example: three local messages
     * and a server list whose kept last entry is an unseen agent reply: the local list is rebuilt
     * from the server list, chat turns ACTIVE and a broadcast goes out. If the last kept message
     * is the user's own, or is already the last local one, nothing changes.
     */
    private fun updateChatMessages() {
        if (currentSpaceId != null) {
            currentChatMessages.firstOrNull()?.run {
                // A message received from the SDK has `webexMessage` and its creation date; a
                // locally sent one has only `sentDate`, which is converted.
                val firstMessageDate = webexMessage?.created ?: sentDate?.toDate()
                val lastMessage = currentChatMessages.last()
                // Passes `Int.MAX_VALUE` as the limit so the whole space history is requested.
                webex?.messages()?.list(currentSpaceId!!, null, Int.MAX_VALUE, null) {
                    if (it.isSuccessful) {
                        val allMessages = it.data?.reversed()?.filter {
                            it.created >= firstMessageDate
                        } ?: return@list
                        val lastReceivedMessage = allMessages.lastOrNull() ?: return@list
                        if (lastReceivedMessage.personId != userId && lastReceivedMessage.id != lastMessage.webexMessage?.id) {
                            currentChatMessages.clear()
                            allMessages.forEach {
                                val newMessage = SupportCustomMessage(it)
                                // Own messages also get `messageSent` and `sentDate`, the same
                                // fields set on locally sent messages.
                                if (it.personId == userId) {
                                    newMessage.messageSent = it.text
                                    newMessage.sentDate = it.created.toDateTime()
                                }
                                currentChatMessages.add(newMessage)
                            }
                            Timber.d("new message received")
                            newChatNotification = true
                            currentChatStatus = SupportStatus.ACTIVE
                            localBroadcastManager?.sendBroadcast(
                                SCActivity
                                    .BROADCAST_IDENTIFIER_SUPPORT_NEW_MESSAGE
                                    .intent.apply {
                                        // Empty extra, because several messages may have arrived
                                        // and there is no single text to show.
                                        putExtra("message", "")
                                    }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a chat with an empty list and observes only `MessageReceived` events. Messages from
     * others are added, mark chat ACTIVE and set the notification flag. Listeners are then
     * notified and a broadcast carrying the text is sent.
     */
    private fun setMessageListener() {
        currentChatMessages.clear()
        webex?.messages()?.setMessageObserver { event ->
            if (event is MessageObserver.MessageReceived) {
                // The user's own sent messages come back through the observer too and are skipped
                // here, since `sendMessage` already added them.
                if (event.message.personId != userId) {
                    Timber.d("new message received")
                    newChatNotification = true
                    currentChatStatus = SupportStatus.ACTIVE
                    currentChatMessages.add(SupportCustomMessage(event.message))
                    handler.post {
                        // Iterates over a copy, so a listener that registers or unregisters during
                        // the callback does not change the set being walked.
                        listeners.toList().forEach {
                            it.onWebexMessageReceived()
                        }
                    }
                    localBroadcastManager?.sendBroadcast(
                        SCActivity
                            .BROADCAST_IDENTIFIER_SUPPORT_NEW_MESSAGE
                            .intent.apply {
                                putExtra("message", event.message.text)
                            }
                    )
                }
                // Recorded for every received message, own ones included, so `updateChatMessages`
                // knows the space even before an agent replies.
                currentSpaceId = event.message.spaceId
            }
        }
    }

    /**
     * Adds the message right away, then sends it through the backend. Example: with 3 messages the
     * new one sits at position 3, `index` is 4, and `index - 1` finds it again on failure.
     * `getOrNull` copes with a list cleared in the meantime. Requires `accessToken` to be set by
     * an earlier engage, since `!!` throws otherwise.
     */
    fun sendMessage(message: String) {
        Timber.d("sending message")
        currentChatMessages.add(SupportCustomMessage(messageSent = message, sentDate = DateTime.now()))
        val index = currentChatMessages.size
        val body = SendMessageRequest(message, accessToken!!)
        ciscoService.sendMessage(body).handleCall(
                { _ -> },
                { error ->
                    Timber.w("message not sent!")
                    currentChatMessages.getOrNull(index - 1)?.run {
                        sentError = true
                    }
                    newChatNotification = true
                    handler.post {
                        listeners.forEach {
                            it.onWebexMessageReceived()
                            it.onWebexError(error.localizedMessage)
                        }
                    }
                }
        )
    }

    /**
     * Clears any previous call and waits for the agent's call. On arrival the ringtone plays,
     * status becomes RINGING and the call is stored. A disconnect observer is attached, then
     * listeners and a broadcast are notified.
     */
    private fun setCallListener() {
        currentCall = null
        webex?.phone()?.setIncomingCallListener {
            Timber.d("incoming call")
            ringtone?.play()
            currentVideoStatus = SupportStatus.RINGING
            currentCall = it
            // Attached here so that a hang-up by the other side, even while ringing, resets status
            // and stops the ringtone.
            setCallDisconnectedListener()
            handler.post {
                listeners.forEach {
                    it.onWebexCallReceived()
                }
            }
            localBroadcastManager?.sendBroadcast(SCActivity.BROADCAST_IDENTIFIER_SUPPORT_INCOMING_CALL.intent)
        }
    }

    /**
     * Stops the ringtone and sets CONNECTING. On success status becomes ACTIVE. On failure the
     * call is dropped, status goes to IDLE and the incoming-call listener is emptied, so no
     * further calls are taken. `completion` runs after the answer result in both cases.
     */
    fun answerCall(mediaOption: MediaOption, completion: () -> Unit) {
        Timber.d("answering call")
        ringtone?.stop()
        currentVideoStatus = SupportStatus.CONNECTING
        currentCall?.answer(mediaOption) {
            if (!it.isSuccessful) {
                Timber.w("answer call failed")
                currentVideoStatus = SupportStatus.IDLE
                currentCall = null
                if (ringtone?.isPlaying == true) {
                    ringtone?.stop()
                }
                webex?.phone()?.setIncomingCallListener {  }
                handler.post {
                    listeners.forEach { listener ->
                        listener.onWebexError(it.error?.errorMessage)
                    }
                }
            } else {
                currentVideoStatus = SupportStatus.ACTIVE
            }
            completion()
        }
    }

    fun updateVideoViews(mediaOption: MediaOption) {
        // The pair order is local view first, remote view second.
        currentCall?.setVideoRenderViews(Pair(mediaOption.localView, mediaOption.remoteView))
    }

    /**
     * A CONNECTED call is hung up; any other call, such as one still ringing, is rejected. Both
     * paths then clear the call, set IDLE and send END for VIDEO before `completion`.
     */
    fun hangupCall(completion: (() -> Unit)? = null) {
        Timber.d("hangup call")
        if (ringtone?.isPlaying == true) {
            ringtone?.stop()
        }
        val cb = {
            currentCall = null
            currentVideoStatus = SupportStatus.IDLE
            stopAssistance(SupportType.VIDEO) {
                completion?.invoke()
            }
        }
        if (currentCall?.status == Call.CallStatus.CONNECTED) {
            currentCall?.hangup {
                cb()
            }
        } else {
            currentCall?.reject {
                cb()
            }
        }
    }

    /**
     * When the call ends it clears `currentCall`, stops a still-playing ringtone, sets video IDLE
     * and posts `onWebexCallDisconnected`.
     */
    private fun setCallDisconnectedListener() {
        currentCall?.setObserver(object : CallObserver {
            override fun onDisconnected(event: CallObserver.CallDisconnectedEvent) {
                Timber.d("call disconnected")
                currentCall = null
                if (ringtone?.isPlaying == true) {
                    ringtone?.stop()
                }
                currentVideoStatus = SupportStatus.IDLE
                handler.post {
                    listeners.forEach {
                        it.onWebexCallDisconnected()
                    }
                }
            }
        })
    }

    fun setAudio(isAudioOn: Boolean) {
        Timber.d("audio ${if (isAudioOn) { "ON" } else { "OFF" }}")
        currentCall?.setSendingAudio(isAudioOn)
    }

    fun setVideo(isVideoOn: Boolean) {
        Timber.d("video ${if (isVideoOn) { "ON" } else { "OFF" }}")
        currentCall?.setSendingVideo(isVideoOn)
    }

    /**
     * Toggles between the two cameras; any facing mode other than USER switches to USER.
     */
    fun switchCamera() {
        Timber.d("switch camera")
        if (currentCall?.facingMode == Phone.FacingMode.USER) {
            currentCall?.setFacingMode(Phone.FacingMode.ENVIROMENT)
        } else {
            currentCall?.setFacingMode(Phone.FacingMode.USER)
        }
    }

    /**
     * Always false when called from the chat support activity; otherwise true while either channel
     * is not IDLE.
     */
    fun isSupportActive(fromChatSupportActivity: Boolean): Boolean {
        if (fromChatSupportActivity) {
            return false
        }
        return currentVideoStatus != SupportStatus.IDLE || currentChatStatus != SupportStatus.IDLE
    }

    /**
     * True while a call rings or after a chat event set `newChatNotification`.
     */
    fun newNotificationAvailable(): Boolean {
        return currentVideoStatus == SupportStatus.RINGING || newChatNotification
    }

    /**
     * Video wins whenever its status is not IDLE; otherwise chat is returned even if chat is also
     * IDLE.
     */
    fun goToActiveSupport(): SupportType {
        return if (currentVideoStatus != SupportStatus.IDLE) SupportType.VIDEO else SupportType.CHAT
    }

    /**
     * Posts a chat or video notification that opens the matching support activity. The channel id
     * comes from the white-label configuration and must be present, because of `!!`. The tag is
     * per type and the id is the current time cut to an Int, so each call adds a separate
     * notification.
     */
    fun sendNotification(type: SupportType, message: String?) {
        currentContext?.run {
            Timber.d("send ${type.getName()} notification")
            SCFirebaseMessagingService.createNotificationChannel(this)
            val builder = NotificationCompat.Builder(
                this,
                JWWhiteLabel.setup.configuration!!.jwAppId!!
            )
                .setSmallIcon(R.drawable.ic_wt_sc)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
            var notificationText: String?
            val intent: Intent
            @Suppress("DEPRECATION")
            val titleRes: Int
            val category: String
            if (type == SupportType.CHAT) {
                intent  = Intent(this, SupportChatActivity::class.java)
                // A null message falls back to the localized default chat text; video always uses
                // its fixed text.
                notificationText = message ?: JWLocalizer.get(R.string.support_notification_message_chat, this)
                // Only chat sets a sound explicitly.
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                titleRes = R.string.support_notification_title_chat
                category = NotificationCompat.CATEGORY_MESSAGE
            } else {
                intent = Intent(this, SupportVideoActivity::class.java)
                notificationText = JWLocalizer.get(R.string.support_notification_message_video, this)
                titleRes = R.string.support_notification_title_video
                category = NotificationCompat.CATEGORY_CALL
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Request code 0 with FLAG_UPDATE_CURRENT means notifications of the same type reuse
            // one PendingIntent for that activity.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val notification = builder
                    .setContentTitle(JWLocalizer.get(titleRes, this))
                    .setContentText(notificationText)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
                    .setContentIntent(pendingIntent)
                    .setCategory(category)
                    .build()
            val nManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            nManager?.notify("assistance-${type.getName()}", System.currentTimeMillis().toInt(), notification)
        }
    }

    /**
     * Adds under a lock on the set; the set keeps each listener only once.
     */
    fun registerListener(listener: Listener) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }

    fun unregisterListener(listener: Listener) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }

    /**
     * Clears listeners, deregisters the phone, deauthorizes and drops the singleton, so the next
     * `getInstance` builds a fresh manager. `completion` runs from the deregister callback, after
     * `deauthorize` and the reset have already run.
     */
    private fun onDestroy(completion: (() -> Unit)?) {
        listeners.clear()
        webex?.phone()?.deregister {
            completion?.invoke()
        }
        authenticator.deauthorize()
        installerInstance = null
    }

    /**
     * Stops video first, then chat, then destroys the instance. Both flags are read up front,
     * because the stop calls set statuses to IDLE. Example: a video ringing plus a chat waiting
     * leads to reject, END VIDEO, END CHAT, then `onDestroy`.
     */
    private fun stopAll(completion: (() -> Unit)?) {
        val stopVideo = currentVideoStatus != SupportStatus.IDLE
        val stopChat = currentChatStatus != SupportStatus.IDLE
        val cb = {
            if (stopChat) {
                stopAssistance(SupportType.CHAT) {
                    onDestroy(completion)
                }
            } else {
                onDestroy(completion)
            }
        }
        if (stopVideo) {
            // A call object or an ACTIVE status needs `hangupCall`, which also sends END; a video
            // that is only WAITING just needs the END request.
            if (currentVideoStatus == SupportStatus.ACTIVE || currentCall != null) {
                hangupCall {
                    cb()
                }
            } else {
                stopAssistance(SupportType.VIDEO) {
                    cb()
                }
            }
        } else {
            cb()
        }
    }

    // region types

    enum class SupportStatus {
        /**
         * Shared lifecycle values for both channels; IDLE means no session, and the others follow
         * the transitions described at the two status fields.
         */
        IDLE,
        WAITING,
        RINGING,
        CONNECTING,
        ACTIVE
    }

    /**
     * CALL gets no branch of its own: `engageAssistance` and `stopAssistance` route every non-CHAT
     * type through the video path.
     */
    enum class SupportType {
        CHAT,
        CALL,
        VIDEO;

        /**
         * Returns the constant's own text; it is sent as the type in requests and used in logs and
         * notification tags.
         */
        fun getName(): String {
            return when (this) {
                CHAT -> "CHAT"
                CALL -> "CALL"
                VIDEO -> "VIDEO"
            }
        }
    }

    enum class SupportEvent {
        START,
        END;

        /**
         * Returns the constant's own text, sent as the event of START and END requests.
         */
        fun getName(): String {
            return when (this) {
                START -> "START"
                END -> "END"
            }
        }
    }

    // endregion

    // region Listener

    private val listeners = mutableSetOf<Listener>()

    /**
     * Every callback has a no-op default, so a subclass overrides only what it needs; all calls
     * from this class arrive through the main-thread handler.
     */
    abstract class Listener {

        open fun onWebexMessageReceived() = Unit

        open fun onWebexCallReceived() = Unit

        open fun onWebexCallDisconnected() = Unit

        open fun onWebexError(localizedError: String?) = Unit

    }

    // endregion

    companion object {

        /**
         * Cached manager; `onDestroy` sets it to null.
         */
        private var installerInstance: WebexManager? = null

        /**
         * Returns null outside installer mode, so callers must handle a missing manager; in
         * installer mode the cached instance is created on first use.
         */
        fun getInstance(): WebexManager? = if (AvailableFeaturesChecker.isInstallerMode()) {
            installerInstance ?: WebexManager().also {
                installerInstance = it
            }
        } else null

        /**
         * Java callers reach this property through the getter `instanceOrNull`.
         */
        @get:JvmName("instanceOrNull") val instance: WebexManager? get() = getInstance()

        @JvmOverloads
        fun stopAll(completion: (() -> Unit)? = null) {
            // With no instance, `completion` still runs at once, so callers can rely on it.
            getInstance()?.stopAll(completion) ?: run {
                completion?.invoke()
            }
        }

    }

}
