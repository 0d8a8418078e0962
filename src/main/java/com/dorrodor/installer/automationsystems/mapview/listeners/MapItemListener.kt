package com.dorrodor.installer.automationsystems.mapview.listeners

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.dorrodor.business.SCSearchSuggestion
import com.dorrodor.common.view.CustomMarker
import com.dorrodor.common.view.SCClusterRender

/**
 * Interface to implement to be notify when we get new search result in the search bar.
 */
interface MapItemListener {
    /**
     * Notify when specific item's map preview should be open
     */
    fun onOpenPreview(scId : String, marker: Marker?)

    /**
     * Notify when our items have been updated.
     */
    fun onItemsUpdated()

    /**
     * Implement to return our custom cluster render.
     * @return [SCClusterRender]
     */
    fun onGetClusterRender(context: Context?, googleMap: GoogleMap?, clusterManager: ClusterManager<CustomMarker<*>>): SCClusterRender<CustomMarker<*>>?

    /**
     * Notify when the map should zoom in on a cluster.
     */
    fun onZoomIn(clusterManager: Cluster<CustomMarker<*>>)

    /**
     * Notify when we have search results.
     */
    fun onSearchResults(results: List<SCSearchSuggestion>)

    /**
     * Notify when we should open this items preview
     */
    fun onOpenPreviews(scIds: List<String>)
}
