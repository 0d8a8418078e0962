/*
 * Request body with a card nickname and whether it becomes the default.
 */
package com.brivemex.sdk.api.services.user.request

data class UpdateCreditCard(
    val nickname: String?,
    val isDefault: Boolean
)
