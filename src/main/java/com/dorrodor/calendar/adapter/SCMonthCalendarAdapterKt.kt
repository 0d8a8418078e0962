/*
 * Converts a LocalDate to the epoch milliseconds of its midnight in UTC.
 */
@file:JvmName("SCMonthCalendarAdapterKt")

package com.dorrodor.calendar.adapter

import java.time.LocalDate
import java.time.ZoneOffset

val LocalDate.millis: Long
    get() = this.atStartOfDay().toEpochSecond(ZoneOffset.UTC) * 1000
