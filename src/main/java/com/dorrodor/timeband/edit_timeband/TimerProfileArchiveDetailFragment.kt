/*
 * Shows and edits one archived timer profile as a name header above a two-tab pager, with one tab
 * for time bands and one for special days, and offers save and clone actions in the menu. The
 * profile arrives as JSON in the arguments and is parsed back on each read. That parsed profile
 * seeds the view model factory and the detail view model, which also gets the name, timeband and
 * special day view models from the base class. Save reads the current values from those three view
 * models and hands them to the detail view model. Clone may save first, then opens a dialog whose
 * result, handled in onCreate, can close the activity.
 */
package com.dorrodor.timeband.edit_timeband

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.accesspoint.view.applyFont
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.common.view.components.setupStyle
import com.dorrodor.timeband.clone_timeband.CloneTimerProfileDialogFragment
import com.dorrodor.timeband.common.DragSelectionImplementer
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileArchiveDetailViewModel
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileArchiveViewModelFactory
import com.dorrodor.timeband.model.TimebandDay
import com.dorrodor.timeband.model.TimerProfileArchive
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel
import java.util.Locale

class TimerProfileArchiveDetailFragment: TimerProfileCommonDetailFragment() {

    /**
     * Serves the two tabs of the pager, taking the page order and titles from Page, with each
     * title localized once when the adapter is built.
     */
    private class PagerAdapter(context: Context, private val fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        enum class Page {
            TIME_BAND,
            SPECIAL_DAYS,
            ;

            /**
             * Maps each page to the string resource used for its tab title.
             */
            val titleResId: Int
                get() = when(this) {
                    Page.TIME_BAND -> R.string.common_label_TIMEBAND_configuration_timeband_title
                    Page.SPECIAL_DAYS -> R.string.common_label_TIMEBAND_configuration_specialDays_title
                }
        }

        data class PageAndTitle(val page: Page, val title: String?)

        /**
         * Fallback instances that getItem returns when the fragment manager holds no page of that
         * type yet.
         */
        private val timebandsFragment = TimerProfileTimebandsFragment()
        private val specialDaysFragment = TimerProfileSpecialDaysFragment()

        /**
         * Built from Page.values(), so tab order follows the enum: position 0 is TIME_BAND and
         * position 1 is SPECIAL_DAYS, which the position switch in onPageSelected relies on.
         */
        val pagesAndTitle: List<PageAndTitle> = Page.values().map { PageAndTitle(it, JWLocalizer.get(it.titleResId, context)) }

        override fun getCount(): Int = pagesAndTitle.size

        /**
         * This returns the page already held by the fragment manager (also after recreation),
         * else the same two instances on every call. That is why onPageSelected and
         * requestScroll can call it to reach the pages in use without creating new fragments.
         */
        override fun getItem(position: Int): Fragment {
            return when (pagesAndTitle[position].page) {
                Page.TIME_BAND -> fragmentManager.fragments.firstOrNull { it is TimerProfileTimebandsFragment } ?: timebandsFragment
                Page.SPECIAL_DAYS -> fragmentManager.fragments.firstOrNull { it is TimerProfileSpecialDaysFragment } ?: specialDaysFragment
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return pagesAndTitle[position].title
        }

    }

    /**
     * Lazy, so the context is only needed once the view exists; onPageSelected and requestScroll
     * query this instance, and it is the adapter left set on the pager.
     */
    private val pagerAdapter: PagerAdapter by lazy {
        PagerAdapter(context = requireContext(), fragmentManager = childFragmentManager)
    }

    companion object {
        fun newInstance(initialProfile: TimerProfileArchive): TimerProfileArchiveDetailFragment {
            val fragment = TimerProfileArchiveDetailFragment()
            fragment.arguments = Bundle().apply {
                // The profile is stored as a JSON string, so it only has to be a type gson can
                // write.
                putSerializable("TimerProfileArchive", SCBundleUtils.gson.toJson(initialProfile))
            }
            return fragment
        }
    }

    /**
     * Parses the arguments again on every read, so each access returns a fresh object;
     * requireArguments throws when no arguments are set.
     */
    private val initialProfile: TimerProfileArchive
        get() = SCBundleUtils.gson.fromJson(
            requireArguments().getString("TimerProfileArchive"),
            TimerProfileArchive::class.java
        )

    override val factory: TimerProfileArchiveViewModelFactory by lazy {
        TimerProfileArchiveViewModelFactory(initialProfile, this)
    }

    /**
     * Created on first access with the name, timeband and special day view models from the base
     * class, so those must be usable by then.
     */
    override val viewModel: TimerProfileArchiveDetailViewModel by viewModels {
        TimerProfileArchiveDetailViewModel.getFactory(
            initialProfile = initialProfile,
            nameViewModel = nameViewModel,
            profileViewModel = timebandsViewModel,
            specialDaysViewModel = specialDaysViewModel,
            timebandService = JWServicesFactory.AccessAutomation.timebandService,
        )
    }

    override fun getTitle(): String? {
        // For an existing profile the title fills the name placeholder, falling back to an empty
        // name when the initial profile or its name is null.
        return if (viewModel.isNew) {
            getLocalized(R.string.common_label_TIMEBAND_configuration_title_new)
        } else {
            getLocalized(
                R.string.common_label_TIMEBAND_configuration_title_edit,
                mapOf("name" to (viewModel.initialProfile?.name ?: ""))
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the child manager, the same one the clone dialog is shown on in clone; a
        // result with DONE true closes the whole activity, and any other result is ignored.
        childFragmentManager.setFragmentResultListener(CloneTimerProfileDialogFragment.CLONE_TIMEBAND, this) { _, bundle ->
            if (bundle.getBoolean(CloneTimerProfileDialogFragment.DONE)) {
                activity?.finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.edit_timer_profile_archive, menu)

        // The save label is upper-cased with Locale.ROOT so its casing does not depend on the
        // device language.
        menu.findItem(R.id.done)?.also { doneMenuItem ->
            doneMenuItem.title = getLocalized(R.string.generic_save).uppercase(Locale.ROOT)
        }?.setupStyle()

        menu.findItem(R.id.clone)?.apply {
            icon = SCUtils.getDrawableFromResID(context, R.drawable.ic_mn_clone)
            // Hidden for a new profile, since clone needs the id of a stored profile.
            isVisible = !viewModel.isNew
        }?.setupStyle()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.clone) {
            clone()
            return true
        }

        if (item.itemId == R.id.done) {
            // Leaves the screen only after a successful save; a failed or invalid save shows an
            // error and stays here.
            save { runGoBack() }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding?.let { binding ->
            binding.viewPager.adapter = PagerAdapter(view.context, childFragmentManager)
            binding.viewPager.isScrollEnabled = false
            binding.tabs.setupWithViewPager(binding.viewPager)

            binding.headerName.mandatory = true
            binding.headerName.validationListener = object : HeaderAndEditTextView.ValidationListener {
                // Validity comes from the name view model, not from the typed value passed in.
                override fun isValid(value: String): Boolean = nameViewModel.isValidForArchive()
                override fun onShowValidationRules() {}
            }

            binding.viewPager.isScrollEnabled = false
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageSelected(position: Int) {
                    // Stop any drag selection still running on the pages that are no longer shown
                    (0 until pagerAdapter.count)
                        .filter { it != position }
                        .map { pagerAdapter.getItem(it) }
                        .filterIsInstance<DragSelectionImplementer>()
                        .forEach {
                            it.interruptCurrentGesture()
                        }

                    // Updates the chip for the shown tab. On the time band tab it shows the label
                    // of the selected day, or an empty string when no day in sortedForUIAllDays
                    // matches. On the special days tab it shows the month label, a space, then the
                    // year.
                    when(position) {
                        0 -> {
                            val currentSelectedDay = timebandsViewModel.currentSelectedDay
                            val name = TimebandDay.sortedForUIAllDays.firstOrNull { it == currentSelectedDay }
                                ?.wideLabelResId?.let {
                                JWLocalizer.get(it, context)
                            } ?: ""

                            refreshNameChip(name)
                        }
                        1 -> {
                            val month = specialDaysViewModel.currentSelectedMonth
                            val year = specialDaysViewModel.currentSelectedYear

                            refreshNameChip(JWLocalizer.get(month.getLabelResId(), context) + " " + year)
                        }
                    }
                }

            })
            binding.viewPager.adapter = pagerAdapter

            binding.tabs.setupWithViewPager(binding.viewPager)
            // Applied after setupWithViewPager, since that call creates the tabs from the adapter.
            binding.tabs.applyFont(WLFonts.Type.bold.typeface, isAllCaps = true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the scroll hooks, which check binding for null, do nothing once the view
        // is gone.
        binding = null
    }

    override fun saveBeforeGoBack(completion: () -> Unit) {
        save(completion)
    }

    /**
     * Any unsaved edit blocks a direct go back.
     */
    override fun canGoBack(): Boolean = !viewModel.isEdited

    fun clone() {
        // Does nothing when there is no initial profile or it has no id.
        viewModel.initialProfile?.id?.let { id ->
            val showClonePopup = {
                CloneTimerProfileDialogFragment
                    .newInstance(id)
                    .show(childFragmentManager, CloneTimerProfileDialogFragment::class.simpleName)
            }

            // With unsaved edits the user must save first. The dialog cannot be cancelled by
            // tapping outside it. Save runs save and opens the clone dialog only on success, while
            // Cancel clones nothing.
            if (viewModel.isEdited) {
                AlertDialog.Builder(requireActivity())
                    .setCancelable(false)
                    .setTitle(getLocalized(R.string.generic_warning))
                    .setMessage(getLocalized(R.string.common_label_TIMEBAND_clone_warning))
                    .setPositiveButton(getLocalized(R.string.generic_save)) { dialog, _ ->
                        dialog.dismiss()
                        save { showClonePopup() }
                    }
                    .setNegativeButton(getLocalized(R.string.generic_cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            } else {
                showClonePopup()
            }
        }

    }

    fun save(onSuccessfullySaved: () -> Unit) {
        // Checks the whole archive first; when it is invalid no request is made and a fixed error
        // is shown.
        if (viewModel.isValidForArchive()) {
            showProgressDialog()
            // Sends the name and both selections as they are at this moment, and the progress
            // dialog stays up until the callback runs.
            viewModel.save(
                nameViewModel.currentName,
                timebandsViewModel.currentSelection,
                specialDaysViewModel.currentSelection
            ) { success, errorArg ->

                hideProgressDialog()

                when {
                    success -> onSuccessfullySaved()
                    else -> {
                        // Passes the label derived from errorArg, which may be null, together with
                        // the generic message resource.
                        showOkAlertDialog(
                            messageLabel = errorArg?.getJWErrorMessageLabel(),
                            messageLabelResId = R.string.error_generic_message,
                            titleLabelResId = R.string.generic_error
                        )
                    }
                }
            }

        } else {
            showOkAlertDialog(
                messageLabelResId = R.string.common_label_TIMEBAND_archive_isNotValid_error,
                titleLabelResId = R.string.generic_error
            )
        }

    }

    /**
     * This hook and disableScroll toggle user scrolling of the outer scroll view, and both do
     * nothing when the view is gone.
     */
    override fun enableScroll() {
        binding?.nestedScrollView?.isScrollable = true
    }

    override fun disableScroll() {
        binding?.nestedScrollView?.isScrollable = false
    }

    override fun requestScroll(isUp: Boolean) {
        binding?.let scroll@{ binding ->
            val currentFragment = pagerAdapter.getItem(binding.viewPager.currentItem)

            // Only a page that implements DragSelectionImplementer is scrolled for; any other page
            // ends the call here.
            with(currentFragment as? DragSelectionImplementer ?: return@scroll) {

                binding.nestedScrollView.let { nestedScrollView ->
                    val verticalScrollSpeed = SCUtils.getDimensionInPx(nestedScrollView.context, R.dimen.margin)
                    val originalHeight = nestedScrollView.scrollY
                    nestedScrollView.smoothScrollBy(0, if (isUp) -verticalScrollSpeed else verticalScrollSpeed)
                    val newHeight = nestedScrollView.scrollY

                    // Compares scrollY before and after the call, so at the top or bottom edge,
                    // where the position does not change, the page is not asked to move its
                    // popover.
                    if (newHeight != originalHeight) {
                        requestPopoverUpdate(isUp, newHeight, originalHeight)
                    }
                }


            }
        }
    }


}
