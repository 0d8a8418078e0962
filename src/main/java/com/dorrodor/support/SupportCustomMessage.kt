/*
 * Support chat message state; it counts as sent once messageSent is non-null, and sentError is
 * tracked separately.
 */
package com.dorrodor.support

import com.talsavex.androidsdk.message.Message
import org.joda.time.DateTime

class SupportCustomMessage(
  var webexMessage: Message? = null,
  var messageSent: String? = null,
  var sentDate: DateTime? = null
) {
  var sentError: Boolean = false

  fun isSent() = messageSent != null
}
