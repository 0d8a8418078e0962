/*
 * Describes one access point timer profile: its time bands, special days, functions and linked
 * users, plus checks derived from its type, status and function validity.
 */
package com.dorrodor.timeband.model

import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.user.UserRole
import java.io.Serializable
import org.joda.time.DateTime

data class AccessPointTimerProfile(val id: String?,
                                   val idx: Int?,
                                   val statusId: Long?,
                                   val name: String?,
                                   val type: TimerType?,
                                   val status: TimerStatus?,
                                   val enabled: Boolean?,
                                   val timeBands: List<TimeBand> = emptyList(),
                                   val specialDays: List<SpecialDay> = emptyList(),
                                   val functions: List<TimeFunction> = emptyList(),
                                   val allFunctionsValid: Boolean,
                                   val lastUpdateDate: DateTime?,
                                   val userIds: List<UserId> = emptyList()) : SCGenericModel() {
    /**
     * A null type counts as not being a function timer.
     */
    fun isFunctionType() = type?.isFunctionType() ?: false

    /**
     * Example: a function-type profile with status PENDING and allFunctionsValid false reports
     * errors, while the same profile with status EMPTY does not.
     */
    fun hasFunctionErrors() = isFunctionType() && status != TimerStatus.EMPTY && !allFunctionsValid

    /**
     * Because this when is used as an expression, it must cover every status, so a new TimerStatus
     * value needs its own branch here.
     */
    fun isEmptyOrPendingEmpty(): Boolean = when (status) {
        null -> false
        TimerStatus.EMPTY -> true
        // A pending profile whose status id is 0 is being emptied
        TimerStatus.PENDING -> statusId == 0L
        TimerStatus.ACTIVE -> false
    }

    override fun toString() =
            if (name.isNullOrBlank()) "T$idx"
            else "T$idx - $name"

    data class UserId(val userId: String, val userRole: UserRole.Role?) : Serializable

    companion object {
        /**
         * Each read builds a fresh blank profile that has all functions marked valid and no users.
         */
        val new
            get() = AccessPointTimerProfile(null, null, null, null, null, null, null,
                    emptyList(), emptyList(), emptyList(), true, null)
    }
}
