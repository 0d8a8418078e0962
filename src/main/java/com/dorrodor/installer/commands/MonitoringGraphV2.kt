/*
 * Holds up to four graph lines in fixed slots. fromList fills the slots after sorting the lines by
 * definition code, and asList reads them back without the empty slots.
 */
package com.dorrodor.installer.commands

import kotlin.collections.listOfNotNull
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast

data class MonitoringGraphV2(
    val line1: MonitoringGraphLineV2?,
    val line2: MonitoringGraphLineV2?,
    val line3: MonitoringGraphLineV2?,
    val line4: MonitoringGraphLineV2?
) {

    /**
     * Null slots are skipped, so the result has zero to four lines, in slot order.
     */
    fun asList(): List<MonitoringGraphLineV2> = listOfNotNull(
        line1,
        line2,
        line3,
        line4
    )

    companion object {

        // Orders Int codes ascending and puts null codes after every non-null one.
        private val nullsLast = nullsLast(naturalOrder<Int>())

        // A null line yields a null code here, so it sorts after all lines that have a code.
        private val comparator =
            Comparator { o1: MonitoringGraphLineV2?, o2: MonitoringGraphLineV2? ->
                nullsLast.compare(
                    o1?.definition?.code,
                    o2?.definition?.code
                )
            }

        fun fromList(unsortedList: List<MonitoringGraphLineV2?>): MonitoringGraphV2 {

            // The sort is stable, so lines with equal codes keep their input order. For example,
            // codes [7, null line, 3] become [3, 7, null].
            val list = unsortedList.sortedWith(comparator)

            // getOrNull leaves slots null when the list is short and drops any entry past the
            // fourth.
            return MonitoringGraphV2(
                line1 = list.getOrNull(0),
                line2 = list.getOrNull(1),
                line3 = list.getOrNull(2),
                line4 = list.getOrNull(3)
            )
        }
    }
}
