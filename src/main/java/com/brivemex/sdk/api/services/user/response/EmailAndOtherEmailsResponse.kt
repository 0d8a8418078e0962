package com.brivemex.sdk.api.services.user.response

import com.brivemex.sdk.api.common.ResponseItem

/**
 * The primary email after a change, with the secondary ones.
 */
class EmailAndOtherEmailsResponse : ResponseItem<EmailAndOtherEmailsResponse.EmailAndOtherEmailsDTO>() {
    data class EmailAndOtherEmailsDTO(
        val email: String?,
        val otherEmails: List<String>?
    )
}
