/*
 * Binds the shared items wrapper to SpecialGroupDocumentDTO entries, without pagination.
 */
package com.brivemex.sdk.api.services.parking.response.specialgroup

import com.brivemex.sdk.api.common.ResponseItems

class SpecialGroupResponse : ResponseItems<SpecialGroupDocumentDTO>()
