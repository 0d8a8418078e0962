/*
 * Hosts the home-assistant settings screen: reads the provider that start puts in the intent and
 * pushes a HomeAssistantSettingsFragment for it into the frame container.
 */
package com.dorrodor.settings.view

import android.content.Intent
import android.os.Bundle
import com.dorrodor.R
import com.dorrodor.business.model.homeassistant.Provider
import com.dorrodor.common.view.SCActivity

class HomeAssistantSettingsActivity : SCActivity() {

	override fun hasParentActivity(): Boolean = true

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.general_activity)
		// A missing extra makes this cast fail, so the activity should be opened through start.
		val provider = intent.getSerializableExtra(EXTRA_PROVIDER) as Provider
		pushFragment(HomeAssistantSettingsFragment.newInstance(provider), R.id.frame_container)

	}


	companion object {
		const val EXTRA_PROVIDER = "extraProvider"

		fun start(context: SCActivity, provider: Provider) {
			val intent = Intent(context, HomeAssistantSettingsActivity::class.java)
			intent.putExtra(EXTRA_PROVIDER, provider)
			context.startActivity(intent)
		}
	}

}
