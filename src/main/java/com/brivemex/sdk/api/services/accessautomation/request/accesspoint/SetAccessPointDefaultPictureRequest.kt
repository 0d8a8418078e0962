/*
 * Request body holding one int index, used to choose the default picture.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

data class SetAccessPointDefaultPictureRequest(
    val index: Int
)
