/*
 * Immutable wrapper for a single nullable flag about pending objects.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

data class HasPendingObjectsDTO(val hasPendingObjects: Boolean?)
