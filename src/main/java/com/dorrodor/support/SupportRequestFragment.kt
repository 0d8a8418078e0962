/*
 * Shows a support request screen for one support type (chat, audio call or video), with the
 * matching texts, a request button, a stop button and the support hours. For a call, the request
 * button opens the phone dialer with the support phone number. For chat or video, it registers the
 * listener and asks the view model to engage assistance; the listener then opens the chat or video
 * screen when a message or call arrives. Support data is read from the shared WebexManager
 * instance, and it is fetched again when no phone number is cached or the user's country has
 * changed.
 */
package com.dorrodor.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.sdk.api.services.accessautomation.response.cisco.model.SatInfoDTO
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.PurchasedFeatures
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.SupportHoursDayCardBinding
import com.dorrodor.databinding.SupportRequestFragmentBinding
import com.dorrodor.support.chat.SupportChatFragment
import com.dorrodor.support.video.SupportVideoFragment
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.WebexManager

/**
 * getInstance sets type and viewModel, and onCreate restores them after recreation. type must be set before getTitle or
 * onCreateView runs, or the lateinit read throws.
 */
class SupportRequestFragment : SCGenericFragment() {
    /**
     * Also drives loadDays, which shows video hours for VIDEO and the general hours for CHAT and
     * CALL.
     */
    lateinit var type: WebexManager.SupportType
    private var binding: SupportRequestFragmentBinding? = null
    private var viewModel: SupportRequestViewModel? = null

    override fun getTitle(): String {
        return when (type) {
            WebexManager.SupportType.CHAT -> getLocalized(R.string.support_request_chat_title)
            WebexManager.SupportType.CALL -> getLocalized(R.string.support_request_audio_title)
            WebexManager.SupportType.VIDEO -> getLocalized(R.string.support_request_video_title)
        }
    }

    /**
     * Read on every access, so each use throws IllegalStateException whenever
     * WebexManager.instance is null at that moment.
     */
    private val webexManager: WebexManager
        get() = WebexManager.instance ?: throw IllegalStateException("Required value was null.")

    /**
     * Registered only when chat or video assistance is requested. It is removed when the user
     * confirms stop, when a chat message opens the chat screen, or in onDestroy, not in onDestroyView.
     */
    val webexManagerListener = object : WebexManager.Listener() {
        override fun onWebexError(localizedError: String?) {
            // 453 is the data-binding id of the waiting state
            this@SupportRequestFragment.viewModel?.notifyPropertyChanged(453)
            showOkAlertDialog(
                localizedError ?: getLocalized(R.string.error_generic_message),
                getLocalized(R.string.generic_error)
            )
        }

        // Only acts for CHAT. It clears the new-chat flag and unregisters before pushing, so later
        // messages do not push the chat screen again.
        override fun onWebexMessageReceived() {
            if (type == WebexManager.SupportType.CHAT) {
                this@SupportRequestFragment.webexManager.newChatNotification = false
                this@SupportRequestFragment.webexManager.unregisterListener(this)
                pushFragment(SupportChatFragment.instance(), R.id.frame_container)
            }
        }

        // Only VIDEO opens the video screen. The listener stays registered, so every further call
        // callback pushes another fragment.
        override fun onWebexCallReceived() {
            if (type == WebexManager.SupportType.VIDEO) {
                pushFragment(SupportVideoFragment(), R.id.frame_container)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = SupportRequestFragmentBinding.inflate(inflater, container, false)
            .also { this.binding = it }

        // For CALL this keeps its initial chat value, and the waiting texts are left as laid out.
        var stopWarning = R.string.support_request_chat_stop_warning
        when (type) {
            WebexManager.SupportType.CHAT -> {
                binding.textRequest.text =
                    getLocalized(R.string.support_request_chat_description)
                binding.buttonRequest.text = getLocalized(R.string.support_request_chat_button)
                binding.textNotificationStart.text =
                    getLocalized(R.string.common_label_assistance_chat_start)
                binding.textTitleWaiting.text =
                    getLocalized(R.string.common_label_assistance_chat_waitTitle)
                binding.textWaiting.text =
                    getLocalized(R.string.common_label_assistance_waitDescription)
                stopWarning = R.string.support_request_chat_stop_warning
            }
            WebexManager.SupportType.CALL -> {
                binding.textRequest.text =
                    getLocalized(R.string.support_request_audio_description)
                binding.buttonRequest.text =
                    getLocalized(R.string.support_request_audio_button)
            }
            WebexManager.SupportType.VIDEO -> {
                binding.textRequest.text =
                    getLocalized(R.string.support_request_video_description)
                binding.buttonRequest.text =
                    getLocalized(R.string.support_request_video_button)
                binding.textNotificationStart.text =
                    getLocalized(R.string.common_label_assistance_video_start)
                binding.textTitleWaiting.text =
                    getLocalized(R.string.common_label_assistance_video_waitTitle)
                binding.textWaiting.text =
                    getLocalized(R.string.common_label_assistance_waitDescription)
                stopWarning = R.string.support_request_video_stop_warning
            }
        }
        // Null when there are no arguments or no "AccessPoint" entry; otherwise the JSON string is
        // parsed into an AccessPoint with the shared Gson.
        val point = arguments?.getString("AccessPoint")?.let {
            SCBundleUtils.gson.fromJson(
                it,
                AccessPoint::class.java
            )
        }

        // Local function, so it can capture point and reuse the same steps from both branches of
        // the request click handler.
        fun proceed() {
            if (type == WebexManager.SupportType.CALL) {
                // Both null and an empty number count as unavailable, and the user gets the
                // feature-not-available notice instead.
                if (webexManager.satPhone != null && webexManager.satPhone != "") {
                    val packageManager = requireActivity().packageManager

                    val intent = Intent(Intent.ACTION_DIAL)

                    // Resolution is checked on the bare ACTION_DIAL intent, before the tel: data
                    // is set. A number "123" becomes "tel:123".
                    if (intent.resolveActivity(packageManager) != null) {
                        intent.data =
                            Uri.parse("tel:%s".format(webexManager.satPhone))
                        val chooser = Intent.createChooser(
                            intent,
                            getLocalized(R.string.support_request_audio_choose_application)
                        )
                        startActivity(chooser)
                    } else {
                        showOkAlertDialog(
                            R.string.support_request_audio_application_notAvailable,
                            R.string.generic_warning
                        )
                    }
                } else {
                    (activity as SCActivity).featureNoAvailableYet()
                }
            } else {
                // Registered before the request starts, so callbacks caused by engageAssistance
                // reach this fragment. The accessPoint id is null when no AccessPoint was passed.
                webexManager.registerListener(webexManagerListener)
                viewModel?.engageAssistance(point?.scId)
            }
        }

        binding.buttonRequest.setOnClickListener {
            // With the business model active, the request goes ahead only if PRIORITY_TECH_SUPPORT
            // is enabled, and that check answers through a callback. Otherwise the request goes
            // ahead at once.
            if (AvailableFeaturesChecker.isBusinessModelAvailable()) {
                PurchasedFeatures.isFeatureEnabled(SCServiceType.PRIORITY_TECH_SUPPORT) { available, msg ->
                    if (available) {
                        proceed()
                    } else {
                        // When the feature is unavailable, msg must be non-null, or the !! throws.
                        showOkAlertDialog(
                            msg!!,
                            R.string.generic_warning
                        )
                    }
                }
            } else {
                proceed()
            }

        }
        binding.buttonStop.setOnClickListener {
            // Asks for confirmation with the type's stop warning. Only the positive answer stops
            // anything; the negative answer does nothing.
            this@SupportRequestFragment.showOkAlertDialog(
                stopWarning,
                R.string.generic_warning,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        this@SupportRequestFragment.webexManager.unregisterListener(
                            webexManagerListener
                        )
                        this@SupportRequestFragment.viewModel?.stopWaiting()
                    }

                    override fun dialogCallBackNegative() {
                    }
                }, true
            )
        }
        // Null unless the fragment was built through getInstance or restored in onCreate.
        binding.viewModel = viewModel

        //Load days available
        var countryChanged = webexManager.lastCountryLoaded != SCApplication.getStaticInstance()
            .settings.user?.country
        // Cached data is reused only when a phone number exists and the country loaded last equals
        // the user's current country. A null user makes the current country null.
        if (webexManager.satPhone != null && !countryChanged) {
            loadDays()
        } else {
            showProgressDialog()
            // The callback may run after onDestroyView has nulled binding; loadDays reaches every
            // view through binding?, so its view updates are then skipped.
            webexManager.getSatInfo {
                loadDays()
                hideProgressDialog()
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding. The listener is kept registered until onDestroy.
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment built by getInstance already has type set. The no-argument constructor used
        // on recreation leaves it unset, so type and a new view model come from the saved
        // "SupportType" name. With no saved state, both stay unset.
        if (!::type.isInitialized) {
            savedInstanceState?.getString("SupportType")?.let {
                type = WebexManager.SupportType.valueOf(it)
                viewModel = SupportRequestViewModel(type)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded so that saving state never reads an unset lateinit type.
        if (::type.isInitialized) outState.putString("SupportType", type.name)
    }

    override fun onResume() {
        super.onResume()
        //Load features
        PurchasedFeatures.loadFeatures { t, feature ->

        }
    }

    private fun loadDays() {
        // Clears earlier cards first, so repeated calls, such as after a fetch, do not duplicate
        // the hours. A null hour list leaves the container empty.
        binding?.hoursAvailable?.removeAllViews()
        when (type) {
            //Video hours
            WebexManager.SupportType.VIDEO ->
                webexManager.satHoursVideo?.let { list ->
                    list.forEach { hour ->
                        binding?.hoursAvailable?.addView(
                            createDayView(hour).root
                        )
                    }
                }
            else ->
                webexManager.satHours?.let { list ->
                    list.forEach { hour ->
                        binding?.hoursAvailable?.addView(
                            createDayView(hour).root
                        )
                    }
                }


        }
        binding?.textFreeText?.text = webexManager.satFreeText
    }

    private fun createDayView(day: SatInfoDTO.HoursDayDTO): SupportHoursDayCardBinding {
        // The container is passed only for layout parameters (attach is false); loadDays adds the
        // root itself.
        val binding = SupportHoursDayCardBinding.inflate(
            LayoutInflater.from(context),
            this.binding?.hoursAvailable,
            false
        )
        binding.viewModel = SupportHoursDayCardViewModel(context, day)

        return binding
    }

    override fun onDestroy() {
        // Unregisters whether or not the listener was registered, such as for CALL.
        webexManager.unregisterListener(webexManagerListener)
        super.onDestroy()
    }

    companion object {
        fun getInstance(supportType: WebexManager.SupportType, args: Bundle?): SupportRequestFragment {
            // Sets type, view model and arguments before the fragment is attached, which onCreate
            // and onCreateView rely on.
            return SupportRequestFragment().apply {
                this.type = supportType
                this.viewModel = SupportRequestViewModel(this.type)
                this.arguments = args
            }
        }
    }
}
