/*
 * Reports whether a possibly null wrapper holds a wizard group.
 */
@file:JvmName("AccessPointParameterGroupWithParametersKt")

package com.dorrodor.business.model.accesspoint

fun AccessPointParameterGroupWithParameters?.isWizard(): Boolean {
    return this?.group?.isWizard ?: false
}
