/*
 * Hosts the messages screen by supplying a MessagesFragment as its list fragment.
 */
package com.dorrodor.installer.messages

import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainActivity

class MessagesActivity : ModelMainActivity(){
    override fun getListModelFragment() = MessagesFragment()
}
