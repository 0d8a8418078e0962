/*
 * Single-item wrapper whose nested payload holds one nullable picture string.
 */
package com.brivemex.sdk.api.services.user.response

import com.brivemex.sdk.api.common.ResponseItem

class ProfilePictureResponse : ResponseItem<ProfilePictureResponse.ProfilePictureDTO>() {
    data class ProfilePictureDTO(
        val picture: String?
    )
}
