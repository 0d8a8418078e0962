/*
 * Holds the SDK's process-wide setup: init stores a Configuration, hands its session-expiry
 * listener to JWSessionManager and can wipe session and service state, and later calls read that
 * stored configuration back through this object's fields. A Configuration is made from a Builder,
 * whose build checks the two fields the constructor dereferences with !!. Configuration turns the
 * chosen environment, region and scope into base, captcha, WebSocket and server-sent-events URLs.
 * getTrustManager and Configuration.getSelfSignedCertificates both read this object's
 * configuration field, so init has to run before either of them.
 */
package com.brivemex.sdk.api

import android.content.Context
import com.brivemex.sdk.api.JWService.Type
import com.brivemex.sdk.api.session.JWSessionManager
import java.io.IOException
import java.security.InvalidParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.net.ssl.X509TrustManager
import okhttp3.logging.HttpLoggingInterceptor

object JWSdkAPI {

    /**
     * Set by init and read by getTrustManager and getSelfSignedCertificates; it stays null until
     * init runs.
     */
    var configuration: Configuration? = null
    var utilityListener: UtilityListener? = null
    /**
     * getWebSocketUrl reads this at call time, so a change here alters every later WebSocket URL
     * without rebuilding the Configuration.
     */
    var userRole: String? = null
    var language: String? = null

    /**
     * The configuration is stored before anything else, so the session and service code that runs
     * next can already read it. With a null context the session manager is not initialised, but
     * the rest still runs. inspectorContext is always written, so a null here replaces any earlier
     * interceptor context. With reset, the session is cleared before the service is reset.
     */
    fun init(context: Context?, inspectorContext: Context? = null, configuration: Configuration, reset: Boolean) {
        this.configuration = configuration
        context?.let { JWSessionManager.init(context, configuration.onSessionExpiredListener) }
        JWService.interceptorContext = inspectorContext
        if (reset) {
            clearSession()
            JWService.reset()
        }
    }

    /**
     * Same as the four-argument init, but it always clears JWService's interceptor context.
     */
    fun init(context: Context?, configuration: Configuration, reset: Boolean) {
        init(context, null, configuration, reset)
    }

    fun clearSession() {
        JWSessionManager.clear()
    }

    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    fun getTrustManager(): X509TrustManager? {
        val selfSignedCertificates = configuration?.getSelfSignedCertificates()
      return  if (selfSignedCertificates.isNullOrEmpty()) null
        else JWService.trustManagerForCertificates(selfSignedCertificates)
    }

    /**
     * Each constant carries a string id. getCaptchaUrl and getBaseUrl switch on the constant
     * itself, not on its id.
     */
    enum class Scope(val id: String) {
        J_PASS("j_pass"),
        J_PASS_OPERATOR("jp_operator"),
        MERCHANT("merchant"),
        BACK_OFFICE("back_office"),
        ACCESS_AUTOMATION("dorrodor"),
        ACCESS_AUTOMATION_BACKOFFICE("sa_back_office"),
        MK500("mk500")
    }

    interface UtilityListener {
        fun log(message: String)
    }

    /**
     * Everything is fixed at construction from the Builder, except that the apiVersions map is
     * built on first use and the WebSocket URL reads userRole on each call.
     */
    open class Configuration(builder: Builder) {

        companion object{
            /**
             * Builds a host prefix from scope, environment and region, then appends one of two
             * page suffixes. isSF stays true for the access-automation scopes and is set false for
             * MERCHANT, J_PASS and J_PASS_OPERATOR. Example: MERCHANT with AFRICA and SANDBOX
             * gives "eu", then "eu-sandbox", then the non-SF suffix. BACK_OFFICE and MK500 fall to
             * else, and BETA, DEV, CUSTOM or a null environment give null, which the caller then
             * handles.
             */
            fun getCaptchaUrl(scope: Scope, environment: JWSdkEnvironment.Environment?, region: JWSdkEnvironment.Region?):String? {
                var captchaUrl: String? = null
                var isSF = true

                when (scope) {
                    Scope.MERCHANT, Scope.J_PASS,  Scope.J_PASS_OPERATOR -> {

                        // Only two prefixes exist here: EU and AFRICA share "eu", and every other
                        // region, including null, gets "us".
                        captchaUrl =  when(region)
                        {
                            JWSdkEnvironment.Region.EU, JWSdkEnvironment.Region.AFRICA -> "eu"
                            JWSdkEnvironment.Region.US,
                            JWSdkEnvironment.Region.SOUTH_AMERICA,
                            JWSdkEnvironment.Region.ASIA,
                            JWSdkEnvironment.Region.OCEANIA,
                            null -> "us"
                        }

                        isSF = false
                        when(environment)
                        {

                            JWSdkEnvironment.Environment.PROD -> captchaUrl += "-prod"

                            JWSdkEnvironment.Environment.SANDBOX-> captchaUrl += "-sandbox"

                            JWSdkEnvironment.Environment.PREPROD -> captchaUrl += "-test"

                            JWSdkEnvironment.Environment.BETA, JWSdkEnvironment.Environment.DEV,
                            JWSdkEnvironment.Environment.CUSTOM,
                            null -> captchaUrl = null
                        }

                     }
                    // A null region is grouped with US, SOUTH_AMERICA and ASIA. Example: OCEANIA
                    // in PREPROD gives "ap-sc-enduser-test", followed by the SF suffix.
                    Scope.ACCESS_AUTOMATION ->
                        captchaUrl =    when(environment)
                        {
                            JWSdkEnvironment.Environment.PROD ->
                            {
                                when(region)
                                {
                                    JWSdkEnvironment.Region.EU, JWSdkEnvironment.Region.AFRICA -> "user"
                                    JWSdkEnvironment.Region.OCEANIA -> "ap-user"
                                    JWSdkEnvironment.Region.US,
                                    JWSdkEnvironment.Region.SOUTH_AMERICA,
                                    JWSdkEnvironment.Region.ASIA,
                                    null -> "am-user"

                                }
                            }

                            JWSdkEnvironment.Environment.SANDBOX->
                                when(region)
                                {

                                    JWSdkEnvironment.Region.EU, JWSdkEnvironment.Region.AFRICA -> "eu-sc-enduser-sandbox"
                                    JWSdkEnvironment.Region.OCEANIA -> "ap-sc-enduser-sandbox"
                                    JWSdkEnvironment.Region.US,
                                    JWSdkEnvironment.Region.SOUTH_AMERICA,
                                    JWSdkEnvironment.Region.ASIA,
                                    null -> "us-sc-enduser-sandbox"
                                }

                            JWSdkEnvironment.Environment.PREPROD ->
                                when(region)
                                {
                                    JWSdkEnvironment.Region.EU, JWSdkEnvironment.Region.AFRICA -> "eu-sc-enduser-test"
                                    JWSdkEnvironment.Region.OCEANIA -> "ap-sc-enduser-test"
                                    JWSdkEnvironment.Region.US,
                                    JWSdkEnvironment.Region.SOUTH_AMERICA,
                                    JWSdkEnvironment.Region.ASIA,
                                    null  -> "us-sc-enduser-test"
                                }

                            JWSdkEnvironment.Environment.BETA, JWSdkEnvironment.Environment.DEV,
                            JWSdkEnvironment.Environment.CUSTOM,
                            null -> null
                        }

                    // This follows the same region grouping as ACCESS_AUTOMATION but uses
                    // backoffice prefixes. Example: EU in PROD gives "pro".
                    Scope.ACCESS_AUTOMATION_BACKOFFICE -> captchaUrl =  when(environment)
                    {
                        JWSdkEnvironment.Environment.PROD ->
                        {
                            when(region)
                            {
                                JWSdkEnvironment.Region.EU, JWSdkEnvironment.Region.AFRICA -> "pro"
                                JWSdkEnvironment.Region.OCEANIA -> "ap-pro"
                                JWSdkEnvironment.Region.US,
                                JWSdkEnvironment.Region.SOUTH_AMERICA,
                                JWSdkEnvironment.Region.ASIA,
                                null -> "am-pro"

                            }
                        }

                        JWSdkEnvironment.Environment.SANDBOX->
                            when(region)
                            {

                                JWSdkEnvironment.Region.EU, JWSdkEnvironment.Region.AFRICA -> "eu-sc-backoffice-sandbox"
                                JWSdkEnvironment.Region.OCEANIA -> "ap-sc-backoffice-sandbox"
                                JWSdkEnvironment.Region.US,
                                JWSdkEnvironment.Region.SOUTH_AMERICA,
                                JWSdkEnvironment.Region.ASIA,
                                null -> "us-sc-backoffice-sandbox"
                            }

                        JWSdkEnvironment.Environment.PREPROD ->
                            when(region)
                            {
                                JWSdkEnvironment.Region.EU, JWSdkEnvironment.Region.AFRICA -> "eu-sc-backoffice-test"
                                JWSdkEnvironment.Region.OCEANIA -> "ap-sc-backoffice-test"
                                JWSdkEnvironment.Region.US,
                                JWSdkEnvironment.Region.SOUTH_AMERICA,
                                JWSdkEnvironment.Region.ASIA,
                                null  -> "us-sc-backoffice-test"
                            }

                        JWSdkEnvironment.Environment.BETA, JWSdkEnvironment.Environment.DEV,
                        JWSdkEnvironment.Environment.CUSTOM,
                        null -> null
                    }

                    else -> { }
                }

                // A null prefix gets no suffix, so null comes back for unmapped combinations.
                if (captchaUrl != null) {
                    if(isSF)
                        captchaUrl += ".faacsimplyconnect.com/assets/captcha/captcha.html"
                    else
                        captchaUrl += ".j-pass.com/captcha/captcha.html"
                }

                return captchaUrl
            }
        }

        /**
         * The elvis defaults mean none of these fields is ever null: apiVersion defaults to 2 and
         * all the others to 1.
         */
        private val apiVersion: Int? = builder.apiVersion ?: 2
        private val businessApiVersion: Int? = builder.businessApiVersion ?: 1
        private val allowListApiVersion: Int? = builder.allowListApiVersion ?: 1
        private val documentationApiVersion: Int? = builder.documentationApiVersion ?: 1
        private val timebandApiVersion: Int? = builder.timebandApiVersion ?: 1
        private val radioTXApiVersion: Int? = builder.radioTXApiVersion ?: 1
        private val geoIPApiVersion: Int? = builder.geoIPApiVersion ?: 1
        private val countryConfigApiVersion: Int? = builder.countryConfigApiVersion ?: 1

        /**
         * Derived from the builder by JWSdkEnvironment.get. The URL methods read its host, port,
         * httpsEnabled, environment, region and socket hosts.
         */
        val environment = JWSdkEnvironment.get(builder)
        /**
         * Safe to dereference only because Builder.build rejects a null scope.
         */
        val scope = builder.scope!!
        val appName = builder.appName
        /**
         * Falls back to appName, and both may be null.
         */
        val i18nProductName = builder.i18nProductName ?: builder.appName
        /**
         * Computed once at construction from the builder's environment and region. A CUSTOM
         * environment's page is on its own host, as the settings give it.
         */
        val captchaUrl = getCaptchaUrl(scope,environment.environment, environment.region) ?: if (environment.environment != JWSdkEnvironment.Environment.CUSTOM) null else "${if (environment.httpsEnabled) "https" else "http"}://${environment.host}${environment.port?.let { ":$it" } ?: ""}/captcha/captcha.html"
        /**
         * Built lazily and read by getBaseUrl through Type.getPath. USER_AUTHENTICATION and
         * SERVICES share apiVersion. TIMEBAND is listed twice, and mapOf keeps the later pair, so
         * its version comes from timebandApiVersion.
         */
        private val apiVersions by lazy {
            mapOf(
                Type.USER_AUTHENTICATION to (this.apiVersion ?: 1).toString(),
                Type.SERVICES to (this.apiVersion ?: 1).toString(),
                Type.BUSINESS_MODEL to (this.businessApiVersion ?: 1).toString(),
                Type.ALLOW_LIST to (this.allowListApiVersion ?: 1).toString(),
                Type.TIMEBAND to (this.allowListApiVersion ?: 1).toString(),
                Type.DOCUMENTATION to (this.documentationApiVersion ?: 1).toString(),
                Type.TIMEBAND to (this.timebandApiVersion ?: 1).toString(),
                Type.RADIOTX to (this.radioTXApiVersion ?: 1).toString(),
                Type.GEOIP to (this.geoIPApiVersion ?: 1).toString(),
                Type.COUNTRY_CONFIG to (this.countryConfigApiVersion ?: 1).toString()
            )
        }
        /**
         * Non-null here only because build checks it. init passes it on to JWSessionManager.
         */
        val onSessionExpiredListener: OnSessionExpiredListener = builder.onSessionExpiredListener!!
        val trackingConfigurationProvider = builder.trackingConfigurationProvider
        val retrofitLogger = builder.retrofitLogger

        /**
         * Shorthand for the SERVICES base URL, with the management segment still applied for the
         * listed scopes.
         */
        fun getBaseUrl(): String = getBaseUrl(Type.SERVICES)

        fun getBaseUrl(type: Type, avoidManagement: Boolean = false): String {
            var baseUrl = "${if (environment.httpsEnabled) "https" else "http"}://${environment.host}"
            if (environment.port != null) baseUrl += ":${environment.port}"
            baseUrl += "/${type.getPath(this.apiVersions)}"
            if (!avoidManagement && (scope == Scope.BACK_OFFICE || scope == Scope.ACCESS_AUTOMATION_BACKOFFICE
                || scope == Scope.MERCHANT || scope == Scope.J_PASS_OPERATOR || scope == Scope.MK500))
                baseUrl += "management/"
            return baseUrl
        }

        fun getWebSocketUrl(): String? = if(environment.webSocketHost != null){
            var webSocketUrl = "${if (environment.httpsEnabled) "https" else "http"}://${environment.webSocketHost}"
            if (userRole != null) {
                webSocketUrl+="/${userRole}"
            }
            webSocketUrl
        } else null

        /**
         * Null without a server-sent-events host; otherwise the fixed subscribeSSE path goes on
         * that host.
         */
        fun getServerSentEventsUrl(): String? = if(environment.serverSentEnvetsHost != null){
            "${if (environment.httpsEnabled) "https" else "http"}://${environment.serverSentEnvetsHost}/subscribeSSE"
        } else null

        interface OnSessionExpiredListener {
            fun onSessionExpired(silent: Boolean)
        }

        interface TrackingConfigurationProvider {
            fun getDeviceId(forAuthentication: Boolean): String?
            fun getConfigurationId(forAuthentication: Boolean): String?
        }

        /**
         * Starts as PROD in the US region. The preset environment overloads change only
         * environment and region, while the custom-host overloads switch to CUSTOM and clear
         * region.
         */
        class Builder {
            //Environment
            var environment = JWSdkEnvironment.Environment.PROD
            var region: JWSdkEnvironment.Region? = JWSdkEnvironment.Region.US
            var httpsEnabled: Boolean = true
            var host: String? = null
            var port: String? = null
            var selfSignedCertificates: List<String>? = null
            var webSocketHost: String? = null

            //Scope
            var scope: Scope? = null
            var appName: String? = null
            var i18nProductName: String? = null

            //Api version
            var apiVersion: Int? = null
            var businessApiVersion: Int? = null
            var allowListApiVersion: Int? = null
            var documentationApiVersion: Int? = null
            var timebandApiVersion: Int? = null
            var radioTXApiVersion: Int? = null
            var geoIPApiVersion: Int? = null
            var countryConfigApiVersion: Int? = null

            //Listener
            var onSessionExpiredListener: OnSessionExpiredListener? = null
            var trackingConfigurationProvider: TrackingConfigurationProvider? = null
            var retrofitLogger: HttpLoggingInterceptor? = null


            /**
             * A two-argument call with a non-null region resolves to this overload rather than the
             * next one, so any earlier retrofitLogger is kept.
             */
            fun environment(environment: JWSdkEnvironment.Environment, region: JWSdkEnvironment.Region) = apply {
                this.environment = environment
                this.region = region
            }

            /**
             * Always writes retrofitLogger, so leaving it out clears a logger set earlier.
             */
            fun environment(environment: JWSdkEnvironment.Environment, region: JWSdkEnvironment.Region?, retrofitLogger: HttpLoggingInterceptor? = null) = apply{
                this.environment = environment
                this.region = region
                this.retrofitLogger = retrofitLogger
            }

            /**
             * Setting CUSTOM makes getCaptchaUrl return null, so the captcha page is then derived
             * from this host and port. Passing null for webSocketHost or retrofitLogger overwrites
             * earlier values.
             */
            fun environment(httpsEnabled: Boolean, host: String, port: String?, selfSignedCertificates: List<String>? = null, webSocketHost: String? = null, retrofitLogger: HttpLoggingInterceptor? = null): Builder = apply {
                this.environment = JWSdkEnvironment.Environment.CUSTOM
                this.region = null
                this.httpsEnabled = httpsEnabled
                this.host = host
                this.port = port
                this.selfSignedCertificates = selfSignedCertificates
                this.webSocketHost = webSocketHost
                this.retrofitLogger = retrofitLogger
            }

            /**
             * Forwards with a null logger, so a logger set earlier is cleared.
             */
            fun environment(httpsEnabled: Boolean, host: String, port: String?, selfSignedCertificates: List<String>? = null, webSocketHost: String? = null): Builder = environment(httpsEnabled, host, port, selfSignedCertificates, webSocketHost, null)

            fun environment(httpsEnabled: Boolean, host: String, port: String?, selfSignedCertificates: List<String>? = null): Builder =
                environment(httpsEnabled, host, port, selfSignedCertificates, null, null)

            fun scope(scope: Scope?) = apply {
                this.scope = scope
            }

            fun appName(appName: String?) = apply {
                this.appName = appName
            }

            fun i18nProductName(i18nProductName: String?) = apply {
                this.i18nProductName = i18nProductName
            }

            /**
             * Changes only the region. A later environment call replaces it again.
             */
            fun region(region: JWSdkEnvironment.Region) = apply {
                this.region = region
            }

            fun onSessionExpiredListener(onSessionExpiredListener: OnSessionExpiredListener?) =
                apply { this.onSessionExpiredListener = onSessionExpiredListener }

            fun trackingConfigurationProvider(trackingConfigurationProvider: TrackingConfigurationProvider?) =
                apply { this.trackingConfigurationProvider = trackingConfigurationProvider }

            /**
             * These are the only checks. Every other field may stay null and is defaulted or left
             * null by Configuration.
             */
            fun build(): Configuration {
                if (scope == null) {
                    throw InvalidParameterException("Field scope can't be null.")
                }
                if (onSessionExpiredListener == null) {
                    throw InvalidParameterException("Field onSessionExpiredListener can't be null.")
                }
                return Configuration(this)
            }
        }

        /**
         * Reads the singleton's stored configuration, not this instance, and the !! throws if none
         * is stored. Certificates are returned only when that configuration uses https; otherwise
         * the result is an empty list.
         */
        fun getSelfSignedCertificates(): List<String> {
            val selfSignedCertificates = configuration?.environment?.selfSignedCertificates
            return if (configuration?.environment?.httpsEnabled!! && selfSignedCertificates != null) selfSignedCertificates else ArrayList()
        }
    }

}
