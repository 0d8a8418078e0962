/*
 * Immutable pair of firmware version and description, extending SCGenericModel.
 */
package com.dorrodor.business.model

data class DeviceFirmware (
        val version : String?,
        val description : String?
) : SCGenericModel()
