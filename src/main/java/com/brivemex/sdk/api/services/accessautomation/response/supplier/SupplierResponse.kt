/*
 * ResponseItem envelope whose single item is typed as a SupplierDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.supplier

import com.brivemex.sdk.api.common.ResponseItem

class SupplierResponse : ResponseItem<SupplierDTO>()
