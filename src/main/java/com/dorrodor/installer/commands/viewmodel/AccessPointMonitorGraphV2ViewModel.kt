/*
 * Adds nothing to the common graph view model; the presentation data passes straight through.
 */
package com.dorrodor.installer.commands.viewmodel

import com.dorrodor.installer.commands.PresentationData

class AccessPointMonitorGraphV2ViewModel(presentationData: List<PresentationData>): AccessPointCommonGraphV2ViewModel(presentationData) {
}
