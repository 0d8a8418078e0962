/*
 * Pairs an email address string with its primary or secondary type.
 */
package com.dorrodor.settings.model

data class Email(
    val email: String,
    val type: EmailType
)
