/*
 * Maps a region and an environment instance to a backend base URL. Regions fall into two host
 * families, US and EU, and the instance then picks the host within the family.
 */
package com.brivemex.sdk.service

internal class JWSdKEnvironment {
    companion object {

        fun getBaseURL(
            region: JWSdKEnvironmentRegion,
            environment: JWSdKEnvironmentInstance
        ): String {
            // This default is what DEV returns in every region, because the DEV branches leave it
            // untouched.
            var baseUrl = "https://dev.backend-service.example"
            when (region) {
                // South America, Oceania and Asia share the US hosts. For example, ASIA with BETA
                // yields the same URL as US with BETA.
                JWSdKEnvironmentRegion.US,
                JWSdKEnvironmentRegion.SOUTH_AMERICA,
                JWSdKEnvironmentRegion.OCEANIA,
                JWSdKEnvironmentRegion.ASIA -> when (environment) {
                    JWSdKEnvironmentInstance.PROD ->
                        baseUrl = "https://us-iot-prod.cloud-service.example"
                    JWSdKEnvironmentInstance.BETA ->
                        baseUrl = "https://us-iot-beta.cloud-service.example"
                    JWSdKEnvironmentInstance.SANDBOX ->
                        baseUrl = "https://us-iot-sandbox.cloud-service.example"
                    JWSdKEnvironmentInstance.PREPROD ->
                        baseUrl = "https://us-iot-test.cloud-service.example"
                    JWSdKEnvironmentInstance.DEV -> {}
                }
                // Africa shares the EU hosts, so AFRICA with PROD returns exactly the URL that EU
                // with PROD returns.
                JWSdKEnvironmentRegion.EU,
                JWSdKEnvironmentRegion.AFRICA -> when (environment) {
                    JWSdKEnvironmentInstance.PROD ->
                        baseUrl = "https://eu-iot-prod.cloud-service.example"
                    JWSdKEnvironmentInstance.BETA ->
                        baseUrl = "https://eu-iot-beta.cloud-service.example"
                    JWSdKEnvironmentInstance.SANDBOX ->
                        baseUrl = "https://eu-iot-sandbox.cloud-service.example"
                    JWSdKEnvironmentInstance.PREPROD ->
                        baseUrl = "https://eu-iot-test.cloud-service.example"
                    JWSdKEnvironmentInstance.DEV -> {}
                }
            }
            return baseUrl
        }
    }
}
