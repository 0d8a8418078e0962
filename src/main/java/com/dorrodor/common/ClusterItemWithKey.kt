/*
 * Extends the maps-utils ClusterItem with a string property, keyForCluster.
 */
package com.dorrodor.common

import com.google.maps.android.clustering.ClusterItem

interface ClusterItemWithKey: ClusterItem {
    val keyForCluster: String
}
