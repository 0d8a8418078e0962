/*
 * A paginated list of NotificationItemDTO entries, using the shared paginated response type.
 */
package com.brivemex.sdk.api.services.user.response

import com.brivemex.sdk.api.common.ResponsePaginatedItems

class NotificationsResponse : ResponsePaginatedItems<NotificationItemDTO>()
