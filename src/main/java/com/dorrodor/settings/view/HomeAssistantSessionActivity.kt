/*
 * Shows sessions for a home-assistant provider inside a swipe-to-refresh container. start packs a
 * provider and a list of HomeAssistant items into intent extras, and onCreate reads them back
 * under the same keys and passes them to a session fragment pushed into the frame container. The
 * container must be found after the layout is inflated, and its state is exposed through public
 * methods that toggle it, show its spinner, report whether it is refreshing and set its listener.
 * The listener is cleared on destroy.
 */
package com.dorrodor.settings.view

import android.content.Intent
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorrodor.R
import com.dorrodor.business.model.homeassistant.HomeAssistant
import com.dorrodor.business.model.homeassistant.Provider
import com.dorrodor.common.view.SCActivity
import com.dorrodor.utils.SCColor

class HomeAssistantSessionActivity : SCActivity() {

	private lateinit var swipeContainer : SwipeRefreshLayout

	/////////////////////////////////////////////////////////////////
	/// Override methods
	///
	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.home_assistant_sessions_activity)

		this.swipeContainer = this.findViewById(R.ViewIds.swipe_to_refresh_sessions)
		this.swipeContainer.setColorSchemeColors(SCColor.scPrimary.get())

		// Both extras are read and cast without checks, so starting this activity without them,
		// rather than through start, throws here.
		val homeAssistant =  this.intent.getSerializableExtra(EXTRA_PROVIDER) as Provider
		val homeAssistantList = this.intent.getSerializableExtra(EXTRA_ARRAY) as Array<HomeAssistant>
		this.pushFragment(
				HomeAssistantSessionFragment.newInstance(homeAssistant, homeAssistantList),
		                  R.ViewIds.frame_container)
	}

	override fun onDestroy() {
		super.onDestroy()

		this.swipeContainer.setOnRefreshListener(null)
	}

	override fun hasParentActivity() : Boolean {
		return true
	}

	/////////////////////////////////////////////////////////////////
	/// UI functions
	///
	fun enableSwipeRefresh(enabled : Boolean) {
		this.swipeContainer.isEnabled = enabled
	}

	fun setSwipeRefreshing(refreshing : Boolean) {
		this.swipeContainer.isRefreshing = refreshing
	}

	/**
	 * Reports the container's current state, which either setSwipeRefreshing or a user swipe may
	 * have changed.
	 */
	fun isSwipeRefreshing() : Boolean {
		return this.swipeContainer.isRefreshing
	}

	fun setOnRefreshListener(listener : SwipeRefreshLayout.OnRefreshListener?) {
		this.swipeContainer.setOnRefreshListener(listener)
	}

	companion object {

		///////////////////////////////////////////////////////////////
		/// Constants
		///
		const val EXTRA_PROVIDER = "extraProvider"

		const val EXTRA_ARRAY = "extraArray"

		/////////////////////////////////////////////////////////////////
		/// Global statics
		///
		fun start(context : SCActivity,
		          provider : Provider,
		          homeAssistantList : List<HomeAssistant>) {
			// The context must be an SCActivity, and it is used both to build the intent and to
			// launch the activity.
			val intent = Intent(context, HomeAssistantSessionActivity::class.java)
			// The list is stored as a typed array, which onCreate reads back with
			// getSerializableExtra and casts to Array<HomeAssistant>.
			intent.putExtra(EXTRA_ARRAY, homeAssistantList.toTypedArray())
			intent.putExtra(EXTRA_PROVIDER, provider)
			context.startActivity(intent)
		}
	}
}
