/*
 * Carries firmware-update fields, each serialized under its own property name.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

/**
 * Every field is Any?, so nothing here constrains their types.
 */
data class SetUpdateFirmwareMqttRequestPayload(
    val cod : Any?,
    val scod : Any?,
    val md5 : Any?,
    val type : Any?,
    val fw : Any?,
    val updateType : Any?,
    val idota : Any?,
    val dim : Any?,
    val page : Any?,
    val pages : Any?
) : MqttRequestPayload()
