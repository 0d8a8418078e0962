/*
 * Shows an ongoing video support call and reacts to its end. `onCreateView` inflates the binding,
 * wires the hangup and answer buttons to a `SupportVideoViewModel`, and gives that model the local
 * and remote video views. It also registers a listener on the shared `WebexManager`. That listener
 * turns a disconnect or an error into a one-button dialog that closes the activity, and it is
 * unregistered in `onDestroy`.
 */
package com.dorrodor.support.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talsavex.androidsdk.phone.MediaOption
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.PurchasedFeatures
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.SupportVideoFragmentBinding
import com.dorrodor.utils.WebexManager

class SupportVideoFragment : SCGenericFragment() {

    private var binding: SupportVideoFragmentBinding? = null
    private var viewModel: SupportVideoViewModel? = null

    override fun getTitle(): String = getLocalized(R.string.support_request_video_title)

    /**
     * `checkNotNull` throws `IllegalStateException` if no manager instance exists.
     */
    private val webexManager: WebexManager
        get() = checkNotNull(WebexManager.instance)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = SupportVideoFragmentBinding.inflate(inflater, container, false).apply {

            buttonHangup.setOnClickListener {
                // The progress dialog stays up until the listener's disconnect or error callback
                // replaces it with an alert.
                showProgressDialog()
                this@SupportVideoFragment.viewModel?.hangupCall()
            }

            buttonAnswer.setOnClickListener {
                // Answering changes the call state, so the options menu is rebuilt to match it.
                activity?.invalidateOptionsMenu()
                this@SupportVideoFragment.viewModel?.answerCall()
            }

            webexManager.registerListener(webexManagerListener)

            // Falls back to the application context when the fragment is not attached.
            this@SupportVideoFragment.viewModel = SupportVideoViewModel(context ?: SCApplication.getStaticInstance().applicationContext).apply {
                mediaOption = MediaOption.audioVideo(localeView, remoteView)
            }

            // Hands the model to the layout's data binding variable, so bound views read its
            // `@Bindable` getters.
            this.viewModel = this@SupportVideoFragment.viewModel
        }
        // Reattaches the video views when the call was already active, for example after the view
        // is recreated.
        viewModel?.updateViews()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held after the view is gone.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The callback ignores its result, so this only refreshes the features on each resume.
        PurchasedFeatures.loadFeatures { _, _ -> }
    }

    override fun onDestroy() {
        webexManager.unregisterListener(webexManagerListener)
        super.onDestroy()
    }

    override fun runGoBack() {
        activity?.finish()
    }

    /**
     * Initialized at construction, so it already exists when `onCreateView` registers it.
     */
    private val webexManagerListener = object : WebexManager.Listener() {
        override fun onWebexCallDisconnected() = showOkAlertDialog(R.string.support_request_thanks_message, R.string.generic_success, listener = object : SCActivity.DialogCallBack {
            override fun dialogCallBackPositive() {
                activity?.finish()
            }

            override fun dialogCallBackNegative() {
            }
        }, showCancelButton = false)

        // A null error text falls back to the generic error message.
        override fun onWebexError(localizedError: String?) = showOkAlertDialog(localizedError ?: getLocalized(R.string.error_generic_message), getLocalized(R.string.generic_error), object : SCActivity.DialogCallBack {
            override fun dialogCallBackPositive() {
                activity?.finish()
            }

            override fun dialogCallBackNegative() {
            }
        }, showCancelButton = false)


    }
}
