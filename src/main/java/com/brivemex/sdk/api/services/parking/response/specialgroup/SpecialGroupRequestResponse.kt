/*
 * Binds the shared paginated-items wrapper to SpecialGroupRequestDTO entries.
 */
package com.brivemex.sdk.api.services.parking.response.specialgroup

import com.brivemex.sdk.api.common.ResponsePaginatedItems

class SpecialGroupRequestResponse : ResponsePaginatedItems<SpecialGroupRequestDTO>()
