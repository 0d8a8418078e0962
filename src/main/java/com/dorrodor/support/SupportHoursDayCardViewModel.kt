/*
 * Builds the text for one day of support hours on a card: the weekday name in the user's locale,
 * and the day's time intervals one per line.
 */
package com.dorrodor.support

import android.content.Context
import com.brivemex.sdk.api.services.accessautomation.response.cisco.model.SatInfoDTO
import com.dorrodor.common.view.SCActivity
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel
import java.text.DateFormatSymbols
import java.util.Locale

class SupportHoursDayCardViewModel(var context: Context?, day: SatInfoDTO.HoursDayDTO) :
  CardViewModel<SatInfoDTO.HoursDayDTO>(day) {

  val day: String
    get() = getDayOfWeekText(item.day).capitalize()

  val intervals: String
    get() {
      // Each interval ends in a newline, so dropping the last character removes the trailing one;
      // with no intervals the result stays empty.
      var stringIntervals = ""
      for (hourInterval in item.intervals) {
        val stringInterval = formatHoursInterval(hourInterval)
        stringIntervals += stringInterval
      }
      stringIntervals = stringIntervals.dropLast(1)
      return stringIntervals
    }

  private fun formatHoursInterval(hoursInterval: SatInfoDTO.HoursIntervalDTO): String {
    return String.format(
      "%02d:%02d - %02d:%02d\n",
      hoursInterval.from.hour,
      hoursInterval.from.min,
      hoursInterval.to.hour,
      hoursInterval.to.min
    )
  }

  private fun getDayOfWeekText(dayOfWeek: Int): String {
    // Requires the context to be an SCActivity. The user's locale string is split on hyphens into
    // language and country, so it needs both parts; English is used when there is no user or
    // locale.
    val locale = (context as SCActivity).settings.user?.locale?.let {
      Locale(
        it.split("-".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()[0],
        it.split("-".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()[1]
      )
    } ?: Locale.ENGLISH

    // With day 1 the index is 2 (Monday); days 0 and 7 both map to index 1 (Sunday).
    val symbol = DateFormatSymbols.getInstance(locale)
    // DateFormatSymbols weekdays are 1-based, starting on Sunday
    return symbol.weekdays[(dayOfWeek % 7) + 1]
  }
}
