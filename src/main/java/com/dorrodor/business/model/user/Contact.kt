/*
 * Immutable contact entry whose four fields are all required and non-null.
 */
package com.dorrodor.business.model.user

data class Contact(
    val title: String,
    val address: String,
    val email: String,
    val number: String
)
