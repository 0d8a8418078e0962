/*
 * Serializable command group, identified by scId, with optional description, class and position.
 */
package com.dorrodor.business.model.accesspoint

import java.io.Serializable

data class AccessPointCommandGroup(
    val scId: String,
    val description: String?,
    val clazz: String?,
    val position: Int?,
): Serializable
