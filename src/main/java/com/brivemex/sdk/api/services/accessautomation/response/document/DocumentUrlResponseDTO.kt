package com.brivemex.sdk.api.services.accessautomation.response.document

import com.brivemex.sdk.api.common.ResponseItem

/**
 * Class that represents the response containing a single document URL item.
 * @see ResponseItem
 * @see DocumentUrlDTO
 */
class DocumentUrlResponseDTO : ResponseItem<DocumentUrlDTO>()
