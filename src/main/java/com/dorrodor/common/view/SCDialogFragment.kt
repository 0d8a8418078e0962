/*
 * Builds a dialog from a shared DialogBinding layout. The layout holds a title, the body that
 * subclasses supply through getContentView, and two button rows that addButton and
 * addNegativeButton fill. Mode chooses the behaviour. POPUP applies a fullscreen no-title style,
 * keeps the title and buttons visible, and on every resume sizes the window to a fraction of the
 * display. NORMAL hides the title and button areas and leaves the window size alone. dialogBinding
 * exists only from onCreateView to onDestroyView, so the button and visibility helpers do nothing
 * outside that span. A dismiss that goes through notifies listener, which onDestroy clears.
 */
package com.dorrodor.common.view

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.common.view.components.FlatButton
import com.dorrodor.databinding.DialogBinding
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

import timber.log.Timber

import kotlin.math.max
import kotlin.math.min

open class SCDialogFragment : SCGenericFragment() {

    // region delegate
    var onSetTitleDelegate: ((title: String?) -> Unit)? = null
    // endregion



    // region listener
    interface Listener {
        fun onDismissed()
    }

    /**
     * Called only after super.dismiss() returns normally, and reset to null in onDestroy, so a
     * recreated fragment needs it assigned again.
     */
    open var listener: Listener? = null
    // endregion



    // region mode
    enum class Mode {
        NORMAL, POPUP
    }

    /**
     * Read in onCreateDialog, onViewCreated, setTitle and calculateDimension, so an override
     * should return the same value for the whole lifetime of an instance.
     */
    open val mode: Mode
        get() = Mode.POPUP
    // endregion



    // region ui
    private var dialogBinding: DialogBinding? = null

    override fun getTitle(): String?
        = null

    /**
     * The let block returns Unit, which is non-null, so the run branch runs only when no delegate
     * is set.
     */
    override fun setTitle() {
        onSetTitleDelegate?.let {
            it.invoke(getTitle())
        } ?: run {
            dialogBinding?.textViewTitle?.let {
                it.text = getTitle()
            }
            dialogBinding?.textViewTitle?.let {
                it.invalidate()
            }
            // A POPUP shows its title only in textViewTitle; any other mode also passes the title
            // on to the superclass.
            if (mode != Mode.POPUP) {
                super.setTitle()
            }
        }
    }

    /**
     * Multiplied by the short display side, or the long side in installer mode. For example, a
     * 1080x2400 phone that is neither a tablet nor an installer gets a popup width of 1080 * 0.9 =
     * 972 px.
     */
    open val screenSizeRationW: Float
        get() {
            return when {
                AvailableFeaturesChecker.isTablet() -> 0.7f
                AvailableFeaturesChecker.isInstallerForSmartphone() -> 0.95f
                else -> 0.9f
            }
        }

    /**
     * Multiplied by the long display side, or the short side in installer mode. The same 1080x2400
     * phone gets 2400 * 0.7 = 1680 px.
     */
    open val screenSizeRationH: Float
        get() {
            return when {
                AvailableFeaturesChecker.isTablet() -> 0.7f
                AvailableFeaturesChecker.isInstallerForSmartphone() -> 0.95f
                else -> 0.7f
            }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (mode == Mode.POPUP) {
            // The style has to be set before super.onCreateDialog builds the dialog, because the
            // dialog is created with the style in effect at that time.
            setStyle(STYLE_NO_TITLE, R.style.DialogFullscreenTheme)
        }
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside taps cannot close the dialog, so closing depends on button
        // listeners or code calling dismiss.
        isCancelable = false
        dialogBinding = DialogBinding.inflate(inflater, container, false)
        return dialogBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the root of the dialog layout is a LinearLayout and throws otherwise.
        val layoutRoot = view as LinearLayout
        val contentView = getContentView(
            LayoutInflater.from(context), view as ViewGroup,
        )
        contentView?.let {
            // Inserting at index 2 requires the root to already hold at least two children. A
            // height of 0 with weight 1 then gives the body all the height left over after the
            // fixed parts.
            layoutRoot.addView(it, 2)
            val params = it.layoutParams as LinearLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = 0
            params.weight = 1f
        }
        layoutRoot.setBackgroundColor(SCColor.scLight.get())
        when (mode) {
            Mode.NORMAL -> {
                // Once hidden here, the button rows stay hidden, so buttons added later in NORMAL
                // mode are not visible.
                hideTitle()
                hideButtons()
            }
            Mode.POPUP -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialogBinding = null
    }
    // endregion


    open fun getContentView(inflater: LayoutInflater, container: ViewGroup): View? {
        return null
    }

    fun addButton(
        title: String,
        color: SCColor? = null,
        isDisable: Boolean = false,
        listener: () -> Unit = {},
    ): FlatButton? {
        // Returns the button only if it was added to layoutButtonsContainer. Without a binding the
        // result is null and the button is thrown away.
        val button = FlatButton(activity)
        button.text = title
        color?.let {
            button.setTextColor(it.get())
        } ?: run {
            val context = this.context
            if (context != null) {
                button.setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.raised_button_text_colors_inversed
                    )
                )
            }
        }
        button.background = null
        button.isEnabled = !isDisable
        button.typeface = WLFonts.Type.bold.typeface
        button.setOnClickListener { listener() }
        button.isAllCaps = true
        // For example, a margin_double of 32 px gives 16 px of horizontal padding and 48 px of
        // vertical padding.
        var padding = resources.getDimensionPixelOffset(R.dimen.margin_double)
        button.setPadding(padding / 2, padding * 3 / 2, padding / 2, padding * 3 / 2)
        dialogBinding?.apply {
            layoutButtonsContainer?.let {
                it.addView(button)
                val params = button.layoutParams as LinearLayout.LayoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                return button
            }
        }
        return null
    }

    /**
     * Passes a null colour, so the button text falls back to scRed.
     */
    fun addNegativeButton(title: String, listener: () -> Unit): FlatButton? {
        return addNegativeButton(title, null, listener)
    }

    fun addNegativeButton(
        title: String,
        color: SCColor?,
        listener: () -> Unit,
    ): FlatButton? {
        val button = FlatButton(activity)
        button.text = title
        button.background = null
        button.setTextColor((color ?: SCColor.scRed).get())
        button.typeface = WLFonts.Type.bold.typeface
        button.setOnClickListener { listener() }
        button.isAllCaps = true
        var padding = resources.getDimensionPixelOffset(R.dimen.margin_double)
        button.setPadding(padding / 2, padding * 3 / 2, padding / 2, padding * 3 / 2)
        dialogBinding?.apply {
            layoutNegativeButtonsContainer?.let {
                it.addView(button)
                val params = button.layoutParams
                // Unlike addButton, this checks the parameter type instead of casting.
                if (params is LinearLayout.LayoutParams) {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                return button
            }
        }
        return null
    }

    fun hideTitle() {
        dialogBinding?.let {
            it.textViewTitle.visibility = View.GONE
            it.viewSeparator1.visibility = View.GONE
        }
    }

    fun hideButtons() {
        dialogBinding?.let {
            it.viewSeparator2.visibility = View.GONE
            it.layoutButtonsContainer.visibility = View.GONE
            it.layoutNegativeButtonsContainer.visibility = View.GONE
        }
    }

    // region screen size
    override fun onResume() {
        super.onResume()
        // Recomputed on every resume so the popup size follows the current display metrics, for
        // example after a rotation.
        calculateDimension()
    }

    fun calculateDimension() {
        when (mode) {
            Mode.NORMAL -> {
            }
            Mode.POPUP -> {
                dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
                val displayMetrics: DisplayMetrics =
                    SCUtils.getDisplayMetrics(activity)
                val firstDimension: Int =
                    displayMetrics.widthPixels
                val secondDimension: Int =
                    displayMetrics.heightPixels
                // Installer mode takes the width from the long side and the height from the short
                // side, which gives a landscape box. Otherwise the width comes from the short side
                // and the height from the long side, which gives a portrait box.
                var width: Int = ((if (AvailableFeaturesChecker.isInstallerMode()) {
                    max(firstDimension, secondDimension)
                } else {
                    min(firstDimension, secondDimension)
                }) * screenSizeRationW).toInt()
                var height: Int = ((if (AvailableFeaturesChecker.isInstallerMode()) {
                    min(firstDimension, secondDimension)
                } else {
                    max(firstDimension, secondDimension)
                }) * screenSizeRationH).toInt()
                dialog?.window?.setLayout(width, height)
            }
        }
    }
    // endregion


    override fun dismiss() {
        // An IllegalStateException from super.dismiss() is logged and swallowed; in that case the
        // log line and listener.onDismissed() are skipped.
        try {
            super.dismiss()
            Timber.d("%s.dismiss()", this.javaClass.canonicalName)
            listener?.onDismissed()
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    /**
     * Empties both button rows but leaves the title, separators and visibility unchanged, so
     * buttons can be added again afterwards.
     */
    fun removeAllButton() {
        dialogBinding?.let {
            it.layoutButtonsContainer.removeAllViews()
            it.layoutNegativeButtonsContainer.removeAllViews()
        }
    }
}
