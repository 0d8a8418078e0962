/*
 * Holds a timer profile as nullable fields, together with its time bands, special days, functions
 * and the users attached to it.
 */
package com.brivemex.sdk.api.services.accessautomation.response

import com.google.gson.annotations.SerializedName
import com.brivemex.sdk.api.services.authentication.response.UserDTO

data class AccessPointTimerProfileDTO(
    val id: String?,
    val idx: Int?,
    val statusId: Long?,
    val name: String?,
    val type: TimerTypeDTO?,
    val status: TimerStatusDTO?,
    val enabled: Boolean?,
    val timeBands: List<TimeBandDTO>?,
    val specialDays: List<SpecialDayDTO>?,
    val functions: List<TimeFunctionDTO>?,
    val allFunctionsValid: Boolean?,
    val lastUpdateDate: String?,
    @SerializedName("userId")
    val userIds: List<UserIdDTO>?,
) {

    /**
     * Each entry pairs a user id with an optional role; Gson reads the enclosing list from the
     * JSON key userId.
     */
    data class UserIdDTO(
        val userId: String,
        val userRole: UserDTO.Role?
    )
}
