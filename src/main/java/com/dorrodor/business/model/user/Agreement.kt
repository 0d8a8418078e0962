/*
 * Serializable holder of five nullable agreement fields and an isValid flag that starts false.
 */
package com.dorrodor.business.model.user

import java.io.Serializable

class Agreement : Serializable {
    var termsAndConditions: String? = null
    var privacyPolicyPP: String? = null
    var necessaryDataPP: String? = null
    var usefulDataPP: String? = null
    var commercialDataPP: String? = null

    var isValid: Boolean = false;
}
