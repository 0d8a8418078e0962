/*
 * Bundles a service type, an endpoint class name and options; as a data class, equal values
 * compare and hash equal.
 */
package com.brivemex.sdk.api.common

import com.brivemex.sdk.api.JWService

data class RetrofitServiceParams(private val type: JWService.Type, private val endPointClass: String, private val withNulls: Boolean, private val avoidManagement: Boolean, private val customBaseUrl: String?)
