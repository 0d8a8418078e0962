package com.brivemex.sdk.api.services.parking.response.seasonal

/**
 * Contains general details about the account, such as the name of the association of
 * holders, the type of block applied to the parking(s) linked to the account.
 */

data class AccountReferenceDTO(
    /**
     * Identifier of the account
     */

    val id: String?,

    /**
     * Name for the account
     */

    val name: String?,

    /**
     * Number related with the account
     */

    val accountNumber: Int?,

    /**
     * Type of block applied to all inherited parkings from the host parking.
     * In the request, pre-blocking parkings have BlockType set to null
     */

    val blockType: BlockTypeDTO?

)
