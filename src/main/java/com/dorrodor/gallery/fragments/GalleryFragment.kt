/*
 * Shows a gallery's pictures as swipeable pages, either embedded or as a frameless full-screen
 * dialog, with page dots, an add-picture button and, in full screen, a toolbar menu to delete a
 * picture or make it the default. The GalleryModel is built lazily from the fragment arguments and
 * holds the pictures, the current and default indexes and the title. Every change (upload, delete,
 * new default, updatePicture) first updates the model, then resetPager rebuilds all
 * ImageHolderFragment pages from it. To add a picture, the button records the page index in
 * currentTag, that page opens its picture dialog, and the result launcher hands the returned URI
 * back to the same page.
 */
package com.dorrodor.gallery.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dorrodor.R
import com.dorrodor.business.checkAction
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.setupOverflowIconStyle
import com.dorrodor.databinding.GalleryFragmentBinding
import com.dorrodor.gallery.listeners.GalleryListener
import com.dorrodor.gallery.listeners.ImageHolderListener
import com.dorrodor.gallery.models.GalleryModel
import com.dorrodor.gallery.models.ImageModel
import com.dorrodor.utils.SCColor
import java.io.File

class GalleryFragment : SCGenericFragment(), ImageHolderListener,
    Toolbar.OnMenuItemClickListener {

    /**
     * Index of the page waiting for a picture result, or -1 when none is. It is set by the add
     * button or by refreshCurrentTag and cleared at the end of the result callback.
     */
    private var currentTag: Int = -1
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through
     * binding?.
     */
    private var binding: GalleryFragmentBinding? = null
    /**
     * Set only by instance() and never written to the arguments; a null listener makes the gallery
     * read-only and hides the add button.
     */
    private var listener: GalleryListener? = null
    /**
     * Copied onto each page only when resetPager rebuilds the pages, so set it before the pages
     * are built.
     */
    var fitCenter = false

    /**
     * The setter re-aligns the dots at once; before the view exists alignDots does nothing, and
     * onViewCreated applies the value later.
     */
    var alignDotsRight: Boolean = false
        set(value) {
            field = value
            alignDots()
        }

    // Delivers the picked or taken picture to the page that requested it
    val pickTakePictureResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode != Activity.RESULT_OK)
                return@registerForActivityResult

            // A null URI takes the else branch, and the page gets onPicture(null) instead of an
            // error.
            val data: Uri? = result.data?.data
            // The page is looked up before the checks below, but these early returns skip the
            // border refresh and the reset of currentTag at the end.
            val imageHolderFragment = if (currentTag == -1) null else adapter.getFragmentAt(currentTag)

            if (data != null) {
                val context = context
                if (context == null) {
                    showOkAlertDialog(
                        R.string.error_generic_message,
                        R.string.generic_error
                    )
                    return@registerForActivityResult
                }

                val resolver = context.contentResolver
                if (resolver == null) {
                    showOkAlertDialog(
                        R.string.error_generic_message,
                        R.string.generic_error
                    )
                    return@registerForActivityResult
                }

                val type = resolver.getType(data)
                if (type?.startsWith("image/") != true) {
                    showOkAlertDialog(
                        R.string.error_generic_message,
                        R.string.generic_error
                    )
                    return@registerForActivityResult
                }

                imageHolderFragment?.onPictureUri(data)

            } else {

                imageHolderFragment?.onPicture(null)
            }
            // Runs for both a URI and a null result, after which no page is waiting any more.
            imageHolderFragment?.showHideBorder()
            currentTag = -1
        }

    override fun setTitle() {}

    companion object {

        const val PARAMETERS = "parameters"

        /**
         * Builds a full-screen copy from this gallery's current parameters, shares its listener,
         * and shows it in this fragment's child manager.
         */
        fun fullScreen(galleryFragment: GalleryFragment): GalleryFragment {
            val newFrag = instance(
                galleryFragment.galleryModel.getParameters().fullscreen(),
                galleryFragment.listener
            )
            newFrag.show(
                galleryFragment.childFragmentManager,
                "FullScreenGalleryFragment"
            )
            return newFrag
        }

        fun fullScreen(
            galleryModel: GalleryModel,
            fragmentManager: FragmentManager,
            listener: GalleryListener?
        ): GalleryFragment = fullScreen(galleryModel.getParameters(), fragmentManager, listener)

        fun fullScreen(
            galleryModelParameters: GalleryModel.GalleryModelParameters,
            fragmentManager: FragmentManager,
            listener: GalleryListener?
        ): GalleryFragment = instance(
            galleryModelParameters.fullscreen(),
            listener
        ).apply {
            show(
                fragmentManager,
                "FullScreenGalleryFragment"
            )
        }

        /**
         * The parameters go into the arguments bundle, but the listener is kept only in a field.
         */
        fun instance(
            galleryModelParameters: GalleryModel.GalleryModelParameters,
            listener: GalleryListener?
        ): GalleryFragment = GalleryFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    PARAMETERS,
                    galleryModelParameters
                )
            }
            this.listener = listener
        }
    }

    /**
     * indexOf returns -1 when the page is not in the adapter's list, so a later picture result
     * reaches no page.
     */
    fun refreshCurrentTag(imageHolderFragment: ImageHolderFragment) {
        currentTag = adapter.data.indexOf(imageHolderFragment)
    }

    /**
     * Evaluated on first access; requireArguments throws if the fragment was not created through
     * instance().
     */
    val galleryModel: GalleryModel by lazy {
        GalleryModel(requireArguments().getSerializable(PARAMETERS) as GalleryModel.GalleryModelParameters)
    }
    var canUpload : Boolean = true

    /**
     * The callback runs on every setNewItems: the dots appear only with more than one page, and
     * the add button needs canUpload, a listener, and isMaxSize or isSinglePhoto to be true.
     */
    private val adapter: SectionsPagerAdapter by lazy {
        SectionsPagerAdapter(childFragmentManager) {
            binding?.run {
                dotsLayout.visibility = if (it.data.size > 1) View.VISIBLE else View.GONE
                addPicture.visibility =
                    if (canUpload && listener != null && (galleryModel.isMaxSize() || galleryModel.isSinglePhoto())) View.VISIBLE else View.GONE
            }
        }
    }

    val isEditable: Boolean
        get() = listener != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style must be set in onCreate, before the dialog window is built, for the
        // frameless look to apply.
        if (galleryModel.isFullScreen) {
            setStyle(
                STYLE_NO_FRAME,
                R.style.LoginTheme
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(galleryModel.isFullScreen)
        return GalleryFragmentBinding.inflate(inflater, container, false).apply {
            viewPager.adapter = this@GalleryFragment.adapter
            // The page count never exceeds maxGallerySize, so this limit keeps every page alive
            // while swiping.
            viewPager.offscreenPageLimit = galleryModel.maxGallerySize
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
                override fun onPageScrollStateChanged(state: Int) = Unit

                // Menu visibility depends on whether the current picture is the default, so the
                // toolbar is refreshed on every page change.
                override fun onPageSelected(position: Int) {
                    this@GalleryFragment.galleryModel.currentIndex = position
                    binding?.apply {
                        galleryToolbar?.let { toolbar ->
                            this@GalleryFragment.invalidateToolbar(toolbar)
                        }
                    }
                }
            })
            addPicture.setImageDrawable(galleryModel.getIcon(resources))
            addPicture.setOnClickListener {
                currentTag = galleryModel.currentIndex
                this@GalleryFragment.adapter.getFragmentAt(galleryModel.currentIndex).showNewPictureDialog()
            }
            dotsLayout.setupWithViewPager(viewPager, true)

            if (galleryModel.isFullScreen) {
                galleryToolbar.apply {
                    // Only an editable gallery gets the delete and make-default menu; otherwise
                    // the toolbar has just the title and the back arrow.
                    if (isEditable) {
                        inflateMenu(R.menu.gallery_menu)
                        this@GalleryFragment.invalidateToolbar(this)
                    }
                    background = ColorDrawable(0)
                    if (isEditable)
                        setOnMenuItemClickListener(this@GalleryFragment)
                }

                // Inside this branch isFullScreen is true, so the status bar is always set to
                // color 0, fully transparent.
                activity?.window?.statusBarColor = if (galleryModel.isFullScreen) 0 else SCColor.scTopBar.get()

                galleryToolbar.setNavigationOnClickListener {
                    this@GalleryFragment.dismiss()
                }

                galleryToolbar.visibility = View.VISIBLE
            }
        }.also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pages are built only once the view exists, since the callback and setCurrentItem both
        // need the binding.
        resetPager()
        alignDots()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        binding?.apply {
            galleryToolbar?.let { toolbar ->
                this@GalleryFragment.invalidateToolbar(toolbar)
            }
        }
    }

    /**
     * Dots move to the end only when embedded and alignDotsRight is set. The opposite rule is
     * removed first so both are never active, and reassigning the params makes the layout apply
     * them.
     */
    private fun alignDots() {
        binding?.apply {
            (dotsLayout.layoutParams as? RelativeLayout.LayoutParams)?.run {
                when (alignDotsRight && !galleryModel.isFullScreen) {
                    true -> {
                        removeRule(RelativeLayout.CENTER_HORIZONTAL)
                        addRule(RelativeLayout.ALIGN_PARENT_END)
                    }
                    else -> {
                        removeRule(RelativeLayout.ALIGN_PARENT_END)
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                }
                dotsLayout.layoutParams = this
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun invalidateToolbar(toolbar: Toolbar) {
        // Both items are hidden while the current picture is the default. Delete stays visible for
        // a default picture only when the gallery is not in single-photo mode and has exactly one
        // picture; with three pictures and the default showing, both items are hidden.
        val makeDefaultHidden = galleryModel.isDefault()
        val deleteHidden =
            makeDefaultHidden && (galleryModel.isSinglePhoto() || galleryModel.pictures.size != 1)
        toolbar.navigationIcon?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(SCColor.scWhite.get(), BlendModeCompat.SRC_ATOP)
        toolbar.title = galleryModel.photoTitle
        toolbar.menu?.run {
            findItem(R.id.select_as_default)?.run {
                title = getLocalized(R.string.gallery_makeAsDefault)
                isVisible = !makeDefaultHidden
            }
            findItem(R.id.delete)?.run {
                title = getLocalized(R.string.generic_delete)
                isVisible = !deleteHidden
            }
        }
        // The overflow icon is hidden together with delete, because delete is the only item left
        // in that case.
        toolbar.overflowIcon?.setVisible(!deleteHidden, true)
        toolbar.setupOverflowIconStyle(true)
        toolbar.invalidate()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The index is read before removeCurrent, which may change the model's current index.
        val currentIndex = galleryModel.currentIndex
        return when (item.itemId) {
            R.id.delete -> {
                checkAction {
                    showProgressDialog()
                    // If removeCurrent returns true the dialog closes instead of dropping a page,
                    // but the listener is still told which index was deleted.
                    if (galleryModel.removeCurrent())
                        this.dismiss()
                    else
                        adapter.removePictureAt(currentIndex)
                    listener?.deletePicture(currentIndex)
                    binding?.galleryToolbar?.let { toolbar -> invalidateToolbar(toolbar) }
                }
                true
            }
            R.id.select_as_default -> {
                checkAction {
                    showProgressDialog()
                    galleryModel.defaultIndex = currentIndex
                    listener?.setDefaultPicture(currentIndex)
                    binding?.galleryToolbar?.let { toolbar -> invalidateToolbar(toolbar) }
                    // The pages are rebuilt so each one gets the new default state.
                    resetPager()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The local path is shown at once, before the listener gets the file.
     */
    override fun uploadPicture(file: File) {
        addNewPicture(file.path)
        listener?.uploadPicture(file)
    }

    fun addNewPicture(path: String) {
        galleryModel.addNewPicture(path)
        resetPager()
    }

    /**
     * Also jumps to the new default and saves the parameters to the arguments before the pages are
     * rebuilt.
     */
    fun defaultAt(index: Int) {
        galleryModel.defaultIndex = index
        galleryModel.currentIndex = index
        refreshParameters()
        resetPager()
    }

    override fun openGallery() {
        // Pages inside the full-screen dialog also call this, and there it does nothing, so only
        // one full-screen copy is opened.
        if (!galleryModel.isFullScreen)
            fullScreen(this)
    }

    /**
     * reloadFABandDots receives the adapter after each rebuild, so the dots and add button follow
     * the current page count.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager, private val reloadFABandDots: (SectionsPagerAdapter) -> Unit) :
        FragmentStatePagerAdapter(
            fm,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        var data: ArrayList<ImageHolderFragment> = ArrayList()

        /**
         * No pager state is saved; after recreation the pages come back from the model through
         * resetPager.
         */
        override fun saveState(): Parcelable? = null

        /**
         * Returns the page built in setNewItems rather than creating a new one.
         */
        override fun getItem(position: Int): ImageHolderFragment { // getItem is called to instantiate the fragment for the given page.
            return data[position]
        }

        /**
         * Every page counts as changed, so each notifyDataSetChanged replaces all pages with the
         * rebuilt list.
         */
        override fun getItemPosition(convertedObject: Any): Int = POSITION_NONE

        /**
         * Capped at the model's maximum: with a maximum of 5 and 7 pictures, only pages 0 to 4 can
         * be shown.
         */
        override fun getCount(): Int {
            val size = data.size
            return if (size > galleryModel.maxGallerySize) galleryModel.maxGallerySize else size
        }

        /**
         * Each picture becomes a page whose id is its index as text; a null picture path becomes
         * an empty string.
         */
        fun setNewItems(galleryModel: GalleryModel) {
            data.clear()
            data.addAll(galleryModel.pictures
                .mapIndexed { index: Int, photo: String? ->
                    ImageHolderFragment.instance(
                        ImageModel(
                            index.toString(),
                            photo ?: "",
                            index
                        ),
                        this@GalleryFragment,
                        isEditable,
                        galleryModel.photoFileName
                    ).apply {
                        this.fitCenter = this@GalleryFragment.fitCenter
                    }
                }
            )
            updateView()
        }

        fun getFragmentAt(index: Int): ImageHolderFragment = data[index]

        /**
         * Drops only the page; the caller must already have removed the picture from the model.
         */
        fun removePictureAt(currentIndex: Int) {
            data.removeAt(currentIndex)
            notifyDataSetChanged()
        }

        private fun updateView() {
            reloadFABandDots(this)
            notifyDataSetChanged()
        }
    }

    fun updatePicture(pictures: List<String>) {
        // An empty list becomes a single empty path, so the pager always has at least one page.
        galleryModel.pictures = pictures.ifEmpty {
            listOf("")
        }
        refreshParameters()
        resetPager()
        // Closes the progress dialog opened by the delete and make-default actions.
        hideProgressDialog()
    }

    fun updatePicture(photoTitle: String?, defaultIndex: Int?, pictures: List<String>) {
        val newTitle = photoTitle ?: ""
        // A missing default becomes -1, and the pages are rebuilt only when the title, default or
        // pictures differ from the model.
        val newDefaultIndex = defaultIndex ?: -1
        val newPictures = pictures.ifEmpty {
            listOf("")
        }

        if (galleryModel.photoTitle != newTitle ||
            galleryModel.defaultIndex != newDefaultIndex ||
            galleryModel.pictures != newPictures
        ) {
            galleryModel.photoTitle = newTitle
            galleryModel.defaultIndex = newDefaultIndex
            galleryModel.pictures = newPictures

            refreshParameters()
            resetPager()
        }
        // Runs even when nothing changed, so the progress dialog is always closed.
        hideProgressDialog()
    }

    /**
     * The toolbar is refreshed first, then the pages are rebuilt, then the current index is
     * selected without animation.
     */
    fun resetPager() {
        binding?.galleryToolbar?.let { toolbar ->
            invalidateToolbar(toolbar)
        }
        adapter.setNewItems(galleryModel)
        binding?.viewPager?.setCurrentItem(galleryModel.currentIndex, false)
    }

    private fun refreshParameters() {
        // Writes the latest model into the arguments, so a recreated fragment's lazy galleryModel
        // starts from the current state; this does nothing when the arguments are null.
        arguments?.putSerializable(
            PARAMETERS,
            galleryModel.getParameters()
        )
    }
}
