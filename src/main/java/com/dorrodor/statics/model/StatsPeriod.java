/*
 * Lists the time spans a statistic can cover.
 */
package com.dorrodor.statics.model;

public enum StatsPeriod {
    WEEK,
    MONTH,
    YEAR
}
