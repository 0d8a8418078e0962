/*
 * Binds the shared single-item wrapper to one VoucherDTO.
 */
package com.brivemex.sdk.api.services.parking.response.voucher

import com.brivemex.sdk.api.common.ResponseItem

class VoucherResponse : ResponseItem<VoucherDTO>()
