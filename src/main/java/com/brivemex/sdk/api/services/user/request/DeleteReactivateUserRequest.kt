/*
 * Request value with a single password field that may be null.
 */
package com.brivemex.sdk.api.services.user.request

data class DeleteReactivateUserRequest(val password: String?)
