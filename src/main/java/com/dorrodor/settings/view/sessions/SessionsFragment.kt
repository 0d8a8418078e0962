/*
 * Lists the user's sessions on a generic model list screen and lets the user end all sessions
 * after confirming. The filter view model is an empty anonymous subclass, while this class
 * supplies the list view model, list fragment and adapter. In onResume, the adapter is wired to
 * call back here and the view model to call back the list fragment. The view-model link is dropped
 * in onStop and the adapter link in onDestroy.
 */
package com.dorrodor.settings.view.sessions

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.dorrodor.R
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.settings.adapter.sessions.SessionsAdapter
import com.dorrodor.settings.adapter.sessions.SessionsAdapterListener
import com.dorrodor.settings.viewmodel.sessions.SessionItemViewModel
import com.dorrodor.settings.viewmodel.sessions.SessionViewModel
import com.dorrodor.utils.getJWErrorMessageLabel

class SessionsFragment : ModelMainFragment<SessionItemViewModel>(), SessionsAdapterListener {

    override val viewModel: ModelFiltersViewModel<SessionItemViewModel> = object : ModelFiltersViewModel<SessionItemViewModel>() { }
    override val listViewModel by viewModels<SessionViewModel>()
    /**
     * Reuses a fragment already registered under "listFragment" in the child manager, for example
     * after recreation, and creates a new one only when none is found or it has another type.
     */
    override val listFragment: SessionsListFragment by lazy { childFragmentManager.findFragmentByTag("listFragment") as? SessionsListFragment ?: SessionsListFragment() }
    override val adapter   by lazy { SessionsAdapter(listViewModel) }

    override fun getTitle(): String {
        return getLocalized(R.string.user_settings_sessions)
    }

    override fun onResume() {
        super.onResume()

        adapter.adapterListener = this
        // Set again on every resume because onStop clears it, so the list fragment gets view-model
        // events only while this screen is started.
        listViewModel.listener = listFragment
    }

    override fun onStop() {
        super.onStop()

        listViewModel.listener = null
    }

    override fun onDestroy() {
        super.onDestroy()

        adapter.adapterListener = null
    }

    override fun onDeleteAll(adapter: SessionsAdapter) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getLocalized(R.string.generic_warning))
        builder.setMessage(getLocalized(R.string.user_settings_sessions_endAllSessions_message))

        builder.setPositiveButton(getLocalized(R.string.generic_ok)) { dialogInterface, _ ->
            dialogInterface.dismiss()

            showProgressDialog()
            // Runs only after the user confirms with OK; Cancel just dismisses the dialog.
            listViewModel.deleteAll { success, error ->
                hideProgressDialog()
                if (success) {
                    listFragment.updateListView(true)
                } else {
                    // Passes the error's label when error is non-null, together with generic
                    // message and title resources.
                    showOkAlertDialog(error?.getJWErrorMessageLabel(),
                                      R.string.error_generic_message,
                                      R.string.generic_error)
                }
            }
        }

        builder.setNegativeButton(getLocalized(R.string.generic_cancel)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        builder.create().show()
    }
}
