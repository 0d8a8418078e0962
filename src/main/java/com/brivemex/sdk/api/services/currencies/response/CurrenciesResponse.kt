package com.brivemex.sdk.api.services.currencies.response

import com.brivemex.sdk.api.common.ResponseItems

/**
 * Currency codes the server knows.
 */
class CurrenciesResponse : ResponseItems<String>()
