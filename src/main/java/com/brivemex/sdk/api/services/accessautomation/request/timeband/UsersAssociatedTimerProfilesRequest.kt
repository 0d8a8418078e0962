/*
 * Wraps a list of user id strings in one request object.
 */
package com.brivemex.sdk.api.services.accessautomation.request.timeband

class UsersAssociatedTimerProfilesRequest(
    val usersIds: List<String>
)
