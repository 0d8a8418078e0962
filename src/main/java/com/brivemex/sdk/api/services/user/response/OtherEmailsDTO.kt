/*
 * Holds a nullable list of other email addresses, which may also be empty.
 */
package com.brivemex.sdk.api.services.user.response

data class OtherEmailsDTO(
    val otherEmails: List<String>?
)
