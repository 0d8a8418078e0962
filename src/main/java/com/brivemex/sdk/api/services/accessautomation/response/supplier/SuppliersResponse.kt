/*
 * Paginated envelope whose entries are typed as SupplierDTO records.
 */
package com.brivemex.sdk.api.services.accessautomation.response.supplier

import com.brivemex.sdk.api.common.ResponsePaginatedItems

class SuppliersResponse : ResponsePaginatedItems<SupplierDTO>()
