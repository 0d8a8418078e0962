/*
 * Axis bounds across several chart data sets: the largest x, the smallest y and the largest y, or
 * null for an empty list.
 */
package com.dorrodor.installer.commands.viewmodel

import com.github.mikephil.charting.data.LineDataSet

internal fun getXMax(dataSets: List<LineDataSet>) = dataSets.fold(emptyList<Float>(), { acc, dataSet ->
        acc + dataSet.xMax
}).maxOrNull()

/**
 * Data sets with yMin 2 and -1 yield -1.
 */
internal fun getYMin(dataSets: List<LineDataSet>) = dataSets.fold(emptyList<Float>(), { acc, dataSet ->
        acc + dataSet.yMin
}).minOrNull()

internal fun getYMax(dataSets: List<LineDataSet>) = dataSets.fold(emptyList<Float>(), { acc, dataSet ->
    acc + dataSet.yMax
}).maxOrNull()
