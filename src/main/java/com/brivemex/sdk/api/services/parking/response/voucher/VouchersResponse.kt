/*
 * Paginated-items wrapper of VoucherDTO; VouchersResponseItems holds the same without pagination.
 */
package com.brivemex.sdk.api.services.parking.response.voucher

import com.brivemex.sdk.api.common.ResponsePaginatedItems

class VouchersResponse : ResponsePaginatedItems<VoucherDTO>()
