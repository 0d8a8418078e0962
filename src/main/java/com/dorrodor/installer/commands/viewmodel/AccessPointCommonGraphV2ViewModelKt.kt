package com.dorrodor.installer.commands.viewmodel

import com.github.mikephil.charting.data.LineDataSet

/**
 * Null for an empty list. Otherwise this is the largest xMax over all data sets.
 */
private val List<LineDataSet>.xMax; get() = fold(emptyList<Float>(), { acc, dataSet ->
        acc + dataSet.xMax
}).maxOrNull()

private val List<LineDataSet>.yMin; get() = fold(emptyList<Float>(), { acc, dataSet ->
        acc + dataSet.yMin
}).minOrNull()

private val List<LineDataSet>.yMax; get() = fold(emptyList<Float>(), { acc, dataSet ->
    acc + dataSet.yMax
}).maxOrNull()
