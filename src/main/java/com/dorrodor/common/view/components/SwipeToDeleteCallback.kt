/*
 * Supplies a base swipe handler for list rows that reacts only to left swipes and lets a subclass
 * decide what a swipe does. While a row slides, it paints a coloured strip behind it with an
 * uppercase label. The strip's colour and label text come from the action returned for that
 * position. Optional position lambdas pick that action and mark rows as disabled. A disabled row
 * gets no custom drawing and is routed to a separate subclass hook.
 */
package com.dorrodor.common.view.components

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.TextPaint
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.dorrodor.R
import com.dorrodor.installer.automationsystems.listmodel.common.listview.RightSwipeAction
import com.dorrodor.utils.SCColor

/**
 * The drag flags are 0 and the swipe flag is LEFT, so rows cannot be dragged and only a leftward
 * swipe reaches onSwiped.
 */
abstract class SwipeToDeleteCallback() :
    ItemTouchHelper.SimpleCallback(
        0, ItemTouchHelper.LEFT
    ) {

    var isDisabledForPosition: ((index: Int) -> Boolean)? = null
    /**
     * Both this property and the function below store into isDisabledForPosition. The JvmName
     * annotations are needed because that property's setter already has the JVM name
     * setDisabledForPosition.
     */
    var disabledForPosition: ((index: Int) -> Boolean)? get() = isDisabledForPosition; @JvmName("setDisabledForPositionProp") set(value) { isDisabledForPosition = value }
    @JvmName("setDisabledForPositionFun") fun setDisabledForPosition(value: ((index: Int) -> Boolean)?) { isDisabledForPosition = value }

    /**
     * When this is null, or returns nothing usable, drawing falls back to RightSwipeAction.DELETE.
     */
    var getModelForPosition: ((index: Int) -> RightSwipeAction)? = null

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // onSwiped still runs for a disabled row, so the subclass must handle that row in
        // handleDisabledSwipe.
        if (isDisabled(viewHolder)) handleDisabledSwipe(viewHolder)
        else handleSwipe(viewHolder)
    }

    private fun isDisabled(viewHolder: RecyclerView.ViewHolder) =
        isDisabledForPosition?.invoke(viewHolder.absoluteAdapterPosition) == true

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // A negative position means the holder is not bound to an adapter item. Returning before
        // super.onChildDraw also means that a disabled row is never translated and so does not
        // visibly slide.
        if (viewHolder.absoluteAdapterPosition < 0 || isDisabled(viewHolder)) return

        val model = getModelForPosition?.invoke(viewHolder.absoluteAdapterPosition) ?:
            RightSwipeAction.DELETE

        val itemView = viewHolder.itemView

        val textPaint = TextPaint().apply {
            isAntiAlias = true
            textSize = recyclerView.context.resources.getDimensionPixelSize(R.dimen.scTextSize18).toFloat()
            color = SCColor.scWhite.get()
            typeface = WLFonts.Type.regular.typeface
        }

        val text: String = JWLocalizer.get(model.label, recyclerView.context).uppercase()

        val textRect = Rect()

        textPaint.getTextBounds(text, 0, text.length, textRect)

        val labelWidth = textRect.width()
        val labelHeight = textRect.height()
        val padding = recyclerView.resources.getDimensionPixelSize(R.dimen.margin_form_horizontal_small)
        val totalIconWidth = labelWidth + padding * 2

        // the swipe never reveals more than the label area
        val newDX = if (dX > -totalIconWidth) dX else -totalIconWidth.toFloat()

        // The background spans from the row's right edge leftward by the clamped offset, so it
        // grows with the swipe until it reaches the label area width.
        ColorDrawable().apply {
            color = model.backgroundColor
            setBounds(
                itemView.right + newDX.toInt(), itemView.top,
                itemView.right,
                itemView.bottom
            )
            draw(c)
        }

        // This is a text baseline, not a top edge. With top 0, bottom 100 and a label 20 px high,
        // it comes to 0 + 40 + 20 = 60, which centres the label bounds vertically.
        val labelY = itemView.top + (itemView.bottom - itemView.top - labelHeight) / 2 + labelHeight
        // The label is right-aligned so that it ends one padding width before the row's right
        // edge.
        val cornerX = itemView.right - labelWidth - padding
        c.drawText(text, 0, text.length, cornerX.toFloat(), labelY.toFloat(), textPaint)

        // The clamped offset is passed on, so the row's own translation stops at the same limit as
        // the background.
        super.onChildDraw(c, recyclerView, viewHolder, newDX, dY, actionState, isCurrentlyActive)
    }

    abstract fun handleSwipe(viewHolder: RecyclerView.ViewHolder)

    abstract fun handleDisabledSwipe(viewHolder: RecyclerView.ViewHolder)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }
}
