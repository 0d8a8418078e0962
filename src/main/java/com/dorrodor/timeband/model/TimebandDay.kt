/*
 * Enumerates the seven weekdays plus two jolly days, each with a fixed integer code, and maps each
 * to wide and short string resources. Companion lookups turn codes back into days and give display
 * orderings that start on Monday.
 */
package com.dorrodor.timeband.model

import com.dorrodor.R

/**
 * Codes run from 0 for Sunday to 6 for Saturday, then 7 and 8 for the jolly days.
 */
enum class TimebandDay (val associatedInt: Int) {
	SUNDAY(0), MONDAY(1), TUESDAY(2), WEDNESDAY(3), THURSDAY(4), FRIDAY(5), SATURDAY(6),
	JOLLY1(7), JOLLY2(8);

	val wideLabelResId: Int
		get() {
			return when (this) {
				MONDAY -> R.string.agenda_monday
				TUESDAY -> R.string.agenda_tuesday
				WEDNESDAY -> R.string.agenda_wednesday
				THURSDAY -> R.string.agenda_thursday
				FRIDAY -> R.string.agenda_friday
				SATURDAY -> R.string.agenda_saturday
				SUNDAY -> R.string.agenda_sunday
				JOLLY1 -> R.string.common_label_TIMEBAND_jolly1
				JOLLY2 -> R.string.common_label_TIMEBAND_jolly2
			}
		}

	val shortLabelResId: Int
		get() {
			return when (this) {
				MONDAY -> R.string.calendar_mon
				TUESDAY -> R.string.calendar_tue
				WEDNESDAY -> R.string.calendar_wed
				THURSDAY -> R.string.calendar_thu
				FRIDAY -> R.string.calendar_fri
				SATURDAY -> R.string.calendar_sat
				SUNDAY -> R.string.calendar_sun
				JOLLY1 -> R.string.common_label_TIMEBAND_jolly1_short
				JOLLY2 -> R.string.common_label_TIMEBAND_jolly2_short
			}
		}

	companion object {
		/**
		 * Scans every value in turn; any code outside 0 to 8, such as 9, gives null.
		 */
		fun getFromAssociatedInt(associatedInt: Int): TimebandDay? {
			return values().find { it.associatedInt == associatedInt }
		}

		/**
		 * Monday through Sunday, then JOLLY1 and JOLLY2, built as new lists on each access.
		 */
		val sortedForUIAllDays: List<TimebandDay>
			get() = sortedForUIAllWeekDays + sortedForUIJollyDays
		
		val sortedForUIAllWeekDays: List<TimebandDay>
			get() = sortedForUIWeekDays + sortedForUIWeekendDays
		
		val sortedForUIWeekDays: List<TimebandDay>
			get() = listOf(MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY)

		val sortedForUIWeekendDays: List<TimebandDay>
			get() = listOf(SATURDAY, SUNDAY)

		val sortedForUIJollyDays: List<TimebandDay>
			get() = listOf(JOLLY1, JOLLY2)

	}
}
