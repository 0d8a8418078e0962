/*
 * ResponseData subclass that fixes its generic argument to AccessPointRTXData.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointRTXResponse : ResponseData<AccessPointRTXData>()
