/*
 * Shows a formatted price in an inflated layout. It can be filled directly from a `Cost` through
 * `setupPrice`, or from layout XML through the `setupPrice` and `setTextSize` binding attributes.
 * Every path writes into the same text view of the binding. Each setter returns without touching
 * the view when its argument is null, so the previous text or size stays.
 */
package com.dorrodor.digitalservices.components.common

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter

import com.dorrodor.business.model.digitalservice.Cost
import com.dorrodor.databinding.BusinessFormatPriceBinding
import com.dorrodor.digitalservices.business.BusinessUtils

/**
 * Component used to see the box with the details of given price,
 */
internal class BusinessFormatPrice : LinearLayoutCompat {

    /**
     * Inflated with attachToRoot true while the object is constructed, so the child views exist
     * before any setter or binding adapter runs.
     */
    val binding = BusinessFormatPriceBinding.inflate(LayoutInflater.from(context),
        this, true)


    @JvmOverloads
    constructor(context : Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0)
    : super(context, attrs, defStyleAttr)

    /**
     * Builds the text with `BusinessUtils.formatPrice` from the cost's price and currency plus the
     * given duration, and stores it as a spannable.
     */
    fun setupPrice(cost: Cost?, duration: String) {
        if (null == cost) return
        binding.businessFormatPriceText.setText(
            BusinessUtils.formatPrice(cost.price, cost.currency, duration),
            TextView.BufferType.SPANNABLE
        )
    }

    companion object {
        @JvmStatic
        @BindingAdapter("setupPrice")
        fun BusinessFormatPrice.setupPrice(price: SpannableStringBuilder?) {
            if (null == price) return
            binding.businessFormatPriceText.setText(price, TextView.BufferType.SPANNABLE)
        }

        @JvmStatic
        @BindingAdapter("setTextSize")
        fun BusinessFormatPrice.setTextSize(textSize: Float?) {
            if (null == textSize) return
            // `TextView.setTextSize(float)` reads the value in scaled pixels (sp).
            binding.businessFormatPriceText.setTextSize(textSize)
        }
    }
}
