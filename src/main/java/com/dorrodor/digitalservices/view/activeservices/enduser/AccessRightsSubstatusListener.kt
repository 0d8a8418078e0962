/*
 * Notifies that the service substatus filter changed, and whether to reload now.
 */
package com.dorrodor.digitalservices.view.activeservices.enduser

import com.dorrodor.business.model.digitalservice.ServiceSubStatus

interface AccessRightsSubstatusListener {
  fun onSubstatusChanged(substatus: ServiceSubStatus?, reload: Boolean)
}
