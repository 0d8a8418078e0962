/*
 * Lists the categories of statistics that can be shown.
 */
package com.dorrodor.statics.model;

public enum StatsType {
    TIME,
    INSTALLATIONS_TREND,
    SERVICES,
    GENERIC
}
