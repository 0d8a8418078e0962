package com.dorrodor.utils

import java.util.LinkedList

class SCGeofencesList: LinkedList<SCGeogence>() {
    fun contains(geofence: SCGeogence): Boolean = super.contains(geofence)
    override val size: Int get() = super.size
    fun indexOf(geofence: SCGeogence): Int = super.indexOf(geofence)
    fun lastIndexOf(geofence: SCGeogence): Int = super.lastIndexOf(geofence)
    /**
     * Removes by index through removeAt. The overload below removes the first equal geofence.
     */
    fun remove(i: Int): SCGeogence = removeAt(i)
    fun remove(geofence: SCGeogence): Boolean = super.remove(geofence)
}
