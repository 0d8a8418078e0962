/*
 * Models one post-installation field whose mutable value is checked against its required flag. It
 * builds a label from the localized description, adding a motor number when the field belongs to a
 * numbered motor.
 */
package com.dorrodor.business.model.accesspoint

import android.content.Context
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointPostInstallationFieldDTO
import com.dorrodor.R

data class AccessPointPostInstallationField(
    val description: String?,
    val isRequired: Boolean,
    val name: String?,
    val type: AccessPointPostInstallationFieldDTO.Type,
    val motorIndex: Int?,
    var measurementOptions: String?
) {
    var currentUm: String? = null
    var value: Any? = null
    var editable = true


    /**
     * A null value or a blank string passes only when the field is not required; any other
     * non-null value passes without a type check.
     */
    fun isValid(): Boolean {
        return when {
            value == null -> !isRequired
            value is String -> (!(value as String).isBlank() || !isRequired)
            else -> true
        }
    }

    /**
     * motorIndex is zero-based, so motorIndex 2 puts "3" in the index placeholder, with the
     * localized description filled in beside it.
     */
    fun getLabel(context: Context): String {
        var motorDescription =
            JWLocalizer.get(this.description, context)
        if (motorIndex != null) {
            motorDescription = JWLocalizer.get(
                R.string.accessPoint_fields_otherMotor, context,
                mapOf(
                    "index" to (motorIndex + 1).toString(),
                    "description" to motorDescription
                )
            )
        }
        return motorDescription
    }
}
