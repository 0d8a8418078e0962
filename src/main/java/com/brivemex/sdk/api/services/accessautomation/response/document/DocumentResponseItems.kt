package com.brivemex.sdk.api.services.accessautomation.response.document

import com.brivemex.sdk.api.common.ResponsePaginatedItems

/**
 * Class that represents the response for the documents of a folder.
 * @see ResponsePaginatedItems
 * @see FolderGroupDTO
 */
class DocumentResponseItems : ResponsePaginatedItems<FolderGroupDTO>()
