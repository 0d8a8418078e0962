/*
 * Defines five offline-time filter choices. Each has a string id, a string resource for its label,
 * and a lookup that turns a picker position into an id.
 */
package com.dorrodor.installer.configurationsarchive

import androidx.annotation.StringRes
import com.dorrodor.R

enum class TimeOfflineFilter(val id: String) {
    ONEDAY("1day"),
    TWODAYS("2days"),
    ONEWEEK("1week"),
    ONEMONTH("1month"),
    ONEYEAR("1year");

    /**
     * The when covers every constant, so adding a constant without a label fails to compile.
     */
    @get:StringRes
    val localizerKey: Int
        get() =
            when (this) {
                ONEDAY -> R.string.common_label_FILTER_1day
                TWODAYS -> R.string.common_label_FILTER_2day
                ONEWEEK -> R.string.common_label_FILTER_1week
                ONEMONTH -> R.string.common_label_FILTER_1month
                ONEYEAR -> R.string.common_label_FILTER_1year
            }

    companion object {
        /**
         * Positions are 1-based: 1 gives "1day" and 5 gives "1year", while 0, 6 or null all give
         * null.
         */
        fun getValueFromPickerPosition(position: Int?): String? =
            when (position) {
                1 -> ONEDAY.id
                2 -> TWODAYS.id
                3 -> ONEWEEK.id
                4 -> ONEMONTH.id
                5 -> ONEYEAR.id
                else -> null
            }
    }
}
