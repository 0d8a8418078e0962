/*
 * Binds the shared items wrapper to plain strings, one per entry.
 */
package com.brivemex.sdk.api.services.parking.response.seasonal

import com.brivemex.sdk.api.common.ResponseItems

class ImportSeasonalResponse : ResponseItems<String>()
