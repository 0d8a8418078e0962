/*
 * Password login body; its fields start null and are filled in before sending.
 */
package com.brivemex.sdk.api.services.authentication.request

class Login {
    var identifier: String? = null
    var password: String? = null
    var deviceUUID: String? = null
}
