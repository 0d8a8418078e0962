/*
 * Types ResponseData so that data resolves to DeviceCleanWhitelistResultData.
 */
package com.brivemex.sdk.api.websoket.response

class DeviceCleanWhitelistResponse : ResponseData<DeviceCleanWhitelistResultData>()
