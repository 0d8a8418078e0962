/*
 * Contract for fragments whose UI can be asked to redraw itself.
 */
package com.dorrodor.timeband.edit_timeband

interface TimerProfileBaseFragment {
	fun refreshUI()
}
