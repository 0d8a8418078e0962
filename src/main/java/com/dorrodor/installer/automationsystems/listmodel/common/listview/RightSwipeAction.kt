/*
 * Lists the actions a right swipe on a row can trigger, each with a background colour and a label
 * resource; NONE uses zeros and turns swiping off.
 */
package com.dorrodor.installer.automationsystems.listmodel.common.listview

import com.dorrodor.R
import com.dorrodor.utils.SCColor

enum class RightSwipeAction(val backgroundColor: Int, val label: Int, val item: Any? = null) {
    EDIT(SCColor.scPrimary.get(), R.string.generic_edit),
    DELETE(SCColor.scRed.get(), R.string.generic_delete),
    ENABLE(SCColor.scGreen.get(), R.string.rightSwipe_enable),
    DISABLE(SCColor.scRed.get(), R.string.rightSwipe_disable),
    RETRY(SCColor.scPrimary.get(), R.string.common_label_RETRY),
    NONE(0, 0)
}
