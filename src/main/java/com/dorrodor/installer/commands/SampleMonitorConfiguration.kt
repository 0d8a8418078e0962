/*
 * Holds four code lists for one numbered sample monitor page, logging every instance once it is
 * built.
 */
package com.dorrodor.installer.commands

import timber.log.Timber

/**
 * Configuration of one sample monitor page.
 */
data class SampleMonitorConfiguration(
    val pageNumber: Int,
    val booleanCodes: List<Int>,
    val structCodes: List<Int>,
    val valueCodes: List<Int>,
    val graphCodes: List<Int>
) {
    init {
        // The data-class toString puts the page number and all four lists into this debug line.
        Timber.d("SampleMonitorConfiguration created: $this")
    }
}
