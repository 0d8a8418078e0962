package com.brivemex.sdk.api.services.authentication.response

import com.brivemex.sdk.api.common.ResponseItem

/**
 * Same body as a login: the new tokens and their expiry in seconds.
 */
class RefreshTokenResponse : ResponseItem<LoginDTO>()
