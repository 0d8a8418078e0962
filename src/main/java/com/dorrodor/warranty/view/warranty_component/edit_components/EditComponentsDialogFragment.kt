/*
 * A dialog for editing the shared sell and buy fiscal document pictures, the supplier and the
 * directly FAAC flag of a list of access point components, driven by an EditComponentsViewModel.
 * newInstance must build it, so that viewModel and onSaveSuccess are set before getContentView
 * binds the layout and mounts two lazily built ImageHolderFragments. A picture picked in a holder
 * or in its full-screen gallery is written into the view model's document object and then shown as
 * the holder's preview. Save checks the input here and hands the data to the parent
 * WarrantyComponentListFragment's view model; on success the dialog dismisses and calls
 * onSaveSuccess. The view model calls back through the Listener methods to change whether each
 * picture is required.
 */
package com.dorrodor.warranty.view.warranty_component.edit_components

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.EditWarrantyComponentsBinding
import com.dorrodor.gallery.fragments.GalleryFragment
import com.dorrodor.gallery.fragments.ImageHolderFragment
import com.dorrodor.gallery.listeners.GalleryListener
import com.dorrodor.gallery.listeners.ImageHolderListener
import com.dorrodor.gallery.models.GalleryModel
import com.dorrodor.search.supplier.SupplierSearchDialogFragment
import com.dorrodor.warranty.view.warranty_component.list_view.WarrantyComponentListFragment
import com.dorrodor.warranty.view.warranty_component.list_view.adapters.WarrantyGroupComponentsAdapter
import java.io.File

class EditComponentsDialogFragment : SCDialogFragment(), EditComponentsViewModel.Listener {

    override fun getTitle(): String {
        return JWLocalizer.get(R.string.common_label_FISCAL_DOCUMENTS, activity)
    }

    override val screenSizeRationH: Float get() {
        return 0.95f
    }

    /**
     * Set only by newInstance; reading it on an instance built any other way throws
     * UninitializedPropertyAccessException.
     */
    lateinit internal var viewModel: EditComponentsViewModel

    /**
     * Non-null only between getContentView and onDestroyView, so the dialog keeps no views once
     * its view is gone.
     */
    private var binding: EditWarrantyComponentsBinding? = null

    companion object {
        /**
         * onSaveSuccess is held only in a field, not in fragment arguments.
         */
        fun newInstance(items: List<AccessPointComponent>,
                        typeOfGroup: WarrantyGroupComponentsAdapter.TypeOfGroup,
                        closedGroupIdentifiers: List<String>,
                        onSaveSuccess: () -> Unit,
                        canEdit: Boolean
        ): EditComponentsDialogFragment {
            val f = EditComponentsDialogFragment()
            f.viewModel = EditComponentsViewModel(items, typeOfGroup, closedGroupIdentifiers, canEdit)
            f.onSaveSuccess = onSaveSuccess
            return f
        }
    }

    /**
     * Lazy, so it is built on first use in getContentView, when a context exists;
     * isEditable(context) is read once, at creation.
     */
    internal val sellDocumentFragment: ImageHolderFragment by lazy {
        val sellDocument = ImageHolderFragment.instance(
                R.string.common_label_FISCAL_SELL_DOCUMENT,
                viewModel.commonSellFiscalDocument,
                viewModel.isEditable(context),
                object : ImageHolderListener {
                    override fun openGallery() {
                        val imageInfo = viewModel.commonSellFiscalDocument
                        // A file picked on this screen wins over the stored URL: with pictureFile
                        // set the gallery gets its file URI string, otherwise it gets pictureUrl,
                        // which may be null.
                        val image = imageInfo.pictureFile?.let {
                            Uri.fromFile(it).toString()
                        } ?: imageInfo.pictureUrl

                        val p = GalleryModel.GalleryModelParameters(
                                image,
                            getLocalized(R.string.common_label_FISCAL_SELL_DOCUMENT),
                                "camera_sell.jpg")
                        // The gallery runs under this dialog's child fragment manager, and its
                        // upload and fit flags are set on the returned dialog after it is created.
                        val dialog = GalleryFragment.fullScreen(
                                p,
                                childFragmentManager,
                                object : GalleryListener {
                                    override fun uploadPicture(file: File) {
                                        viewModel.commonSellFiscalDocument.pictureFile = file
                                        sellDocumentFragment.updateImage(Uri.fromFile(file).toString())
                                    }

                                    override fun deletePicture(index: Int) {

                                    }

                                    override fun setDefaultPicture(index: Int) {

                                    }
                                }
                        )
                        dialog.canUpload = viewModel.isEditable(context)
                        dialog.fitCenter = true
                    }

                    // Upload straight from the holder updates the same document object as the
                    // gallery path, so both routes feed the same save.
                    override fun uploadPicture(file: File) {
                        viewModel.commonSellFiscalDocument.pictureFile = file
                        sellDocumentFragment.updateImage(Uri.fromFile(file).toString())
                    }
                },
                true,
                "camera_sell.jpg")

        sellDocument.fitCenter = true
        sellDocument
    }

    /**
     * Mirrors sellDocumentFragment for the buy document, with its own label and file name.
     */
    internal val buyDocumentFragment: ImageHolderFragment by lazy {
        val buyDocument = ImageHolderFragment.instance(
                R.string.common_label_FISCAL_BUY_DOCUMENT,
                viewModel.commonBuyFiscalDocument,
                viewModel.isEditable(context),
                object : ImageHolderListener {
                    override fun openGallery() {
                        val imageInfo = viewModel.commonBuyFiscalDocument
                        val image = imageInfo.pictureFile?.let {
                            Uri.fromFile(it).toString()
                        } ?: imageInfo.pictureUrl

                        val p = GalleryModel.GalleryModelParameters(
                                image,
                            getLocalized(R.string.common_label_FISCAL_BUY_DOCUMENT),
                                "camera_buy.jpg")
                        val dialog = GalleryFragment.fullScreen(
                                p,
                                childFragmentManager,
                                object : GalleryListener {
                                    override fun uploadPicture(file: File) {
                                        viewModel.commonBuyFiscalDocument.pictureFile = file
                                        buyDocumentFragment.updateImage(Uri.fromFile(file).toString())
                                    }

                                    override fun deletePicture(index: Int) {

                                    }

                                    override fun setDefaultPicture(index: Int) {

                                    }
                                }
                        )
                        dialog.canUpload = viewModel.isEditable(context)
                        dialog.fitCenter = true
                    }

                    override fun uploadPicture(file: File) {
                        viewModel.commonBuyFiscalDocument.pictureFile = file
                        buyDocumentFragment.updateImage(Uri.fromFile(file).toString())
                    }
                },
                true,
                "camera_buy.jpg")

        buyDocument.fitCenter = true
        buyDocument
    }

    /**
     * A no-op until newInstance replaces it.
     */
    private var onSaveSuccess: () -> Unit = {}

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View? {

        setHasOptionsMenu(true)

        binding = EditWarrantyComponentsBinding.inflate(inflater, container, false)

        // The view model is bound before the child holders are mounted.
        binding!!.viewModel = viewModel

        val bd_ = binding!!

        // Each photoContainer gets its own id before pushChild, which places the holder by that
        // id.
        bd_.sellDocument.photoContainer.id = R.id.sell_document_photo
        pushChild(R.id.sell_document_photo, sellDocumentFragment)

        // valid unless an open group that is neither user FAAC nor directly FAAC
        bd_.directlyFaac.isValid = { viewModel.isGroupClosed() || viewModel.isUserFaac || !viewModel.directlyFaac }

        // The supplier picker opens SupplierSearchDialogFragment through the child fragment
        // manager.
        bd_.supplierSelector.setup(SupplierSearchDialogFragment(), true, childFragmentManager)

        bd_.buyDocument.photoContainer.id = R.id.buy_document_photo
        pushChild(R.id.buy_document_photo, buyDocumentFragment)

        // The starting required flags come from the view model; later changes arrive through
        // sellDocumentPicture and buyDocumentPicture.
        sellDocumentFragment.isRequired = viewModel.commonSellFiscalDocument.isPictureRequired
        buyDocumentFragment.isRequired = viewModel.commonBuyFiscalDocument.isPictureRequired

        sellDocumentFragment.showHideBorder()
        buyDocumentFragment.showHideBorder()

        // An editable dialog says Cancel and a read-only one says Close; both only dismiss,
        // keeping nothing.
        addNegativeButton(getLocalized(if (viewModel.isEditable(context)) {
            R.string.generic_cancel
        } else {
            R.string.generic_close
        })) {
            dismiss()
        }

        // the save button is offered only while some component's warranty is still open
        viewModel.items.find { !it.warrantyClosed }?.let {
            // performSave also returns without a button when the dialog is not editable, so Save
            // needs both an open warranty and editability.
            performSave()
        }

        // Set on every view creation so the view model's callbacks reach this instance's current
        // holders.
        viewModel.listener = this
        viewModel.setSettings(settings)

        return bd_.root
    }

    override fun onDestroyView() {

        super.onDestroyView()

        binding = null
    }

    /**
     * Adds the Save button; its checks run only when the button is tapped.
     */
    private fun performSave() {
        if (!viewModel.isEditable(context)) {
            return
        }
        addButton(getLocalized(R.string.generic_save)) {
            // Checks run in order: field validity, sell picture, buy picture, document numbers.
            // The first one that fails shows an alert and leaves the dialog open without saving.
            if (viewModel.isValid()) {

                // A required picture counts as present with either a remote URL or a local file;
                // required with both null shows the error.
                if (viewModel.commonSellFiscalDocument.isPictureRequired &&
                        viewModel.commonSellFiscalDocument.pictureUrl == null &&
                        viewModel.commonSellFiscalDocument.pictureFile == null) {

                    showOkAlertDialog(R.string.warranties_sellDocumentPictureRequired, R.string.generic_error)
                    return@addButton
                }

                if (viewModel.commonBuyFiscalDocument.isPictureRequired &&
                        viewModel.commonBuyFiscalDocument.pictureUrl == null &&
                        viewModel.commonBuyFiscalDocument.pictureFile == null) {

                    showOkAlertDialog(R.string.warranties_buyDocumentPictureRequired, R.string.generic_error)
                    return@addButton
                }

                if (!viewModel.areDocumentNumbersValid()) {
                    showOkAlertDialog(R.string.common_label_DOCUMENT_INSERTED_AND_CLOSED, R.string.generic_warning)
                    return@addButton
                }

                // The progress dialog is hidden in the save callback whatever the outcome. The
                // supplier id is sent only when directlyFaac is false, and the parentFragment cast
                // throws ClassCastException if the parent is any other type.
                showProgressDialog()

                (parentFragment as WarrantyComponentListFragment).viewModel.save(
                        viewModel.items,
                        viewModel.commonSellFiscalDocument,
                        viewModel.commonBuyFiscalDocument,
                        viewModel.directlyFaac,
                        if (viewModel.directlyFaac) null else viewModel.commonSupplier?.scId,
                        false
                ) { success, messageId, message ->
                    hideProgressDialog()
                    // The dialog dismisses before onSaveSuccess runs, so the caller reacts with
                    // this dialog already closing.
                    if (success) {

                        dismiss()

                        onSaveSuccess()

                    } else {

                        // A text message from the save wins; otherwise its message id, falling
                        // back to the generic error message when that is null.
                        if (message != null) {
                            showOkAlertDialog(message, getLocalized(R.string.generic_error))
                        } else {
                            showOkAlertDialog(messageId ?: R.string.error_generic_message, R.string.generic_error)
                        }

                    }
                }

            } else {
                showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_error)
            }
        }
    }

    override fun onDestroy() {

        super.onDestroy()

        // getContentView registers the listener again on every view creation. It is cleared only
        // when the fragment itself is destroyed; one the framework restores, gone with its list
        // before it shows, has no view model.
        if (::viewModel.isInitialized) viewModel.listener = null

    }

    /**
     * Updates only the holder's flag and border; the save check reads isPictureRequired on the
     * view model's document, not on the holder.
     */
    override fun sellDocumentPicture(isRequired: Boolean) {
        sellDocumentFragment.isRequired = isRequired
        sellDocumentFragment.showHideBorder()
    }

    override fun buyDocumentPicture(isRequired: Boolean) {
        buyDocumentFragment.isRequired = isRequired
        buyDocumentFragment.showHideBorder()
    }
}
