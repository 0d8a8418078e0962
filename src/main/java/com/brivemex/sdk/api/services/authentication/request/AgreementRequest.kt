package com.brivemex.sdk.api.services.authentication.request

/**
 * Consent dates sent to the server; a null field is a consent not given.
 */
class AgreementRequest {
    var termsAndConditions: String? = null
    var privacyPolicyPP: String? = null
    var necessaryDataPP: String? = null
    var usefulDataPP: String? = null
    var commercialDataPP: String? = null
}
