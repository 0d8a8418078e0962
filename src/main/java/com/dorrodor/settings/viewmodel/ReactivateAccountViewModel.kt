/*
 * Reactivates the user account through the user service with the given password and passes the
 * outcome to the success or error callback.
 */
package com.dorrodor.settings.viewmodel

import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.utils.handleCall

class ReactivateAccountViewModel {

    fun reactivateAccount(password: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        handleCall(JWServicesFactory.userService.reactivateAccount(password = password),
            {
                onSuccess()
            },{ onError(it) })
    }

}
