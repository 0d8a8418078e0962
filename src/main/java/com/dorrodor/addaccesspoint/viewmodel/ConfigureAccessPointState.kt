/*
 * Six named states for configuring an access point, from not started to not available.
 */
package com.dorrodor.addaccesspoint.viewmodel

enum class ConfigureAccessPointState {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED,
    JUST_INSTALLED,
    ALREADY_INSTALLED,
    NOT_AVAILABLE
}
