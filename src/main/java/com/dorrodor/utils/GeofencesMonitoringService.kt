/*
 * Runs as a location-type foreground service that asks the fused location provider for
 * high-accuracy fixes every 10 seconds, while its callback ignores each fix it gets. start and
 * stop do nothing when the context is null. onStartCommand first posts the notification on the
 * channel that SCFirebaseMessagingService creates and then subscribes, and onDestroy unsubscribes
 * with the same callback object.
 */
package com.dorrodor.utils

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.JWWhiteLabel
import com.dorrodor.R
import com.dorrodor.utils.firebase.SCFirebaseMessagingService

/**
 * Foreground service that keeps precise location fixes coming while the user is near an
 * automation, so its trigger geofence fires without delay.
 */
class GeofencesMonitoringService : Service() {

    companion object {
        private const val NOTIFICATION_ID = 1235
        private const val LOCATION_INTERVAL_MILLIS = 10_000L

        fun start(context: Context?) {
            // startForegroundService obliges the service to call startForeground soon after it
            // starts, which onStartCommand does before anything else.
            context?.startForegroundService(Intent(context, GeofencesMonitoringService::class.java))
        }

        fun stop(context: Context?) {
            context?.stopService(Intent(context, GeofencesMonitoringService::class.java))
        }
    }

    /**
     * This one instance must also go to removeLocationUpdates in onDestroy, or the updates keep
     * running.
     */
    private val locationCallback = object : LocationCallback() {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        SCFirebaseMessagingService.createNotificationChannel(this)
        // The channel id is the white-label app id, and the two !! throw if the configuration or
        // that id is absent.
        val notification = NotificationCompat.Builder(this, JWWhiteLabel.setup.configuration!!.jwAppId!!)
            .setSmallIcon(R.drawable.ic_wt_sc)
            .setContentTitle(JWLocalizer.get(R.string.pushNotification_monitoringGeofence_title, this))
            .build()
        // The overload that takes a foreground service type exists from API 29 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        try {
            LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(
                LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_INTERVAL_MILLIS).build(),
                locationCallback,
                Looper.getMainLooper()
            )
        } catch (e: SecurityException) {
            // Without location permission there is nothing to monitor.
            stopSelf()
        }
        // START_STICKY lets the system recreate the service after killing it, possibly with a null
        // intent, which this method never reads.
        return START_STICKY
    }

    override fun onDestroy() {
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
