/*
 * Row callbacks for deleting or renewing an access right in the user view.
 */
package com.dorrodor.digitalservices.adapter.activeservices

import com.dorrodor.business.model.digitalservice.UserViewAccessRight

interface AccessRightsUserViewAdapterListener {
    fun onDelete(item: UserViewAccessRight)
    fun onRenew(item: UserViewAccessRight)
}
