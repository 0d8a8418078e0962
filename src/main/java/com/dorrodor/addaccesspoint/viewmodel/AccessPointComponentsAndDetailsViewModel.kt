package com.dorrodor.addaccesspoint.viewmodel

import android.content.Context
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO

fun AccessPointComponentDTO.Type.getLabel(context: Context?, hasOtherMotor: Boolean): String? {
    // A MOTOR step uses the OTHER_MOTOR label when another motor exists. Every other type builds
    // its key from the enum name, so renaming a constant changes the lookup key.
    return if (hasOtherMotor && this == AccessPointComponentDTO.Type.MOTOR) {
        JWLocalizer.get("accessPoint.component.nextStep.OTHER_MOTOR", context)
    } else JWLocalizer.get("accessPoint.component.type.${this.name}", context)
}
