package com.brivemex.sdk.api.services.authentication.response

/**
 * Dates on which each consent was given; isValid is false when the consents must be asked again.
 */
class AgreementDTO {
    var termsAndConditions: String? = null
    var privacyPolicyPP: String? = null
    var necessaryDataPP: String? = null
    var usefulDataPP: String? = null
    var commercialDataPP: String? = null
    var isValid: Boolean? = null
}
