/*
 * A collapsible form section that hosts one injected view inside an expandable layout and hands
 * off to a following section. setup moves the inner view into its container and wires the header
 * to toggle the box. It also wires the next button to collapse this box and expand the next one,
 * optionally gated by onNextClickListener. setup leaves the box collapsed, and collapse and expand
 * keep the hint and arrow in step with the expanded state.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.dorrodor.R
import net.cachapa.expandablelayout.ExpandableLayout

class FormBoxView : RelativeLayout {

    interface OnNextClickListener {
        /**
         * The listener decides whether to call proceed; if it never calls it, this box stays open
         * and the next one stays closed.
         */
        fun onNextClicked(proceed: () -> Unit)
    }

    var onNextClickListener: OnNextClickListener? = null
    var onExpandedListener: (() -> Unit)? = null

    private var nextFormBoxView: FormBoxView? = null

    /**
     * Lazy delays the lookup until first use, then reuses the found view.
     */
    private val expandableLayout: ExpandableLayout by lazy {
        findViewById(R.id.expandable_layout)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    fun setup(innerView: View?, nextFormBoxView: FormBoxView?) {
        if (innerView != null) {
            val innerFormLayoutContainer = findViewById<LinearLayoutCompat>(R.id.inner_form_layout_container)
            // Calling setup again with the same view skips re-adding it; a view already under
            // another parent is detached first, because a view can have only one parent.
            if (innerView.parent != innerFormLayoutContainer) {
                val parent = innerView.parent as? ViewGroup
                parent?.removeView(innerView)

                // Clearing first keeps exactly one inner view in the container.
                innerFormLayoutContainer.removeAllViews()

                innerFormLayoutContainer.addView(innerView)
            }
        }

        this.nextFormBoxView = nextFormBoxView
        findViewById<View>(R.id.layout_header).setOnClickListener {
            if (!expandableLayout.isExpanded) {
                expand()
                // Fires only when the header expands the box, not when a previous box's next
                // button calls expand.
                onExpandedListener?.invoke()
            } else {
                collapse()
            }
        }

        expandableLayout.collapse(false)

        findViewById<View>(R.id.button_next).setOnClickListener {
            if (onNextClickListener != null) {
                onNextClickListener?.onNextClicked {
                    collapse()
                    // With a null next box, the last section just collapses.
                    nextFormBoxView?.expand()
                }
            } else {
                collapse()
                nextFormBoxView?.expand()
            }
        }

        // Unlike the bare layout collapse above, this also shows the hint and resets the arrow to
        // 0 degrees.
        collapse(false)
    }

    fun collapse(animate: Boolean = true) {
        expandableLayout.collapse(animate)
        findViewById<SCTextViewNoLineSpacing>(R.id.text_view_hint).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.view_arrow).rotation = 0f
    }

    fun expand(animate: Boolean = true) {
        expandableLayout.expand(animate)
        findViewById<SCTextViewNoLineSpacing>(R.id.text_view_hint).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.view_arrow).rotation = 90f
    }
}
