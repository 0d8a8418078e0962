/*
 * Declares two counter callbacks, each receiving the product whose first or second counter was
 * pressed.
 */
package com.dorrodor.digitalservices.view.common

import com.dorrodor.business.model.digitalservice.SCProductCommon

interface BusinessServiceCounterActionListener {
    fun onFirstCounterPressed(businessItemCommon: SCProductCommon)
    fun onSecondCounterPressed(businessItemCommon: SCProductCommon)
}
