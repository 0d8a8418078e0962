/*
 * Open signup body, so that SignupWithSN can add its provider fields. agreement nests the consent
 * dates, and a null date means that consent was not given.
 */
package com.brivemex.sdk.api.services.authentication.request

open class Signup {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var password: String? = null
    var country: String? = null
    var countryConfig: String? = null
    var language: String? = null
    var agreement: AgreementRequest? = null
}
