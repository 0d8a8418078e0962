/*
 * Hosts the user-emails fragment inside a swipe-to-refresh container and exposes that container
 * through public methods that enable it, show or hide its spinner, and set its refresh listener.
 * onCreate must inflate the layout before the container is looked up, then hands the lazily built
 * provider to the fragment. The activity attaches no refresh listener of its own but clears
 * whichever one was set when it is destroyed.
 */
package com.dorrodor.settings.view

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorrodor.R
import com.dorrodor.common.view.SCActivity
import com.dorrodor.settings.model.UserProvider
import com.dorrodor.utils.SCColor

class EditUserEmailActivity : SCActivity() {

	/**
	 * Built on first access with the application context, so the provider is given that context
	 * rather than the activity.
	 */
	private val userProvider : UserProvider by lazy {
		UserProvider(applicationContext)
	}

	// SwipeRefreshLayout
	private lateinit var swipeContainer : SwipeRefreshLayout

	/////////////////////////////////////////////////////////////////
	/// Override methods
	///
	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.edit_user_email_activity)

		// This lookup only works after setContentView has inflated the layout, and the public UI
		// functions read this lateinit field, so calling them before onCreate throws.
		this.swipeContainer = this.findViewById(R.ViewIds.swipe_to_refresh_user)
		this.swipeContainer.setColorSchemeColors(SCColor.scPrimary.get())

		pushFragment(UserEmailsFragment.newInstance(this.userProvider), R.ViewIds.frame_container)
	}

	override fun onDestroy() {
		super.onDestroy()

		// Drops any listener set through setOnRefreshListener so the container stops referencing
		// it once the activity is gone.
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

	fun setOnRefreshListener(listener : SwipeRefreshLayout.OnRefreshListener?) {
		this.swipeContainer.setOnRefreshListener(listener)
	}
}
