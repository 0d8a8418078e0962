package com.brivemex.sdk.api.services.accessautomation.response.document

import com.brivemex.sdk.api.services.accessautomation.response.IdDTO

/**
 * Base of the documents and folders of the documentation, identified by id.
 */
open class CommonDocumentDTO : IdDTO()
