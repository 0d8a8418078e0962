/*
 * Adds nothing to the generic access point filter view model behaviour.
 */
package com.dorrodor.warranty.view

import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel

class WarrantiesViewModel : ModelFiltersViewModel<AccessPoint>() {

}
