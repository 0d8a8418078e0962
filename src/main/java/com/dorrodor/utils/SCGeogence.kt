/*
 * Holds one geofence's id, centre and radius in metres, and builds Play Services Geofence objects
 * from them.
 */
package com.dorrodor.utils

import com.google.android.gms.location.Geofence

class SCGeogence {
    /**
     * requestId is lateinit and must be set before toGeofence is called.
     */
    lateinit var requestId: String
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * For example, with requestId "a" and distance 200, trigger gives "a_trigger" with a 200 m
     * radius and monitor gives "a_monitor" with 1200 m. Both never expire, fire on enter and exit,
     * and use 5000 ms responsiveness.
     */
    var distance: Int = 0

    /** Monitor geofences use a radius 1000 larger than trigger geofences. */
    fun toGeofence(trigger: Boolean): Geofence = Geofence.Builder().setRequestId("${requestId}_" + if (trigger) "trigger" else "monitor")
        .setCircularRegion(latitude, longitude, (if (trigger) distance else (distance + 1000)).toFloat())
        .setExpirationDuration(Geofence.NEVER_EXPIRE)
        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
        .setNotificationResponsiveness(1000 * 5).build()
}
