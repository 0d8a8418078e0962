/*
 * Maps an access point parameter group to a drawable resource id for its icon. The group's icon
 * name is tried first, and its description is consulted only when no icon name is set. Anything
 * unmatched gets the generic folder drawable.
 */
@file:JvmName("AccessPointParameterGroupKt")

package com.dorrodor.business.model.accesspoint

import com.dorrodor.R

/**
 * A null receiver is accepted. In that case this?.icon and this?.description are both null, so the
 * result is R.drawable.ic_folder.
 */
fun AccessPointParameterGroup?.getIconResId(): Int {
    // The description lookup runs only when icon is null. A non-null icon that matches no entry
    // goes straight to ic_folder without checking the description. Example: icon null with
    // description "access-point.parameterGroup.LOCK1" gives ic_lock, while icon "unknown" with
    // that same description gives ic_folder. Several names and descriptions share one drawable,
    // such as the four lock descriptions all mapping to ic_lock.
    return when (this?.icon) {
        "ic_inout" -> R.drawable.ic_input_output
        "bus2easy" -> R.drawable.ic_bus2easy
        "safe_flow" -> R.drawable.ic_safe_flow
        "modfun" -> R.drawable.ic_modfun
        "motion" -> R.drawable.ic_motion
        "output" -> R.drawable.ic_cm_output
        "safety" -> R.drawable.ic_safety
        "timing" -> R.drawable.ic_timing
        "input_and_output" -> R.drawable.ic_cm_input_output
        "lock" -> R.drawable.ic_lock
        "time" -> R.drawable.ic_cm_pause_time
        "input" -> R.drawable.ic_cm_input
        "logic" -> R.drawable.ic_logic
        "loop_barrier" -> R.drawable.ic_loop_barrier
        "intercom" -> R.drawable.ic_intercom
        "configuration" -> R.drawable.ic_configuration
        "elsatic_kit" -> R.drawable.ic_elsatic_kit
        "battery_kit" -> R.drawable.ic_battery_kit
        "greentech" -> R.drawable.ic_greentech
        "frequences" -> R.drawable.ic_cm_frequenze
        // no icon set: fall back to the group description
        null -> when (this?.description) {
            "access-point.parameterGroup.INPUTSOUTPUTS" -> R.drawable.ic_input_output
            "access-point.parameterGroup.LOCK" -> R.drawable.ic_lock
            "access-point.parameterGroup.LOOP" -> R.drawable.ic_loop_barrier
            "access-point.parameterGroup.OPERATINGLOGIC" -> R.drawable.ic_logic
            "access-point.parameterGroup.GREENTECH" -> R.drawable.ic_greentech
            "access-point.parameterGroup.DOOR.SAFE_FLOW" -> R.drawable.ic_safe_flow
            "access-point.parameterGroup.DOOR.LOCK" -> R.drawable.ic_lock
            "access-point.parameterGroup.GATE.LOCK" -> R.drawable.ic_lock
            "access-point.parameterGroup.BUS2EASY" -> R.drawable.ic_bus2easy
            "access-point.parameterGroup.OUTPUTS" -> R.drawable.ic_input_output
            "access-point.parameterGroup.BATTERYKIT" -> R.drawable.ic_battery_kit
            "access-point.parameterGroup.INOUT" -> R.drawable.ic_input_output
            "access-point.parameterGroup.LOCK1" -> R.drawable.ic_lock
            "access-point.parameterGroup.LOCK2" -> R.drawable.ic_lock
            "access-point.parameterGroup.LOGIC" -> R.drawable.ic_logic
            "access-point.parameterGroup.INTERCOM" -> R.drawable.ic_intercom
            "access-point.parameterGroup.INPUTS" -> R.drawable.ic_input_output
            "access-point.parameterGroup.MOTION" -> R.drawable.ic_motion
            "access-point.parameterGroup.ELASTICKIT" -> R.drawable.ic_elsatic_kit
            "MOD FUN" -> R.drawable.ic_modfun
            "access-point.parameterGroup.CONFIGURATION" -> R.drawable.ic_configuration
            "access-point.parameterGroup.SAFETY" -> R.drawable.ic_safety
            "access-point.parameterGroup.TIMING" -> R.drawable.ic_timing
            "access-point.parameterGroup.MOD_FUN" -> R.drawable.ic_modfun
            else -> R.drawable.ic_folder
        }
        else -> R.drawable.ic_folder
    }
}
