/*
 * Paginated-items wrapper whose entries are untyped, declared as Any.
 */
package com.brivemex.sdk.api.services.user.response

import com.brivemex.sdk.api.common.ResponsePaginatedItems

class BlueBadgeRequestResponsePaginated : ResponsePaginatedItems<Any>()
