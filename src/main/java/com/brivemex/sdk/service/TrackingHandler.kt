/*
 * Reports SDK activity to a remote tracking service over Retrofit, after first making sure the
 * device is registered with that service. subscribe may check the site list first, then calls
 * checkRegistry. checkRegistry either reuses a cached device id and configuration id or registers
 * to get new ones, and track also goes through checkRegistry before posting a trace. The ids, the
 * last registered OS version, app version and country, and the last site-check time live in
 * fields. They are loaded from JWSdkBleSettings at construction and written back after each
 * successful call, and every request passes through an interceptor that reads them to set headers.
 */
package com.brivemex.sdk.service

import android.content.Context
import com.brivemex.sdk.ble.BuildConfig
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.brivemex.sdk.ble.utils.LogBle
import com.brivemex.sdk.ble.utils.Utils
import com.brivemex.sdk.service.TrackingHandler.ActionDetailsKey.ADV
import com.brivemex.sdk.service.TrackingHandler.ActionDetailsKey.BRAND
import com.brivemex.sdk.service.TrackingHandler.ActionDetailsKey.DEVICE_TYPE
import com.brivemex.sdk.service.TrackingHandler.ActionDetailsKey.DISPENSER_ID
import com.brivemex.sdk.service.TrackingHandler.ActionDetailsKey.INSTALLATION_CODE
import com.brivemex.sdk.service.TrackingHandler.ActionDetailsKey.LAST_CHECK_TIMESTAMP
import com.brivemex.sdk.service.TrackingHandler.ActionDetailsKey.PROTOCOL_VERSION
import com.brivemex.sdk.service.TrackingHandler.ActionDetailsKey.fromSdkBle
import com.brivemex.sdk.service.TrackingHandler.ActionKey.FAILED_TO_REFRESH_SUBSCRIPTION
import com.brivemex.sdk.service.TrackingHandler.ActionKey.SUBSCRIBED
import com.brivemex.sdk.service.model.JWResponse
import com.brivemex.sdk.service.model.JWResponse.Status
import com.brivemex.sdk.service.model.RegisterRequest
import com.brivemex.sdk.service.model.RegisterResponse
import com.brivemex.sdk.service.model.SitesResponse
import com.brivemex.sdk.service.model.TraceRequest
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

class TrackingHandler(
    context: Context,
    jwEnvironmentBaseUrl: String,
    val jwIdentifier: String,
    val authtoken: String?
) {

    private val packageName = context.packageName

    /**
     * The interceptor is handed this handler and reads its fields per request rather than at build
     * time, so headers follow ids that registration sets later.
     */
    private val retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(AddConfigurationAndDeviceIdInterceptor(this))
                .build())
        .baseUrl("$jwEnvironmentBaseUrl/v2/")
        .build()

    /**
     * Must stay below retrofit: property initializers run in declaration order, and createService
     * would find retrofit still null if this came first.
     */
    private val apiService = createService(JWEndPoints::class.java)

    val sharedPreferences = JWSdkBleSettings(context, jwIdentifier, jwEnvironmentBaseUrl)
    private var lastCheckTimestamp: Long = 0
    internal var jwDeviceId: String? = null
    internal var jwDeviceConfigurationId: String? = null
    internal var lastRegisteredOperativeSystemVersion: String? = null
    internal var lastRegisteredSdkVersion: String? = null
    internal var lastRegisteredCountry: String? = null

    /**
     * Runs after the initializers above it, so their null and zero defaults are replaced with
     * stored values; moved above those declarations, the initializers would wipe what was loaded.
     */
    init {
        lastCheckTimestamp = sharedPreferences.getLastCheckTimeStamp()
        jwDeviceId = sharedPreferences.getJwDeviceId()
        jwDeviceConfigurationId = sharedPreferences.getJwDeviceConfigurationId()
        lastRegisteredOperativeSystemVersion = sharedPreferences.getLastRegisteredOperativeSystemVersion()
        lastRegisteredSdkVersion = sharedPreferences.getLastRegisteredSdkVersion()
        lastRegisteredCountry = sharedPreferences.getLastRegisteredCountry()
    }

    /**
     * The callbacks fire later from Retrofit callbacks, not before this returns. When
     * BuildConfig.isExternal is false the site check is skipped and onSubscribed always fires,
     * whether or not registration succeeds.
     */
    fun subscribe(onSubscribed: (() -> Unit), onFailed: (() -> Unit)) {

        if (!BuildConfig.isExternal) {
            checkRegistry { onSubscribed() }
            return
        }

        apiService.getSites().enqueue(object : Callback<SitesResponse> {
            override fun onFailure(call: Call<SitesResponse>, t: Throwable) {
                // a recent successful check still counts as subscribed
                if (lastCheckTimestamp > 0 && System.currentTimeMillis() - lastCheckTimestamp < 10080000L) {
                    // The window is 10,080,000 ms (168 minutes). With a check stored at
                    // t=1,000,000 and a failure at t=5,000,000, the elapsed 4,000,000 is below the
                    // limit, so this path is taken. A stored timestamp of 0, meaning no check has
                    // ever succeeded, always leads to onFailed. onSubscribed runs even if
                    // registration fails; only the trace is skipped.
                    checkRegistry { registered ->
                        if (registered) {
                            track(FAILED_TO_REFRESH_SUBSCRIPTION, null, ActionDetailsItem(LAST_CHECK_TIMESTAMP, lastCheckTimestamp))
                        }
                        onSubscribed()
                    }
                } else onFailed()
            }

            override fun onResponse(call: Call<SitesResponse>, response: Response<SitesResponse>) {
                // A non-OK status, a null body and an empty item list all fall through to
                // onFailure below, leaving the timestamp unchanged so the fallback window still
                // applies.
                if (response.body()?.status == Status.OK) {
                    response.body()?.items?.let {
                        if (it.isNotEmpty()) {
                            // Stored as a set, so duplicate codes collapse.
                            sharedPreferences.setLastInstallationCodes(response.body()?.items?.toSet())
                            lastCheckTimestamp = System.currentTimeMillis()
                            sharedPreferences.setLastCheckTimeStamp(lastCheckTimestamp)
                            checkRegistry { registered ->
                                if (registered) {
                                    track(SUBSCRIBED)
                                }
                                onSubscribed()
                            }
                            // Returning here skips the onFailure fallback at the end of
                            // onResponse.
                            return
                        }
                    }
                }
                onFailure(call, Throwable())
            }
        })
    }

    /**
     * Registration is skipped only when both ids are cached and the OS version, app version and
     * country of a fresh RegisterRequest all equal the values recorded at the last successful
     * registration. Any change, such as a new country, triggers a new register call.
     */
    private fun checkRegistry(completion: (Boolean) -> Unit) {
        val registerRequest = RegisterRequest.Builder()
            .deviceId(jwDeviceId)
            .appName(jwIdentifier).build()

        val needToRegister = !(lastRegisteredOperativeSystemVersion == registerRequest.operativeSystemVersion &&
                lastRegisteredSdkVersion == registerRequest.appVersion &&
                lastRegisteredCountry == registerRequest.country)

        if (jwDeviceId != null && jwDeviceConfigurationId != null && !needToRegister) {
            completion(true)
            return
        }

        apiService.register(registerRequest).enqueue(object : Callback<RegisterResponse> {
            override fun onFailure(call: Call<RegisterResponse>, t: Throwable) {
                // A failed or rejected registration still reports true when ids from an earlier
                // registration are cached, so tracking carries on with the older ids.
                completion(jwDeviceId != null && jwDeviceConfigurationId != null)
            }

            override fun onResponse(call: Call<RegisterResponse>, response: Response<RegisterResponse>) {
                if (response.body()?.status == Status.OK) {
                    jwDeviceId = response.body()?.item?.deviceId
                    jwDeviceConfigurationId = response.body()?.item?.configurationId
                    // Recording this request's values lets the next checkRegistry skip the network
                    // when none of them has changed.
                    lastRegisteredOperativeSystemVersion = registerRequest.operativeSystemVersion
                    lastRegisteredSdkVersion = registerRequest.appVersion
                    lastRegisteredCountry = registerRequest.country
                    sharedPreferences.setJwDeviceId(jwDeviceId)
                    sharedPreferences.setJwDeviceConfigurationId(jwDeviceConfigurationId)
                    sharedPreferences.setLastRegisteredOperativeSystemVersion(lastRegisteredOperativeSystemVersion)
                    sharedPreferences.setLastRegisteredSdkVersion(lastRegisteredSdkVersion)
                    sharedPreferences.setLastRegisteredCountry(lastRegisteredCountry)
                    completion(true)
                } else {
                    onFailure(call, Throwable())
                }
            }
        })
    }

    /**
     * Fire-and-forget: nothing is sent unless checkRegistry reports true, and the outcome is only
     * logged. Once subscribe has registered, this checkRegistry normally completes at once without
     * a network call.
     */
    fun track(action: ActionKey, device: JWBleDevice? = null, vararg details: ActionDetailsItem) {

        checkRegistry {
            if (!it) return@checkRegistry

            // Duplicate keys are not removed here; associate keeps the last value per key, so the
            // device fields and the fromSdkBle flag added below override caller details with the
            // same key.
            val detailList = details.toMutableList()

            device?.let { d ->
                detailList.add(ActionDetailsItem(DEVICE_TYPE, d.deviceType))
                detailList.add(ActionDetailsItem(BRAND, d.brand))
                detailList.add(ActionDetailsItem(INSTALLATION_CODE, d.installationCode))
                detailList.add(ActionDetailsItem(DISPENSER_ID, d.dispenserId))
                detailList.add(ActionDetailsItem(PROTOCOL_VERSION, d.protocolVersion))
                // The raw scan record goes out as hex text under ADV, and only when the device has
                // a near beacon with record bytes.
                d.beaconNear?.scanRecordBytes?.let { record ->
                    detailList.add(ActionDetailsItem(ADV, Utils.bytesToHex(record)))
                }
            }

            detailList.add(ActionDetailsItem(fromSdkBle, true))

            // The action is the enum name with a prefix; SUBSCRIBED becomes
            // "jw-sdk-ble-SUBSCRIBED".
            val request = TraceRequest.Builder()
                .deviceId(jwDeviceId)
                .configurationId(jwDeviceConfigurationId)
                .action("jw-sdk-ble-$action")
                .details(detailList.associate { item -> item.key to item.value })
                .build()

            apiService.trace(request).enqueue(object : Callback<JWResponse> {
                override fun onFailure(call: Call<JWResponse>, t: Throwable) {
                    LogBle.G.debug("TrackingHandler action sent failed.")
                }

                override fun onResponse(call: Call<JWResponse>, response: Response<JWResponse>) {
                    LogBle.G.debug("TrackingHandler action sent with success.")
                }
            })
        }
    }

    /**
     * Applied to every call made through apiService, including register and trace.
     */
    private class AddConfigurationAndDeviceIdInterceptor(val trackingHandler: TrackingHandler) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

            val request = chain.request()

            // Rebuilds the request with the same method and body; the header() calls below replace
            // any existing value of the same name, unlike addHeader.
            val builder = request.newBuilder().addHeader("Connection", "close").method(request.method, request.body)

            builder.header("app-name", trackingHandler.jwIdentifier)
            builder.header("X-Package-Name", trackingHandler.packageName)
            builder.header("X-Platform", "android")
            // With a null token no Authorization header is sent.
            if (trackingHandler.authtoken != null) {
                builder.header("Authorization", "Bearer ${trackingHandler.authtoken}")
            }
            // Both headers are left out while no ids are stored, so a first register call goes
            // without them.
            trackingHandler.jwDeviceId?.let { builder.header("device-Id", it) }
            trackingHandler.jwDeviceConfigurationId?.let { builder.header("configuration-Id", it) }

            val requestToProceed = builder.build()

            // Any exception from the chain, such as a timeout, becomes a 400 response with an
            // empty body and the exception message. Retrofit then calls onResponse with a null
            // body, which the callbacks above treat as a failure because the status is not OK.
            return try {
                chain.proceed(requestToProceed)
            } catch (e: Exception) { // catch API not working (example: time out)
                okhttp3.Response.Builder()
                    .message(e.message ?: "")
                    .protocol(Protocol.HTTP_2)
                    .request(requestToProceed)
                    .code(400)
                    .body(object : ResponseBody() {
                        override fun contentType(): MediaType? {
                            return null
                        }

                        override fun contentLength(): Long {
                            return 0
                        }

                        override fun source(): BufferedSource {
                            return Buffer()
                        }
                    }).build()
            }
        }
    }

    /**
     * Any Retrofit interface created here shares the same client, headers and base URL.
     */
    fun <T> createService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    /**
     * value is Any? and is placed into the trace details map unchanged.
     */
    data class ActionDetailsItem(val key: ActionDetailsKey, val value: Any?)

    /**
     * Each name becomes the suffix of the trace action string built in track.
     */
    enum class ActionKey {
        SUBSCRIBED,
        FAILED_TO_REFRESH_SUBSCRIPTION,
        ON_NEAR_DEVICE,
        ON_FAR_AWAY,

        DIGITAL_TICKETING_ON_TRANSIENT_ENTRY_REQUESTED,
        DIGITAL_TICKETING_ON_BOOKING_OR_SUBSCRIPTION_ENTRY_REQUESTED,
        DIGITAL_TICKETING_ON_SUCCESSFULLY_ENTRY,
        DIGITAL_TICKETING_ON_FAILED_ENTRY,
        DIGITAL_TICKETING_ON_CANCELED_ENTRY,

        DIGITAL_TICKETING_ON_PAYMENT_REQUESTED,
        DIGITAL_TICKETING_ON_SUCCESSFULLY_PAYMENT,
        DIGITAL_TICKETING_ON_FAILED_PAYMENT,
        DIGITAL_TICKETING_ON_CANCELED_PAYMENT,

        DIGITAL_TICKETING_ON_PASS_BY_REQUESTED,
        DIGITAL_TICKETING_ON_SUCCESSFULLY_PASS_BY,
        DIGITAL_TICKETING_ON_FAILED_PASS_BY,
        DIGITAL_TICKETING_ON_CANCELED_PASS_BY,

        DIGITAL_TICKETING_ON_EXIT_REQUESTED,
        DIGITAL_TICKETING_ON_SUCCESSFULLY_EXIT,
        DIGITAL_TICKETING_ON_FAILED_EXIT,
        DIGITAL_TICKETING_ON_CANCELED_EXIT,
    }

    /**
     * Keys of a trace's details map. The subscribe fallback uses LAST_CHECK_TIMESTAMP, and track
     * adds the device keys and fromSdkBle itself.
     */
    enum class ActionDetailsKey {
        sessionDuration,

        fromSdkBle,

        LAST_CHECK_TIMESTAMP,

        DEVICE_TYPE,
        BRAND,
        INSTALLATION_CODE,
        DISPENSER_ID,
        PROTOCOL_VERSION,
        ADV,

        GMT,
        TIMESTAMP,
        TITLE,
        TITLE_STATE,
        AMOUNT_VALUE,
        AMOUNT_CURRENCY,
        TIME_TO_EXIT_IN_MINUTES,
        TITLE_RECEIVED_DATA,

        ERROR_CODE,
        ERROR_NAME,
        TRANSACTION_ERROR_CODE,
        TRANSACTION_ERROR_NAME,
    }
}
