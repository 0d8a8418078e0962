/*
 * Lets layout XML bind Float dimension expressions to the height, margins, weight and padding of
 * LinearLayout, LinearLayoutCompat and RelativeLayout views through data binding. Each adapter
 * truncates the Float to whole pixels with toInt and then changes either the view's existing
 * layout params or its own padding. Most setters write the params back to the view. The adapters
 * that use safe casts do nothing when the params are not of the expected class, while the
 * all-sides margin adapter uses hard casts.
 */
package com.dorrodor.common.bindingadapters

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("app:layout_height")
    fun LinearLayout.setLayoutHeight(dimension: Float) {
        // The layout params must already exist, from inflation or from being added to a parent, or
        // reading height throws.
        val params = this.layoutParams
        // toInt truncates toward zero, so 12.7 becomes a height of 12 pixels.
        params.height = dimension.toInt()
        // Assigning the params back goes through setLayoutParams, which requests a new layout so
        // the height takes effect.
        this.layoutParams = params
    }

    @JvmStatic
    @BindingAdapter("app:layout_height")
    fun LinearLayoutCompat.setLayoutHeight(dimension: Float) {
        val params = this.layoutParams
        params.height = dimension.toInt()
        this.layoutParams = params
    }

    /**
     * The safe cast makes this a no-op when the params are null or are not MarginLayoutParams.
     */
    @JvmStatic
    @BindingAdapter("android:layout_marginTop")
    fun LinearLayout.setMarginTopValue(marginValue: Float) {
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = marginValue.toInt()
    }

    @JvmStatic
    @BindingAdapter("android:layout_marginTop")
    fun LinearLayoutCompat.setMarginTopValue(marginValue: Float) {
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = marginValue.toInt()
    }

    @JvmStatic
    @BindingAdapter("android:layout_marginBottom")
    fun LinearLayout.setMarginBottomValue(marginValue: Float) {
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = marginValue.toInt()
    }

    @JvmStatic
    @BindingAdapter("android:layout_marginBottom")
    fun LinearLayoutCompat.setMarginBottomValue(marginValue: Float) {
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = marginValue.toInt()
    }

    /**
     * marginStart is a relative margin, so it applies to the left or the right depending on the
     * layout direction.
     */
    @JvmStatic
    @BindingAdapter("android:layout_marginStart")
    fun LinearLayout.setMarginStartValue(marginValue: Float) {
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginStart = marginValue.toInt(); this.layoutParams = it }
    }

    @JvmStatic
    @BindingAdapter("android:layout_marginStart")
    fun LinearLayoutCompat.setMarginStartValue(marginValue: Float) {
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginStart = marginValue.toInt(); this.layoutParams = it }
    }

    @JvmStatic
    @BindingAdapter("android:layout_marginEnd")
    fun LinearLayout.setMarginEndValue(marginValue: Float) {
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginEnd = marginValue.toInt(); this.layoutParams = it }
    }

    @JvmStatic
    @BindingAdapter("android:layout_marginEnd")
    fun LinearLayoutCompat.setMarginEndValue(marginValue: Float) {
        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.marginEnd = marginValue.toInt(); this.layoutParams = it }
    }


    /**
     * The params class comes from the parent, not from this view, so both params types are tried.
     * LinearLayoutCompat.LayoutParams does not extend LinearLayout.LayoutParams, so at most one
     * block runs. Any other params type leaves the weight unchanged.
     */
    @JvmStatic
    @BindingAdapter("android:layout_weight")
    fun LinearLayout.setLayoutWeight(layoutWeight: Float) {
        (this.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.weight = layoutWeight
            this.layoutParams = it
        }
        (this.layoutParams as? LinearLayoutCompat.LayoutParams)?.let {
            it.weight = layoutWeight
            this.layoutParams = it
        }
    }

    @JvmStatic
    @BindingAdapter("android:layout_weight")
    fun LinearLayoutCompat.setLayoutWeight(layoutWeight: Float) {
        (this.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.weight = layoutWeight
            this.layoutParams = it
        }
        (this.layoutParams as? LinearLayoutCompat.LayoutParams)?.let {
            it.weight = layoutWeight
            this.layoutParams = it
        }
    }

    /**
     * Branches on the view's own class but then hard-casts its params to the matching params
     * class. The params must therefore be of that class, or a ClassCastException is thrown.
     */
    @BindingAdapter("android:layout_margin")
    @JvmStatic
    fun setLayoutMargin(view: View, dimension: Float) {
        // Views of any other class are ignored.
        when (view) {
            is LinearLayout -> {
                val margin = dimension.toInt()
                val params: LinearLayout.LayoutParams =
                    view.layoutParams as LinearLayout.LayoutParams
                // One value sets all four sides: 8.9 gives an 8-pixel margin on the left, top,
                // right and bottom.
                params.setMargins(margin, margin, margin, margin)
                view.layoutParams = params
            }

            is LinearLayoutCompat -> {
                val margin = dimension.toInt()
                val params: LinearLayoutCompat.LayoutParams =
                    view.layoutParams as LinearLayoutCompat.LayoutParams
                params.setMargins(margin, margin, margin, margin)
                view.layoutParams = params
            }

            is RelativeLayout -> {
                val margin = dimension.toInt()
                val params: RelativeLayout.LayoutParams =
                    view.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(margin, margin, margin, margin)
                view.layoutParams = params
            }

            else -> {}
        }
    }

    /**
     * Padding belongs to the view itself, so no layout params are touched and no cast can fail
     * here.
     */
    @BindingAdapter("android:padding")
    @JvmStatic
    fun setLayoutPadding(view: View, dimension: Float) {
        when (view) {
            is LinearLayout -> {
                view.setPadding(
                    dimension.toInt(),
                    dimension.toInt(),
                    dimension.toInt(),
                    dimension.toInt()
                )
            }

            is LinearLayoutCompat -> {
                view.setPadding(
                    dimension.toInt(),
                    dimension.toInt(),
                    dimension.toInt(),
                    dimension.toInt()
                )
            }

            is RelativeLayout -> {
                view.setPadding(
                    dimension.toInt(),
                    dimension.toInt(),
                    dimension.toInt(),
                    dimension.toInt()
                )
            }

            else -> {
                //no op
            }
        }
    }

    @BindingAdapter("android:paddingVertical")
    @JvmStatic
    fun setLayoutPaddingVertical(view: View, dimension: Float) {
        // Only top and bottom padding change. The current left and right padding are read back and
        // passed through unchanged, so 6.5 sets top and bottom to 6.
        when (view) {
            is LinearLayout -> {
                view.setPadding(view.paddingLeft, dimension.toInt(), view.paddingRight,
                    dimension.toInt())
            }

            is LinearLayoutCompat -> {
                view.setPadding(view.paddingLeft, dimension.toInt(), view.paddingRight,
                    dimension.toInt())
            }

            is RelativeLayout -> {
                view.setPadding(view.paddingLeft, dimension.toInt(), view.paddingRight,
                    dimension.toInt())
            }

            else -> {
                //no op
            }
        }
    }
}
