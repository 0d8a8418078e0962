package com.dorrodor.timeband.common

/**
 * Interface for a class which  can enable / disable timeband scrolling bound with a recycler view
 */
interface TimebandScrollControl {
    /**
     * Call this function to enable timeband scrolling
     */
    fun enableScroll()

    /**
     * Call this function to disable timeband scrolling
     */
    fun disableScroll()

    /**
     * Call this function to request timeband scrolling
     * @param isUp true for scrolling to the top, otherwise to the bottom
     */
    fun requestScroll(isUp: Boolean)
}
