/*
 * Loads access points near a map location and turns them into clustered map markers.
 * updateMapItems asks the remote service first, loads the response as markers and writes the items
 * to the local database. When the call fails, it loads the markers from that database instead.
 * Callout views and callout taps are passed to the two functions given in the constructor. The
 * inner cluster renderer handles taps on markers and clusters: a single item opens its preview. A
 * cluster whose items all round to one position opens a preview of all of them, and a cluster of
 * items at several positions zooms in.
 */
package com.dorrodor.installer.automationsystems.mapview.accesspoint

import android.content.Context
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.business.mappers.toAccessPoints
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.CustomMarker
import com.dorrodor.common.view.MarkerGenerator
import com.dorrodor.common.view.SCClusterRender
import com.dorrodor.database.DataBase
import com.dorrodor.installer.automationsystems.mapview.common.MapItemViewModel
import com.dorrodor.installer.automationsystems.mapview.listeners.MapItemListener
import com.dorrodor.utils.handleCall

class AccessPointMapViewModel(
    listener: MapItemListener,
    connectionListener: ((isOnLine: Boolean) -> Unit)?,
    val getInfoContentsCustomCallback: ((String, Marker) -> View),
    val callOutCallback: ((String) -> Unit)
) : MapItemViewModel<AccessPoint>(listener, connectionListener) {

    private val accessPointService = JWServicesFactory.AccessAutomation.accessPointService
    private val accessPointDao = DataBase.accessPointDao

    override fun callOutCallback(id: String) {
        callOutCallback.invoke(id)
    }

    override fun getInfoContentsCustom(id: String, marker: Marker): View {
        return getInfoContentsCustomCallback.invoke(id, marker)
    }

    /**
     * Each access point becomes one marker keyed by its scId. An item with a null latLng still
     * gets a marker, left at CustomMarker's default position.
     */
    override fun List<AccessPoint>.generateMarkers(): List<CustomMarker<*>> {
        val mapMarker: MutableList<CustomMarker<*>> = mutableListOf()
        this.forEach {
            val marker = CustomMarker<AccessPoint>()
            marker.scId = it.scId
            marker.type = it
            it.latLng?.let { location ->
                marker.position = location
            }
            mapMarker.add(marker)
        }
        return mapMarker
    }

    override fun getClusterRender(
        context: Context?,
        googleMap: GoogleMap?,
        clusterManager: ClusterManager<CustomMarker<*>>
    ): SCClusterRender<CustomMarker<*>> {
        return AccessPointClusterRender(context, googleMap, clusterManager)
    }

    /**
     * Returns a list containing only elements from the given collection
     * whose sums of the hash codes of the keys returned by the given [selectors] are distinct.
     *
     * The elements in the resulting list are in the same order as they were in the source collection.
     */
    fun <T, K> Iterable<T>.multiDistinctBy(vararg selectors: (T) -> K): List<T> {

        // Calling this with no selectors throws IllegalArgumentException.
        require(selectors.isNotEmpty())
        val set = HashSet<Int>()
        val list = ArrayList<T>()
        for (e in this) {
            // The key is only the sum of the selectors' hash codes, with a null result adding 0.
            // The first element with a given sum is kept and later ones are dropped, even when
            // their individual keys differ but add up to the same sum.
            val key = selectors.fold(0) { sum, selector ->
                sum + (selector(e)?.hashCode() ?: 0)
            }
            if (set.add(key)) {
                list.add(e)
            }
        }
        return list
    }

    override fun updateMapItems(location: LatLng) {
        // Archived access points are included because excludeArchived is false.
        accessPointService.getAccessPointsWithArchive(
            latitude = location.latitude,
            longitude = location.longitude,
            radius = 100000,
            page = 1,
            pageSize = 0,
            excludeArchived = false
        ).handleCall({ response ->
            loadMarkers(response.page.items.toAccessPoints())
            // The database write runs asynchronously, and its completion callback does nothing.
            accessPointDao.insertOrUpdateAsync(items.map { accessPoint -> accessPoint.toDBAccessPoint() }) {}
        }, {
            // On failure, every access point cached in the database is loaded, whatever its
            // distance from the location.
            loadMarkers(accessPointDao.getAll().toAccessPoints())
        }, connectionListener)
    }

    override fun List<AccessPoint>.filter(): List<AccessPoint> {
        // Access points without coordinates are dropped, so only placeable items remain.
        return this.filter { it.latLng != null }
    }

    override fun getItem(id: String): AccessPoint? {
        return items.firstOrNull { it.scId == id }
    }

    inner class AccessPointClusterRender(val context: Context?, googleMap: GoogleMap?, clusterManager: ClusterManager<CustomMarker<*>>) : SCClusterRender<CustomMarker<*>>(context, googleMap, clusterManager) {

        init {
            // A tap on a single marker opens the preview for its scId and the tapped map marker,
            // and the listener returns false.
            setJMSOnClusterItemClickListener { item, _ ->
                listener.onOpenPreview(item.scId, getMarker(item))
                false
            }

            setJMSOnClusterClickListener { cluster ->
                val infoWindows = mutableListOf<CustomMarker<*>>()
                val customMarkerLatLng = cluster.items.map {
                    // Rounds to three decimals and pairs each item with its rounded position. For
                    // example, 41.38791 becomes 41.388. Going through toString keeps the result at
                    // 41.388, because a direct Float to Double conversion would give
                    // 41.38800048828125.
                    val latitude: Float = (Math.round(it.position.latitude * 1000.0).toFloat()) / 1000
                    val longitude: Float = (Math.round(it.position.longitude * 1000.0).toFloat()) / 1000
                    it to LatLng(latitude.toString().toDouble(), longitude.toString().toDouble())
                }
                // One representative is kept for each distinct rounded position, so
                // infoWindows.size counts the distinct positions in the cluster.
                infoWindows.addAll(customMarkerLatLng.toMutableList().multiDistinctBy({ it.second.latitude }, { it.second.longitude }).map { it.first })

                // For example, three items that all round to (41.388, 2.170) leave one entry, and
                // the preview opens for all three. Items at 41.388 and 41.390 leave two entries,
                // and the map zooms in instead.
                if (infoWindows.size == 1) {
                    // A cluster of one item returns false here and opens no preview.
                    if (cluster.items.size <= 1) {
                        return@setJMSOnClusterClickListener false
                    }
                    val scIds = mutableMapOf<LatLng, LatLng>()
                    for (item in cluster.items) {
                        scIds[item.position] = item.position
                    }
                    listener.onOpenPreviews(cluster.items.map { it.scId })
                    return@setJMSOnClusterClickListener true
                } else {
                    listener.onZoomIn(cluster)
                    return@setJMSOnClusterClickListener true
                }
            }
        }

        /**
         * Sets the marker icon before the item is rendered.
         */
        override fun onBeforeClusterItemRendered(item: CustomMarker<*>, markerOptions: MarkerOptions) {
            super.onBeforeClusterItemRendered(item, markerOptions)
            // The icon is generated from the item itself, replacing whatever icon the parent
            // renderer set.
            markerOptions?.icon(MarkerGenerator.getBitmapDescriptor(item, false))
        }

        /**
         * DETERMINE WHEN MARKER IS RENDERED AS UNDIVIDED
         * OR RENDERED AS CLUSTER STRATEGY
         */
        override fun shouldRenderAsCluster(cluster: Cluster<CustomMarker<*>>): Boolean {
            // A lone item is drawn as a plain marker, and two or more items at the same spot are
            // drawn as a cluster.
            return cluster != null && cluster.size > 1
        }
    }
}
