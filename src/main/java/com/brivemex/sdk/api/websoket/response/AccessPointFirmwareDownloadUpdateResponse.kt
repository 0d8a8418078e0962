/*
 * Types ResponseData so that data resolves to AccessPointFirmwareDownloadUpdateData.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointFirmwareDownloadUpdateResponse : ResponseData<AccessPointFirmwareDownloadUpdateData>()
