/*
 * Types the ResponseItem envelope so its single item deserializes as a PublicKeyDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.publickey

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.publickey.model.PublicKeyDTO

class PublicKeyResponse : ResponseItem<PublicKeyDTO>()
