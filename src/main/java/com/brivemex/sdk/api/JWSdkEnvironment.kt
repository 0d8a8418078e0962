/*
 * Describes where the SDK connects (REST host, HTTPS flag, optional port, optional self-signed
 * certificates, WebSocket and server-sent-events hosts) and builds that description from a
 * configuration builder. The companion's public get branches on the builder's environment. PROD,
 * BETA, SANDBOX and PREPROD go through the private get, which composes hosts from a region prefix
 * and an environment label. DEV uses fixed hosts, and anything else, including CUSTOM or a null
 * environment, copies the builder's own settings. Every branch stamps the builder's environment
 * and region onto the result, and each templated build rewrites the companion-level domain.
 */
package com.brivemex.sdk.api

class JWSdkEnvironment(val host: String, val httpsEnabled: Boolean = true, val port: String? = null,
                       val selfSignedCertificates: List<String>? = null,
                       val webSocketHost:String? = null,
                       val serverSentEnvetsHost: String? = null) {
    var environment: Environment? = null

    var region: Region? = null

    enum class Environment {
        PROD,
        BETA,
        SANDBOX,
        PREPROD,
        DEV,
        CUSTOM;

        fun getName(): String {
            return when(this) {
                PROD -> "Prod"
                BETA -> "Beta"
                SANDBOX -> "Sandbox"
                // PREPROD is shown as Test, the same word the companion's get puts into PREPROD
                // host names.
                PREPROD -> "Test"
                DEV -> "Dev"
                CUSTOM -> "Custom"
            }
        }
    }

    enum class Region {
        EU,
        US,
        SOUTH_AMERICA,
        ASIA,
        AFRICA,
        OCEANIA;

        fun getName(): String {
            return when(this) {
                EU -> "Europe"
                US -> "Americas"
                SOUTH_AMERICA -> "South America"
                ASIA -> "Asia"
                AFRICA -> "Africa"
                OCEANIA -> "Oceania"
            }
        }

        /**
         * Only OCEANIA looks at the arguments: with isSC and PROD it gives "ap", with isSC in any
         * other environment it gives "eu", and otherwise "us"; every other region maps to a fixed
         * prefix.
         */
        fun getRegionPrefix(isSC: Boolean, environment: Environment?): String {
            return when(this) {
                US, SOUTH_AMERICA, ASIA -> "us"
                EU, AFRICA -> "eu"
                OCEANIA -> {
                    if (isSC && environment == Environment.PROD) "ap"
                    else if (isSC) "eu"
                    else "us"
                }
            }
        }
    }

    companion object {
        /**
         * Stays null until a templated build runs; DEV and custom builds keep whatever the last
         * templated build set.
         */
        var domain:String? = null

        fun get(builder: JWSdkAPI.Configuration.Builder): JWSdkEnvironment {

            when (builder.environment) {
                Environment.PROD ->
                    return get(builder, "prod")
                Environment.BETA ->
                    return get(builder, "beta")
                Environment.SANDBOX ->
                    return get(builder, "sandbox")
                Environment.PREPROD ->
                    return get(builder, "test")
                Environment.DEV -> {
                    val result = JWSdkEnvironment("dev.backend.example", webSocketHost = "dev-socket.backend.example", serverSentEnvetsHost = "dev-sse.backend.example")
                    result.environment = builder.environment
                    result.region = builder.region
                    return result
                }
                else -> {
                    // builder.host must be non-null here or the !! throws; the same host is also
                    // passed as the server-sent-events host.
                    val result = JWSdkEnvironment(builder.host!!, builder.httpsEnabled, builder.port, builder.selfSignedCertificates, builder.webSocketHost, builder.host)
                    result.environment = builder.environment
                    result.region = builder.region
                    return result
                }
            }
        }

        private fun get(builder: JWSdkAPI.Configuration.Builder, environment: String): JWSdkEnvironment {
            val isAccessAutomation = builder.scope == JWSdkAPI.Scope.ACCESS_AUTOMATION || builder.scope == JWSdkAPI.Scope.ACCESS_AUTOMATION_BACKOFFICE
            domain = if (isAccessAutomation) "access-domain.example" else "parking-domain.example"

            // Example: region EU with ACCESS_AUTOMATION scope and BETA gives prefix eu and the
            // hosts eu-api-beta.access-domain.example, eu-websocket-beta.realtime.example:3005 and
            // eu-sse-beta.realtime.example. A null region throws.
            val region: String = builder.region!!.getRegionPrefix(isAccessAutomation, builder.environment)
            val resultHost = "${region}-api-$environment.$domain"
            val resultSocketHost = "${region}-websocket-$environment.realtime.example:3005"
            val resultSSEHost = "${region}-sse-$environment.realtime.example"

            val result = JWSdkEnvironment(resultHost, webSocketHost = resultSocketHost, serverSentEnvetsHost = resultSSEHost)
            result.environment = builder.environment
            result.region = builder.region
            return result
        }
    }
}
