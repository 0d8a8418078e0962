/*
 * Types ResponseData so that data resolves to AccessPointParameterChangedData.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointParameterChangedResponse : ResponseData<AccessPointParameterChangedData>()
