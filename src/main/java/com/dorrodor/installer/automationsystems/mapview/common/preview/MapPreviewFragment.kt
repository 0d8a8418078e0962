package com.dorrodor.installer.automationsystems.mapview.common.preview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.AutomationSystemPreviewBinding
import com.dorrodor.gallery.fragments.GalleryFragment
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.listview.common.ItemsFragment
import com.dorrodor.installer.automationsystems.mapview.listeners.MapPreviewListener

abstract class MapPreviewFragment<T : Any> : SCGenericFragment(), MapPreviewListener {

    /**
     * Subclasses must assign this before onCreateView runs, or the binding setup throws
     * UninitializedPropertyAccessException. A restored preview without it dismisses itself.
     */
    protected lateinit var viewModel: MapPreviewViewModel<T>
    protected var binding: AutomationSystemPreviewBinding? = null

    // view

    protected val currentListFragment: ItemsFragment<*>
        get() {
            // The cast requires the host activity to be AutomationSystemsActivity; any other host
            // throws ClassCastException.
            return (activity as AutomationSystemsActivity).currentItemsFragment!!
        }

    //Fragment
    private val galleryFragment : GalleryFragment by lazy {
        GalleryFragment.instance(viewModel.galleryModel.getParameters(), null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The framework restores a preview without what its factory gives, so it leaves; a tap
        // on a marker or row opens a new one.
        if (!::viewModel.isInitialized) return dismiss()
    }

    // region onCreateView

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // Binding
        binding = AutomationSystemPreviewBinding.inflate(inflater, container, false)

        binding?.viewModel = viewModel
        binding?.textViewEmail?.underline()

        binding?.listener = this

        pushChild(R.id.image_view, galleryFragment)

        // Non-null here because binding was assigned above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not retained; code running after this must accept a
        // null binding.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume; the gallery gets the new pictures and default index only once
        // the update completes.
        viewModel.updateItem {
            galleryFragment.updatePicture(viewModel.galleryModel.pictures)
           galleryFragment.defaultAt(viewModel.galleryModel.defaultIndex)

        }
    }

    override fun setTitle() = Unit
}
