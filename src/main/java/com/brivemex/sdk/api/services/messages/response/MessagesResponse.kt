/*
 * Types a single-item response whose one item is a MessagesDTO.
 */
package com.brivemex.sdk.api.services.messages.response

import com.brivemex.sdk.api.common.ResponseItem

class MessagesResponse : ResponseItem<MessagesDTO>()
