package com.dorrodor.business.model.installer

/**
 * Model for [ProviderConfiguration] retrieved from [Subsidiary]
 */
data class ProviderConfiguration(
    val payment: List<String>?
)
