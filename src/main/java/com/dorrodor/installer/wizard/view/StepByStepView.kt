/*
 * Draws a horizontal row of step circles joined by short connector lines, showing progress through
 * a wizard. The whole row is rebuilt by reload() each time steps or history is assigned. Only the
 * size of steps and a lookup by index are used: a true value gives a check icon and anything else
 * gives a skip icon. History lists the step indices that have been visited, and its last entry
 * becomes the current step. Each circle is drawn as one of three kinds: an icon for a visited step
 * before the current one, a numbered circle coloured by visit state, or a numbered circle for a
 * later step.
 */
package com.dorrodor.installer.wizard.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing
import com.dorrodor.utils.SCColor

class StepByStepView : LinearLayout {

    constructor(context: Context?) : super(context) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        setup()
    }

    var steps: Map<Int, Boolean> = mapOf()
        set(value) {
            field = value
            reload()
        }
    /**
     * The setter updates currentStep before it calls reload(), because reload depends on it. An
     * empty history resets it to 0.
     */
    var history: List<Int> = listOf()
        set(value) {
            field = value
            // For example, a history of [0, 1, 3] makes step 3 the current step.
            currentStep = value.lastOrNull() ?: 0
            reload()
        }
    private var currentStep: Int = 0

    private fun setup() {
        setBackgroundResource(R.color.scPrimaryDarkest)
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        // The steps map is still empty at construction time, so this call only clears the view and
        // adds nothing.
        reload()
    }

    fun reload() {
        // All child views are thrown away and created again, so each call costs time in proportion
        // to the number of steps.
        removeAllViews()
        // This local count hides the property, which is why the map lookup below uses this.steps.
        val steps = steps.size
        val diameter = resources.getDimensionPixelSize(R.dimen.margin_big)
        val lineHeight = resources.getDimensionPixelSize(R.dimen.divider_height)
        val margin = resources.getDimensionPixelSize(R.dimen.margin_half)

        for (i in 0 until steps) {
            // With a history of [0, 1, 3], steps 0 and 1 get icons. Step 2 was never visited, so
            // it falls to the numbered branch and is drawn grey. Step 3 is drawn as a green
            // number, and step 4 and later use the primary colour.
            if (i < currentStep && history.contains(i)) {
                val imageView = ImageView(context)
                if (this.steps[i] == true) {
                    imageView.setImageResource(R.drawable.ic_check_white)
                } else {
                    imageView.setImageResource(R.drawable.ic_skip_circle)
                }
                imageView.setBackgroundResource(R.drawable.circle_green)
                // Half the margin is used for both the padding and the margins, so the icon sits
                // inside a circle of the same fixed diameter as the numbered circles.
                val margin2 = margin / 2
                imageView.setPadding(
                    margin2,
                    margin2,
                    margin2,
                    margin2
                )
                val lp = LayoutParams(
                    diameter,
                    diameter
                )
                lp.setMargins(margin2, margin2, margin2, margin2)
                imageView.layoutParams = lp
                addView(imageView)
            } else {
                val textView = SCTextViewNoLineSpacing(context).apply {
                    // Labels start at 1 while step indices start at 0.
                    text = (i + 1).toString()
                    typeface = WLFonts.Type.bold.getTypeface()
                    gravity = Gravity.CENTER
                    setTextColor(SCColor.scWhite.get())
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.scTextSize14).toFloat()
                    )
                    // Green marks a step that was visited up to and including the current one;
                    // grey marks a step at or before the current one that was never visited.
                    if (i <= currentStep) {
                        if (history.contains(i)) {
                            setBackgroundResource(R.drawable.circle_green)
                        } else {
                            setBackgroundResource(R.drawable.circle_grey)
                        }
                    } else {
                        setBackgroundResource(R.drawable.circle_primary)
                    }
                    val lp = LayoutParams(
                        diameter,
                        diameter
                    )
                    val margin2 = margin / 2
                    lp.setMargins(margin2, margin2, margin2, margin2)
                    layoutParams = lp
                }
                addView(textView)
            }
            // A connector follows every circle except the last, so N steps give N−1 lines.
            if (i < steps - 1) {
                val view = SCTextViewNoLineSpacing(context)
                // Every connector before the current step is green, including those around an
                // unvisited grey step.
                if (i < currentStep) {
                    view.setBackgroundResource(R.color.scGreen)
                } else {
                    view.setBackgroundResource(R.color.scPrimaryLighter)
                }
                // Each connector is one third of a circle's diameter wide and as tall as a
                // divider.
                val lp = LayoutParams(
                    diameter/3,
                    lineHeight
                )
                // Connectors use the full margin, while circles use half of it.
                lp.setMargins(margin, margin, margin, margin)
                view.layoutParams = lp
                addView(view)
            }
        }
    }
}
