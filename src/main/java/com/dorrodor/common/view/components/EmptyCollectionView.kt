/*
 * A LinearLayout that inflates its own binding and fades between an empty-state placeholder and
 * another view. Data binding adapters pass layout attributes into binding variables or into
 * show(). show() fades this view and the other view in opposite directions, changing alpha only.
 * The first time the placeholder becomes visible it also runs an intro: the image scales up, four
 * center pieces fade in and slide outward after one duration, and eight side pieces fade in and
 * rotate after two durations.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.databinding.BindingAdapter
import com.dorrodor.R
import com.dorrodor.databinding.EmptyCollectionBinding
import com.dorrodor.utils.AvailableFeaturesChecker

class EmptyCollectionView : LinearLayout {

    companion object {

        /**
         * With requireAll = false either attribute may be missing; without otherView the id is
         * null, and only this view fades.
         */
        @JvmStatic
        @BindingAdapter("emptyVisible", "otherView", requireAll = false)
        fun showEmptyHolder(
            view: EmptyCollectionView,
            isEmpty: Int,
            @IdRes otherViewId: Int?
        ) {
            view.show(isEmpty, otherViewId?.let { view.findViewById<View>(otherViewId) })
        }

        @JvmStatic
        @BindingAdapter("descriptionVisible")
        fun isDescriptionVisible(view: EmptyCollectionView, isVisible: Int) {
            view.binding.descriptionVisible = isVisible
        }

        @JvmStatic
        @BindingAdapter("emptyDetails")
        fun setEmptyDetails(view: EmptyCollectionView, emptyDetails: Int) {
            view.binding.emptyDetails = emptyDetails
        }

        @JvmStatic
        @BindingAdapter("emptyTitle")
        fun setEmptyTitle(view: EmptyCollectionView, emptyTitle: Int) {
            view.binding.emptyTitle = emptyTitle
        }

        @JvmStatic
        @BindingAdapter("image")
        fun setImage(view: EmptyCollectionView, image: Int) {
            view.binding.image = image
        }

        @JvmStatic
        @BindingAdapter("compactMode")
        fun setCompactMode(view: EmptyCollectionView, compactMode: Boolean) {
            view.binding.compactMode = compactMode
        }
    }

    val binding: EmptyCollectionBinding
    /**
     * Starts true and is cleared when the intro runs; nothing sets it back, so every later show
     * only fades.
     */
    private var emptyForTheFirstTime = true
    /**
     * In milliseconds; used as the fade length and as the intro delays: center pieces start at 500
     * and side pieces at 1000.
     */
    private val ANIMATION_DURATION: Long = 500

    /**
     * Every constructor must assign binding because it is a val; each attaches the inflated layout
     * to this view.
     */
    constructor(context: Context) : super(context) {
        binding = EmptyCollectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = EmptyCollectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = EmptyCollectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Sets alpha to 0 at once, with no animation; visibility and the first-time flag are left as
     * they are.
     */
    fun hide() {
        alpha = 0f
    }

    fun show(isEmpty: Int, otherView: View? = null, animate: Boolean = true) {
        otherView?.animation?.cancel()
        animation?.cancel()
        // With animate false the duration is 0, so fades jump to their end value and the intro
        // runs with no delays.
        val duration: Long = if (animate) {
            ANIMATION_DURATION
        } else {
            0
        }
        // Any value other than View.VISIBLE, such as INVISIBLE or GONE, brings the other view back
        // and fades this one out.
        if (isEmpty != View.VISIBLE) {
            otherView?.animate()?.setDuration(duration)?.alpha(1f)?.start()
            animate().setDuration(duration).alpha(0f).start()
        } else {
            // Makes all twelve decorative pieces GONE. The intro below still animates them, but
            // they take no space and are not drawn.
            if (AvailableFeaturesChecker.isInstallerForSmartphone()) {
                binding.viewTopCenter.visibility = View.GONE
                binding.viewBottomCenter.visibility = View.GONE
                binding.viewRightCenter.visibility = View.GONE
                binding.viewLeftCenter.visibility = View.GONE

                binding.viewTopCenterBefore.visibility = View.GONE
                binding.viewTopCenterAfter.visibility = View.GONE
                binding.viewBottomCenterBefore.visibility = View.GONE
                binding.viewBottomCenterAfter.visibility = View.GONE
                binding.viewLeftCenterBefore.visibility = View.GONE
                binding.viewLeftCenterAfter.visibility = View.GONE
                binding.viewRightCenterBefore.visibility = View.GONE
                binding.viewRightCenterAfter.visibility = View.GONE
            }
            otherView?.animate()?.setDuration(duration)?.alpha(0f)?.start()
            animate().setDuration(duration).alpha(1f).start()
            if (!emptyForTheFirstTime) {
                return
            }
            emptyForTheFirstTime = false

            // Scale is reset to 0 so the image grows from nothing to full size.
            binding.imageView.scaleX = 0f
            binding.imageView.scaleY = 0f
            binding.imageView.animate()
                .setInterpolator(DecelerateInterpolator())
                .setDuration(duration)
                .scaleX(1f)
                .scaleY(1f)
                .start()
            // The half size uses integer division before scaling; for a normal_image_size of
            // 101px: 101 / 2 = 50, and 1.5 × 50 = 75px.
            val animationDistance =
                1.5f * (resources.getDimensionPixelSize(R.dimen.normal_image_size) / 2).toFloat()

            // Top moves up and bottom moves down by the distance; right and left move sideways the
            // same way. All start after one duration.
            animateCenter(binding.viewTopCenter, duration)
                .translationYBy(-animationDistance)
                .start()
            animateCenter(binding.viewBottomCenter, duration)
                .translationYBy(animationDistance)
                .start()
            animateCenter(binding.viewRightCenter, duration)
                .translationXBy(animationDistance)
                .start()
            animateCenter(binding.viewLeftCenter, duration)
                .translationXBy(-animationDistance)
                .start()

            // Each side piece starts at its center piece's offset and pivots about a point the
            // same distance the other way, in its own coordinates. Before pieces turn 20° and
            // After pieces turn −20°.
            animateSide(binding.viewTopCenterBefore, null, -animationDistance, null, animationDistance, 20f, duration)
            animateSide(binding.viewTopCenterAfter, null, -animationDistance, null, animationDistance, -20f, duration)
            animateSide(binding.viewBottomCenterBefore, null, animationDistance, null, -animationDistance, 20f, duration)
            animateSide(binding.viewBottomCenterAfter, null, animationDistance, null, -animationDistance, -20f, duration)
            animateSide(binding.viewLeftCenterBefore, -animationDistance, null, animationDistance, null, 20f, duration)
            animateSide(binding.viewLeftCenterAfter, -animationDistance, null, animationDistance, null, -20f, duration)
            animateSide(binding.viewRightCenterBefore, animationDistance, null, -animationDistance, null, 20f, duration)
            animateSide(binding.viewRightCenterAfter, animationDistance, null, -animationDistance, null, -20f, duration)
        }
    }

    /**
     * Resets alpha and translationY and returns an unstarted fade-in animator delayed by one
     * duration. The caller adds the move and calls start().
     */
    private fun animateCenter(view: View, duration: Long): ViewPropertyAnimator {
        view.alpha = 0f
        view.translationY = 0f
        return view.animate()
            .setInterpolator(DecelerateInterpolator())
            .alpha(1f)
            .setStartDelay(duration)
    }

    /**
     * A null translation or pivot leaves that property unchanged. Rotation is reset to 0 so
     * rotationBy ends at exactly ±20°. The start delay is two durations, for example 1000ms.
     */
    private fun animateSide(
        view: View,
        translationX: Float?,
        translationY: Float?,
        pivotX: Float?,
        pivotY: Float?,
        rotation: Float,
        duration: Long
    ) {
        view.alpha = 0f
        translationX?.let { view.translationX = it }
        translationY?.let { view.translationY = it }
        view.rotation = 0f
        pivotX?.let { view.pivotX = pivotX }
        pivotY?.let { view.pivotY = pivotY }
        view.animate()
            .setInterpolator(DecelerateInterpolator())
            .alpha(1f)
            .rotationBy(rotation)
            .setDuration(duration)
            .setStartDelay(duration * 2)
            .start()
    }
}
