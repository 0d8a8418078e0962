/*
 * Wraps a single NotificationItemDTO in the shared ResponseItem response shape.
 */
package com.brivemex.sdk.api.services.user.response

import com.brivemex.sdk.api.common.ResponseItem

class NotificationResponse : ResponseItem<NotificationItemDTO>()
