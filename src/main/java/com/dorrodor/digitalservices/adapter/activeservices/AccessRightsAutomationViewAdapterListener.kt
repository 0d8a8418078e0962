/*
 * Row callbacks for deleting or renewing a device access right in the automation view.
 */
package com.dorrodor.digitalservices.adapter.activeservices

import com.dorrodor.business.model.digitalservice.AutomationViewDeviceAccessRight

interface AccessRightsAutomationViewAdapterListener {
    fun onDelete(item: AutomationViewDeviceAccessRight)
    fun onRenew(item: AutomationViewDeviceAccessRight)
}
