/*
 * Sums one product's counters and lists into another so products can be totalled; the JvmName sets
 * the Java class holding this extension.
 */
@file:JvmName("SCProductCommonKt")

package com.dorrodor.business.model.digitalservice

/**
 * Mutates and returns the receiver and leaves otherItem unchanged; qty 2 merged with qty 3 leaves
 * qty at 5.
 */
fun SCProductCommon.merge(otherItem: SCProductCommon): SCProductCommon {

    this.qty += otherItem.qty
    this.qtyNew += otherItem.qtyNew
    this.qtyPending += otherItem.qtyPending
    this.qtyActive += otherItem.qtyActive
    this.qtyOnGoing += otherItem.qtyOnGoing
    this.qtyOnGoingAssignable += otherItem.qtyOnGoingAssignable
    this.qtyPendingActivation += otherItem.qtyPendingActivation
    this.qtySubstatusValid += otherItem.qtySubstatusValid
    this.qtySubstatusGraceTime += otherItem.qtySubstatusGraceTime
    this.qtySubstatusExpiring += otherItem.qtySubstatusExpiring
    this.qtySubstatusExpired += otherItem.qtySubstatusExpired
    // Builds new lists and reassigns them, with otherItem's entries appended after this one's.
    this.variant += otherItem.variant
    this.items += otherItem.items

    return this
}
