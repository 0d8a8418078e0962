/*
 * Types ResponseData so that data resolves to AccessPointNewIdData.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointNewIdResponse : ResponseData<AccessPointNewIdData>()
