/*
 * Supplies a new TimerProfilesArchiveFragment whenever the base activity asks for its list-model
 * fragment.
 */
package com.dorrodor.timeband

import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainActivity

class TimerProfilesArchiveActivity : ModelMainActivity() {
    override fun getListModelFragment(): TimerProfilesArchiveFragment = TimerProfilesArchiveFragment()
}
