/*
 * Fixes ResponseData's type argument to RadioChangedData, giving a non-generic class to name as a
 * type.
 */
package com.brivemex.sdk.api.websoket.response

class RadioChangedResponse : ResponseData<RadioChangedData>()
