/*
 * Types ResponseData so that data resolves to AccessPointConfigurationChangedData.
 */
package com.brivemex.sdk.api.websoket.response

class AccessPointConfigurationChangedResponse : ResponseData<AccessPointConfigurationChangedData>()
