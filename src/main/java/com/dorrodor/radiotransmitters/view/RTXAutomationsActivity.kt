/*
 * An activity whose list screen is an RTXAutomationsFragment, created new on each request.
 */
package com.dorrodor.radiotransmitters.view

import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainActivity

class RTXAutomationsActivity : ModelMainActivity() {
    public override fun getListModelFragment(): RTXAutomationsFragment = RTXAutomationsFragment()
}
