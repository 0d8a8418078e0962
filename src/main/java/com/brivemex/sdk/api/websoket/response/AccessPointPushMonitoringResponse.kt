/*
 * ResponseData subclass that fixes its generic argument to AccessPointPushMonitoringData.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointPushMonitoringResponse :
    ResponseData<AccessPointPushMonitoringData>()
