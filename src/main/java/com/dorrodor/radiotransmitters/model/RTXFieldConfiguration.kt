/*
 * Visible and editable flags for a field, extended by the command-list configurations.
 */
package com.dorrodor.radiotransmitters.model

import java.io.Serializable

open class RTXFieldConfiguration(
    val visible: Boolean,
    val editable: Boolean
) : Serializable
