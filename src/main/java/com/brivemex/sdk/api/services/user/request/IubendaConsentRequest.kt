/*
 * Request value bundling a list of consent proofs with user and role configuration ids.
 */
package com.brivemex.sdk.api.services.user.request

data class IubendaConsentRequest(
    val proofs: List<Proof>,
    val userId: String,
    val roleConfigurationId: String
) {
    /**
     * Secondary constructor that wraps one proof in a single-element list.
     */
    constructor(proof: Proof, userId: String, roleConfigurationId: String)
            : this(listOf(proof), userId, roleConfigurationId)

    data class Proof(
        val content: String,
        val form: String
    )
}
