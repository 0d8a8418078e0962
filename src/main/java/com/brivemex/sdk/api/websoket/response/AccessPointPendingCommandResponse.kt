/*
 * ResponseData subclass that fixes its generic argument to AccessPointPendingCommandData.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointPendingCommandResponse :
    ResponseData<AccessPointPendingCommandData>()
