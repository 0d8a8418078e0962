/*
 * An EditText that collapses every selection to a caret and filters caret moves to position 0.
 * currentPositionCursor tracks the last caret it accepted. A move to 0 from any position other
 * than 1 is not applied at once but posted to the main looper after 50 ms. listOfZeros,
 * alreadyHandlerCall and cancelCallback coordinate that single pending callback.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.EditText

class CustomEditTextSelection : EditText {

    private var handlerCustom = Handler(Looper.getMainLooper())
    private var alreadyHandlerCall = false
    private var listOfZeros = mutableListOf<Int>()
    var currentPositionCursor = 0
    /**
     * Remains false while the superclass constructor runs, because Kotlin property initialisers
     * run after it. Selection callbacks made during construction are therefore ignored.
     */
    private var initCall = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        handlerCustom = Handler(Looper.getMainLooper())
        alreadyHandlerCall = false
        listOfZeros = mutableListOf()
        initCall = true
    }

    /**
     * Only selStart is used; any range selection is reported to the superclass as an empty
     * selection at its start.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        if (initCall) {
            when {
                (currentPositionCursor >= 1 && selStart >= 1) -> {
                    currentPositionCursor = selStart
                    super.onSelectionChanged(selStart, selStart)
                }
                (currentPositionCursor == 1 && selStart == 0) -> {
                    currentPositionCursor = selStart
                    super.onSelectionChanged(selStart, selStart)
                }
                (selStart == 0) -> {
                    // A jump to the start is applied after a short delay; the cursor is only reset
                    // if no further jump to the start was recorded in the meantime
                    listOfZeros.add(selStart)
                    if (!alreadyHandlerCall) {
                        alreadyHandlerCall = true
                        handlerCustom.postDelayed({
                            // A single recorded jump resets the tracked cursor to 0. If more jumps
                            // to 0 arrived within the 50 ms, the tracked position is kept but the
                            // caret is still reported at 0.
                            if (listOfZeros.size == 1) {
                                currentPositionCursor = 0
                            }
                            cancelCallback()
                            super.onSelectionChanged(selStart, selStart)
                        }, 50)
                    }
                }
                (currentPositionCursor == 0 && selStart > 0) -> {
                    currentPositionCursor = selStart
                    super.onSelectionChanged(selStart, selStart)
                }
            }
        }
    }

    private fun cancelCallback() {
        // A null token removes every pending callback and message on this handler, not only the
        // delayed reset.
        handlerCustom.removeCallbacksAndMessages(null)
        alreadyHandlerCall = false
        listOfZeros.clear()
    }
}
