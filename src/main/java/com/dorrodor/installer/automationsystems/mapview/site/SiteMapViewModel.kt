/*
 * Shows installer sites as clustered map markers and supplies the cluster rendering and click
 * handling for them. updateMapItems fetches sites near a location and turns them into markers
 * through loadMarkers. It also caches those sites in the local site table and falls back to that
 * table when the call fails. The inner renderer groups any two or more markers. A cluster click
 * either opens previews for markers sharing one spot or zooms in. Info window content and callouts
 * are forwarded to the constructor callbacks.
 */
package com.dorrodor.installer.automationsystems.mapview.site

import android.content.Context
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.business.mappers.toDBSite
import com.dorrodor.business.mappers.toSite
import com.dorrodor.business.model.installer.Site
import com.dorrodor.common.view.CustomMarker
import com.dorrodor.common.view.MarkerGenerator
import com.dorrodor.common.view.SCClusterRender
import com.dorrodor.database.DataBase
import com.dorrodor.installer.automationsystems.mapview.common.MapItemViewModel
import com.dorrodor.installer.automationsystems.mapview.listeners.MapItemListener
import com.dorrodor.utils.handleCall

class SiteMapViewModel(
    listener: MapItemListener, connectionListener: ((Boolean) -> Unit)?,
    val getInfoContentsCustomCallback: (String, Marker) -> View,
    val callOutCallback: (String) -> Unit
) : MapItemViewModel<Site>(listener, connectionListener) {

    override fun getClusterRender(
        context: Context?,
        googleMap: GoogleMap?,
        clusterManager: ClusterManager<CustomMarker<*>>
    ): SCClusterRender<CustomMarker<*>> {
        return SiteClusterRender(context, googleMap, clusterManager)
    }

    inner class SiteClusterRender(
        val context: Context?,
        googleMap: GoogleMap?,
        clusterManager: ClusterManager<CustomMarker<*>>?
    ) : SCClusterRender<CustomMarker<*>>(context, googleMap, clusterManager) {

        override fun onBeforeClusterItemRendered(item: CustomMarker<*>, markerOptions: MarkerOptions) {
            super.onBeforeClusterItemRendered(item, markerOptions)
            markerOptions?.icon(MarkerGenerator.getBitmapDescriptor(item, false))
        }

        override fun shouldRenderAsCluster(cluster: Cluster<CustomMarker<*>>): Boolean {
            // Any cluster of two or more items is drawn as a cluster, while a single item is drawn
            // as its own marker.
            return cluster != null && cluster.size > 1
        }

        init {
            // Opens a preview for the tapped site by its scId, and returning false leaves the
            // click unconsumed for further handling.
            setJMSOnClusterItemClickListener { marker, _ ->
                listener.onOpenPreview(
                    marker.scId,
                    getMarker(marker)
                )
                false
            }

            setJMSOnClusterClickListener {
                val markerList = ArrayList<CustomMarker<*>>()
                val modifiedMarkerList = ArrayList<CustomMarker<*>>()
                // Round positions to three decimals so that nearly identical locations collapse together
                it.items.forEach { m ->
                    val lat: Float = Math.round(m.position.latitude * 1000.0) / 1000.0f
                    val lng: Float = Math.round(1000.0 * m.position.longitude) / 1000.0f
                    // The rounded position is set on a separate marker, so the original keeps
                    // its own position after this click.
                    val rounded = CustomMarker<Site>()
                    // The round trip through a string keeps the three decimals, since widening
                    // 45.123f straight to Double would give 45.12300109863281.
                    rounded.position =
                        LatLng(lat.toString().toDouble(), lng.toString().toDouble())
                    modifiedMarkerList.add(rounded)
                }
                // A single distinct rounded position means every item of the cluster sits on the
                // same spot to three decimals, so zooming would not separate them.
                markerList.addAll(
                    modifiedMarkerList.toMutableList().multiDistinctBy(
                        { it.position.latitude },
                        { it.position.longitude }))
                if (markerList.size == 1) {
                    // All markers share one spot: zooming cannot separate them, so list them instead
                    val itemsMarker = it.items
                    // With one item or none there is nothing to list, so returning false leaves
                    // the click unconsumed.
                    if (itemsMarker.size <= 1) return@setJMSOnClusterClickListener false
                    val removed = LinkedHashMap<LatLng, LatLng>()

                    itemsMarker.forEach { itemMarker ->
                        removed[itemMarker.position] = itemMarker.position
                    }
                    listener.onOpenPreviews(itemsMarker.map { it.scId })
                } else {
                    listener.onZoomIn(it)
                }

                // Returning true marks the cluster click as handled, both after listing previews
                // and after zooming.
                return@setJMSOnClusterClickListener true
            }
        }
    }

    override fun callOutCallback(id: String) {
        callOutCallback.invoke(id)
    }

    override fun getInfoContentsCustom(id: String, marker: Marker): View? {
        return getInfoContentsCustomCallback.invoke(id, marker)
    }

    override fun getItem(id: String): Site? {
        // Returns the first loaded site with that scId, or null when none matches.
        return items.firstOrNull { it.scId == id }
    }

    /**
     * Keeps an element only when the sum of its selectors' hash codes has not been seen before.
     * The input order is kept and the first element for each key wins, and a null selector value
     * adds 0 to the sum.
     */
    fun <T, K> Iterable<T>.multiDistinctBy(vararg selectors: (T) -> K): List<T> {
        // At least one selector is required, otherwise require throws IllegalArgumentException.
        require(selectors.isNotEmpty())
        val set = HashSet<Int>()
        val newlist = ArrayList<T>()
        val iterator = iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            var i = 0
            selectors.forEach { i += it(element)?.hashCode() ?: 0 }
            if (set.add(i)) newlist.add(element)
        }
        return newlist
    }

    private val siteService = JWServicesFactory.AccessAutomation.siteService
    private val siteDao = DataBase.siteDao
    override fun List<Site>.generateMarkers(): List<CustomMarker<Site>> {
        return map {
            val marker = CustomMarker<Site>()
            marker.type = it
            // A site without latLng keeps the marker's default position, which is why filter drops
            // such sites.
            if (it.latLng != null) {
                marker.position = it.latLng!!
            }
            marker.scId = it.scId
            marker.snippet = it.city
            return@map marker
        }
    }

    override fun List<Site>.filter(): List<Site> {
        // Only sites with coordinates are kept for the map.
        return filter { it.latLng != null }
    }

    override fun updateMapItems(location: LatLng) {
        handleCall(
            siteService.getSites(
                null,
                null,
                location.latitude,
                location.longitude,
                100000,
                1,
                0
            ), {
            // On success the fetched page is shown first, and then every item is written to the
            // site table that feeds the offline path below.
            loadMarkers(it.page.items.map {
                it.toSite()
            })
            items.forEach {
                siteDao.insertOrUpdate(it.toDBSite())
            }
        }, {
            // On failure the markers come from the sites saved by earlier successful calls.
            loadMarkers(siteDao.getAll().map { it.toSite() })
        }, connectionListener)
    }
}
