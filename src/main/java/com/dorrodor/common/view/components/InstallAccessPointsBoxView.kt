/*
 * A RelativeLayout subclass that adds no behaviour, only the three standard view constructors, so
 * it can be built in code or inflated from XML with or without a style.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class InstallAccessPointsBoxView : RelativeLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}
