package com.brivemex.sdk.api.services.authentication.request

/**
 * A signup carrying the social network's token; password may be null.
 */
class SignupWithSN : Signup() {
    var identifier: String? = null
    var provider: SNProvider? = null
    var providerToken: String? = null
    var providerTokenSecret: String? = null
}
