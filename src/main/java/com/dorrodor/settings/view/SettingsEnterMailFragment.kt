/*
 * Shows the screen for adding a secondary e-mail address and hands the entered address to a
 * loading activity that does the actual request. In onCreate the loading-activity manager is set
 * up first, then the view model, whose action listener reads the e-mail back from the view model
 * and starts the manager for a result. The activity result comes back through onActivityResult,
 * where the manager gets the first chance to consume it. On success the fragment pops itself; on
 * failure it only logs.
 */
package com.dorrodor.settings.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.common.view.SCLoadingActivity
import com.dorrodor.databinding.EnterEmailFragmentBinding
import com.dorrodor.settings.listener.EnterMailActionListener
import com.dorrodor.settings.viewmodel.SettingsEnterMailViewModel

import timber.log.Timber

class SettingsEnterMailFragment : MailFragment() {
    private var binding: EnterEmailFragmentBinding? = null

    override fun getTitle(): String? {
        return getLocalized(R.string.user_settings_emails_addSecondary)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The manager must exist before the listener below can run, because the listener calls
        // startForResult on it.
        initAddSecondaryMailLoadingActivity()
        // An existing view model is reused, so it and the e-mail it holds are only replaced when
        // none is set yet.
        if (viewModel == null) {
            viewModel = SettingsEnterMailViewModel(requireActivity(), EnterMailActionListener {
                val arguments = Bundle()
                // The address is read from the view model when the action fires, not when the
                // listener is created, so it reflects what the user typed.
                arguments.putString("EXTRA_EMAIL", viewModel?.getEmail())
                addSecondaryEmailManager?.startForResult(this@SettingsEnterMailFragment, arguments)
            })
        }
    }

    private fun initAddSecondaryMailLoadingActivity() {
        addSecondaryEmailManager = AddSecondaryEmailLoadingActivity.Manager(activity)
        addSecondaryEmailManager!!.setListener(object : SCLoadingActivity.SCLoadingActivityListener<Void?, Void?> {
            override fun onSuccess(result: Void?) {
                Timber.d("onConnected() called with: result = [$result]")
                // Closes this screen only after the loading activity reports success.
                popLastFragment()

            }

            override fun onFailed(result: Void?) {
                // Failure leaves the fragment open with the entered address, so the user can try
                // again.
                Timber.d("onFailed() called with: error = [$result]")
            }
        })
    }


    private var addSecondaryEmailManager: AddSecondaryEmailLoadingActivity.Manager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = EnterEmailFragmentBinding
            .inflate(inflater, container, false)
        this.binding = binding
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding a destroyed view tree.
        binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results the manager recognises stop here; all other results go on to the base class.
        if (addSecondaryEmailManager?.onActivityResult(requestCode, resultCode, data) == true) {
            return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }
}
