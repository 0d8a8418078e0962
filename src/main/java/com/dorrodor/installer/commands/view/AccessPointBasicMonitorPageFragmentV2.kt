/*
 * Shows the version 2 basic monitor page for one page number read from its arguments. The page has
 * four area lists fed by two boolean and two struct adapters, plus a progress strip of two icons
 * and two texts. onCreateView attaches the adapters and caps the design container's height.
 * onResume installs a progress handler, registers refreshAdapters as the view model's listener for
 * this page and refreshes once. Adapters reload only while this page is the selected one. The
 * binding lives from onCreateView to onDestroyView. onDestroy unregisters the page's areas and
 * clears the handler only if it is still the one this page installed.
 */
package com.dorrodor.installer.commands.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import com.dorrodor.databinding.AccessPointMonitorBasicPageV2Binding
import timber.log.Timber

class AccessPointBasicMonitorPageFragmentV2: AccessPointMonitorPageFragmentV2() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use checks it and bails out when
     * it is null.
     */
    private var binding: AccessPointMonitorBasicPageV2Binding? = null

    // The progress handler this page installed last, so only that one is cleared on destroy.
    private var reloadProgressHandler: Any? = null

    // Adapters for the 4 areas in the Basic Page
    private val adapterArea4 = getBooleanAdapter(4)
    /**
     * The adapters belong to the fragment, not to the view, so they outlive a recreated view and
     * are attached again by setupAdapters(true).
     */
    private val adapterArea6 = getBooleanAdapter(6)
    private val adapterArea7 = getStructAdapter(7)
    private val adapterArea8 = getStructAdapter(8)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments or a missing key both give page 0.
        pageNumber = arguments?.getInt(KEY_ARG_PAGE_NUMBER) ?: 0
        val binding = AccessPointMonitorBasicPageV2Binding.inflate(inflater, container, false)
        this.binding = binding
        binding.apply {
            viewModel = this@AccessPointBasicMonitorPageFragmentV2.viewModel

            // Setup RecyclerViews
            setupAdapters(true)

            // --- LOGIC TO HANDLE DESIGN IMAGE HEIGHT ---
            nestedScrollView.viewTreeObserver.addOnGlobalLayoutListener {
                // The listener runs on every layout pass. For example, a 1000 px scroll view gives
                // a maximum of 800, so a 950 px container is set to 800. The next pass measures
                // 800 and changes nothing.
                val containerHeight = linearLayoutDesignContainer.measuredHeight
                val scrollViewHeight = nestedScrollView.measuredHeight
                val maxHeight = (scrollViewHeight * 0.8).toInt() // 80% of scroll view
                // The container's height is only ever lowered here, never raised again.
                if (containerHeight > maxHeight) {
                    val params = linearLayoutDesignContainer.layoutParams
                    // Only LinearLayoutCompat params are adjusted; any other kind is left alone.
                    if (params is LinearLayoutCompat.LayoutParams) {
                        params.height = maxHeight
                        linearLayoutDesignContainer.layoutParams = params
                        linearLayoutDesignContainer.requestLayout()
                    }
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Installed on resume, not on view creation, so the page in front owns the view model's
        // single handler.
        viewModel?.onReloadProgress = onReloadProgress@{
            val _binding = binding ?: return@onReloadProgress
            // Destructured by position: two icon flags, two text flags, two items and two texts,
            // in that order.
            val (visible1, visible2, vis3, vis4, item1, item2, text1, text2) = it
            if (visible1) {
                _binding.frameLayoutImageProgress1.visibility = View.VISIBLE
                // A missing icon id falls back to 0, which leaves the view with no image.
                _binding.imageViewProgress1.setImageResource(item1?.iconResId ?: 0)
            } else {
                _binding.frameLayoutImageProgress1.visibility = View.GONE
                _binding.imageViewProgress1.setImageResource(0)
            }
            if (visible2) {
                _binding.frameLayoutImageProgress2.visibility = View.VISIBLE
                _binding.imageViewProgress2.setImageResource(item2?.iconResId ?: 0)
            } else {
                _binding.frameLayoutImageProgress2.visibility = View.GONE
            }
            // Icon 1 moves to the end when both icons show and to the centre when it shows alone;
            // when icon 1 is hidden, its gravity keeps its last value.
            if (visible1 && visible2) {
                val params = _binding.imageViewProgress1.layoutParams as? FrameLayout.LayoutParams
                if (params != null) {
                    params.gravity = Gravity.END
                    _binding.imageViewProgress1.layoutParams = params
                }
            } else if (visible1 && !visible2) {
                val params = _binding.imageViewProgress1.layoutParams as? FrameLayout.LayoutParams
                if (params != null) {
                    params.gravity = Gravity.CENTER
                    _binding.imageViewProgress1.layoutParams = params
                }
            }
            if (vis3) {
                _binding.textViewProgress1.visibility = View.VISIBLE
                _binding.textViewProgress1.text = text1
            } else {
                _binding.textViewProgress1.visibility = View.GONE
                _binding.textViewProgress1.text = null
            }
            if (vis4) {
                _binding.textViewProgress2.visibility = View.VISIBLE
                _binding.textViewProgress2.text = text2
            } else {
                _binding.textViewProgress2.visibility = View.GONE
                _binding.textViewProgress2.text = null
            }

        }
        // Keeps this exact handler instance for the identity check in onDestroy.
        reloadProgressHandler = viewModel?.onReloadProgress

        // The view model calls refreshAdapters for this page number; the direct call right after
        // brings the lists up to date at once.
        viewModel?.registerAdapterListener(pageNumber, ::refreshAdapters)
        refreshAdapters()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the areas registered under this page number.
        viewModel?.unregisterAreas(pageNumber)
        // Identity comparison, so a handler installed later by another page is left in place.
        if (reloadProgressHandler != null && viewModel?.onReloadProgress === reloadProgressHandler) {
            viewModel?.onReloadProgress = null
        }
    }

    override fun refreshAdapters() { // Called by the ViewModel listener and on resume
        // Reloads that arrive while another page is selected are skipped and only logged.
        if (isThisSelectedPage()) {
            setupAdapters(false)
        } else {
            Timber.d("MONITORING PAGE $pageNumber NOT SELECTED")
        }
    }

    /**
     * true attaches each adapter and layout manager to its list, false only reloads the four
     * adapters' data.
     */
    override fun setupAdapters(isInitialSetup: Boolean) {
        if (isInitialSetup) {
            // Without a view there is nothing to attach, so the initial setup is skipped.
            val _binding = binding ?: return

            _binding.viewArea4.recyclerView.apply {
                adapter = adapterArea4
                applyNonScrollableLinearLayoutManager()
            }

            _binding.viewArea6.recyclerView.apply {
                adapter = adapterArea6
                applyNonScrollableLinearLayoutManager()
            }

            _binding.viewArea7.recyclerView.apply {
                adapter = adapterArea7
                applyNonScrollableLinearLayoutManager()
            }

            _binding.viewArea8.recyclerView.apply {
                adapter = adapterArea8
                applyNonScrollableLinearLayoutManager()
            }
        } else {
            adapterArea4.reload()
            adapterArea6.reload()
            adapterArea7.reload()
            adapterArea8.reload()
        }
    }

    companion object {
        /**
         * Argument key written by getInstance and read back in onCreateView.
         */
        const val KEY_ARG_PAGE_NUMBER: String = "pageNumber"

        /**
         * Builds the page with its page number stored in the arguments bundle.
         */
        fun getInstance(pageNumber: Int): AccessPointBasicMonitorPageFragmentV2 {
            return AccessPointBasicMonitorPageFragmentV2().apply {
                arguments = bundleOf(
                    KEY_ARG_PAGE_NUMBER to pageNumber
                )
            }
        }
    }
}
