/*
 * Builds a compound view with a logo image, a floating action button and a caption, and loads the
 * logo through Glide with a placeholder and optional circular crop. `setup` wires the click
 * handlers, registers an image-helper listener that reaches the view through a weak reference, and
 * applies the XML attributes before the first `download`. The binding adapters in the companion
 * change the same child views afterward, and `loadPlaceHolder` reloads the last stored path so a
 * new placeholder shows at once. Host screens receive taps and picture results through
 * `CallBackImageLogo`.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import java.lang.ref.WeakReference

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.LogoImageViewBinding
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

class LogoImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    val binding = LogoImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Path of the most recent `download` call, kept so `loadPlaceHolder` can reload the same image
     * after swapping the placeholder.
     */
    var lastUrlPicutre: String? = null
    val imageHelper = ImageHelper

    /**
     * When set, picture setup uses the fragment's `multiplePermissionLauncher`; when null, the
     * overload without a fragment is used.
     */
    var fragment: SCGenericFragment? = null
    var callBackImageLogo: CallBackImageLogo? = null
    var currentImage: String? = null

    var placeHolderImage: Drawable? = null
    /**
     * Only read when a placeholder drawable is built, so changing it later has no effect until the
     * placeholder is rebuilt.
     */
    var tintPlaceHolder: SCColor = SCColor.scDarker
    /**
     * Read by `download` to choose between a circle-cropped load and a plain load.
     */
    var isRoundedImage: Boolean = true

    init {
        setup(attrs)
    }

    fun setup(attrs: AttributeSet?) {
        binding.fabButtonAction.setOnClickListener {
            // A disabled view swallows the tap without notifying the callback.
            if (!isEnabled) return@setOnClickListener
            callBackImageLogo?.onClickFabButtonActionImageLogo(this)
        }

        // Holding the view weakly lets the helper keep its listener without keeping a detached
        // view alive; if the view has been collected, results are dropped.
        val viewRef = WeakReference(this)
        imageHelper.listener = { data, isTake ->
            viewRef.get()?.let { view ->
                view.callBackImageLogo?.onTakeComponentPicture(view.binding.imageLogo, data, isTake)
            }
        }

        binding.imageLogo.setOnClickListener {
            if (!isEnabled) return@setOnClickListener
            // The host is told which view will change before the picture dialog opens, so a later
            // `onTakeComponentPicture` result can be matched to it.
            callBackImageLogo?.currentViewToChangeImage(this)

            fragment?.let {
                imageHelper.setupPicture(
                    context,
                    it,
                    it.multiplePermissionLauncher,
                    R.string.imageLogo_setupPicture,
                    R.string.imageLogo_message,
                    R.string.imageLogo_take,
                    R.string.imageLogo_pick
                )
            } ?: run {
                imageHelper.setupPicture(
                    context,
                    R.string.imageLogo_setupPicture,
                    R.string.imageLogo_message,
                    R.string.imageLogo_take,
                    R.string.imageLogo_pick
                )
            }
        }

        // All attribute handling and the initial `download` happen only on XML inflation; a view
        // built in code with null attrs loads nothing until a path is supplied.
        if (null != attrs) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.logoImageView)

            if (ta.hasValue(R.styleable.logoImageView_dimensionContainerRes)) {
                val dimensionContainer = ta.getDimensionPixelSize(R.styleable.logoImageView_dimensionContainerRes, 0)

                // The params are changed in place and then reassigned so the new size triggers a
                // layout pass. The container gets the value as its width and the image as its
                // height.
                binding.containerLogo.layoutParams = binding
                    .containerLogo
                    .layoutParams.apply {
                        width = dimensionContainer
                    }
                binding.imageLogo.layoutParams = binding
                    .imageLogo
                    .layoutParams.apply {
                        height = dimensionContainer
                    }
            }

            if (ta.hasValue(R.styleable.logoImageView_fabButtonSize)) {
                val size = ta.getDimensionPixelSize(R.styleable.logoImageView_fabButtonSize, 0)
                binding.fabButtonAction.customSize = size
            }

            binding.fabButtonAction.apply {
                // With no `fabButtonIcon` attribute, the delete icon is used.
                val icon = ta.getResourceId(R.styleable.logoImageView_fabButtonIcon, R.drawable.ic_delete)
                // `mutate` gives this view its own drawable state, so the white tint does not
                // change other users of the same resource.
                val deleteIcon = SCUtils.getDrawable(this@LogoImageView.context, icon)?.mutate()
                deleteIcon?.setTint(SCColor.scWhite.get())
                deleteIcon?.setTintMode(PorterDuff.Mode.SRC_IN)
                setImageDrawable(deleteIcon)

                // Falls back to the `scRed` resource color when no background color is given.
                val tintBackground = ta.getColor(R.styleable.logoImageView_fabButtonBackgroundColor, SCUtils.getColorFromResID(this@LogoImageView.context, R.color.scRed))
                backgroundTintList = ColorStateList.valueOf(tintBackground)

                if (ta.hasValue(R.styleable.logoImageView_fabButtonMarginBottom)
                    || ta.hasValue(R.styleable.logoImageView_fabButtonMarginRight)
                    || ta.hasValue(R.styleable.logoImageView_fabButtonMarginLeft)
                ) {
                    // The cast requires the button's parent in the layout to use `RelativeLayout`
                    // params. Once any one margin attribute is present, all three are written and
                    // the missing ones become 0; the top margin is always 0.
                    layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                        setMargins(
                            ta.getDimensionPixelSize(R.styleable.logoImageView_fabButtonMarginLeft, 0),
                            0,
                            ta.getDimensionPixelSize(R.styleable.logoImageView_fabButtonMarginRight, 0),
                            ta.getDimensionPixelSize(R.styleable.logoImageView_fabButtonMarginBottom, 0)
                        )
                    }
                }

            }

            currentImage = ta.getString(R.styleable.logoImageView_image)
            // The placeholder defaults to `ic_user` and is tinted with `tintPlaceHolder` in
            // `DST_IN` mode.
            placeHolderImage = SCUtils.getDrawable(context, ta.getResourceId(R.styleable.logoImageView_placeholder, R.drawable.ic_user))?.mutate()
            placeHolderImage?.setTint(tintPlaceHolder.get())
            placeHolderImage?.setTintMode(PorterDuff.Mode.DST_IN)

            binding.labelLogo.apply {
                // The label is shown unless `displayLabel` is explicitly false.
                visibility = if (ta.getBoolean(R.styleable.logoImageView_displayLabel, true)) View.VISIBLE else View.GONE

                if (ta.hasValue(R.styleable.logoImageView_textDescriptionLogo)) {
                    text = JWLocalizer.get(
                        ta.getResourceId(R.styleable.logoImageView_textDescriptionLogo, 0),
                        this@LogoImageView.context
                    )
                }

                if (ta.hasValue(R.styleable.logoImageView_textSize)) {
                    // The default of 20 is never used, because the value is only read after
                    // `hasValue` confirms it exists.
                    val sizeOfText = ta.getDimensionPixelSize(R.styleable.logoImageView_textSize, 20)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeOfText.toFloat())
                }

                if (ta.hasValue(R.styleable.logoImageView_textColor)) {
                    val textColor = ta.getColor(R.styleable.logoImageView_textColor, SCColor.scBlack.get())
                    setTextColor(textColor)
                }
            }

            // This must be read before the `download` below, which is where the crop choice takes
            // effect.
            isRoundedImage = ta.getBoolean(R.styleable.logoImageView_roundedImage, true)

            // The typed array is recycled here and not touched again; `download` only uses fields
            // already copied out of it.
            ta.recycle()

            download(currentImage)
        }
    }

    /**
     * Stores the path and starts a Glide load into the logo image. A null path is passed through
     * as is, with the same placeholder.
     */
    fun download(imagePath: String?) {
        lastUrlPicutre = imagePath

        if (isRoundedImage) {
            Glide
                .with(context)
                .load(lastUrlPicutre)
                .placeholder(placeHolderImage)
                .circleCrop()
                .into(binding.imageLogo)
        } else {
            Glide
                .with(context)
                .load(lastUrlPicutre)
                .placeholder(placeHolderImage)
                .into(binding.imageLogo)
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:loadPlaceHolder")
        fun loadPlaceHolder(view: LogoImageView, placeHolder: Int?) {
            // A null resource id falls back to `ic_user`. The placeholder is rebuilt with the
            // current `tintPlaceHolder` and then the last path is reloaded, so the change shows
            // without a new `loadImageLogo`.
            view.placeHolderImage = SCUtils.getDrawable(view.context, placeHolder ?: R.drawable.ic_user)?.mutate()
            view.placeHolderImage?.setTint(view.tintPlaceHolder.get())
            view.placeHolderImage?.setTintMode(PorterDuff.Mode.DST_IN)
            view.download(view.lastUrlPicutre)
        }

        @JvmStatic
        @BindingAdapter("app:loadImageLogo")
        fun loadImageLogo(view: LogoImageView, imagePath: String?) {
            view.download(imagePath)
        }

        @JvmStatic
        @BindingAdapter("app:fabButtonActionVisible")
        fun fabButtonActionVisible(view: LogoImageView, isVisible: Boolean) {
            view.binding.fabButtonAction.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        @BindingAdapter("app:fabButtonMarginBottom")
        fun fabButtonMarginBottom(view: LogoImageView, dimension: Float) {
            // The cast assumes `RelativeLayout` params, as in `setup`. The float is truncated, so
            // 12.7 becomes a 12 px margin.
            view.binding.fabButtonAction.layoutParams = (view.binding.fabButtonAction.layoutParams as RelativeLayout.LayoutParams).apply {
                bottomMargin = dimension.toInt()
            }
        }

        @JvmStatic
        @BindingAdapter("app:fabButtonMarginRight")
        fun fabButtonMarginRight(view: LogoImageView, dimension: Float) {
            view.binding.fabButtonAction.layoutParams = (view.binding.fabButtonAction.layoutParams as RelativeLayout.LayoutParams).apply {
                // Right and end are set to the same value so the margin holds whether the params
                // resolve by absolute or relative side.
                rightMargin = dimension.toInt()
                marginEnd = rightMargin
            }
        }

        @JvmStatic
        @BindingAdapter("app:fabButtonMarginLeft")
        fun fabButtonMarginLeft(view: LogoImageView, dimension: Float) {
            view.binding.fabButtonAction.layoutParams = (view.binding.fabButtonAction.layoutParams as RelativeLayout.LayoutParams).apply {
                // Left and start are set to the same value, for the same reason as in
                // `fabButtonMarginRight`.
                leftMargin = dimension.toInt()
                marginStart = leftMargin
            }
        }

        @JvmStatic
        @BindingAdapter("app:setMarginStart")
        fun setMarginStart(view: LogoImageView, margin: Int) {
            // `margin` is a dimension resource id that is resolved to pixels. Only
            // `RelativeLayout` and `LinearLayoutCompat` params are handled; any other params type
            // leaves the margin unchanged.
            when (val lp = view.binding.root.layoutParams) {
                is RelativeLayout.LayoutParams -> {
                    lp.marginStart = view.resources.getDimensionPixelSize(margin)
                    view.binding.root.layoutParams = lp
                }
                is LinearLayoutCompat.LayoutParams -> {
                    lp.marginStart = view.resources.getDimensionPixelSize(margin)
                    view.binding.root.layoutParams = lp
                }
            }
        }

        @JvmStatic
        @BindingAdapter("app:setMarginEnd")
        fun setMarginEnd(view: LogoImageView, margin: Int) {
            // Same resolution and params handling as `setMarginStart`, applied to the end margin.
            when (val lp = view.binding.root.layoutParams) {
                is RelativeLayout.LayoutParams -> {
                    lp.marginEnd = view.resources.getDimensionPixelSize(margin)
                    view.binding.root.layoutParams = lp
                }
                is LinearLayoutCompat.LayoutParams -> {
                    lp.marginEnd = view.resources.getDimensionPixelSize(margin)
                    view.binding.root.layoutParams = lp
                }
            }
        }

        @JvmStatic
        @BindingAdapter("app:textDescriptionLogo")
        fun textDescriptionLogo(view: LogoImageView, messageResId: Int) {
            // `messageResId` is a string resource id that is looked up through `JWLocalizer`, not
            // literal text.
            val textMsg = JWLocalizer.get(messageResId, view.context)
            view.binding.labelLogo.text = textMsg
        }

        @JvmStatic
        @BindingAdapter("app:dimensionContainer")
        fun dimensionContainer(view: LogoImageView, dimensionContainerRes: Float) {
            // The size is truncated to whole pixels. The two casts differ: the container expects
            // `RelativeLayout` params and the image expects `LinearLayout` params.
            val dimensionContainer = dimensionContainerRes.toInt()
            view.binding.containerLogo.layoutParams = (view.binding.containerLogo.layoutParams as RelativeLayout.LayoutParams).apply {
                width = dimensionContainer
            }
            view.binding.imageLogo.layoutParams = (view.binding.imageLogo.layoutParams as LinearLayout.LayoutParams).apply {
                height = dimensionContainer
            }
        }
    }

    /**
     * Events a host receives: the action button was tapped, a picture result arrived for the logo
     * image with a flag for taken versus picked, and this view is the one about to change its
     * image.
     */
    interface CallBackImageLogo {
        fun onClickFabButtonActionImageLogo(logoImageView: LogoImageView)
        fun onTakeComponentPicture(imageLogoView: AppCompatImageView, intent: Intent?, isTake: Boolean)
        fun currentViewToChangeImage(logoImageView: LogoImageView)
    }
}
