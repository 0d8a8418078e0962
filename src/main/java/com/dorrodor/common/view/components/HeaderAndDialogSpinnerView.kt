/*
 * A HeaderAndSpinnerView that inflates HeaderSpinnerDialogBinding as its layout through
 * getViewBinding; everything else, constructors included, is inherited from the parent class.
 */
package com.dorrodor.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.dorrodor.databinding.HeaderSpinnerDialogBinding

class HeaderAndDialogSpinnerView : HeaderAndSpinnerView {

    constructor(context: Context) : super(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    }

    override fun getViewBinding(inflater: LayoutInflater): ViewBinding {
        return HeaderSpinnerDialogBinding.inflate(inflater)
    }

}
