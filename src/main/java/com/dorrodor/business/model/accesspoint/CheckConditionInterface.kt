/*
 * Lets implementing types expose a parameter value as a nullable Long for condition checks.
 */
package com.dorrodor.business.model.accesspoint

interface CheckConditionInterface {
    fun getParameterValue(): Long?
}
