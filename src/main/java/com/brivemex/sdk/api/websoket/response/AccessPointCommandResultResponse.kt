/*
 * Types ResponseData so that data resolves to AccessPointCommandResultData.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointCommandResultResponse : ResponseData<AccessPointCommandResultData>()
