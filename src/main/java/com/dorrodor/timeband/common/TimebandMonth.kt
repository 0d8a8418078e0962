/*
 * Maps the twelve calendar months to their 1-based numbers and to label string resources, and
 * looks a month up by its number.
 */
package com.dorrodor.timeband.common

import androidx.annotation.StringRes
import com.dorrodor.R

/**
 * Calendar months.
 *
 * @property associatedInt associated integer value to use in date.
 */

enum class TimebandMonth(val associatedInt: Int) {
    JANUARY(1),
    FEBRUARY(2),
    MARCH(3),
    APRIL(4),
    MAY(5),
    JUNE(6),
    JULY(7),
    AUGUST(8),
    SEPTEMBER(9),
    OCTOBER(10),
    NOVEMBER(11),
    DECEMBER(12);

    companion object {
        fun getFromAssociatedInt(associatedInt: Int): TimebandMonth? {
            // Returns null for any number outside 1 to 12. For example, 0 or 13 finds no month.
            return enumValues<TimebandMonth>().find { it.associatedInt == associatedInt }
        }
    }

    @StringRes
    fun getLabelResId(): Int {
        // The when covers every constant with no else branch, so a new month constant will not
        // compile until it has a label.
        return when (this) {
            JANUARY -> R.string.agenda_jenuary
            FEBRUARY -> R.string.agenda_february
            MARCH -> R.string.agenda_march
            APRIL -> R.string.agenda_april
            MAY -> R.string.agenda_may
            JUNE -> R.string.agenda_june
            JULY -> R.string.agenda_july
            AUGUST -> R.string.agenda_august
            SEPTEMBER -> R.string.agenda_september
            OCTOBER -> R.string.agenda_october
            NOVEMBER -> R.string.agenda_november
            DECEMBER -> R.string.agenda_december
        }
    }
}
