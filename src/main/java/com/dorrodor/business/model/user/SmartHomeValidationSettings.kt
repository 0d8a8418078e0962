/*
 * Serializable smart-home validation pin and active flag, both nullable and compared by value.
 */
package com.dorrodor.business.model.user

import java.io.Serializable

data class SmartHomeValidationSettings(
    val pin: String?,
    val isActive: Boolean?
) : Serializable
