/*
 * Lists as plain constants the same four kinds that PendingObject's subclasses name.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

enum class PendingObjectType {
    TIMER_PROFILE, RTX, COMMAND, CONF
}
