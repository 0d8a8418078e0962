/*
 * Validates IP address input for HeaderAndEditTextView by passing each value to
 * SCUtils.isIPAddressValid.
 */
package com.dorrodor.networksetup.viewmodel

import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.utils.SCUtils

class IPAddressValidationListener : HeaderAndEditTextView.ValidationListener {
    override fun isValid(value: String): Boolean {
        return SCUtils.isIPAddressValid(value)
    }

    override fun onShowValidationRules() {

    }
}
