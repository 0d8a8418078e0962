package com.brivemex.sdk.api.services.authentication.request

/**
 * Login with a social network token instead of a password.
 */
class LoginWithSN {
    var provider: SNProvider? = null
    var providerToken: String? = null
    var providerTokenSecret: String? = null
    var identifier: String? = null
    var email: String? = null
}
