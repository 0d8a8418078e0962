/*
 * Types ResponseData so that data resolves to AccessPointData.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointResponse : ResponseData<AccessPointData>()
