/*
 * Names the two chart kinds a statistic can be drawn as.
 */
package com.dorrodor.statics.model;

public enum GraphType {
    LINEARCHART,
    BARCHART
}
