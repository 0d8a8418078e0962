/*
 * Paginated-items wrapper of TransientCardDTO, the same element as TransientCardsListResponse.
 */
package com.brivemex.sdk.api.services.parking.response.transientcard

import com.brivemex.sdk.api.common.ResponsePaginatedItems

class MyJunglePassHistoryResponse : ResponsePaginatedItems<TransientCardDTO>()
