/*
 * Holds one start and end date-time pair, with no check on their order.
 */
package com.dorrodor.timeband.model

import java.io.Serializable
import org.joda.time.DateTime

data class Interval(val startDate: DateTime, val endDate: DateTime) : Serializable
