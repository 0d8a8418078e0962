/*
 * Base view model for map screens that keeps a list of items and the markers built from them.
 * Subclasses supply the filter and marker generation. loadMarkers replaces or extends the list,
 * rebuilds every marker from the whole list and then tells the listener. Address searches run a
 * background geocoding task that reports suggestions to the same listener.
 */
package com.dorrodor.installer.automationsystems.mapview.common

import android.content.Context
import android.location.Geocoder
import android.os.AsyncTask
import android.view.View

import androidx.databinding.BaseObservable

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.dorrodor.business.SCSearchSuggestion
import com.dorrodor.common.view.CustomMarker
import com.dorrodor.common.view.SCClusterRender
import com.dorrodor.installer.automationsystems.mapview.listeners.MapItemListener

import java.io.IOException

import timber.log.Timber

abstract class MapItemViewModel<T>(protected val listener: MapItemListener, protected val connectionListener: ((Boolean) -> Unit)?) : BaseObservable() {

    /**
     * Replaced as a whole on each loadMarkers call and never mutated in place.
     */
    var markers: List<CustomMarker<*>> = listOf()

    protected var items: ArrayList<T> = arrayListOf()

    abstract fun getInfoContentsCustom(id: String, marker: Marker) : View?

    abstract fun callOutCallback(id: String)

    abstract fun updateMapItems(location: LatLng)

    fun onSearch(query: String, geoCoder: Geocoder) {
        GeoCodingTask(geoCoder, listener).execute(query)
    }

    /**
     * Only incoming items are filtered, but markers are regenerated from the full list. With clear
     * set to false, earlier items keep their markers.
     */
    protected fun loadMarkers(newItems: List<T>, clear: Boolean = true) {
        if(clear) items.clear()
        items.addAll(newItems.filter())
        markers = items.generateMarkers()
        listener.onItemsUpdated()
    }

    /**
     * Appends instead of replacing, and duplicates are not removed. For example, 10 loaded items
     * plus 5 new ones that all pass the filter gives 15 markers.
     */
    fun updateItems(items: ArrayList<T>) {
        loadMarkers(items, false)
    }

    abstract fun List<T>.generateMarkers(): List<CustomMarker<*>>

    abstract fun getItem(id: String): T?

    abstract fun List<T>.filter(): List<T>

    abstract fun getClusterRender(context: Context?, googleMap: GoogleMap?, clusterManager: ClusterManager<CustomMarker<*>>): SCClusterRender<CustomMarker<*>>

    private class GeoCodingTask(private val geoCoder: Geocoder, private val listener: MapItemListener) : AsyncTask<String, Void, Void>() {

        // Runs off the main thread, so onSearchResults is called from the background thread. On
        // IOException the error is logged and onSearchResults is called with an empty list.
        override fun doInBackground(vararg params: String?): Void? {
            try {
                // Asks for at most 5 matches and keeps only addresses with at least one address
                // line, because getAddressLine(0) is read. A null result becomes an empty list.
                listener.onSearchResults(
                        geoCoder.getFromLocationName(params[0], 5)
                                ?.filter { it.maxAddressLineIndex >= 0 }
                                ?.map { SCSearchSuggestion(it.getAddressLine(0), it.subAdminArea, it) }
                                ?: emptyList())
            } catch (e: IOException) {
                Timber.e(e)
                listener.onSearchResults(emptyList())
            }

            return null
        }
    }

    companion object {
        const val PAGE = 1
        const val PAGE_SIZE = 0
        const val RADIUS = 100*1000
    }
}
