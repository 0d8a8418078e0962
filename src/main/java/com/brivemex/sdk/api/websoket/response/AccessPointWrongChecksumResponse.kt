/*
 * Types ResponseData so that data resolves to AccessPointWrongChecksumData.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointWrongChecksumResponse : ResponseData<AccessPointWrongChecksumData>()
