/*
 * Callbacks a graph screen reports through: the start and end of fetching, the built bar, line and
 * x-axis data sets, and taps on the approximation warning.
 */
package com.dorrodor.statics.listener

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineData
import com.dorrodor.statics.model.XAxisItem

interface GraphFragmentActionListener {
  fun onApproximatedWarningClick()
  fun onStartFetchingData()
  fun onBarChartDataSetCreated(barData: BarData)
  fun onXAxisDataSetCreated(xAxisItems: List<XAxisItem>)
  fun onChartDataSetCreated(lineData: LineData)
  fun onEndFetchingData()
}
