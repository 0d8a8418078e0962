/*
 * Holds one point as float x and y coordinates plus a threshold value.
 */
package com.dorrodor.installer.commands

class MonitoringGraphSample(
        val x: Float,
        val y: Float,
        val threshold: Float
)
