/*
 * MQTT request payload pairing an old and a new password; open so it can be subclassed.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

open class AccessPointSetPasswordMqttRequestPayload(val old: String?,
                                                    val new: String?) : MqttRequestPayload()
