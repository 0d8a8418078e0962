/*
 * Shows a preference screen of home-assistant sessions for one provider, built from the session
 * array in the fragment arguments and handed to a presenter. When the view is created, it shows a
 * progress dialog and asks the presenter for an update. The presenter answers through
 * reloadSessions, which rebuilds the current-session group and the other-sessions group and then
 * hides the dialog. Tapping a session card or the end-all button asks for confirmation and then
 * calls the presenter's delete methods. Their results come back through deleteSingleSession and
 * deleteAllSessionCallback, which may trim the presenter's array and run the update path again.
 */
package com.dorrodor.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceScreen
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.model.homeassistant.HomeAssistant
import com.dorrodor.business.model.homeassistant.Provider
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericSettingsFragment
import com.dorrodor.settings.HomeAssistantSessionsContract
import com.dorrodor.settings.presenter.HomeAssistantSessionPresenter
import org.joda.time.DateTime

class HomeAssistantSessionFragment : SCGenericSettingsFragment(), HomeAssistantSessionsContract.View {

	/**
	 * Built on first access from the array in the arguments, so the arguments must already hold
	 * EXTRA_ARRAY (as newInstance sets it); a missing array makes the cast fail.
	 */
	private val presenter: HomeAssistantSessionPresenter by lazy {
		val array = arguments?.get(EXTRA_ARRAY) as Array<HomeAssistant>
		HomeAssistantSessionPresenter(this, array)
	}

	override fun getTitle(): String
		{
			// A missing or unlisted provider gives an empty name, which is still substituted into
			// the title template as "name".
			val nameProvider = when (arguments?.get(EXTRA_PROVIDER) as Provider?) {
				Provider.GOOGLE_HOME_ASSISTANT -> JWLocalizer.get(R.string.account_thirdPartyManagement_googleHomeAssistant, activity)
				Provider.ALEXA_HOME_ASSISTANT -> JWLocalizer.get(R.string.account_thirdPartyManagement_alexaHomeAssistant, activity)
				Provider.GOOGLE_ACTIONS -> JWLocalizer.get(R.string.account_thirdPartyManagement_googleActions, activity)
				else -> ""
			}
			return JWLocalizer.get(R.string.account_thirdPartyManagement_session_title, activity, mapOf("name" to nameProvider))
		}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = super.onCreateView(inflater, container, savedInstanceState)

		(view.findViewById<View>(android.R.id.list) as? ListView)?.run {
			setPadding(0, 0, 0, 0)
			divider = null
			dividerHeight = 0
		}

		(activity as SCActivity).showProgressDialog()
		// The progress dialog shown just before is hidden later, by reloadSessions or
		// stopSwipeRefreshLoader, once the presenter answers.
		view.visibility = View.VISIBLE
		presenter.updateHomeAssistantSession()
		return view
	}

	/**
	 * On success, pressing OK finishes the activity. On failure, OK drops the sessions in
	 * listToRemove from the presenter's array and requests a fresh update.
	 */
	override fun deleteAllSessionCallback(allSessionDelete: Boolean, listToRemove: List<HomeAssistant>) {
		(activity as SCActivity).hideProgressDialog()
		if (allSessionDelete) {
			(activity as SCActivity).showOkAlertDialog(R.string.account_thirdPartyManagement_deleteAllSessions_success,
				R.string.generic_success,
				object : SCActivity.DialogCallBack {
					override fun dialogCallBackPositive() {
						activity?.finish()
					}

					override fun dialogCallBackNegative() = Unit
				}, false)
		} else {
			(activity as SCActivity).showOkAlertDialog(R.string.account_thirdPartyManagement_deleteAllSessions_error,
				R.string.generic_warning,
				object : SCActivity.DialogCallBack {
					override fun dialogCallBackPositive() {
						// For example, three sessions with one of them in listToRemove leave an
						// array of two, which the update then redraws.
						val list = presenter.homeAssistantList.toMutableList()
						list.removeAll(listToRemove)
						presenter.homeAssistantList = list.toTypedArray()
						presenter.updateHomeAssistantSession()
					}

					override fun dialogCallBackNegative() = Unit
				}, false)
		}
	}

	/**
	 * If the list held exactly one session, none remain, so the user is told and OK finishes the
	 * activity; otherwise the removed item is taken out of the presenter's array and the list is
	 * refreshed. On failure, a non-empty errorMessage is shown as is, and a generic error is shown
	 * otherwise.
	 */
	override fun deleteSingleSession(sessionDeleted: Boolean, itemToRemove: HomeAssistant?, errorMessage: String?) {
		(activity as SCActivity).hideProgressDialog()
		if (sessionDeleted) {
			if (presenter.homeAssistantList.size == 1) {
				(activity as SCActivity).showOkAlertDialog(R.string.account_thirdPartyManagement_session_empty,
					R.string.generic_success,
					object : SCActivity.DialogCallBack {
						override fun dialogCallBackPositive() {
							activity?.finish()
						}

						override fun dialogCallBackNegative() = Unit
					}, false)
			} else {
				val list = presenter.homeAssistantList.toMutableList()
				// Removes only the first entry equal to itemToRemove; if nothing matches, the
				// array is rebuilt unchanged.
				list.remove(itemToRemove)
				presenter.homeAssistantList = list.toTypedArray()
				presenter.updateHomeAssistantSession()
			}
		} else {
			if (!errorMessage.isNullOrEmpty()) {
				(activity as SCActivity).showOkAlertDialog(errorMessage, JWLocalizer.get(R.string.generic_warning, activity))
			} else {
				(activity as SCActivity).showOkAlertDialog(R.string.error_generic_message, R.string.generic_warning)
			}
		}
	}

	/**
	 * Fills the "activity_session_group" category with one card per active session. The category
	 * is created on first use and cleared on later calls, so repeated reloads do not duplicate
	 * cards.
	 */
	private fun initActiveSessions() {
		// Create the other-sessions category if missing, otherwise clear it
		val category = findPreference<PreferenceScreen>("sessions_preference_screen") !!

		val otherSessionsGroup = if (category.findPreference<Preference>("activity_session_group") == null) {
			PreferenceCategory(requireContext()).apply {
				key = "activity_session_group"
				layoutResource = R.layout.preference_category_layout
				title = getLocalized(R.string.account_thirdPartyManagement_otherSessions)
				category.addPreference(this)
			}
		} else {
			val group = category.findPreference<PreferenceCategory>("activity_session_group")
			group !!.removeAll()
			group
		}
		val activeSessions = presenter.getActiveSessions()
		if (!activeSessions.isNullOrEmpty()) {

			activeSessions.forEach { item ->
				val currentSession = SessionPreference(activity)
				initLayoutSessionCard(currentSession, item)
				otherSessionsGroup.addPreference(currentSession)
			}
		} else {
			// With no active sessions the category is detached, so the next reload finds it
			// missing and builds it again.
			category.removePreference(otherSessionsGroup)
		}
	}

	/**
	 * The presenter calls this after an update. The current-session group is rebuilt before the
	 * other sessions, the view is made visible if it was hidden, and the progress dialog is
	 * closed. visibility decides whether the current session card and heading appear.
	 */
	override fun reloadSessions(visibility: Boolean) {

		initCurrentSession(visibility)
		initActiveSessions()

		if (view?.visibility == View.INVISIBLE) {
			view?.visibility = View.VISIBLE
		}
		(activity as SCActivity).hideProgressDialog()
	}


	/**
	 * Clears "current_session_group" on each call. When isVisible is true, the group gets its
	 * heading, a card for the presenter's current session, and then the end-all button. When it is
	 * false, the title is emptied and the group holds only the end-all button. Both branches build
	 * the same button, which asks for confirmation and then calls deleteAllSessions behind a
	 * progress dialog.
	 */
	private fun initCurrentSession(isVisible: Boolean) {
		val currentSessionGroup: PreferenceCategory?

		if (isVisible) {
			currentSessionGroup = findPreference("current_session_group")
			currentSessionGroup?.let { it.title = getLocalized(R.string.account_thirdPartyManagement_mySessions) }
			currentSessionGroup?.let { it.removeAll() }
			val currentSession = SessionPreference(activity)
			presenter.getCurrentSession()?.let {
				initLayoutSessionCard(currentSession, it)
			}
			currentSession.isSelectable = true
			if (isVisible) {
				currentSessionGroup?.addPreference(currentSession)
			}

			//End all button
			if (isVisible) {
				val endAllPreference = Preference(requireContext())
				endAllPreference.setLayoutResource(R.layout.sessions_end_all)
				endAllPreference.title = getLocalized(R.string.account_thirdPartyManagement_deleteAllSessions)
				endAllPreference.isVisible = true
				endAllPreference.setOnPreferenceClickListener {
					val title = getLocalized(R.string.generic_warning)

					val msg = getLocalized(R.string.account_thirdPartyManagement_deleteAllSessions_message)

					showYesNoAlertDialog(title, msg) {
						(activity as SCActivity).showProgressDialog()
						presenter.deleteAllSessions()
					}
					true
				}
				currentSessionGroup?.addPreference(endAllPreference)
			}
		} else {
			currentSessionGroup = findPreference("current_session_group")
			currentSessionGroup?.let { it.title = "" }
			currentSessionGroup?.let { it.removeAll() }
			//End all button
			val endAllPreference = Preference(requireContext())
			endAllPreference.setLayoutResource(R.layout.sessions_end_all)
			endAllPreference.title = getLocalized(R.string.account_thirdPartyManagement_deleteAllSessions)
			endAllPreference.isVisible = true
			endAllPreference.setOnPreferenceClickListener {
				val title = getLocalized(R.string.generic_warning)
				val msg = getLocalized(R.string.account_thirdPartyManagement_deleteAllSessions_message)

				showYesNoAlertDialog(title, msg) {
					(activity as SCActivity).showProgressDialog()
					presenter.deleteAllSessions()
				}
				true
			}
			currentSessionGroup?.addPreference(endAllPreference)
		}
	}

	/**
	 * The summary reads "never used" when lastUsage is null or empty; otherwise it shows the
	 * localized last-usage date. Clicking the card asks for confirmation and then calls
	 * deleteSession for this item, and the result arrives in deleteSingleSession.
	 */
	private fun initLayoutSessionCard(currentSession: SessionPreference, item: HomeAssistant) {
		currentSession.title = item.mobileName
		if (item.lastUsage.isNullOrEmpty()) {
			currentSession.summary = JWLocalizer.get(
				R.string.account_thirdPartyManagement_session_neverUsed, activity
			)
		} else {
			// The string is parsed by the Joda DateTime constructor, which expects ISO 8601 text
			// and throws on anything else.
			val lastUsage = DateTime(item.lastUsage).getLocalizedDateTime(requireActivity())

			currentSession.summary = JWLocalizer.get(
				R.string.account_thirdPartyManagement_session_lastUsage, activity,
				mapOf("lastUsageTimestamp" to lastUsage)
			)
		}
		currentSession.setSubSummaryVisibility(false)
		currentSession.setDateVisibility(false)

		currentSession.setOnPreferenceClickListener {
			val title = JWLocalizer.get(R.string.generic_warning, activity)
			val msg = JWLocalizer.get(R.string.account_thirdPartyManagement_deleteMessage, activity)

			showYesNoAlertDialog(title, msg) {
				(activity as SCActivity).showProgressDialog()
				presenter.deleteSession(item)
			}
			true
		}
	}

	/**
	 * Swipe-to-refresh is disabled only when the host is HomeAssistantSessionActivity.
	 * R.xml.sessions must supply the "sessions_preference_screen" and "current_session_group" keys
	 * looked up later.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		(activity as? HomeAssistantSessionActivity)?.enableSwipeRefresh(false)
		addPreferencesFromResource(R.xml.sessions)
		setHasOptionsMenu(false)
	}

	/**
	 * Acts only when the host is HomeAssistantSessionActivity; otherwise neither the dialog nor
	 * the refresh indicator is touched.
	 */
	override fun stopSwipeRefreshLoader() {
		(activity as? HomeAssistantSessionActivity)?.apply {
			hideProgressDialog()
			setSwipeRefreshing(false)
		}
	}

	companion object {
		const val EXTRA_ARRAY = "extraArray"
		const val EXTRA_PROVIDER = "extraProvider"

		/**
		 * The array and provider are stored as serializable arguments, which the lazy presenter
		 * and getTitle read back.
		 */
		fun newInstance(provider: Provider, homeAssistantList: Array<HomeAssistant>): HomeAssistantSessionFragment {
			val fragment = HomeAssistantSessionFragment()
			val args = Bundle()
			args.putSerializable(EXTRA_ARRAY, homeAssistantList)
			args.putSerializable(EXTRA_PROVIDER, provider)
			fragment.arguments = args
			return fragment
		}

	}

	/**
	 * The yes callback runs before the dialog is dismissed; cancel only dismisses it.
	 */
	private fun showYesNoAlertDialog(title: String, message: String, yesListener: () -> Unit) {
		val dialogBuilder = AlertDialog.Builder(requireActivity())

		dialogBuilder.setTitle(title)
		dialogBuilder.setMessage(message)

		dialogBuilder.setPositiveButton(getLocalized(R.string.generic_ok)) { dialog, _ ->
			yesListener()
			dialog.dismiss()
		}


		dialogBuilder.setNegativeButton(getLocalized(R.string.generic_cancel)) { dialog, _ ->
			dialog.dismiss()
		}

		dialogBuilder.create().show()

	}
}
