/*
 * Serves as an open base for product models, with a service type, zero-started counters per state
 * and substatus, and empty variant and item lists.
 */
package com.dorrodor.business.model.digitalservice

import com.dorrodor.business.model.SCGenericModel

open class SCProductCommon : SCGenericModel() {

    var type: SCServiceType? = null
    var qty = 0
    var qtyNew = 0
    var qtyPending = 0
    var qtyActive = 0
    var qtyOnGoing = 0
    var qtyOnGoingAssignable = 0
    var qtyPendingActivation = 0
    var qtySubstatusValid = 0
    var qtySubstatusGraceTime = 0
    var qtySubstatusExpiring = 0
    var qtySubstatusExpired = 0
    var variant = listOf<SCProductVariant>()
    var items = listOf<SCProductItem>()
}
