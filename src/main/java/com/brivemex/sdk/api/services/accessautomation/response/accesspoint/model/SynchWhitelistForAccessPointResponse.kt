package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.services.accessautomation.response.device.model.UuidmAndPublicKeyDTO

/**
 * Every uuidm and public key the access point whitelist must hold.
 */
class SynchWhitelistForAccessPointResponse : ResponseItems<UuidmAndPublicKeyDTO>()
