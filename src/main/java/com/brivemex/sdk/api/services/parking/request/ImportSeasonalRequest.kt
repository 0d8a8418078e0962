package com.brivemex.sdk.api.services.parking.request

/**
 * Imports the seasonals of several parkings.
 */
data class ImportSeasonalRequest(
    val elements: List<ImportSeasonalElementRequest>
)
