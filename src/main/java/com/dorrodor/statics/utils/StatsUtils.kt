/*
 * Maps a stats type to a white-label color int: TIME gets the time color, and every other type
 * gets the parking-count color.
 */
package com.dorrodor.statics.utils

import com.brivemex.common.whitelabel.model.style.WLColors
import com.dorrodor.statics.model.StatsType

object StatsUtils {
  fun getStatsTypeIntColor(statsType: StatsType): Int {
    return when (statsType) {
      StatsType.TIME -> WLColors.Type.statisticTime.get()
      else -> WLColors.Type.statisticNumberOfParkings.get()
    }
  }
}
