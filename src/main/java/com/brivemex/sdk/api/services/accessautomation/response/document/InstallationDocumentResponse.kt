/*
 * ResponsePaginatedItems envelope whose entries are typed as InstallationDocumentDTO records.
 */
package com.brivemex.sdk.api.services.accessautomation.response.document

import com.brivemex.sdk.api.common.ResponsePaginatedItems

class InstallationDocumentResponse : ResponsePaginatedItems<InstallationDocumentDTO>()
