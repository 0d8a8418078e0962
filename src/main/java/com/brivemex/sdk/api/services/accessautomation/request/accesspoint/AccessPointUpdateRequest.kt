/*
 * Describes an update: board and accessories, each as type plus version, and whether to skip
 * end-user notification.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

data class AccessPointUpdateRequest(
        val doNotNotifyEnduser: Boolean,
        val board: Item?,
        val accessories: List<Item>?
) {
    class Item {
        var type: String? = null
        var version: String? = null
    }
}
