/*
 * A LinkedList of SCGeogence whose overrides each just call the LinkedList version, giving
 * element-typed signatures for lookup and removal without changing how they behave.
 */
package com.dorrodor.utils

import java.util.LinkedList

class SCGeofencesList: LinkedList<SCGeogence>() {
    override fun contains(geofence: SCGeogence): Boolean = super.contains(geofence)
    override val size: Int get() = super.size
    override fun indexOf(geofence: SCGeogence): Int = super.indexOf(geofence)
    override fun lastIndexOf(geofence: SCGeogence): Int = super.lastIndexOf(geofence)
    override fun removeAt(i: Int): SCGeogence = super.removeAt(i)
    override fun remove(geofence: SCGeogence): Boolean = super.remove(geofence)
}
