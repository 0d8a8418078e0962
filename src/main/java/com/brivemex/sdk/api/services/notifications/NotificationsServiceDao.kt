/*
 * Contract for token registration that NotificationsService implements; callers may omit mobileId,
 * which then defaults to null.
 */
package com.brivemex.sdk.api.services.notifications

import com.brivemex.sdk.api.common.Response
import io.reactivex.rxjava3.core.Single

interface NotificationsServiceDao {
    fun register (token: String, mobileId: String? = null): Single<Response>
}
