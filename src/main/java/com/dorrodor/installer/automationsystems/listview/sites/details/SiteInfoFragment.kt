/*
 * Shows a site's info and photo, bound to the SiteInfoViewModel passed in through instance().
 * onCreateView inflates the binding and hands it the view model, onViewCreated pushes the photo
 * holder child, and onDestroyView drops the binding. As gallery and image holder listener it
 * updates the preview and uploads new pictures through the view model, with a progress dialog
 * shown until the upload callback runs.
 */
package com.dorrodor.installer.automationsystems.listview.sites.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.installer.Site
import com.dorrodor.databinding.AutomationSystemSiteInfoBinding
import com.dorrodor.gallery.fragments.GalleryFragment
import com.dorrodor.gallery.fragments.ImageHolderFragment
import com.dorrodor.gallery.listeners.GalleryListener
import com.dorrodor.gallery.listeners.ImageHolderListener
import com.dorrodor.gallery.models.GalleryModel
import com.dorrodor.gallery.models.ImageModel
import com.dorrodor.installer.automationsystems.listview.common.details.InfoFragment
import java.io.File

class SiteInfoFragment : InfoFragment<Site>(), GalleryListener, ImageHolderListener {

    /**
     * Set only through instance(); it is needed by onCreateView and the photo holder. A restored
     * fragment without it dismisses itself.
     */
    lateinit var viewModel: SiteInfoViewModel

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: AutomationSystemSiteInfoBinding? = null

    /**
     * Built on first use from the item's name and picture, so viewModel must already be set; later
     * uploads reuse the same instance.
     */
    private val imageHolderFragment by lazy {
        ImageHolderFragment.instance(
            imageModel = with(viewModel.item) {
                ImageModel(name, picture)
            }, this@SiteInfoFragment
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The framework restores this fragment without the view model instance() gives, so it
        // leaves; the details fragment pushes a new one with its own view model.
        if (!::viewModel.isInitialized) return dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Gives the binding the view model for its layout bindings and underlines the email view
        // before returning the root.
        return AutomationSystemSiteInfoBinding.inflate(inflater, container, false).apply {
            binding = this
            viewModel = this@SiteInfoFragment.viewModel
        }.run { siteEmail.underline(); root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pushChild(R.id.site_photo_container, imageHolderFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun instance(siteInfoViewModel: SiteInfoViewModel) = SiteInfoFragment().apply {
            viewModel = siteInfoViewModel
        }
    }

    override fun uploadPicture(file: File) {
        // The local path is stored first so the preview shows the new file at once, before the
        // upload finishes.
        viewModel.path = file.path
        imageHolderFragment.updateImage(viewModel.path)

        // The dialog stays up until the view model calls back from the upload.
        showProgressDialog()
        viewModel.uploadPicture(file) {
            hideProgressDialog()
        }
    }

    override fun openGallery() {
        // Opens full screen in the child fragment manager, using the view model's image and the
        // site name as title.
        GalleryFragment.fullScreen(
            galleryModelParameters = GalleryModel.GalleryModelParameters(
                url = viewModel.image, title = viewModel.item.name
            ), fragmentManager = childFragmentManager, listener = this
        )
    }

    override fun deletePicture(index: Int) {
        //NOT NEEDED
    }

    override fun setDefaultPicture(index: Int) {
        //NOT NEEDED
    }
}
