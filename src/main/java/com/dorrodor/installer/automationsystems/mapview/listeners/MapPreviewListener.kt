package com.dorrodor.installer.automationsystems.mapview.listeners

/**
 * Interface to implement to be notify when the map marker preview show more details button is clicked.
 * @see MapPreviewFragment
 */
interface MapPreviewListener {
    /**
     * MapPreviewFragment sets itself as the binding listener, so each preview subclass implements
     * this.
     */
    fun showMoreDetails()
}
