/*
 * Takes message lists as a function, plus access-point lookup results, which may be null.
 */
package com.dorrodor.installer.messages.list.listener

import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.messages.Message

interface MessagesListener : (List<Message>) -> Unit {
    fun onAccessPoint(accessPoint: AccessPoint?)
}
