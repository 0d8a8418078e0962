/*
 * Binds the shared single-item wrapper to one OtherEmailsDTO payload.
 */
package com.brivemex.sdk.api.services.user.response

import com.brivemex.sdk.api.common.ResponseItem

class OtherEmailsResponse : ResponseItem<OtherEmailsDTO>()
