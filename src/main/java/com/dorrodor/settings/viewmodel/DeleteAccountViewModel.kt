/*
 * Deletes the user account through the user service, with the given password and a null first
 * argument, and reports the result through the two callbacks.
 */
package com.dorrodor.settings.viewmodel

import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.utils.handleCall

class DeleteAccountViewModel {

    fun deleteUser(password: String?, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        handleCall(JWServicesFactory.userService.deleteUser(null, password),
            {
                onSuccess()
            },{ onError(it) })
    }

}
