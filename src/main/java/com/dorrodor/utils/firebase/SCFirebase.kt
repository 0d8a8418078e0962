/*
 * Sets up a Firebase app named after the region and environment, and uses its instance ID to
 * register and clear the push token with the JW notifications service. setup creates the default
 * app and then the named app from white-label credentials. getInstanceId, registerCMToken and
 * clearCMToken look that app up again by the region and environment in Settings, so setup must
 * have built it first. Settings.lastFCMRegisteredToken links the two token methods: registering
 * sets it and clearing resets it.
 */
package com.dorrodor.utils.firebase

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.iid.FirebaseInstanceId
import com.brivemex.common.whitelabel.JWWhiteLabel
import com.brivemex.sdk.api.JWSdkEnvironment
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.SCApplication
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.Settings
import com.dorrodor.utils.handleCall
import timber.log.Timber

object SCFirebase {
    fun setup(application: SCApplication) {
        FirebaseApp.initializeApp(application)
        // Missing external services, a missing environment or any single missing credential ends
        // setup early, leaving only the default app.
        val externalServices = JWWhiteLabel.setup.externalServices ?: return
        val settings = Settings.get(application)
        val region = settings.jwRegion ?: JWSdkEnvironment.Region.EU
        val environment = settings.jwEnvironment ?: return
        val options = FirebaseOptions.Builder().apply {
            when (environment) {
                // PROD and BETA share the production credentials, and every other environment uses
                // the staging ones.
                JWSdkEnvironment.Environment.PROD, JWSdkEnvironment.Environment.BETA -> {
                    setProjectId(externalServices.firebaseProjectIdProd ?: return)
                    setGcmSenderId(externalServices.firebaseCMSenderIdProd ?: return)
                    setApiKey(externalServices.firebaseApiKeyProd ?: return)
                    setApplicationId(externalServices.firebaseAppIdProd ?: return)
                }
                else -> {
                    setProjectId(externalServices.firebaseProjectIdStaging ?: return)
                    setGcmSenderId(externalServices.firebaseCMSenderIdStaging ?: return)
                    setApiKey(externalServices.firebaseApiKeyStaging ?: return)
                    setApplicationId(externalServices.firebaseAppIdStaging ?: return)
                }
            }
        }.build()

        // For region EU and environment PROD the app is named "EU-PROD". The check lets setup run
        // again without initializing the same name twice, which Firebase rejects.
        val firebaseAppName = "${region.name}-${environment.name}"
        if (FirebaseApp.getApps(application).any { it.name == firebaseAppName }.not()) {
            FirebaseApp.initializeApp(application, options, firebaseAppName)
        }

        Timber.d("FirebaseInstanceID get id: %s", getInstanceId(application))
    }

    fun getInstanceId(context: Context): String {
        return FirebaseInstanceId.getInstance(getFirebaseApp(context)).id
    }

    private fun getFirebaseApp(context: Context): FirebaseApp {
        val settings = Settings.get(context)
        // Region defaults to EU here as in setup, so that both build the same app name.
        val region = settings.jwRegion ?: JWSdkEnvironment.Region.EU
        val environment = settings.jwEnvironment
        return FirebaseApp.getInstance("$region-$environment")
    }

    fun registerCMToken(context: Context) {
        val settings = Settings.get(context)
        val firebaseInstanceID = FirebaseInstanceId.getInstance(getFirebaseApp(context))

        firebaseInstanceID.instanceId.addOnCompleteListener { task ->
            if (task.isSuccessful.not()) {
                Timber.d(task.exception, "FirebaseInstanceID get toke failed.")
                return@addOnCompleteListener
            }

            // Get new Instance ID token
            val token = task.result?.token
            Timber.d("FirebaseInstanceID get token: %s", token)
            // Comparing with the last registered token skips the network call when this token is
            // already registered, and a signed-out user never registers.
            if (token != null && settings.user != null && token != settings.lastFCMRegisteredToken) {
                Timber.d("Registering FirebaseInstanceID token on JW: %s", token)
                handleCall(
                    request = JWServicesFactory.notificationsService.register(
                        token,
                        SCSecKeysManager.getMobileId()
                    ),
                    onSuccess = { settings.lastFCMRegisteredToken = token },
                    onError = {
                        Timber.e(
                            it,
                            "Failed registering FirebaseInstanceID token on JW."
                        )
                    })
            }
        }
    }

    fun clearCMToken(context: Context) {
        // deleteToken blocks, so it runs on a separate thread, and any exception there is logged
        // rather than thrown.
        Thread {
            try {
                val settings = Settings.get(context)
                // Cleared first so that the next registerCMToken registers again, even if the new
                // token equals the old one.
                settings.lastFCMRegisteredToken = null
                val firebaseApp = getFirebaseApp(context)
                // Without a sender ID there is nothing to delete, and the thread ends.
                val gcmSenderId = firebaseApp.options.gcmSenderId ?: return@Thread
                FirebaseInstanceId.getInstance(firebaseApp).deleteToken(gcmSenderId, "FCM")
            } catch (ex: Exception) {
                Timber.e(ex, "clearing FirebaseInstanceID token on JW.")
            }
        }.start()
    }
}
