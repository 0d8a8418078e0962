/*
 * Decides whether signup can go ahead by chaining two asynchronous checks. It maps the configured
 * region to a geo-IP service code and fetches a country, then asks the country-config service
 * whether the installer app is allowed there. Both requests run through handleCall with the
 * optional schedulers, and each stage reports back as a Pair of value and error. execute starts
 * the permission request only after a country string arrives.
 */
package com.dorrodor.firstsetup.viewmodel.usecases

import com.brivemex.sdk.api.JWSdkEnvironment
import com.brivemex.sdk.api.services.accessautomation.CountryConfigDao
import com.brivemex.sdk.api.services.accessautomation.GeoIpServiceDao
import com.brivemex.sdk.api.services.accessautomation.response.countryconfig.CountryConfigPermissionsDTO
import com.brivemex.sdk.api.services.accessautomation.response.geoip.GeoIpInfoDTO
import com.dorrodor.utils.HandleCallSchedulers
import com.dorrodor.utils.handleCall

class SignupServerAndApplicationSupportUseCase(
    private val geoIpService: GeoIpServiceDao,
    private val countryConfigService: CountryConfigDao,
    private val settings: Settings,
    private val isInstaller: () -> Boolean,
    private val handleCallSchedulers: HandleCallSchedulers? = null
) {

    interface Settings {
        val jwRegion: JWSdkEnvironment.Region?
    }

    sealed class Result {
        data class Success(val countryConfig: String) : Result()
        data class ServerUnsupported(val throwable: Throwable?) : Result()
        data class InstallerApplicationUnsupported(val throwable: Throwable?) : Result()
    }

    /**
     * A null country gives ServerUnsupported, whether the region is missing or unmapped or the
     * lookup failed. A permissions error also maps to ServerUnsupported;
     * InstallerApplicationUnsupported is used only for an explicit false.
     */
    fun execute(completion: (Result) -> Unit) {
        this.isServerSupported { (serverIntel, error) ->
            if (serverIntel != null) {
                this.isApplicationSupported(serverIntel) { (isInstallerAppAllowed, isInstallerAppAllowedError) ->
                    if (isInstallerAppAllowedError != null) {
                        completion(Result.ServerUnsupported(isInstallerAppAllowedError))
                    } else {
                        when (isInstallerAppAllowed) {
                            true -> completion(Result.Success(serverIntel))
                            false -> completion(Result.InstallerApplicationUnsupported(null))
                        }
                    }
                }
            } else { // Server is Unsupported
                // error is null when the region is missing, AFRICA or ASIA, so the result is
                // ServerUnsupported(null).
                completion(Result.ServerUnsupported(error))
            }
        }
    }

    private fun isServerSupported(
        callback: (Pair<String?, Throwable?>) -> Unit
    ) {
        val jwRegion = settings.jwRegion

        if (jwRegion == null) {
            callback(Pair(null, null))
            return
        }

        // For example, US and SOUTH_AMERICA both send "AM". AFRICA and ASIA return early with
        // (null, null) and make no request.
        val regionString = when (jwRegion) {
            JWSdkEnvironment.Region.EU -> "EU"
            JWSdkEnvironment.Region.AFRICA -> return callback(Pair(null, null))
            JWSdkEnvironment.Region.ASIA -> return callback(Pair(null, null))
            JWSdkEnvironment.Region.OCEANIA -> "OC"
            JWSdkEnvironment.Region.US -> "AM"
            JWSdkEnvironment.Region.SOUTH_AMERICA -> "AM"
        }

        val geoIpInfoRequest = this.geoIpService.getGeoIpInfo(regionString)
        // onSuccess casts the item to GeoIpInfoDTO, and its country becomes the countryConfig
        // passed to the permission check.
        handleCall(
            geoIpInfoRequest,
            onSuccess = {
                callback(Pair((it.item as GeoIpInfoDTO).country, null))
            },
            onError = { err ->
                callback(Pair(null, err))
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    private fun isApplicationSupported(
        countryConfig: String,
        callback: (Pair<Boolean, Throwable?>) -> Unit
    ) {
        // After a successful request, non-installer apps are always allowed, and only installers
        // read isInstallerAppAllowed. Errors report false together with the error, which execute
        // checks first.
        val permissionsRequest = this.countryConfigService.getCountryConfigPermissions(countryConfig)
        handleCall(
            permissionsRequest,
            onSuccess = {
                if (this.isInstaller() == true) {
                    val permissions = it.item as CountryConfigPermissionsDTO
                    val result = permissions.isInstallerAppAllowed
                    callback(Pair(result, null))
                } else {
                    callback(Pair(true, null))
                }
            },
            onError = { err ->
                callback(Pair(false, err))
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }
}
