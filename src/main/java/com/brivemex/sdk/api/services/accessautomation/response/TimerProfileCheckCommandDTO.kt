/*
 * Carries the single boolean result of a timer profile check.
 */
package com.brivemex.sdk.api.services.accessautomation.response

data class TimerProfileCheckCommandDTO(
    val isAllowed: Boolean
)
