/*
 * Subclass of ResponseItem that only fixes its type parameter to EvalBlockedFlagForFirmwareDTO and
 * adds no members.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.EvalBlockedFlagForFirmwareDTO

class EvalBlockedFlagForFirmwareResponse : ResponseItem<EvalBlockedFlagForFirmwareDTO>()
