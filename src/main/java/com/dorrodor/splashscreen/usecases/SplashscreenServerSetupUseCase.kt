/*
 * Asks the geo-IP service for the region, stores it in settings, sets up the SDK and reports one
 * Result through the completion callback. Both outcomes pass through handleCall with the optional
 * schedulers.
 */
package com.dorrodor.splashscreen.usecases

import com.brivemex.sdk.api.JWSdkEnvironment
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.brivemex.sdk.api.services.accessautomation.GeoIpServiceDao
import com.dorrodor.business.model.geoip.toBusiness
import com.dorrodor.business.model.user.User
import com.dorrodor.utils.HandleCallSchedulers
import com.dorrodor.utils.handleCall

class SplashscreenServerSetupUseCase(
  private val geoIpService: GeoIpServiceDao,
  private val settings: Settings,
  private val sdk: SDK,
  private val handleCallSchedulers: HandleCallSchedulers? = null
) {

  interface Settings {
    val user: User?
    var jwRegion: JWSdkEnvironment.Region?
  }

  interface SDK {
    fun setupSDK()
  }

  sealed class Result {
    data class Error(val throwable: Throwable?, val isRetryPossible: Boolean) : Result()
    object Success : Result()

    // A user is already stored while the detected region is not EU
    object UserCreatedInAnotherEnvironment : Result()
  }

  fun execute(completion: (Result) -> Unit) {
    handleCall(geoIpService.getGeoIpInfo(null), {
      val info = it.item.toBusiness()

      // An item that maps to null gives a non-retryable Error with no throwable, and the SDK is
      // not set up.
      if (info == null) {
        completion(Result.Error(throwable = null, isRetryPossible = false))
        return@handleCall
      }

      // The region is written before setupSDK runs, and the check below reads it back from
      // settings.
      settings.jwRegion = info.region
      sdk.setupSDK()

      if (settings.jwRegion != JWSdkEnvironment.Region.EU && settings.user != null) {
        completion(Result.UserCreatedInAnotherEnvironment)
        return@handleCall
      }

      completion(Result.Success)
    }, {
      // A ResponseException that is not a network error is final; network errors and any other
      // throwable allow a retry.
      if (it is ResponseException && !it.isNetworkError()) {
        completion(Result.Error(throwable = it, isRetryPossible = false))
      } else {
        completion(Result.Error(throwable = it, isRetryPossible = true))
      }
    }, handleCallSchedulers = handleCallSchedulers)
  }
}
