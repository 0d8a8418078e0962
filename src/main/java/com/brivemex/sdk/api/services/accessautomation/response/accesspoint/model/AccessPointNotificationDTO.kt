/*
 * Carries one access-point notification as plain data; every property has a default, so a caller
 * can omit any of them.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

data class AccessPointNotificationDTO(
    val notificationType: String? = null,
    val active: Boolean = false,
    val creationTimestamp: String? = null,
    val accessPoint: String? = null,
    val clearedTimestamp: String? = null,
    val isError: Boolean = false,
    val isAlarm: Boolean = false,
    val scEditableValue: String? = null,
    val helpText: String? = null,
) {
    /**
     * Read-only alias of creationTimestamp; because it sits outside the constructor, equals,
     * toString and copy ignore it.
     */
    val date: String? get() = creationTimestamp
}
