/*
 * Lets a user pair an installer or organization with an access point, either by picking one from a
 * search within a chosen radius or by typing an email address. The dialog moves between search,
 * confirm, loader and success layouts by toggling their visibility, and each step clears and
 * rebuilds the dialog buttons. Control runs from reload to search or email entry, then to
 * askForPair and pair, and the view model answers through onPairCompleted or onShowError. The view
 * model holds the chosen entry and email, so later steps and retries read them back from it.
 */
package com.dorrodor.users.view

import android.graphics.Rect
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.sdk.api.services.accessautomation.response.organization.model.NearbyInstallerOrOrganizationDTO
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.EmptyCollectionView
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.databinding.AddInstallerFragmentFromEnduserBinding
import com.dorrodor.users.adapter.NearbyInstallersAndOrganizationsAdapter
import com.dorrodor.users.viewmodel.AddInstallerViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCUtils

class AddInstallerFragment : SCDialogFragment(), AddInstallerViewModel.Listener {

    companion object {

        /**
         * The access point is stored as a JSON string under "AccessPoint", and viewModel parses
         * that same key with the same gson instance, so the key and format must change together.
         */
        fun getInstance(accessPoint: AccessPoint): AddInstallerFragment {
            val f = AddInstallerFragment()
            val args = Bundle()
            args.putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))
            f.arguments = args
            return f
        }
    }

    /**
     * Set in getContentView and cleared in onDestroyView; every later use goes through binding?.,
     * so callbacks that arrive after the view is gone change nothing on screen.
     */
    private var binding: AddInstallerFragmentFromEnduserBinding? = null

    /**
     * Built on first access, which is in getContentView once arguments are in place; the !! calls
     * throw if there is no current user or the argument is absent.
     */
    private val viewModel: AddInstallerViewModel by lazy {
        AddInstallerViewModel(settings.user!!, SCBundleUtils.gson.fromJson(arguments?.getString("AccessPoint"), AccessPoint::class.java)!!)
    }

    /**
     * Tapping a list entry goes straight to the confirm step with that entry and no email.
     */
    private val adapterNearbyInstallersAndOrganizations = NearbyInstallersAndOrganizationsAdapter().apply {
        onItemSelectedListener = { askForPair(it) }
    }

    override fun getTitle(): String {
        return getLocalized(R.string.pairInstaller_title)
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {

        // DataBinding support
        val binding = AddInstallerFragmentFromEnduserBinding.inflate(inflater, container, false).also { this.binding = it }

        // Email Address editText
        binding.editTextEmail.apply {
            setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            validationListener = object : HeaderAndEditTextView.ValidationListener {
                override fun onShowValidationRules() {}
                // An empty field counts as valid, so no error shows, yet Pair stays disabled; for
                // example "" returns true with the button off, and a well-formed address returns
                // true with the button on.
                override fun isValid(value: String): Boolean {

                    val valid = SCUtils.isEmailValid(value)
                    binding.buttonPair.isEnabled = value.isNotEmpty() && valid
                    return value.isEmpty() || valid
                }
            }
        }

        // Buttons
        binding.run {
            buttonSearch.setOnClickListener { search() }
            buttonPair.setOnClickListener { askForPair(email = editTextEmail.getValue()) }
        }

        // Slider
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The slider's four steps map to radii, so progress 2 gives 20 km; any other
                // progress leaves the radius as it was.
                when (progress) {
                    0 -> viewModel.searchRadiusInKilometers = 5
                    1 -> viewModel.searchRadiusInKilometers = 10
                    2 -> viewModel.searchRadiusInKilometers = 20
                    3 -> viewModel.searchRadiusInKilometers = 30
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // The search runs only when the thumb is released, not on every step change.
            override fun onStopTrackingTouch(seekBar: SeekBar) { search() }
        })

        // Swipe to refresh
        binding.swipeRefreshLayout.setOnRefreshListener { search() }

        // Recycler view
        binding.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(SpacesItemDecoration())
            adapter = adapterNearbyInstallersAndOrganizations
        }

        // EmptyCollectionView
        EmptyCollectionView.setCompactMode(binding.emptyCollection, useEmptyCollectionViewCompactMode())

        // DataBinding support
        viewModel.listener = this
        // The listener is set before any pair call so results reach this fragment;
        // binding.viewModel exposes the view model to the layout's binding expressions.
        binding.viewModel = viewModel

        // Starts in the entry state, where the search, confirm and loader layouts are hidden and
        // only Cancel is shown.
        reload()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Returns to the entry state by clearing the email, hiding the three step layouts and leaving
     * Cancel as the only button.
     */
    private fun reload() {

        removeAllButton()

        binding?.run {
            editTextEmail.setTextValue(null)
            layoutSearch.visibility = View.GONE
            layoutConfirm.visibility = View.GONE
            layoutLoader.visibility = View.GONE
        }

        addNegativeButton(getLocalized(R.string.generic_cancel)) {
            dismiss()
        }
    }

    /**
     * Called with either a list entry or an email; the confirm text shows the entry's name,
     * falling back to the email, and the address line stays empty for email pairing.
     */
    private fun askForPair(installerOrOrganization: NearbyInstallerOrOrganizationDTO? = null, email: String? = null) {

        // Set the ViewModel info
        viewModel.installerOrOrganization = installerOrOrganization
        viewModel.email = email

        // Let's reset our views
        hideKeyboard()
        removeAllButton()

        // And update our layouts
        binding?.run {

            // Which text to display?
            textViewConfirmInfo1.text = installerOrOrganization?.name ?: email
            // If it's an installer/org, show its address
            textViewConfirmInfo2.text = installerOrOrganization?.address
            layoutSearch.visibility = View.GONE
            layoutConfirm.visibility = View.VISIBLE
            layoutLoader.visibility = View.GONE
        }

        // Set the buttons
        addNegativeButton(getLocalized(R.string.generic_cancel)) {
            dismiss()
        }
        addButton(getLocalized(R.string.common_label_back)) {
            // Back returns to where the user came from: the entry state for email pairing, or a
            // fresh search for a list entry.
            if (viewModel.installerOrOrganization == null) reload() else search()
        }
        addButton(getLocalized(R.string.userDetails_removeInstaller_popup_button_proceed)) {
            pair()
        }
    }

    /**
     * Shows only the loader with no buttons; the dialog stays that way until the view model calls
     * onPairCompleted or onShowError.
     */
    private fun pair() {

        // Let's reset our views
        hideKeyboard()
        removeAllButton()

        // And update our layouts
        binding?.run {
            layoutSearch.visibility = View.GONE
            layoutConfirm.visibility = View.GONE
            layoutLoader.visibility = View.VISIBLE
        }

        viewModel.pair()
    }

    /**
     * Shows the search layout with Cancel and Back, then runs the search with the radius set by
     * the slider.
     */
    private fun search() {

        // Let's reset our views
        hideKeyboard()
        removeAllButton()

        // And update our layouts
        binding?.run {
            layoutSearch.visibility = View.VISIBLE
            layoutConfirm.visibility = View.GONE
            layoutLoader.visibility = View.GONE
        }

        // Set the buttons
        addNegativeButton(getLocalized(R.string.generic_cancel)) {
            dismiss()
        }
        addButton(getLocalized(R.string.common_label_back)) {
            reload()
        }

        // Make a search
        binding?.swipeRefreshLayout?.isRefreshing = true
        // On success the adapter gets the view model's result list; on failure an alert says the
        // location is not available. Both paths stop the refresh spinner.
        viewModel.search({
            adapterNearbyInstallersAndOrganizations.items = viewModel.nearbyInstallersAndOrganizations
            binding?.swipeRefreshLayout?.isRefreshing = false
        }, {
            showOkAlertDialog(R.string.pairInstaller_searchInstaller_automationLocationNotAvailable, R.string.generic_error)
            binding?.swipeRefreshLayout?.isRefreshing = false
        })
    }

    /**
     * Buttons were already removed by pair, so OK becomes the only button; the success text uses
     * the same name-or-email fallback as the confirm step.
     */
    override fun onPairCompleted() {

        // Update the views
        binding?.run {
            layoutSearch.visibility = View.GONE
            layoutConfirm.visibility = View.GONE
            layoutLoader.visibility = View.GONE
            textViewSentInfo1.text = this@AddInstallerFragment.viewModel.installerOrOrganization?.name ?: this@AddInstallerFragment.viewModel.email
            textViewSentInfo2.text = this@AddInstallerFragment.viewModel.installerOrOrganization?.address
            layoutSuccess.visibility = View.VISIBLE
        }

        // Force our current known whitelist list to be refreshed
        activity?.sendBroadcast(UsersFragment.BROADCAST_IDENTIFIER_UPDATE_WHITELIST.intent)

        // Update the button
        addButton(getLocalized(R.string.generic_ok)) {
            dismiss()
        }
    }

    /**
     * After the alert, the dialog returns to the confirm step with the stored entry or email, so
     * Proceed retries the same pairing.
     */
    override fun onShowError(message: String?, labelResId: Int) {

        // Display the error
        showOkAlertDialog(message, labelResId, R.string.generic_error)

        // And offer a retry
        askForPair(viewModel.installerOrOrganization, viewModel.email)
    }

    // Use a bigger dialog on non-tablet "installer for smartphone" devices
    override val screenSizeRationW: Float =
        if (AvailableFeaturesChecker.isTablet() || !AvailableFeaturesChecker.isInstallerForSmartphone()) 0.9f else 0.95f

    // Use a bigger dialog on non-tablet "installer for smartphone" devices
    override val screenSizeRationH: Float =
        if (AvailableFeaturesChecker.isTablet() || !AvailableFeaturesChecker.isInstallerForSmartphone()) 0.9f else 0.95f

    /*****************************************************
     * PRIVATE CLASS
     *****************************************************/

    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Read once from resources when the decoration is created, in pixels.
         */
        private val space = resources.getDimensionPixelOffset(R.dimen.margin_double)

        /**
         * Each item gets side and bottom offsets of one space, and only the first item also gets a
         * top offset; with a space of 16 px, items sit 16 px apart and the first is 16 px below
         * the top.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space

            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space
            }
        }
    }
}
