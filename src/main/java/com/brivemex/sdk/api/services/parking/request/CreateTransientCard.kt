package com.brivemex.sdk.api.services.parking.request

/**
 * A ticket read from a parking, to be registered as a transient card.
 */
data class CreateTransientCard(
    val installationCode: String?,
    val ticketIdentifier: String?,
    val mediaType: String?,
    val reference: String?,
    val creationDate: String?,
    val creationDateGmtInMillis: Long,
    val timeToExitInMinutes: Int?,
    val binaryData: ByteArray?
)
