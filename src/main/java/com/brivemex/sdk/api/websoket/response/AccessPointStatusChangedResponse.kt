/*
 * Types ResponseData so that data resolves to AccessPointStatusChangedData.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointStatusChangedResponse : ResponseData<AccessPointStatusChangedData>()
