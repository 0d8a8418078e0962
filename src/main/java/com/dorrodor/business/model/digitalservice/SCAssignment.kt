/*
 * Holds one service assignment record as an immutable value; every field except id may be null,
 * and equality compares all fields.
 */
package com.dorrodor.business.model.digitalservice

import org.joda.time.DateTime

data class SCAssignment(
    val id: String,
    val installerName: String?,
    val installerEmail: String?,
    val enduserName: String?,
    val enduserEmail: String?,
    val deviceId: String?,
    val deviceSerialNumber: String?,
    val token: String?,
    val serviceType: SCServiceType?,
    val quantity : String?,
    val creationDate: DateTime?,
)
