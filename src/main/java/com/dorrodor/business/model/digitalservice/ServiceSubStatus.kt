/*
 * Defines subscription statuses with their string values, maps each to a text color, and derives
 * enabled, expired, expiring and renewable flags from them.
 */
package com.dorrodor.business.model.digitalservice

import com.dorrodor.utils.SCColor
import java.io.Serializable

enum class ServiceSubStatus(val value: String): Serializable {
    VALID(value = "valid"),
    EXPIRING(value = "expiring"),
    GRACE_TIME(value = "grace_time"),
    EXPIRED(value = "expired"),
    ENDLESS(value = "endless");

    val textColor: SCColor
    get() =
    when(this) {
        VALID, ENDLESS -> SCColor.scGreen
        EXPIRING -> SCColor.scOrange
        GRACE_TIME, EXPIRED -> SCColor.scRed
    }
}

/**
 * A null status counts as enabled; only EXPIRED disables.
 */
val ServiceSubStatus?.isEnabled
get() = this != ServiceSubStatus.EXPIRED


val ServiceSubStatus.isExpired
get() =
this == ServiceSubStatus.EXPIRED ||
this == ServiceSubStatus.GRACE_TIME

/**
 * GRACE_TIME counts as both expiring and expired; a null status gives false.
 */
val ServiceSubStatus?.isExpiring
get() =
this == ServiceSubStatus.EXPIRING ||
this == ServiceSubStatus.GRACE_TIME

/**
 * True for EXPIRING, GRACE_TIME and EXPIRED; false for VALID and ENDLESS.
 */
val ServiceSubStatus.isRenewable
get() = isExpired || isExpiring
