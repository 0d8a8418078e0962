/*
 * Extension functions that parse ISO strings and epoch-millisecond strings into UTC Joda DateTime
 * values, move instants to UTC midnight, and format DateTimes as localized text. Formatting uses
 * the app locale from Settings, reached through the static SCApplication instance. The time zone
 * is the caller's, or the device default when none is given. Each formatter returns a localized
 * format label when formatting throws. String.toLocalizedString works in two steps: it parses with
 * toDateTime, then passes the result to the DateTime formatter.
 */
package com.dorrodor.business.mappers

import android.content.Context
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.calendar.viewmodel.getAppLocale
import com.dorrodor.utils.Settings
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

/**
 * The default locale is read from app settings on each call. Only the full ISO date-time form is
 * accepted; any parse failure returns null instead of throwing. The result is in UTC.
 */
fun String.toDateTime(locale: Locale = Settings.get(SCApplication.getStaticInstance().applicationContext).getAppLocale()): DateTime? {
    return try {
        ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC).withLocale(locale).parseDateTime(this)
    } catch (exception: Exception) {
        null
    }
}

fun Date.toDateTime(): DateTime {
    // Keeps the same instant and only changes the zone to UTC.
    return DateTime(this).toDateTime(DateTimeZone.UTC)
}

fun Date.withTimeAtStartOfDay(): Date {
    // Midnight is computed in UTC, not the device zone, so the returned Date is UTC midnight.
    return toDateTime().withTimeAtStartOfDay().toDate()
}

fun String.asLongToDateTime(): DateTime {
    // A non-numeric string makes toLong throw NumberFormatException, which is not caught here.
    val long = toLong()
    return DateTime(long).withZone(DateTimeZone.UTC)
}

fun String.toLocalizedString(context: Context, formatLabelResId: Int? = R.string.generic_format_dateTime, zone: DateTimeZone? = null): String? {
    // Returns null when the string does not parse; otherwise it formats like the DateTime
    // overload.
    return toDateTime()?.toLocalizedString(context, formatLabelResId, zone)
}

/**
 * Converts a Joda DateTime to a DateTime with the time set to midnight and UTC timezone
 */
fun DateTime.timeTimezoneAgnosticDateTime(): DateTime {
    // The field values are kept, not the instant. For example, 15:00 at +02:00 on 3 May becomes
    // 00:00 at +02:00, then 00:00 UTC on 3 May.
    return withTimeAtStartOfDay().withZoneRetainFields(DateTimeZone.UTC)
}

/**
 * A null resource id falls back to the generic date-time format. A null zone means the device
 * default zone.
 */
fun DateTime.toLocalizedString(context: Context, formatLabelResId: Int? = R.string.generic_format_dateTime, zone: DateTimeZone? = null): String {
    return try {
        DateTimeFormat
                .forPattern(JWLocalizer.get(formatLabelResId ?: R.string.generic_format_dateTime, context))
                .withZone(zone ?: DateTimeZone.getDefault())
                .withLocale(Settings.get(SCApplication.getStaticInstance().applicationContext).getAppLocale())
                .print(this)
    } catch (ex: Exception) {
        // On a bad pattern, the raw format label itself is returned.
        JWLocalizer.get(formatLabelResId ?: R.string.generic_format_dateTime, context)
    }
}

fun DateTime.getLocalizedDate(context: Context, zone: DateTimeZone? = null): String {
    return try {
        DateTimeFormat.mediumDate()
                .withZone(zone ?: DateTimeZone.getDefault())
                .withLocale(Settings.get(SCApplication.getStaticInstance().applicationContext).getAppLocale())
                .print(this)
    } catch (ex: Exception) {
        JWLocalizer.get(R.string.generic_format_date, context)
    }
}

fun DateTime.getLocalizedTime(context: Context, zone: DateTimeZone? = null, withSeconds: Boolean = false): String {
    return try {
        (if (withSeconds) DateTimeFormat.mediumTime() else DateTimeFormat.shortTime())
                .withZone(zone ?: DateTimeZone.getDefault())
                .withLocale(Settings.get(SCApplication.getStaticInstance().applicationContext).getAppLocale())
                .print(this)
    } catch (ex: Exception) {
        JWLocalizer.get(R.string.generic_format_time, context)
    }
}

fun DateTime.getLocalizedDateTime(context: Context, zone: DateTimeZone? = null): String {
    return try {
        // Produces the short time, a comma and the medium date, in that order, for example "10:30,
        // May 3, 2020" under an English locale.
        getLocalizedTime(context, zone) + ", " + getLocalizedDate(context, zone)
    } catch (ex: Exception) {
        JWLocalizer.get(R.string.generic_format_dateTime, context)
    }
}

fun DateTime.firstJanuary2000(): Long {
    // Ignores the receiver and always returns the same constant.
    return 946681200000L
}
