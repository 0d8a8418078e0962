/*
 * Items wrapper of VoucherDTO without pagination, unlike the paginated VouchersResponse.
 */
package com.brivemex.sdk.api.services.parking.response.voucher

import com.brivemex.sdk.api.common.ResponseItems

class VouchersResponseItems : ResponseItems<VoucherDTO>()
