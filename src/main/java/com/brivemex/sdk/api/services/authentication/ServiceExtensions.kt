/*
 * Reified shortcuts that pass E::class.java to JWService's lookups. getService defaults to
 * Type.SERVICES, while getServiceSignup needs the type given explicitly.
 */
package com.brivemex.sdk.api.services.authentication

import com.brivemex.sdk.api.JWService

internal inline fun <reified E> JWService<E>.getService(type: JWService.Type = JWService.Type.SERVICES): E =
    getService(type, E::class.java)

internal inline fun <reified E> JWService<E>.getServiceSignup(type: JWService.Type): E =
    getServiceSignup(type, E::class.java)
