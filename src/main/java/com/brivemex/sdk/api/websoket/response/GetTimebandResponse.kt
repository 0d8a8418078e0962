/*
 * Fixes ResponseData's type argument to GetTimebandResultData, giving a non-generic class to name
 * as a type.
 */
package com.brivemex.sdk.api.websoket.response

class GetTimebandResponse : ResponseData<GetTimebandResultData>()
