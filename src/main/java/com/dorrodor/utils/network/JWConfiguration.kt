/*
 * Builds the SDK configuration from the stored settings and subscribes the BLE access-automation
 * singleton. create reads Settings, sets the SDK language, then picks one of two setups. One is a
 * named environment and region, mapped onto the BLE SDK's own enums. The other is a custom base
 * URL that may carry self-signed certificates read from two raw resources. Both setups subscribe
 * the BLE SDK before building, so each call to create subscribes again.
 */
package com.dorrodor.utils.network

import android.content.Context
import com.brivemex.common.whitelabel.JWWhiteLabel
import com.brivemex.sdk.api.JWSdkAPI
import com.brivemex.sdk.api.JWSdkEnvironment
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation
import com.brivemex.sdk.service.JWSdKEnvironmentInstance
import com.brivemex.sdk.service.JWSdKEnvironmentRegion
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.Settings
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.JvmStatic
import timber.log.Timber

/**
 * Configure the JW Library.
 */
object JWConfiguration {

	/**
	 * Builds the [JWSdkAPI.Configuration] from the settings and subscribes the BLE SDK.
	 */
	@JvmStatic
	fun create(context: Context): JWSdkAPI.Configuration {
		val settings = Settings.get(context)

		JWSdkAPI.language = settings.locale

		// Stays null unless both HTTPS and self-signed certificates are enabled; only the
		// custom-URL branch below uses it.
		var sslCertificates: ArrayList<String>? = null
		if (settings.jwapiUseHttps && settings.jwapiUseSelfSignedCertificates) {
			sslCertificates = readSelfSignedCertificates(context)
		}

		// Installer mode selects the back-office scope; the !! throws if the white-label
		// configuration is not set.
		val builder = JWSdkAPI.Configuration.Builder()
				.scope(if (AvailableFeaturesChecker.isInstallerMode) JWSdkAPI.Scope.ACCESS_AUTOMATION_BACKOFFICE
					else JWSdkAPI.Scope.ACCESS_AUTOMATION)
				.onSessionExpiredListener(JWOnSessionExpiredListener(context))
				.trackingConfigurationProvider(JWTrackingConfigurationProviderImpl(context))
				.appName(JWWhiteLabel.setup.configuration!!.jwAppId)
				.i18nProductName("sa-backoffice")

		val environment = settings.jwEnvironment
		// A null environment or CUSTOM falls through to the base-URL setup in the else branch.
		if (environment != null && environment != JWSdkEnvironment.Environment.CUSTOM) {
			val region = settings.jwRegion ?: JWSdkEnvironment.Region.EU
			builder.environment(environment, region)
			// This when is exhaustive over the region enum, so a new region value must be mapped
			// here before this compiles.
			val sdkRegion = when (region) {
				JWSdkEnvironment.Region.EU -> JWSdKEnvironmentRegion.EU
				JWSdkEnvironment.Region.US -> JWSdKEnvironmentRegion.US
				JWSdkEnvironment.Region.SOUTH_AMERICA -> JWSdKEnvironmentRegion.SOUTH_AMERICA
				JWSdkEnvironment.Region.ASIA -> JWSdKEnvironmentRegion.ASIA
				JWSdkEnvironment.Region.AFRICA -> JWSdKEnvironmentRegion.AFRICA
				JWSdkEnvironment.Region.OCEANIA -> JWSdKEnvironmentRegion.OCEANIA
			}
			// Only the four listed environments keep their name; any other value maps to DEV.
			val sdkEnvironment = when (environment) {
				JWSdkEnvironment.Environment.PROD -> JWSdKEnvironmentInstance.PROD
				JWSdkEnvironment.Environment.BETA -> JWSdKEnvironmentInstance.BETA
				JWSdkEnvironment.Environment.SANDBOX -> JWSdKEnvironmentInstance.SANDBOX
				JWSdkEnvironment.Environment.PREPROD -> JWSdKEnvironmentInstance.PREPROD
				else -> JWSdKEnvironmentInstance.DEV
			}
			JWSdkBleAccessAutomation.getInstance().subscribe(context, JWWhiteLabel.setup.configuration?.jwAppId!!,
				sdkRegion,
				sdkEnvironment,
				"", { }, { }
			)
		} else {
			builder.environment(settings.jwapiUseHttps, settings.jwapiBaseUrl, null, sslCertificates, settings.jwWebSocketUrl)

			val hostUrl = (if (settings.jwapiUseHttps) "https" else "http") + "://" + settings.jwapiBaseUrl
			JWSdkBleAccessAutomation.getInstance().subscribe(context, JWWhiteLabel.setup.configuration!!.jwAppId!!,
				hostUrl, "", { }, { }
			)
		}

		return builder.build()
	}

	/**
	 * Copies the stream in 1024-byte chunks until read returns -1, then decodes with the platform
	 * default charset; on IOException it logs and returns what was read so far, leaving both
	 * streams open.
	 */
	private fun readTextFile(inputStream: InputStream): String {
		val outputStream = ByteArrayOutputStream()
		val buf = ByteArray(1024)
		var len: Int
		try {
			len = inputStream.read(buf)
			while (len != -1) {
				outputStream.write(buf, 0, len)
				len = inputStream.read(buf)
			}
			outputStream.close()
			inputStream.close()
		} catch (e: IOException) {
			Timber.e(e, "readTextFile: ")
		}

		return outputStream.toString()
	}

	/**
	 * Returns the root then the intermediate certificate text, looked up by resource name; a
	 * missing name gives identifier 0, which openRawResource rejects with an exception.
	 */
	private fun readSelfSignedCertificates(context: Context): ArrayList<String> {
		val sslCertificates: ArrayList<String> = ArrayList()

		val inputStream = context.resources.openRawResource(context.resources.getIdentifier("hubparkingca", "raw", context.packageName))
		sslCertificates.add(readTextFile(inputStream))

		val inputStreamIntermediate = context.resources.openRawResource(context.resources.getIdentifier("hubparkingcaintermediate", "raw", context.packageName))
		sslCertificates.add(readTextFile(inputStreamIntermediate))

		return sslCertificates
	}

}
