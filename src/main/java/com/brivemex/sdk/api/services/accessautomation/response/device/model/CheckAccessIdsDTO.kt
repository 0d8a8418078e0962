/*
 * Holds a single nullable Boolean, so the answer can be true, false or missing.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device.model

data class CheckAccessIdsDTO(
    val areAllAccessIdsOfMyDevice : Boolean?
)
