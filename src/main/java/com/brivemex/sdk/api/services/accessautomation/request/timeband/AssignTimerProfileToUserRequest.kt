/*
 * Pairs an integer idx with a user ID string in one immutable object.
 */
package com.brivemex.sdk.api.services.accessautomation.request.timeband

class AssignTimerProfileToUserRequest(
    val idx: Int,
    val userId: String
)
