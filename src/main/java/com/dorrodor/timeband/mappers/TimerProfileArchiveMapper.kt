/*
 * Converts the access-automation timer-profile DTOs into the app's timeband models, and converts
 * those models back into request objects. Parent objects convert their children in turn: an
 * archive or access-point profile maps its time bands and special days, and special days map their
 * interval dates. Null DTO lists become empty lists. Entries whose day order is null, or that
 * TimebandDay.getFromAssociatedInt does not resolve, are dropped through mapNotNull. Every locale
 * parameter defaults to the app locale, read from Settings through SCApplication.staticInstance.
 */
package com.dorrodor.timeband.mappers

import com.brivemex.sdk.api.services.accessautomation.request.timeband.FunctionRequest
import com.brivemex.sdk.api.services.accessautomation.request.timeband.FunctionSlotRequest
import com.brivemex.sdk.api.services.accessautomation.request.timeband.IntervalRequest
import com.brivemex.sdk.api.services.accessautomation.request.timeband.SpecialDayRequest
import com.brivemex.sdk.api.services.accessautomation.request.timeband.TimeBandRequest
import com.brivemex.sdk.api.services.accessautomation.request.timeband.TimeFunctionRequest
import com.brivemex.sdk.api.services.accessautomation.response.AccessPointTimerProfileDTO
import com.brivemex.sdk.api.services.accessautomation.response.FunctionDTO
import com.brivemex.sdk.api.services.accessautomation.response.FunctionSlotDTO
import com.brivemex.sdk.api.services.accessautomation.response.IntervalDTO
import com.brivemex.sdk.api.services.accessautomation.response.IntervalDateDTO
import com.brivemex.sdk.api.services.accessautomation.response.SpecialDayDTO
import com.brivemex.sdk.api.services.accessautomation.response.TimeBandDTO
import com.brivemex.sdk.api.services.accessautomation.response.TimeFunctionDTO
import com.brivemex.sdk.api.services.accessautomation.response.TimerProfileArchiveDTO
import com.brivemex.sdk.api.services.accessautomation.response.TimerStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.TimerTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.UserTimerProfileDTO
import com.dorrodor.SCApplication
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.mappers.toDetailConditions
import com.dorrodor.business.mappers.toRole
import com.dorrodor.calendar.viewmodel.getAppLocale
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.timeband.model.Function
import com.dorrodor.timeband.model.FunctionSlot
import com.dorrodor.timeband.model.Interval
import com.dorrodor.timeband.model.SpecialDay
import com.dorrodor.timeband.model.TimeBand
import com.dorrodor.timeband.model.TimeFunction
import com.dorrodor.timeband.model.TimebandDay
import com.dorrodor.timeband.model.TimerProfileArchive
import com.dorrodor.timeband.model.TimerStatus
import com.dorrodor.timeband.model.TimerType
import com.dorrodor.timeband.model.UserTimerProfile
import com.dorrodor.utils.Settings
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat

/**
 * The same locale is passed to lastUpdate and to every special day, so all dates in one archive
 * are parsed with one locale.
 */
fun TimerProfileArchiveDTO.toBusiness(
    locale: Locale = (Settings.get(SCApplication.staticInstance.applicationContext)).getAppLocale()
): TimerProfileArchive =
    TimerProfileArchive(
        id = id,
        name = name,
        lastUpdate = lastUpdate?.toDateTime(locale),
        timeBands = timeBands?.mapNotNull { it.toBusiness() } ?: emptyList(),
        specialDays = specialDays?.mapNotNull { it.toBusiness(locale) } ?: emptyList(),
        createdBy = createdBy
    )

/**
 * Returns null when dayOrder is missing or unresolved. The slots are copied unchanged, since
 * TimeBandRequest takes the same slots value back in toRequest.
 */
fun TimeBandDTO.toBusiness(): TimeBand? =
    dayOrder?.let { day ->
        TimebandDay.getFromAssociatedInt(day)?.let { timebandDay ->
            TimeBand(
                dayOrder = timebandDay,
                slots = slots ?: emptyList()
            )
        }
    }

/**
 * The date intervals are converted with the caller's locale. Intervals that cannot be converted
 * are dropped, and the day itself is kept.
 */
fun SpecialDayDTO.toBusiness(
    locale: Locale = (Settings.get(SCApplication.staticInstance.applicationContext)).getAppLocale()
): SpecialDay? =
    dayOrder?.let { day ->
        TimebandDay.getFromAssociatedInt(day)?.let { timebandDay ->
            SpecialDay(
                dayOrder = timebandDay,
                dates = dates?.mapNotNull { it.toBusiness(locale) } ?: emptyList()
            )
        }
    }

/**
 * The result is non-null only when both ends convert. A single invalid end date discards the whole
 * interval.
 */
fun IntervalDTO.toBusiness(
    locale: Locale = (Settings.get(SCApplication.staticInstance.applicationContext)).getAppLocale()
): com.dorrodor.timeband.model.Interval? {
    // These locals shadow the DTO properties of the same names, so the check below tests the
    // converted values.
    val startDate = startDate?.toBusiness(locale)
    val endDate = endDate?.toBusiness(locale)

    return if (startDate != null && endDate != null) {
        com.dorrodor.timeband.model.Interval(startDate, endDate)
    } else {
        null
    }
}

/**
 * Returns a DateTime with the current time of day and a date built from this month and day.
 */
fun IntervalDateDTO.toBusiness(
    locale: Locale = (Settings.get(SCApplication.staticInstance.applicationContext)).getAppLocale()
): DateTime? {
    // Months earlier than the current one refer to next year
    val currentYear = LocalDate.now().let { now -> if (month < now.monthOfYear) now.year + 1 else now.year }
    // Joda's withDate throws on impossible dates, such as day 31 in month 4. Every Throwable is
    // caught, so any failure returns null instead of propagating.
    return try {
        DateTime().withDate(currentYear, month, day)
    } catch (ignored: Throwable) { null }
}

/**
 * A null visibility stays null; otherwise it is mapped with toDetailConditions.
 */
fun FunctionDTO.toBusiness(): Function =
    Function(
        code = code,
        description = description,
        visibility = visibility?.toDetailConditions()
    )

/**
 * A missing validity flag is treated as invalid, so isFunctionValid is never null in the model.
 */
fun FunctionSlotDTO.toBusiness(): FunctionSlot =
    FunctionSlot(
        slot = slot,
        function = function?.toBusiness(),
        isFunctionValid = isFunctionValid ?: false
    )

/**
 * Unlike time bands and special days, each slot is always converted, because
 * FunctionSlotDTO.toBusiness never returns null.
 */
fun TimeFunctionDTO.toBusiness(): TimeFunction? =
    dayOrder?.let { day ->
        TimebandDay.getFromAssociatedInt(day)?.let { timebandDay ->
            TimeFunction(
                dayOrder = timebandDay,
                slots = slots?.map { it.toBusiness() } ?: emptyList()
            )
        }
    }

/**
 * The when is exhaustive without an else branch, so adding a TimerTypeDTO constant stops
 * compilation until it is mapped here.
 */
fun TimerTypeDTO.toBusiness(): TimerType =
    when (this) {
        TimerTypeDTO.FUNCTIONALITY -> TimerType.FUNCTIONALITY
        TimerTypeDTO.USERS_RTX -> TimerType.USERS_RTX
    }

fun TimerStatusDTO.toBusiness(): TimerStatus =
    when (this) {
        TimerStatusDTO.EMPTY -> TimerStatus.EMPTY
        TimerStatusDTO.ACTIVE -> TimerStatus.ACTIVE
        TimerStatusDTO.PENDING -> TimerStatus.PENDING
    }

/**
 * Null type or status stays null. Null booleans other than allFunctionsValid pass through as they
 * are. allFunctionsValid defaults to false.
 */
fun AccessPointTimerProfileDTO.toBusiness(
    locale: Locale = (Settings.get(SCApplication.staticInstance.applicationContext)).getAppLocale()
): AccessPointTimerProfile =
    AccessPointTimerProfile(
        id = id,
        idx = idx,
        statusId = statusId,
        name = name,
        type = type?.toBusiness(),
        status = status?.toBusiness(),
        enabled = enabled,
        timeBands = timeBands?.mapNotNull { it.toBusiness() } ?: emptyList(),
        specialDays = specialDays?.mapNotNull { it.toBusiness(locale) } ?: emptyList(),
        functions = functions?.mapNotNull { it.toBusiness() } ?: emptyList(),
        allFunctionsValid = allFunctionsValid ?: false,
        lastUpdateDate = lastUpdateDate?.toDateTime(locale),
        userIds = userIds?.map { it.toBusiness() }
            ?: emptyList()
    )

/**
 * The role is mapped with toRole only when present.
 */
fun AccessPointTimerProfileDTO.UserIdDTO.toBusiness(): AccessPointTimerProfile.UserId =
    AccessPointTimerProfile.UserId(
        userId = userId,
        userRole = userRole?.toRole()
    )

fun UserTimerProfileDTO.toBusiness(): UserTimerProfile =
    UserTimerProfile(userId, idx, name)

// REQUEST
fun DateTime.toISOString(
    locale: Locale = (Settings.get(SCApplication.staticInstance.applicationContext)).getAppLocale()
): String = toString(ISODateTimeFormat.dateTime().withLocale(locale).withZone(DateTimeZone.UTC))

/**
 * A band with no slots produces null rather than a request with an empty slot list.
 */
fun TimeBand.toRequest(): TimeBandRequest? =
    if (slots.isEmpty()) {
        null
    } else {
        TimeBandRequest(dayOrder = dayOrder.associatedInt, slots = slots)
    }

/**
 * Special days with no dates are skipped the same way. Each date is sent as an ISO string through
 * Interval.toRequest.
 */
fun SpecialDay.toRequest(
    locale: Locale = (Settings.get(SCApplication.staticInstance.applicationContext)).getAppLocale()
): SpecialDayRequest? =
    if (dates.isEmpty()) {
        null
    } else {
        SpecialDayRequest(
            dayOrder = dayOrder.associatedInt,
            dates = dates.map {
                it.toRequest(locale)
            }
        )
    }

/**
 * Both ends are formatted by toISOString, which uses ISO date-time in UTC. For example, 10:00 at
 * +02:00 is sent as 08:00 with a Z suffix.
 */
fun com.dorrodor.timeband.model.Interval.toRequest(
    locale: Locale = (Settings.get(SCApplication.staticInstance.applicationContext)).getAppLocale()
): IntervalRequest =
    IntervalRequest(
        startDate = startDate.toDateTime().toISOString(locale),
        endDate = endDate.toDateTime().toISOString(locale)
    )

/**
 * Both a null dayOrder and an empty slot list yield null, so only days with at least one slot are
 * sent.
 */
fun TimeFunction.toRequest(): TimeFunctionRequest? =
    if (dayOrder == null || slots.isEmpty()) {
        null
    } else {
        TimeFunctionRequest(
            dayOrder = dayOrder.associatedInt,
            slots = slots.map { it.toRequest() }
        )
    }

/**
 * The validity flag is not part of the request; only the slot and its function are sent.
 */
fun FunctionSlot.toRequest(): FunctionSlotRequest =
    FunctionSlotRequest(
        slot = slot,
        function = function?.toRequest()
    )

/**
 * Visibility is not sent; only the code and the description are.
 */
fun Function.toRequest(): FunctionRequest =
    FunctionRequest(
        code = code,
        description = description
    )

/**
 * This maps back to the DTO enum, because request objects reuse the response enum types.
 */
fun TimerType.toRequest(): TimerTypeDTO =
    when (this) {
        TimerType.FUNCTIONALITY -> TimerTypeDTO.FUNCTIONALITY
        TimerType.USERS_RTX -> TimerTypeDTO.USERS_RTX
    }

/**
 * This is the inverse of TimerStatusDTO.toBusiness, and it is exhaustive in the same way.
 */
fun TimerStatus.toRequest(): TimerStatusDTO =
    when (this) {
        TimerStatus.EMPTY -> TimerStatusDTO.EMPTY
        TimerStatus.ACTIVE -> TimerStatusDTO.ACTIVE
        TimerStatus.PENDING -> TimerStatusDTO.PENDING
    }
