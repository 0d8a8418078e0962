/*
 * Holds an optional firmware version and description, and implements Serializable for Java object
 * serialization.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import java.io.Serializable

data class AccessPointAvailableFirmwareDTO constructor(
        val version: String?, val description: String?
) : Serializable
