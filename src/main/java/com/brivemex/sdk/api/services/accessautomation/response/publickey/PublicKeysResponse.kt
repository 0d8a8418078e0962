/*
 * Types the ResponsePaginatedItems envelope so each entry of a page is a PublicKeyDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.publickey

import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.response.publickey.model.PublicKeyDTO

class PublicKeysResponse : ResponsePaginatedItems<PublicKeyDTO>()
