/*
 * A single callback that receives the automation view access right the user picked.
 */
package com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser

import com.dorrodor.business.model.digitalservice.AutomationViewAccessRight

interface AutomationViewAccessRightSelectionListener {
    fun onAutomationViewAccessRightSelected(automationViewAccessRight: AutomationViewAccessRight)
}
