/*
 * Enumerates service states, each with a lowercase string value.
 */
package com.dorrodor.business.model.digitalservice

import java.io.Serializable

enum class ServiceStatus(val value: String) : Serializable {
    NEW("new"),
    ACTIVE("active"),
    ON_GOING("on_going"),
    NOT_ACTIVE("not_active"),
    PENDING("pending"),
    TRIAL("trial"),
    PENDING_ACTIVATION("pending-activation"),
    DEAD("dead");

    /**
     * True only for ON_GOING, ACTIVE and TRIAL; the other five states, the pending ones included,
     * give false.
     */
    val isOperative: Boolean
        get() = this == ON_GOING || this == ACTIVE || this == TRIAL
}
